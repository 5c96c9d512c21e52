package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.ProgressWheel;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Typed handles for the activity_help layout with a RelativeLayout root. All four child fields are
 * non-null after bind.
 */
public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final WebView webView1;

  private ActivityHelpBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout loadingLayout, @NonNull PageTitleBar titleBar,
      @NonNull ProgressWheel progressWheel, @NonNull WebView webView1) {
    this.rootLayout = rootLayout;
    this.loadingLayout = loadingLayout;
    this.titleBar = titleBar;
    this.progressWheel = progressWheel;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. Attaching through
    // addView keeps bind working on that root rather than on parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The title bar is looked up under ID m_root_ll. The layout ID, not the field name, must
      // match when either one is renamed.
      id = R.id.m_root_ll;
      PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      return new ActivityHelpBinding((RelativeLayout) rootView, loadingLayout, titleBar,
          progressWheel, webView1);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
