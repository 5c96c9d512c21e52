package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding support class: RelativeLayout layout.
 */
public final class ActivityWritingResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView contentLength;

  @NonNull
  public final TextView recreate;

  @NonNull
  public final TextView result;

  private ActivityWritingResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout copy,
      @NonNull LinearLayout save,
      @NonNull PageTitleBar titleBar,
      @NonNull RelativeLayout rl, @NonNull TextView tv1,
      @NonNull TextView contentLength,
      @NonNull TextView recreate, @NonNull TextView result) {
    this.rootView = rootView;
    this.copy = copy;
    this.save = save;
    this.titleBar = titleBar;
    this.rl = rl;
    this.tv1 = tv1;
    this.contentLength = contentLength;
    this.recreate = recreate;
    this.result = result;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWritingResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWritingResultBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below, while the parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_writing_result, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWritingResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the failure path below can name the view that was absent.
    // The eight views are required in this order, and the scan stops at the first one missing.
    missingId: {
      id = R.id.lin_copy;
      LinearLayout copy = ViewBindings.findChildViewById(rootView, R.id.lin_copy);
      if (copy == null) {
        break missingId;
      }

      id = R.id.lin_save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, R.id.lin_save);
      if (save == null) {
        break missingId;
      }

      id = R.id.page_title_bar;
      PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.page_title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, R.id.rl);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView contentLength = ViewBindings.findChildViewById(rootView, R.id.tv_content_length);
      if (contentLength == null) {
        break missingId;
      }

      id = R.id.tv_recreate;
      TextView recreate = ViewBindings.findChildViewById(rootView, R.id.tv_recreate);
      if (recreate == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView result = ViewBindings.findChildViewById(rootView, R.id.tv_result);
      if (result == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A layout root other than RelativeLayout
      // makes this cast throw ClassCastException.
      return new ActivityWritingResultBinding((RelativeLayout) rootView, copy, save, titleBar, rl,
          tv1, contentLength, recreate, result);
    }
    // Only a break leads here, and id names the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
