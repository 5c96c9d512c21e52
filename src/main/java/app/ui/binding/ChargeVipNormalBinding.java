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

public final class ChargeVipNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLifetimeTag;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView avgTv;

  private ChargeVipNormalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLifetimeTag, @NonNull LinearLayout layoutContainer,
      @NonNull TextView oldPriceTv, @NonNull TextView priceTv, @NonNull TextView timeTv,
      @NonNull TextView unitTv, @NonNull TextView avgTv) {
    this.rootView = rootView;
    this.ivLifetimeTag = ivLifetimeTag;
    this.layoutContainer = layoutContainer;
    this.oldPriceTv = oldPriceTv;
    this.priceTv = priceTv;
    this.timeTv = timeTv;
    this.unitTv = unitTv;
    this.avgTv = avgTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeVipNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeVipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the item root is returned. A
    // list adapter can pass its parent and false and leave attaching to the list.
    View root = inflater.inflate(R.layout.item_charge_vip_normal, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeVipNormalBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before every lookup. On a break it names the first missing view, and later ones
    // are not checked.
    missingId: {
      id = R.id.iv_lifetime_tag;
      ImageView ivLifetimeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLifetimeTag == null) {
        break missingId;
      }

      // The field layoutContainer is bound to the id layout, so the field name and the id differ.
      id = R.id.layout;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.m_old_price_tv;
      TextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.m_price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.m_unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // The field avgTv is bound to the id tv_avg.
      id = R.id.tv_avg;
      TextView avgTv = ViewBindings.findChildViewById(rootView, id);
      if (avgTv == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A root that is not a FrameLayout
      // throws ClassCastException here.
      return new ChargeVipNormalBinding((FrameLayout) rootView, ivLifetimeTag, layoutContainer,
          oldPriceTv, priceTv, timeTv, unitTv, avgTv);
    }
    // This is reached only by a break. The message gives the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
