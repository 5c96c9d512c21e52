package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binds the outline edit dialog. The five child views are looked up in declaration order, and all
 * of them must exist.
 */
public final class OutlineEditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView addItemTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView titleTv;

  private OutlineEditDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closeIv, @NonNull TextView addTv,
      @NonNull TextView addItemTv, @NonNull TextView deleteTv,
      @NonNull TextView titleTv) {
    this.root = root;
    this.closeIv = closeIv;
    this.addTv = addTv;
    this.addItemTv = addItemTv;
    this.deleteTv = deleteTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OutlineEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.dialog_outline_edit}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent Optional view to be the parent of the inflated layout.
   * @param attachToParent Whether to attach the inflated layout to {@code parent}.
   */
  @NonNull
  public static OutlineEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params. Passing attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_outline_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutlineEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so the exception below reports the first missing
    // view.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // tv_add and tv_delete are resolved through the easyfloat library's R class rather than the
      // app's own, so the layout must use those library id names.
      id = R.id.tv_add;
      TextView addTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.tv_add_item;
      TextView addItemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addItemTv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Any other root type throws ClassCastException here.
      return new OutlineEditDialogBinding((ConstraintLayout) rootView, closeIv, addTv, addItemTv,
          deleteTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
