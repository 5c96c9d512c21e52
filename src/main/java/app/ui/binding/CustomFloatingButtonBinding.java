package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The only bound view is the root itself. No child is looked up, so bind never reports a missing
 * id.
 */
public final class CustomFloatingButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout showListButton;

  private CustomFloatingButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout showListButton) {
    this.rootView = rootView;
    this.showListButton = showListButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_floating_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFloatingButtonBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at runtime. This check gives a NullPointerException naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself serves as the list button.
    LinearLayout showListButton = (LinearLayout) rootView;
    // Both fields refer to the same object. A root that is not a LinearLayout throws
    // ClassCastException at the cast above.
    return new CustomFloatingButtonBinding((LinearLayout) rootView, showListButton);
  }
}
