package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binds activity_format_conversion_result: a ConstraintLayout root with a title bar, a result
 * LinearLayout and two texts, all required.
 */
public final class FormatConversionResultBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout resultLl;

  @NonNull
  public final TextView resultUpdateTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final PageTitleBar titleBar;

  private FormatConversionResultBinding(@NonNull ConstraintLayout rootView, @NonNull PageTitleBar titleBar,
      @NonNull LinearLayout resultLl, @NonNull TextView resultUpdateTv,
      @NonNull TextView saveTv) {
    this.root = rootView;
    this.titleBar = titleBar;
    this.resultLl = resultLl;
    this.resultUpdateTv = resultUpdateTv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormatConversionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatConversionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView below attaches, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_format_conversion_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatConversionResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      // The title bar is found by include_title; the view under that id must be a PageTitleBar or
      // the assignment throws ClassCastException.
      id = R.id.include_title;
      PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Order is title, result layout, update text, save text; only the first missing id is
      // reported.
      id = R.id.m_result_ll;
      LinearLayout resultLl = ViewBindings.findChildViewById(rootView, id);
      if (resultLl == null) {
        break missingId;
      }

      id = R.id.m_result_update_tv;
      TextView resultUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (resultUpdateTv == null) {
        break missingId;
      }

      id = R.id.m_save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      return new FormatConversionResultBinding((ConstraintLayout) rootView, titleBar, resultLl,
          resultUpdateTv, saveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
