package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.zenlenia.wenshu.R;

/**
 * Binding for R.layout.dialog_ppt_generation_settings. bind needs all eleven children present, or
 * it throws before any binding exists.
 */
public final class PptGenerationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton animationSwitch;

  @NonNull
  public final LinearLayout audienceFlow;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout languageFlow;

  @NonNull
  public final RecyclerView modelRecycler;

  @NonNull
  public final SwitchButton onlineSwitch;

  @NonNull
  public final EditText reporterInput;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final LinearLayout sceneFlow;

  @NonNull
  public final LinearLayout sheetFlow;

  private PptGenerationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton animationSw, @NonNull LinearLayout audienceFlow,
      @NonNull ImageView closeIv, @NonNull TextView confirmTv, @NonNull LinearLayout languageFlow,
      @NonNull RecyclerView modelRv, @NonNull SwitchButton onlineSw, @NonNull EditText reporterEt,
      @NonNull TextView resetTv, @NonNull LinearLayout sceneFlow, @NonNull LinearLayout sheetFlow) {
    this.rootView = rootView;
    this.animationSwitch = animationSw;
    this.audienceFlow = audienceFlow;
    this.closeImage = closeIv;
    this.confirmText = confirmTv;
    this.languageFlow = languageFlow;
    this.modelRecycler = modelRv;
    this.onlineSwitch = onlineSw;
    this.reporterInput = reporterEt;
    this.resetText = resetTv;
    this.sceneFlow = sceneFlow;
    this.sheetFlow = sheetFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PptGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PptGenerationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point, because the inflater is told not to
    // attach.
    View root = inflater.inflate(R.layout.dialog_ppt_generation_settings, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PptGenerationSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Ids are checked in alphabetical order. When several are absent, only the first in this order
    // is named in the exception.
    missingId: {
      id = R.id.animation_sw;
      // If a view under this id is not a SwitchButton, the generic lookup fails with
      // ClassCastException rather than the missing-view error.
      SwitchButton animationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (animationSwitch == null) {
        break missingId;
      }

      id = R.id.audience_flow;
      LinearLayout audienceFlow = ViewBindings.findChildViewById(rootView, id);
      if (audienceFlow == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.language_flow;
      LinearLayout languageFlow = ViewBindings.findChildViewById(rootView, id);
      if (languageFlow == null) {
        break missingId;
      }

      id = R.id.model_rv;
      RecyclerView modelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (modelRecycler == null) {
        break missingId;
      }

      id = R.id.online_sw;
      SwitchButton onlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlineSwitch == null) {
        break missingId;
      }

      id = R.id.reporter_et;
      EditText reporterInput = ViewBindings.findChildViewById(rootView, id);
      if (reporterInput == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.scene_flow;
      LinearLayout sceneFlow = ViewBindings.findChildViewById(rootView, id);
      if (sceneFlow == null) {
        break missingId;
      }

      id = R.id.sheet_flow;
      LinearLayout sheetFlow = ViewBindings.findChildViewById(rootView, id);
      if (sheetFlow == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The four LinearLayouts, the
      // two SwitchButtons and the two TextViews share types, so swapping any pair still compiles
      // but binds the wrong view.
      return new PptGenerationSettingsBinding((LinearLayout) rootView, animationSwitch,
          audienceFlow, closeImage, confirmText, languageFlow, modelRecycler, onlineSwitch,
          reporterInput, resetText, sceneFlow, sheetFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
