package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.ClearEditText;
import com.zenlenia.wenshu.R;

/**
 * Holds the views of R.layout.dialog_retitle. bind either fills every field or throws.
 */
public final class DialogRetitleBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView bgImageView;

  @androidx.annotation.NonNull
  public final TextView cancelTextView;

  @androidx.annotation.NonNull
  public final ClearEditText inputEditText;

  @androidx.annotation.NonNull
  public final LinearLayout inputLayout;

  @androidx.annotation.NonNull
  public final TextView submitTextView;

  /**
   * cancelTextView and submitTextView share a type, so swapping these arguments would still
   * compile and bind the wrong views. Keep the order matched to the field assignments.
   */
  private DialogRetitleBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView bgImageView,
      @androidx.annotation.NonNull TextView cancelTextView,
      @androidx.annotation.NonNull ClearEditText inputEditText,
      @androidx.annotation.NonNull LinearLayout inputLayout,
      @androidx.annotation.NonNull TextView submitTextView) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.cancelTextView = cancelTextView;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.submitTextView = submitTextView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogRetitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout params and attaches only through addView. parent must be
   * non-null when attachToParent is true.
   */
  @androidx.annotation.NonNull
  public static DialogRetitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_retitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogRetitleBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it may break out, so the message below names the first
    // missing view. For example, cancel_tv is reported when both cancel_tv and submit_tv are
    // absent.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.input_cet;
      ClearEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_ll;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogRetitleBinding((ConstraintLayout) rootView, bgImageView, cancelTextView,
          inputEditText, inputLayout, submitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
