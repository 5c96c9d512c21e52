package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Typed handles to the views of activity_collect_record. Every field is set once in bind and never
 * reassigned.
 */
public final class CollectRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final PageTitleBar pageTitleBar;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final RecyclerView collectList;

  @NonNull
  public final TextView tips;

  private CollectRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout rootLayout, @NonNull PageTitleBar pageTitleBar,
      @NonNull RelativeLayout titleBarLayout, @NonNull RecyclerView collectList,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rootLayout = rootLayout;
    this.pageTitleBar = pageTitleBar;
    this.titleBarLayout = titleBarLayout;
    this.collectList = collectList;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps bind working on this layout's root;
    // inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_collect_record, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.ll_empty);
      if (emptyLayout == null) {
        id = R.id.ll_empty;
        break missingId;
      }
      // This is not looked up: the root itself is reused, so rootLayout and getRoot() are the same
      // view. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;
      PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, R.id.page_title_bar);
      if (pageTitleBar == null) {
        id = R.id.page_title_bar;
        break missingId;
      }
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, R.id.rl_title_bar);
      if (titleBarLayout == null) {
        id = R.id.rl_title_bar;
        break missingId;
      }
      RecyclerView collectList = ViewBindings.findChildViewById(rootView, R.id.rv_collect_list);
      if (collectList == null) {
        id = R.id.rv_collect_list;
        break missingId;
      }
      TextView tips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tips == null) {
        id = R.id.tv_tips;
        break missingId;
      }
      return new CollectRecordBinding((LinearLayout) rootView, emptyLayout, rootLayout, pageTitleBar,
          titleBarLayout, collectList, tips);
    }
    // Reached only through a break. id holds the first absent child in check order, so if both
    // rl_title_bar and rv_collect_list are missing, only rl_title_bar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
