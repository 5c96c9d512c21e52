package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding support class: LinearLayout layout.
 */
public final class ActivityAlgorithmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout algorithm;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final PageTitleBar titleBar;

  private ActivityAlgorithmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout algorithm,
      @NonNull ImageView arrow, @NonNull LinearLayout info,
      @NonNull PageTitleBar titleBar) {
    this.rootView = rootView;
    this.algorithm = algorithm;
    this.arrow = arrow;
    this.info = info;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlgorithmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlgorithmBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params, while the addView below does the
    // single attach.
    View root = inflater.inflate(R.layout.activity_algorithm, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlgorithmBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break always names the first absent view. All four
    // views are required, and checking stops at the first missing one.
    missingId: {
      id = R.id.algorithm_ll;
      LinearLayout algorithm = ViewBindings.findChildViewById(rootView, R.id.algorithm_ll);
      if (algorithm == null) {
        break missingId;
      }

      id = R.id.m_arrow_iv;
      ImageView arrow = ViewBindings.findChildViewById(rootView, R.id.m_arrow_iv);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.m_info_ll;
      LinearLayout info = ViewBindings.findChildViewById(rootView, R.id.m_info_ll);
      if (info == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityAlgorithmBinding((LinearLayout) rootView, algorithm, arrow, info, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
