package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Row views of adapter_vip. All seven children are required, and any one missing makes bind throw.
 */
public final class VipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView discountTv;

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

  private VipItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView mDiscountTv, @NonNull TextView mOldPriceTv, @NonNull TextView mPriceTv,
      @NonNull TextView mTimeTv, @NonNull TextView mUnitTv, @NonNull TextView tvAvg) {
    this.root = rootView;
    this.layout = layout;
    this.discountTv = mDiscountTv;
    this.oldPriceTv = mOldPriceTv;
    this.priceTv = mPriceTv;
    this.timeTv = mTimeTv;
    this.unitTv = mUnitTv;
    this.avgTv = tvAvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the parent's layout params apply without adding the view. It is added
    // below only on request.
    View root = inflater.inflate(R.layout.adapter_vip, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its id is reported below.
    int id;
    missingId: {
      // The field named layout is a child with id layout. It is a different view from the root
      // LinearLayout returned by getRoot.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.m_discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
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

      // Six arguments after layout are TextViews. Swapping any two in the constructor call still
      // compiles but binds the wrong views.
      id = R.id.tv_avg;
      TextView avgTv = ViewBindings.findChildViewById(rootView, id);
      if (avgTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new VipItemBinding((LinearLayout) rootView, layout, discountTv, oldPriceTv, priceTv,
          timeTv, unitTv, avgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
