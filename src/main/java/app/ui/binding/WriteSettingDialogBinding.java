package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for dialog_write_setting_new. writeSettingContent is the same object as the root, so
 * both fields refer to one LinearLayout.
 */
public final class WriteSettingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText lengthCustomEdit;

  @NonNull
  public final EditText toneCustomEdit;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView lengthOptionsList;

  @NonNull
  public final RecyclerView perspectiveOptionsList;

  @NonNull
  public final RecyclerView styleOptionsList;

  @NonNull
  public final RecyclerView toneOptionsList;

  @NonNull
  public final ScrollView writeSettingScroll;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView restoreDefaultText;

  @NonNull
  public final LinearLayout writeSettingContent;

  /**
   * Argument order must match the field assignments below. Neighbouring parameters share types
   * (two EditTexts, four RecyclerViews, two TextViews), so a swap still compiles.
   */
  private WriteSettingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLengthCustom,
      @NonNull EditText etToneCustom,
      @NonNull ImageView ivClose,
      @NonNull RecyclerView rvLengthOptions,
      @NonNull RecyclerView rvPerspectiveOptions,
      @NonNull RecyclerView rvStyleOptions,
      @NonNull RecyclerView rvToneOptions,
      @NonNull ScrollView svWriteSetting,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvRestoreDefault,
      @NonNull LinearLayout writeSettingContent) {
    this.root = rootView;
    this.lengthCustomEdit = etLengthCustom;
    this.toneCustomEdit = etToneCustom;
    this.closeImage = ivClose;
    this.lengthOptionsList = rvLengthOptions;
    this.perspectiveOptionsList = rvPerspectiveOptions;
    this.styleOptionsList = rvStyleOptions;
    this.toneOptionsList = rvToneOptions;
    this.writeSettingScroll = svWriteSetting;
    this.confirmText = tvConfirm;
    this.restoreDefaultText = tvRestoreDefault;
    this.writeSettingContent = writeSettingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WriteSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_write_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteSettingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Nine required lookups run in this order. The first that returns null stops the rest, and
      // its id is the one the exception reports.
      id = R.id.et_length_custom;
      EditText etLengthCustom = ViewBindings.findChildViewById(rootView, id);
      if (etLengthCustom == null) {
        break missingId;
      }

      id = R.id.et_tone_custom;
      EditText etToneCustom = ViewBindings.findChildViewById(rootView, id);
      if (etToneCustom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_length_options;
      RecyclerView rvLengthOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvLengthOptions == null) {
        break missingId;
      }

      id = R.id.rv_perspective_options;
      RecyclerView rvPerspectiveOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPerspectiveOptions == null) {
        break missingId;
      }

      id = R.id.rv_style_options;
      RecyclerView rvStyleOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvStyleOptions == null) {
        break missingId;
      }

      id = R.id.rv_tone_options;
      RecyclerView rvToneOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvToneOptions == null) {
        break missingId;
      }

      id = R.id.sv_write_setting;
      ScrollView svWriteSetting = ViewBindings.findChildViewById(rootView, id);
      if (svWriteSetting == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_restore_default;
      TextView tvRestoreDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreDefault == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. findChildViewById
      // searches only below rootView and would not match the root's own id.
      LinearLayout writeSettingContent = (LinearLayout) rootView;

      return new WriteSettingDialogBinding((LinearLayout) rootView, etLengthCustom, etToneCustom,
          ivClose, rvLengthOptions, rvPerspectiveOptions, rvStyleOptions, rvToneOptions,
          svWriteSetting, tvConfirm, tvRestoreDefault, writeSettingContent);
    }
    // id still holds the id of the failed lookup, because every lookup sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
