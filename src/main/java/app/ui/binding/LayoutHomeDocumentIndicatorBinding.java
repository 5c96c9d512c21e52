package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Holds the indicator image and text from R.layout.layout_home_document_indicator. bind fills both
 * or throws.
 */
public final class LayoutHomeDocumentIndicatorBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView indicatorImageView;

  @androidx.annotation.NonNull
  public final TextView indicatorTextView;

  private LayoutHomeDocumentIndicatorBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView indicatorImageView,
      @androidx.annotation.NonNull TextView indicatorTextView) {
    this.rootView = rootView;
    this.indicatorImageView = indicatorImageView;
    this.indicatorTextView = indicatorTextView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutHomeDocumentIndicatorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but attaches only through addView. attachToParent true
   * with a null parent throws NullPointerException.
   */
  @androidx.annotation.NonNull
  public static LayoutHomeDocumentIndicatorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_document_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutHomeDocumentIndicatorBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is set before each lookup, so a missing iv_indicator_img is the one reported even if
    // tv_indicator_text is missing too.
    missingId: {
      id = R.id.iv_indicator_img;
      ImageView indicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImageView == null) {
        break missingId;
      }

      id = R.id.tv_indicator_text;
      TextView indicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutHomeDocumentIndicatorBinding((LinearLayout) rootView, indicatorImageView,
          indicatorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
