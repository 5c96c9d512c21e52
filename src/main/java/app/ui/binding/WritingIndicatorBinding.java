package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/** ViewBinding for {@code layout_writing_indicator.xml}. */
public final class WritingIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivIndicatorImg;

  @NonNull
  public final TextView tvIndicatorText;

  /**
   * Both views come from bind, which has already checked them for null.
   */
  private WritingIndicatorBinding(@NonNull LinearLayout root, @NonNull ImageView ivIndicatorImg,
      @NonNull TextView tvIndicatorText) {
    this.root = root;
    this.ivIndicatorImg = ivIndicatorImg;
    this.tvIndicatorText = tvIndicatorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WritingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attach false so that bind gets the layout root. A null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static WritingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_writing_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both views are required, and rootView must be a LinearLayout. The image is checked first, so
   * if both are missing the image id is the one reported.
   */
  @NonNull
  public static WritingIndicatorBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.iv_indicator_img;
      ImageView ivIndicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorImg == null) {
        break missingId;
      }

      id = R.id.tv_indicator_text;
      TextView tvIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorText == null) {
        break missingId;
      }

      return new WritingIndicatorBinding((LinearLayout) rootView, ivIndicatorImg, tvIndicatorText);
    }
    // Only reached via break, so id names the first view not found. getResourceName gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
