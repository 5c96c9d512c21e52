package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.ProgressWheel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for fragment_ppt_webview.xml
 */
public final class PptWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final TextView toastTextView;

  @NonNull
  public final WebView webView;

  private PptWebviewBinding(@NonNull ConstraintLayout rootView,
                            @NonNull RelativeLayout loadingLayout,
                            @NonNull ProgressWheel progressWheel,
                            @NonNull TextView toastTv,
                            @NonNull WebView webView1) {
    this.rootLayout = rootView;
    this.loadingLayout = loadingLayout;
    this.progressWheel = progressWheel;
    this.toastTextView = toastTv;
    this.webView = webView1;
  }

  /**
   * Finds each required child in a fixed order and stops at the first one missing. id then still
   * holds that lookup's ID, so the exception names it. A root that is not a ConstraintLayout
   * throws ClassCastException.
   */
  @NonNull
  public static PptWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Only a complete set of four views reaches the return below.
    missingId: {
      id = R.id.loading_layout;
      RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.toast_tv;
      TextView toastTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      return new PptWebviewBinding((ConstraintLayout) rootView, loadingLayout, progressWheel,
          toastTv, webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams until it is added
   * elsewhere.
   */
  @NonNull
  public static PptWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PptWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, yet parent
    // still supplies its LayoutParams. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_ppt_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
