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

public final class EmptyFavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icEmptyCollectRecord;

  private EmptyFavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icEmptyCollectRecord) {
    this.root = rootView;
    this.icEmptyCollectRecord = icEmptyCollectRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating, so the returned root is always the inflated
   * layout. This holds even when attachToParent is true.
   */
  @NonNull
  public static EmptyFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_fav, parent, false);
    // The parent may be null only when attachToParent is false, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_empty_collect_record;
      ImageView icEmptyCollectRecord = ViewBindings.findChildViewById(rootView, R.id.ic_empty_collect_record);
      if (icEmptyCollectRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new EmptyFavBinding((ConstraintLayout) rootView, icEmptyCollectRecord);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
