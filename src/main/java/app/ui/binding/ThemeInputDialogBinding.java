package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenia.baseutils.widget.ClearEditText;
import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.dialog_menu_theme_input: a ConstraintLayout root with four required views,
 * including a ClearEditText input.
 */
public final class ThemeInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ClearEditText input;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView submit;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private ThemeInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIv, @NonNull ClearEditText inputCet,
      @NonNull LinearLayout inputLl, @NonNull ImageView submitTv) {
    this.root = rootView;
    this.background = bgIv;
    this.input = inputCet;
    this.inputContainer = inputLl;
    this.submit = submitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ThemeInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent, when given, supply layout params without adding the view. The
    // view is added below only when asked.
    View root = inflater.inflate(R.layout.dialog_menu_theme_input, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeInputDialogBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that could not be found.
    int id;
    // Lookups run bg_iv, input_cet, input_ll, submit_tv. Only the first missing one is named in
    // the exception.
    missingId: {
      id = R.id.bg_iv;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.input_cet;
      ClearEditText input = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_ll;
      LinearLayout inputContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      // submit_tv is read as an ImageView. Any other view type under that id throws
      // ClassCastException rather than the missing-view exception.
      ImageView submit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. This cast runs only after all four lookups succeed.
      return new ThemeInputDialogBinding((ConstraintLayout) rootView, background, input,
          inputContainer, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
