package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.StreamEditText;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for activity_ppt_outline_stream: fifteen required children under a RelativeLayout root,
 * all checked in bind.
 */
public final class PptOutlineStreamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView loadingGifView;

  @NonNull
  public final GifImageView loadingGifView2;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingText;

  /**
   * Typed as StreamEditText, so the view with id m_result_tv must be that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final StreamEditText resultText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PageTitleBar pageTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout resultMarkdownLayout;

  /**
   * A child RelativeLayout found by id rl. It is a separate view from rootView, which is never
   * looked up.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView toastText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nextText;

  /**
   * Bound from id tv_regenerate but typed GradientView; the layout must declare that class there.
   */
  @NonNull
  public final GradientView regenerateView;

  /**
   * Argument order must match the call in bind. Neighbours share types (two GifImageViews, three
   * LinearLayouts, four TextViews), so swapping them still compiles but binds the wrong views.
   */
  private PptOutlineStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView loadingGifView, @NonNull GifImageView loadingGifView2,
      @NonNull LinearLayout loadingLayout, @NonNull TextView loadingText,
      @NonNull StreamEditText resultText, @NonNull NestedScrollView nestedScrollView,
      @NonNull PageTitleBar pageTitleBar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout resultLayout, @NonNull LinearLayout resultMarkdownLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView toastText,
      @NonNull TextView titleText, @NonNull TextView nextText, @NonNull GradientView regenerateView) {
    this.rootView = rootView;
    this.loadingGifView = loadingGifView;
    this.loadingGifView2 = loadingGifView2;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
    this.resultText = resultText;
    this.nestedScrollView = nestedScrollView;
    this.pageTitleBar = pageTitleBar;
    this.recyclerView = recyclerView;
    this.resultLayout = resultLayout;
    this.resultMarkdownLayout = resultMarkdownLayout;
    this.relativeLayout = relativeLayout;
    this.toastText = toastText;
    this.titleText = titleText;
    this.nextText = nextText;
    this.regenerateView = regenerateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PptOutlineStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PptOutlineStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ppt_outline_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PptOutlineStreamBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Checks run in field order and stop at the first absent id. If several views are missing,
    // each later one is reported only once the earlier ones exist.
    missingId: {
      GifImageView loadingGifView = ViewBindings.findChildViewById(rootView, R.id.loading_giv);
      if (loadingGifView == null) {
        id = R.id.loading_giv;
        break missingId;
      }
      GifImageView loadingGifView2 = ViewBindings.findChildViewById(rootView, R.id.loading_giv2);
      if (loadingGifView2 == null) {
        id = R.id.loading_giv2;
        break missingId;
      }
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_ll);
      if (loadingLayout == null) {
        id = R.id.loading_ll;
        break missingId;
      }
      TextView loadingText = ViewBindings.findChildViewById(rootView, R.id.loading_tv);
      if (loadingText == null) {
        id = R.id.loading_tv;
        break missingId;
      }
      StreamEditText resultText = ViewBindings.findChildViewById(rootView, R.id.m_result_tv);
      if (resultText == null) {
        id = R.id.m_result_tv;
        break missingId;
      }
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nested_scrollview);
      if (nestedScrollView == null) {
        id = R.id.nested_scrollview;
        break missingId;
      }
      PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, R.id.page_title_bar);
      if (pageTitleBar == null) {
        id = R.id.page_title_bar;
        break missingId;
      }
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, R.id.result_ll);
      if (resultLayout == null) {
        id = R.id.result_ll;
        break missingId;
      }
      LinearLayout resultMarkdownLayout = ViewBindings.findChildViewById(rootView, R.id.result_markdown_ll);
      if (resultMarkdownLayout == null) {
        id = R.id.result_markdown_ll;
        break missingId;
      }
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.rl);
      if (relativeLayout == null) {
        id = R.id.rl;
        break missingId;
      }
      TextView toastText = ViewBindings.findChildViewById(rootView, R.id.toast_tv);
      if (toastText == null) {
        id = R.id.toast_tv;
        break missingId;
      }
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tt);
      if (titleText == null) {
        id = R.id.tt;
        break missingId;
      }
      TextView nextText = ViewBindings.findChildViewById(rootView, R.id.tv_next);
      if (nextText == null) {
        id = R.id.tv_next;
        break missingId;
      }
      GradientView regenerateView = ViewBindings.findChildViewById(rootView, R.id.tv_regenerate);
      if (regenerateView == null) {
        id = R.id.tv_regenerate;
        break missingId;
      }
      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // all fifteen children were found.
      return new PptOutlineStreamBinding((RelativeLayout) rootView, loadingGifView, loadingGifView2,
          loadingLayout, loadingText, resultText, nestedScrollView, pageTitleBar, recyclerView,
          resultLayout, resultMarkdownLayout, relativeLayout, toastText, titleText, nextText,
          regenerateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
