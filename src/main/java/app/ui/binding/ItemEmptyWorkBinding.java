package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Holds the views of R.layout.item_empty_work. emptyLayout is a child found by id, not the root,
 * though both are ConstraintLayouts.
 */
public final class ItemEmptyWorkBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView emptyIconImageView;

  @androidx.annotation.NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * The parameter order (emptyLayout, then emptyIconImageView) differs from the field order above.
   * Their differing types keep a swapped call from compiling.
   */
  private ItemEmptyWorkBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout emptyLayout,
      @androidx.annotation.NonNull ImageView emptyIconImageView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyIconImageView = emptyIconImageView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemEmptyWorkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemEmptyWorkBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemEmptyWorkBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the thrown message names whichever view was missing first:
    // empty_cl is checked before ic_empty_advanced_original.
    missingId: {
      id = R.id.empty_cl;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ic_empty_advanced_original;
      ImageView emptyIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyIconImageView == null) {
        break missingId;
      }

      return new ItemEmptyWorkBinding((ConstraintLayout) rootView, emptyLayout, emptyIconImageView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
