package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.ProgressWheel;

/**
 * Binding for fragment_ppt_webview_new: a ConstraintLayout root with seven required children, all
 * looked up in bind.
 */
public final class FragmentPptWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RelativeLayout loadingRl;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final LinearLayout quotaFailureLl;

  @NonNull
  public final TextView quotaMessageTv;

  @NonNull
  public final TextView quotaRetryTv;

  @NonNull
  public final TextView toastTv;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order differs from field declaration order. It follows the lookup order in bind, so
   * keep the two matched when adding views.
   */
  private FragmentPptWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout loadingRl, @NonNull ProgressWheel progressWheel,
      @NonNull TextView toastTv, @NonNull WebView webView, @NonNull LinearLayout quotaFailureLl,
      @NonNull TextView quotaMessageTv, @NonNull TextView quotaRetryTv) {
    this.root = rootView;
    this.loadingRl = loadingRl;
    this.progressWheel = progressWheel;
    this.toastTv = toastTv;
    this.webView = webView;
    this.quotaFailureLl = quotaFailureLl;
    this.quotaMessageTv = quotaMessageTv;
    this.quotaRetryTv = quotaRetryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPptWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPptWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches the view, so the inflated
    // root is what bind receives. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ppt_webview_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPptWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. The exception names only the
      // earliest missing ID, even when later ones are absent too.
      id = R.id.m_loading_rl;
      RelativeLayout loadingRl = ViewBindings.findChildViewById(rootView, id);
      if (loadingRl == null) {
        break missingId;
      }

      id = R.id.m_progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.m_toast_tv;
      TextView toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      id = R.id.m_wv;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.ppt_quota_failure_ll;
      LinearLayout quotaFailureLl = ViewBindings.findChildViewById(rootView, id);
      if (quotaFailureLl == null) {
        break missingId;
      }

      id = R.id.ppt_quota_message_tv;
      TextView quotaMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (quotaMessageTv == null) {
        break missingId;
      }

      id = R.id.ppt_quota_retry_tv;
      TextView quotaRetryTv = ViewBindings.findChildViewById(rootView, id);
      if (quotaRetryTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPptWebviewBinding((ConstraintLayout) rootView, loadingRl, progressWheel,
          toastTv, webView, quotaFailureLl, quotaMessageTv, quotaRetryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
