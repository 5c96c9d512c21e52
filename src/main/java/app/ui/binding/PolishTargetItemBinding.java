package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * The layout's root is itself the only view, so root and targetOptionText always hold the same
 * TextView object.
 */
public final class PolishTargetItemBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView targetOptionText;

  private PolishTargetItemBinding(@NonNull TextView rootView,
      @NonNull TextView targetOptionText) {
    this.root = rootView;
    this.targetOptionText = targetOptionText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static PolishTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolishTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_polish_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolishTargetItemBinding bind(@NonNull View rootView) {
    // This is checked explicitly because casting null succeeds in Java. Without it, the binding
    // would be built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup here. This throws ClassCastException if the inflated root is not a
    // TextView.
    TextView targetOptionText = (TextView) rootView;

    return new PolishTargetItemBinding((TextView) rootView, targetOptionText);
  }
}
