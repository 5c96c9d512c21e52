package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_equity: a close icon and a picture, both ImageViews, under a LinearLayout root.
 */
public final class EquityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogEquityClose;

  @NonNull
  public final ImageView showEquityPic;

  private EquityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogEquityClose,
      @NonNull ImageView showEquityPic) {
    this.rootView = rootView;
    this.dialogEquityClose = dialogEquityClose;
    this.showEquityPic = showEquityPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquityDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquityDialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply. The attach step below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquityDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. The close icon is checked first, so if both views are missing
    // only it is named.
    missingId: {
      id = R.id.dialog_equity_close;
      ImageView dialogEquityClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogEquityClose == null) {
        break missingId;
      }

      id = R.id.show_equity_pic;
      ImageView showEquityPic = ViewBindings.findChildViewById(rootView, id);
      if (showEquityPic == null) {
        break missingId;
      }

      // Both views share the type ImageView, so swapping these arguments would still compile but
      // wire the wrong views. Keep the order of the constructor's parameters.
      return new EquityDialogBinding((LinearLayout) rootView, dialogEquityClose, showEquityPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
