package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.X5WebView;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for activity_creater: a PageTitleBar and an X5WebView under a LinearLayout root.
 */
public final class CreaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout HiddenLayout;

  /**
   * Holds the view with id m_root_ll, which is a PageTitleBar, not the root layout.
   */
  @NonNull
  public final PageTitleBar HiddenLl;

  @NonNull
  public final X5WebView webView;

  private CreaterBinding(@NonNull LinearLayout rootView,
      @NonNull PageTitleBar mRootLl, @NonNull X5WebView webView) {
    this.HiddenLayout = rootView;
    this.HiddenLl = mRootLl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return HiddenLayout;
  }

  @NonNull
  public static CreaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind sees the top view. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_creater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // m_root_ll is checked first, so it is the one reported if both views are missing.
      id = R.id.m_root_ll;
      PageTitleBar mRootLl = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout.
      return new CreaterBinding((LinearLayout) rootView, mRootLl, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
