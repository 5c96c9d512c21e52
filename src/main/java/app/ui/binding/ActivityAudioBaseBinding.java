package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenlenia.wenshu.R;

/**
 * View Binding support class: LinearLayout layout.
 */
public final class ActivityAudioBaseBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout rootView;

  @NullabilityAnnotations.NonNull
  public final View spacer;

  private ActivityAudioBaseBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
      @NullabilityAnnotations.NonNull View spacer) {
    this.rootView = rootView;
    this.spacer = spacer;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NullabilityAnnotations.NonNull
  public static ActivityAudioBaseBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater) {
    // The root stays unattached, and no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static ActivityAudioBaseBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params. Attaching is left to the addView below so it
    // happens at most once.
    View root = inflater.inflate(R.layout.activity_audio_base, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static ActivityAudioBaseBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    View spacer = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.page_status_bar_spacer);
    if (spacer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.page_status_bar_spacer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityAudioBaseBinding((LinearLayout) rootView, spacer);
  }
}
