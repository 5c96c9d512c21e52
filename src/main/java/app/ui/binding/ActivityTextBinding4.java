package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Typed handle on the inflated layout. It holds the root LinearLayout and its one required
 * TextView, and both are non-null once it is built.
 */
public final class ActivityTextBinding4 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textEmntth;

  private ActivityTextBinding4(@NonNull LinearLayout rootView, @NonNull TextView textEmntth) {
    this.root = rootView;
    this.textEmntth = textEmntth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTextBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is attached by addView below, so bind
    // always gets the inflated root. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_stqwvp15_activity_egsryc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextBinding4 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_emntth;
      TextView textEmntth = ViewBindings.findChildViewById(rootView, id);
      if (textEmntth == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTextBinding4((LinearLayout) rootView, textEmntth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
