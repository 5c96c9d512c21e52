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

/**
 * Binds R.layout.layout_extract_indicator: one image and one text view under a LinearLayout root.
 */
public final class LayoutExtractIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final TextView indicatorText;

  private LayoutExtractIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indicatorIma,
      @NonNull TextView indicatorText) {
    root = rootView;
    // The field is named indicatorImage, while the view ID and the parameter use indicator_ima and
    // indicatorIma.
    indicatorImage = indicatorIma;
    this.indicatorText = indicatorText;
  }

  @NonNull
  public static LayoutExtractIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is recorded before each lookup, so a failed lookup reports exactly which of the two
      // views is missing.
      id = R.id.indicator_ima;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, R.id.indicator_ima);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, R.id.indicator_text);
      if (indicatorText == null) {
        break missingId;
      }

      return new LayoutExtractIndicatorBinding((LinearLayout) rootView, indicatorImage, indicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutExtractIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutExtractIndicatorBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must return the root itself for bind() to work, so attaching to the parent is
    // done separately.
    View root = inflater.inflate(R.layout.layout_extract_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
