package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding support class: LinearLayout layout.
 */
public final class ActivityAudioBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View spacer;

  private ActivityAudioBaseBinding(@NonNull LinearLayout rootView,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root stays unattached, and no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBaseBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params. Attaching is left to the addView below so it
    // happens at most once.
    View root = inflater.inflate(R.layout.activity_audio_base, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBaseBinding bind(@NonNull View rootView) {
    View spacer = ViewBindings.findChildViewById(rootView, R.id.page_status_bar_spacer);
    if (spacer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.page_status_bar_spacer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityAudioBaseBinding((LinearLayout) rootView, spacer);
  }
}
