package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for dialog_medial_convert: a RelativeLayout root holding a close image, a coupon text
 * field and a pay label.
 */
public final class DialogMedialConvertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText couponEt;

  @NonNull
  public final TextView payTv;

  private DialogMedialConvertBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull EditText couponEt,
      @NonNull TextView payTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.couponEt = couponEt;
    this.payTv = payTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedialConvertBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedialConvertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the dialog's own root, which bind needs. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_medial_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedialConvertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view; its id is the one reported.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.coupon_et;
      EditText couponEt = ViewBindings.findChildViewById(rootView, id);
      if (couponEt == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and runs only after all three children were found.
      return new DialogMedialConvertBinding((RelativeLayout) rootView, closeIv, couponEt, payTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
