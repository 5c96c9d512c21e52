package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding support class: RelativeLayout layout.
 */
public final class DialogDeclarationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apply;

  private DialogDeclarationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView apply) {
    this.rootView = rootView;
    this.apply = apply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeclarationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params from one. The caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeclarationBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching is done once, by the addView below.
    View root = inflater.inflate(R.layout.dialog_declaration_dialog, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeclarationBinding bind(@NonNull View rootView) {
    TextView apply = ViewBindings.findChildViewById(rootView, R.id.tv_apply);
    if (apply == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_apply);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
    return new DialogDeclarationBinding((RelativeLayout) rootView, apply);
  }
}
