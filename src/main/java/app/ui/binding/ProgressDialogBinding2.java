package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for dialog_progress_view. All four child fields are non-null once constructed.
 */
public final class ProgressDialogBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout HiddenLayout;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView infoText;

  /**
   * Fields are renamed from their ids: cancelButton holds cancelBtn (a LinearLayout, not a
   * Button), progressBar holds checkProgressBar, and infoText holds infoTipTextView.
   */
  private ProgressDialogBinding2(@NonNull LinearLayout rootView,
      @NonNull TextView btnText, @NonNull LinearLayout cancelBtn,
      @NonNull ProgressBar checkProgressBar,
      @NonNull TextView infoTipTextView) {
    this.HiddenLayout = rootView;
    this.btnText = btnText;
    this.cancelButton = cancelBtn;
    this.progressBar = checkProgressBar;
    this.infoText = infoTipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return HiddenLayout;
  }

  @NonNull
  public static ProgressDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated view is the layout's top view that bind casts.
    View root = inflater.inflate(R.layout.dialog_progress_view, parent, false);
    // A true value with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing.
      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, R.id.btnText);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, R.id.cancelBtn);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.checkProgressBar;
      ProgressBar checkProgressBar = ViewBindings.findChildViewById(rootView, R.id.checkProgressBar);
      if (checkProgressBar == null) {
        break missingId;
      }

      id = R.id.infoTipTextView;
      TextView infoTipTextView = ViewBindings.findChildViewById(rootView, R.id.infoTipTextView);
      if (infoTipTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ProgressDialogBinding2((LinearLayout) rootView, btnText, cancelBtn, checkProgressBar,
          infoTipTextView);
    }
    // Reached only by break, with id holding the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
