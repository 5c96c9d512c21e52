package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_history: a LinearLayout root with a required ListView and a
 * PageTitleBar.
 */
public final class HistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView historyList;

  @NonNull
  public final PageTitleBar titleBar;

  private HistoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ListView mHistoryLv, @NonNull PageTitleBar mRootLl) {
    this.root = rootView;
    this.historyList = mHistoryLv;
    this.titleBar = mRootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent, when given, supply layout params without attaching. Attaching is
    // done below, only when asked.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryActivityBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that could not be found.
    int id;
    // m_history_lv is looked up before m_root_ll. If both are missing, only m_history_lv is
    // reported.
    missingId: {
      id = R.id.m_history_lv;
      ListView historyList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      // m_root_ll must hold a PageTitleBar. Another view type there throws ClassCastException
      // instead of the missing-view exception.
      PageTitleBar titleBar = (PageTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new HistoryActivityBinding((LinearLayout) rootView, historyList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
