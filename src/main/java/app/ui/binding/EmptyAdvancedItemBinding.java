package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for R.layout.item_empty_advanced_original, whose root must be a ConstraintLayout holding
 * one required ImageView.
 */
public final class EmptyAdvancedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  private EmptyAdvancedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icEmptyAdvancedOriginal) {
    this.rootView = rootView;
    this.emptyIcon = icEmptyAdvancedOriginal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAdvancedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAdvancedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attaching is handled by the separate step
    // below.
    View root = inflater.inflate(R.layout.item_empty_advanced_original, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAdvancedItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.ic_empty_advanced_original;
      ImageView icEmptyAdvancedOriginal = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyAdvancedOriginal == null) {
        break missingId;
      }

      // A root of any other layout type throws ClassCastException on this cast.
      return new EmptyAdvancedItemBinding((ConstraintLayout) rootView, icEmptyAdvancedOriginal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
