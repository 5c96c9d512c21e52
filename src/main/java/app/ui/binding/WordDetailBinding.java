package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for activity_word_detail with a ConstraintLayout root. All twelve child fields are
 * non-null once constructed, since bind throws before construction if any is missing.
 */
public final class WordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout ConstraintHiddenLayout;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout linCopy;

  @NonNull
  public final LinearLayout linExportDoc;

  @NonNull
  public final TextView linImitate;

  @NonNull
  public final TextView linProcess;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PageTitleBar pageTitleBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  /**
   * Parameters carry the layout id names. Three fields are renamed: mainLayout holds id ll,
   * scrollView holds ns, and relativeLayout holds rl. Note that linImitate and linProcess are
   * TextViews, unlike linCopy and linExportDoc.
   */
  private WordDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVip,
      @NonNull LinearLayout linCopy, @NonNull LinearLayout linExportDoc,
      @NonNull TextView linImitate, @NonNull TextView linProcess,
      @NonNull LinearLayout ll, @NonNull LinearLayout llAd,
      @NonNull NestedScrollView ns, @NonNull PageTitleBar pageTitleBar,
      @NonNull RelativeLayout rl, @NonNull TextView tvContent,
      @NonNull TextView tvExpand) {
    this.ConstraintHiddenLayout = rootView;
    this.ivVip = ivVip;
    this.linCopy = linCopy;
    this.linExportDoc = linExportDoc;
    this.linImitate = linImitate;
    this.linProcess = linProcess;
    this.mainLayout = ll;
    this.llAd = llAd;
    this.scrollView = ns;
    this.pageTitleBar = pageTitleBar;
    this.relativeLayout = rl;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return ConstraintHiddenLayout;
  }

  @NonNull
  public static WordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's top view itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_word_detail, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing id is reported.
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, R.id.iv_vip);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.lin_copy;
      LinearLayout linCopy = ViewBindings.findChildViewById(rootView, R.id.lin_copy);
      if (linCopy == null) {
        break missingId;
      }

      id = R.id.lin_export_doc;
      LinearLayout linExportDoc = ViewBindings.findChildViewById(rootView, R.id.lin_export_doc);
      if (linExportDoc == null) {
        break missingId;
      }

      id = R.id.lin_imitate;
      TextView linImitate = ViewBindings.findChildViewById(rootView, R.id.lin_imitate);
      if (linImitate == null) {
        break missingId;
      }

      id = R.id.lin_process;
      TextView linProcess = ViewBindings.findChildViewById(rootView, R.id.lin_process);
      if (linProcess == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, R.id.ll_ad);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, R.id.ns);
      if (ns == null) {
        break missingId;
      }

      id = R.id.page_title_bar;
      PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, R.id.page_title_bar);
      if (pageTitleBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, R.id.rl);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, R.id.tv_expand);
      if (tvExpand == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new WordDetailBinding((ConstraintLayout) rootView, ivVip, linCopy, linExportDoc, linImitate,
          linProcess, ll, llAd, ns, pageTitleBar, rl, tvContent, tvExpand);
    }
    // Only reached via break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
