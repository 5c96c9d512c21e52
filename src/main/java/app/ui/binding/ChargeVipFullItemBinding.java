package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for item_charge_vip_full. bind resolves the eight child views once, and the final fields
 * are never reassigned.
 */
public final class ChargeVipFullItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView lifetimeTagIv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView avgTv;

  private ChargeVipFullItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLifetimeTag, @NonNull LinearLayout layout,
      @NonNull TextView mOldPriceTv, @NonNull TextView mPriceTv, @NonNull TextView mSubtitleTv,
      @NonNull TextView mTimeTv, @NonNull TextView mUnitTv, @NonNull TextView tvAvg) {
    this.root = rootView;
    this.lifetimeTagIv = ivLifetimeTag;
    this.layout = layout;
    this.oldPriceTv = mOldPriceTv;
    this.priceTv = mPriceTv;
    this.subtitleTv = mSubtitleTv;
    this.timeTv = mTimeTv;
    this.unitTv = mUnitTv;
    this.avgTv = tvAvg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChargeVipFullItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root loses its XML layout_ attributes. Use the three-argument form to
    // keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeVipFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back for bind.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_charge_vip_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeVipFullItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // Lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.iv_lifetime_tag;
      ImageView ivLifetimeTag = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivLifetimeTag == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
      if (layout == null) {
        break missingId;
      }

      // m_old_price_tv and m_price_tv also appear in dialog_use_coupon. The search covers only
      // rootView's children, so the two layouts' ids do not clash.
      id = R.id.m_old_price_tv;
      TextView oldPriceTv = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.m_price_tv;
      TextView priceTv = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.m_subtitle_tv;
      TextView subtitleTv = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView timeTv = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.m_unit_tv;
      TextView unitTv = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvAvg == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ChargeVipFullItemBinding((FrameLayout) rootView, ivLifetimeTag, layout,
          oldPriceTv, priceTv, subtitleTv, timeTv, unitTv, tvAvg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
