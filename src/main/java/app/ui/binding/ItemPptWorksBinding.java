package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding support class: ConstraintLayout layout.
 */
public final class ItemPptWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView headState;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemPptWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull ImageView head,
      @NonNull TextView headState,
      @NonNull ImageView more, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.head = head;
    this.headState = headState;
    this.more = more;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPptWorksBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no layout params from a parent, so the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPptWorksBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching, so the root is added at
    // most once, below.
    View root = inflater.inflate(R.layout.item_ppt_works_management, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPptWorksBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so a break reports the first missing view by
    // name. Views are checked in this order, and none after the missing one is looked up.
    missingId: {
      id = R.id.bg_iv;
      ImageView bg = ViewBindings.findChildViewById(rootView, R.id.bg_iv);
      if (bg == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView head = ViewBindings.findChildViewById(rootView, R.id.head_iv);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_state_tv;
      TextView headState = ViewBindings.findChildViewById(rootView, R.id.head_state_tv);
      if (headState == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView more = ViewBindings.findChildViewById(rootView, R.id.more_iv);
      if (more == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time_tv);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (title == null) {
        break missingId;
      }

      // All six views were found. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemPptWorksBinding((ConstraintLayout) rootView, bg, head, headState, more, time,
          title);
    }
    // This is reached only by a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
