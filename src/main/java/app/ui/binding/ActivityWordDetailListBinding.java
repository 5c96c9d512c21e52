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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for activity_word_detail_list. Nine child views are required, and bind fails on the
 * first one absent in field order.
 */
public final class ActivityWordDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout linCopy;

  @NonNull
  public final LinearLayout linExportDoc;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final PageTitleBar pageTitleBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExpand;

  private ActivityWordDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVip, @NonNull LinearLayout linCopy,
      @NonNull LinearLayout linExportDoc, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAd, @NonNull PageTitleBar pageTitleBar,
      @NonNull RelativeLayout rl, @NonNull RecyclerView ry,
      @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.linCopy = linCopy;
    this.linExportDoc = linExportDoc;
    // Several fields are renamed from their ids: ll becomes contentLayout, rl becomes
    // relativeLayout, ry becomes recyclerView.
    this.contentLayout = ll;
    this.llAd = llAd;
    this.pageTitleBar = pageTitleBar;
    this.relativeLayout = rl;
    this.recyclerView = ry;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordDetailListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordDetailListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; parent only
    // provides layout params here. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_word_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.lin_copy;
      LinearLayout linCopy = ViewBindings.findChildViewById(rootView, id);
      if (linCopy == null) {
        break missingId;
      }

      id = R.id.lin_export_doc;
      LinearLayout linExportDoc = ViewBindings.findChildViewById(rootView, id);
      if (linExportDoc == null) {
        break missingId;
      }

      // The id ll is also looked up by other layouts' bindings; it resolves within this root only.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.page_title_bar;
      PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast comes after every lookup, so a wrong root
      // type shows up as ClassCastException only once all nine child ids are present.
      return new ActivityWordDetailListBinding((ConstraintLayout) rootView, ivVip, linCopy, linExportDoc, ll,
          llAd, pageTitleBar, rl, ry, tvExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
