package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlenia.wenshu.R;

/**
 * Binds dialog_equity: a close icon and a picture, both ImageViews, under a LinearLayout root.
 */
public final class EquityDialogBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout rootView;

  @NullabilityAnnotations.NonNull
  public final ImageView dialogEquityClose;

  @NullabilityAnnotations.NonNull
  public final ImageView showEquityPic;

  private EquityDialogBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
      @NullabilityAnnotations.NonNull ImageView dialogEquityClose,
      @NullabilityAnnotations.NonNull ImageView showEquityPic) {
    this.rootView = rootView;
    this.dialogEquityClose = dialogEquityClose;
    this.showEquityPic = showEquityPic;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NullabilityAnnotations.NonNull
  public static EquityDialogBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static EquityDialogBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply. The attach step below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static EquityDialogBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    int id;
    // id tracks the current lookup. The close icon is checked first, so if both views are missing
    // only it is named.
    missingId: {
      id = R.ViewIds.dialog_equity_close;
      ImageView dialogEquityClose = BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (dialogEquityClose == null) {
        break missingId;
      }

      id = R.ViewIds.show_equity_pic;
      ImageView showEquityPic = BindingSupport.ViewFinder.findChildViewById(rootView, id);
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
