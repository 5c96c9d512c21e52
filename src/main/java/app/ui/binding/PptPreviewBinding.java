package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Wraps a RelativeLayout root and eighteen required child views. A binding exists only after every
 * one of them has been found under the root.
 */
public final class PptPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout bottomLl2;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final TextView editorTv;

  @NonNull
  public final TextView exportTv;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final GifImageView loadingGiv;

  @NonNull
  public final GifImageView loadingGiv2;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final PageTitleBar pageTitleBar;

  @NonNull
  public final LinearLayout resultLl;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView switchTv;

  /**
   * Many parameters share a type: seven TextViews, five LinearLayouts and two GifImageViews.
   * Swapping two arguments of the same type still compiles, so the call in bind must keep exactly
   * this order.
   */
  private PptPreviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull LinearLayout bottomLl2, @NonNull TextView collectTv, @NonNull TextView downloadTv,
      @NonNull TextView editorTv, @NonNull TextView exportTv, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivStep, @NonNull LinearLayout llAll, @NonNull GifImageView loadingGiv,
      @NonNull GifImageView loadingGiv2, @NonNull LinearLayout loadingLl,
      @NonNull TextView loadingTv, @NonNull PageTitleBar pageTitleBar,
      @NonNull LinearLayout resultLl, @NonNull RelativeLayout rl, @NonNull TextView submitTv,
      @NonNull TextView switchTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.bottomLl2 = bottomLl2;
    this.collectTv = collectTv;
    this.downloadTv = downloadTv;
    this.editorTv = editorTv;
    this.exportTv = exportTv;
    this.flContainer = flContainer;
    this.ivStep = ivStep;
    this.llAll = llAll;
    this.loadingGiv = loadingGiv;
    this.loadingGiv2 = loadingGiv2;
    this.loadingLl = loadingLl;
    this.loadingTv = loadingTv;
    this.pageTitleBar = pageTitleBar;
    this.resultLl = resultLl;
    this.rl = rl;
    this.submitTv = submitTv;
    this.switchTv = switchTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PptPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PptPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params on the inflated view while returning that
    // view, which bind needs as its root.
    View root = inflater.inflate(R.layout.activity_ppt_preview, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PptPreviewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in this fixed order and stop at the first miss. When several ids are absent,
    // only the earliest one in the sequence is named in the exception.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_ll2;
      LinearLayout bottomLl2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl2 == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.download_tv;
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.editor_tv;
      TextView editorTv = ViewBindings.findChildViewById(rootView, id);
      if (editorTv == null) {
        break missingId;
      }

      id = R.id.export_tv;
      TextView exportTv = ViewBindings.findChildViewById(rootView, id);
      if (exportTv == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.loading_giv;
      GifImageView loadingGiv = ViewBindings.findChildViewById(rootView, id);
      if (loadingGiv == null) {
        break missingId;
      }

      id = R.id.loading_giv2;
      GifImageView loadingGiv2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingGiv2 == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = ViewBindings.findChildViewById(rootView, id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.page_title_bar;
      PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleBar == null) {
        break missingId;
      }

      id = R.id.result_ll;
      LinearLayout resultLl = ViewBindings.findChildViewById(rootView, id);
      if (resultLl == null) {
        break missingId;
      }

      // The lookup only searches views under the root, so rl is a nested RelativeLayout and never
      // the same object as rootView.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      return new PptPreviewBinding((RelativeLayout) rootView, bottomLl, bottomLl2, collectTv,
          downloadTv, editorTv, exportTv, flContainer, ivStep, llAll, loadingGiv, loadingGiv2,
          loadingLl, loadingTv, pageTitleBar, resultLl, rl, submitTv, switchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
