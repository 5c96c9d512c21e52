package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenia.wenshu.R;

/**
 * View Binding support class: ConstraintLayout layout.
 */
public final class ItemPptWorksBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final ConstraintLayout rootView;

  @NullabilityAnnotations.NonNull
  public final ImageView bg;

  @NullabilityAnnotations.NonNull
  public final ImageView head;

  @NullabilityAnnotations.NonNull
  public final TextView headState;

  @NullabilityAnnotations.NonNull
  public final ImageView more;

  @NullabilityAnnotations.NonNull
  public final TextView time;

  @NullabilityAnnotations.NonNull
  public final TextView title;

  private ItemPptWorksBinding(@NullabilityAnnotations.NonNull ConstraintLayout rootView,
      @NullabilityAnnotations.NonNull ImageView bg, @NullabilityAnnotations.NonNull ImageView head,
      @NullabilityAnnotations.NonNull TextView headState,
      @NullabilityAnnotations.NonNull ImageView more, @NullabilityAnnotations.NonNull TextView time,
      @NullabilityAnnotations.NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.head = head;
    this.headState = headState;
    this.more = more;
    this.time = time;
    this.title = title;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NullabilityAnnotations.NonNull
  public static ItemPptWorksBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no layout params from a parent, so the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static ItemPptWorksBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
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

  @NullabilityAnnotations.NonNull
  public static ItemPptWorksBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so a break reports the first missing view by
    // name. Views are checked in this order, and none after the missing one is looked up.
    missingId: {
      id = R.id.bg_iv;
      ImageView bg = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.bg_iv);
      if (bg == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView head = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.head_iv);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_state_tv;
      TextView headState = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.head_state_tv);
      if (headState == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView more = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.more_iv);
      if (more == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView time = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.time_tv);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView title = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.title_tv);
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
