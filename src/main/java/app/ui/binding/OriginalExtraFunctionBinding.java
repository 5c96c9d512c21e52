package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for adapter_original_extra_function: one required TextView under a ConstraintLayout
 * root.
 */
public final class OriginalExtraFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView originalFunctionButton;

  private OriginalExtraFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView originalFunctionButton) {
    this.root = rootView;
    this.originalFunctionButton = originalFunctionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OriginalExtraFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginalExtraFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching happens only through addView below, never twice. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.adapter_original_extra_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginalExtraFunctionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The code after this block runs only when original_function_btn is absent, and id then names
    // it in the exception.
    missingId: {
      id = R.id.original_function_btn;
      TextView originalFunctionButton = ViewBindings.findChildViewById(rootView, id);
      if (originalFunctionButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OriginalExtraFunctionBinding((ConstraintLayout) rootView, originalFunctionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
