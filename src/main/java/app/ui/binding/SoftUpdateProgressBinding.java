package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binds softupdate_progress. Its root must be a LinearLayout containing a ProgressBar with id
 * update_progress.
 */
public final class SoftUpdateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar updateProgress;

  private SoftUpdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftUpdateProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftUpdateProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below.
    View root = inflater.inflate(R.layout.softupdate_progress, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftUpdateProgressBinding bind(@NonNull View rootView) {
    ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, R.id.update_progress);
    if (updateProgress == null) {
      // The message names the missing id in the form package:id/update_progress.
      String missingId = rootView.getResources().getResourceName(R.id.update_progress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SoftUpdateProgressBinding((LinearLayout) rootView, updateProgress);
  }
}
