package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * View Binding support class: RelativeLayout layout.
 */
public final class ActivityWritingResultBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final RelativeLayout rootView;

  @NullabilityAnnotations.NonNull
  public final LinearLayout copy;

  @NullabilityAnnotations.NonNull
  public final LinearLayout save;

  @NullabilityAnnotations.NonNull
  public final PageTitleBar titleBar;

  @NullabilityAnnotations.NonNull
  public final RelativeLayout rl;

  @NullabilityAnnotations.NonNull
  public final TextView tv1;

  @NullabilityAnnotations.NonNull
  public final TextView contentLength;

  @NullabilityAnnotations.NonNull
  public final TextView recreate;

  @NullabilityAnnotations.NonNull
  public final TextView result;

  private ActivityWritingResultBinding(@NullabilityAnnotations.NonNull RelativeLayout rootView,
      @NullabilityAnnotations.NonNull LinearLayout copy,
      @NullabilityAnnotations.NonNull LinearLayout save,
      @NullabilityAnnotations.NonNull PageTitleBar titleBar,
      @NullabilityAnnotations.NonNull RelativeLayout rl, @NullabilityAnnotations.NonNull TextView tv1,
      @NullabilityAnnotations.NonNull TextView contentLength,
      @NullabilityAnnotations.NonNull TextView recreate, @NullabilityAnnotations.NonNull TextView result) {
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
  @NullabilityAnnotations.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NullabilityAnnotations.NonNull
  public static ActivityWritingResultBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static ActivityWritingResultBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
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

  @NullabilityAnnotations.NonNull
  public static ActivityWritingResultBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    int id;
    // id is set before every lookup so the failure path below can name the view that was absent.
    // The eight views are required in this order, and the scan stops at the first one missing.
    missingId: {
      id = R.id.lin_copy;
      LinearLayout copy = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.lin_copy);
      if (copy == null) {
        break missingId;
      }

      id = R.id.lin_save;
      LinearLayout save = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.lin_save);
      if (save == null) {
        break missingId;
      }

      id = R.id.page_title_bar;
      PageTitleBar titleBar = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.page_title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.rl);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView contentLength = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.tv_content_length);
      if (contentLength == null) {
        break missingId;
      }

      id = R.id.tv_recreate;
      TextView recreate = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.tv_recreate);
      if (recreate == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView result = BindingSupport.ViewFinder.findChildViewById(rootView, R.id.tv_result);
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
