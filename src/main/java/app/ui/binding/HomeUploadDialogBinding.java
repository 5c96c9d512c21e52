package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for the home upload dialog. The constructor is private, so instances come only from
 * bind, which checks all nine child views first.
 */
public final class HomeUploadDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout addLayoutAlt;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView fileCoverIv;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters follow the field order; swapping two of the same type (the two LinearLayouts, two
   * ImageViews or five TextViews) would still compile but bind the wrong views.
   */
  private HomeUploadDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addLl,
      @NonNull LinearLayout addLl2, @NonNull ImageView bgIv,
      @NonNull TextView cancelTv, @NonNull ImageView fileCoverIv, @NonNull TextView fileNameTv,
      @NonNull TextView submitTv, @NonNull TextView tipTv, @NonNull TextView titleTv) {
    this.root = rootView;
    this.addLayout = addLl;
    this.addLayoutAlt = addLl2;
    this.backgroundIv = bgIv;
    this.cancelTv = cancelTv;
    this.fileCoverIv = fileCoverIv;
    this.fileNameTv = fileNameTv;
    this.submitTv = submitTv;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate unattached so root is the layout itself; bind then searches below it.
    View root = inflater.inflate(R.layout.dialog_home_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUploadDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null; id then names that view in the
    // exception.
    missingId: {
      id = R.id.add_ll;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.add_ll2;
      LinearLayout addLayoutAlt = ViewBindings.findChildViewById(rootView, id);
      if (addLayoutAlt == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.file_cover_iv;
      ImageView fileCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (fileCoverIv == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // title_tv also appears in another layout; lookup is limited to this root, so the two do not
      // clash.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HomeUploadDialogBinding((ConstraintLayout) rootView, addLayout, addLayoutAlt,
          backgroundIv, cancelTv, fileCoverIv, fileNameTv, submitTv, tipTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
