package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Holds the dialog_manual_rewrite views. bind returns only after all four are found, so callers
 * can use every public field without a null check.
 */
public final class DialogManualRewriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView titleTv;

  private DialogManualRewriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull EditText inputEt, @NonNull TextView okTv,
      @NonNull TextView titleTv) {
    this.root = rootView;
    this.cancelTv = cancelTv;
    this.inputEt = inputEt;
    this.okTv = okTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogManualRewriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManualRewriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts. The parent still
    // supplies layout params, and attaching is left to the step below.
    View root = inflater.inflate( R.layout.dialog_manual_rewrite, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManualRewriteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, R.id.input_et);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, R.id.ok_tv);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogManualRewriteBinding((ConstraintLayout) rootView, cancelTv, inputEt, okTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
