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
 * Holds the views of R.layout.adapter_compare. The root must be a LinearLayout and both text views
 * must be present, or bind throws.
 */
public final class CompareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView txtText;

  private CompareItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mRateTv,
      @NonNull TextView mTxtTv) {
    this.root = rootView;
    this.rateText = mRateTv;
    this.txtText = mTxtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CompareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root rather than parent. Parent still
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_compare, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.m_rate_tv;
      TextView mRateTv = ViewBindings.findChildViewById(rootView, id);
      if (mRateTv == null) {
        break missingId;
      }

      id = R.id.m_txt_tv;
      TextView mTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (mTxtTv == null) {
        break missingId;
      }

      return new CompareItemBinding((LinearLayout) rootView, mRateTv, mTxtTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
