package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * ViewBinding-equivalent for layout: R.layout.dialog_stepwrite_keyword_add_input
 */
public final class DialogStepwriteKeywordAddInputBinding implements ViewBinding {
  /**
   * All four view fields are set once from bind, which throws on any missing view, so they are
   * never null.
   */
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final EditText keywordInput;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  @androidx.annotation.NonNull
  public final TextView confirmText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  private DialogStepwriteKeywordAddInputBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull EditText keywordInput, @androidx.annotation.NonNull TextView cancelText, @androidx.annotation.NonNull TextView confirmText, @androidx.annotation.NonNull TextView titleText) {
    this.root = rootView;
    this.keywordInput = keywordInput;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static DialogStepwriteKeywordAddInputBinding bind(@androidx.annotation.NonNull View rootView) {
  	// i tracks the ID under lookup, so the exception names the first view that could not be found.
  	int i = R.id.et_keyword;
    EditText keywordInput;
    TextView cancelText, confirmText, titleText;
    missingId: {
    keywordInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_keyword);
    if (keywordInput == null) {
    	break missingId;
    }
    i = R.id.tv_cancel;
    cancelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
    if (cancelText == null) {
    	break missingId;
    }
    i = R.id.tv_confirm;
    confirmText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
    if (confirmText == null) {
    	break missingId;
    }
    i = R.id.tv_title;
    titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (titleText == null) {
    	break missingId;
    }

    // Throws ClassCastException if the bound root is not a LinearLayout.
    return new DialogStepwriteKeywordAddInputBinding((LinearLayout) rootView, keywordInput, cancelText, confirmText, titleText);

  	}
  String missingId = rootView.getResources().getResourceName(i);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static DialogStepwriteKeywordAddInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogStepwriteKeywordAddInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches. When attachToParent is true, addView attaches the root explicitly,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_stepwrite_keyword_add_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
