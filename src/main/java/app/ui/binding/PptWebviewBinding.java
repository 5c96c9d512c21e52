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

/**
 * Binding class for fragment_ppt_webview.xml
 */
public final class PptWebviewBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final ConstraintLayout rootLayout;

  @NullabilityAnnotations.NonNull
  public final RelativeLayout loadingLayout;

  @NullabilityAnnotations.NonNull
  public final ProgressWheel progressWheel;

  @NullabilityAnnotations.NonNull
  public final TextView toastTextView;

  @NullabilityAnnotations.NonNull
  public final WebView webView;

  private PptWebviewBinding(@NullabilityAnnotations.NonNull ConstraintLayout rootView,
                            @NullabilityAnnotations.NonNull RelativeLayout loadingLayout,
                            @NullabilityAnnotations.NonNull ProgressWheel progressWheel,
                            @NullabilityAnnotations.NonNull TextView toastTv,
                            @NullabilityAnnotations.NonNull WebView webView1) {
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
  @NullabilityAnnotations.NonNull
  public static PptWebviewBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    int id;
    // Only a complete set of four views reaches the return below.
    missingId: {
      id = R.ViewIds.loading_layout;
      RelativeLayout loadingLayout = (RelativeLayout) BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.ViewIds.progress_wheel;
      ProgressWheel progressWheel = (ProgressWheel) BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.ViewIds.toast_tv;
      TextView toastTv = (TextView) BindingSupport.ViewFinder.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      id = R.ViewIds.webView1;
      WebView webView1 = (WebView) BindingSupport.ViewFinder.findChildViewById(rootView, id);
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
  @NullabilityAnnotations.NonNull
  public static PptWebviewBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NullabilityAnnotations.NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NullabilityAnnotations.NonNull
  public static PptWebviewBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
                                          @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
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
