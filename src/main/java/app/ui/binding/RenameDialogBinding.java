package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Holds the seven required views of the rename dialog layout. No field is ever null: bind throws
 * rather than return a partial binding.
 */
public final class RenameDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final FrameLayout inputLayout;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  private RenameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull TextView cancelTv, @NonNull ImageView clearIv, @NonNull EditText inputCet,
      @NonNull FrameLayout inputLl, @NonNull TextView submitTv, @NonNull TextView titleTv) {
    this.root = rootView;
    this.background = bgIv;
    this.cancelText = cancelTv;
    this.clearIcon = clearIv;
    this.inputEdit = inputCet;
    this.inputLayout = inputLl;
    this.submitText = submitTv;
    this.titleText = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root rather than the
    // parent. The parent still supplies layout params. Attaching is done by hand, so
    // attachToParent must be false when parent is null.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means a view was not found. Because id is set before each lookup,
    // it then names the first missing view.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, R.id.bg_iv);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, R.id.clear_iv);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.input_cet;
      EditText inputCet = ViewBindings.findChildViewById(rootView, R.id.input_cet);
      if (inputCet == null) {
        break missingId;
      }

      id = R.id.input_ll;
      FrameLayout inputLl = ViewBindings.findChildViewById(rootView, R.id.input_ll);
      if (inputLl == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, R.id.submit_tv);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RenameDialogBinding((ConstraintLayout) rootView, bgIv, cancelTv, clearIv, inputCet,
          inputLl, submitTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
