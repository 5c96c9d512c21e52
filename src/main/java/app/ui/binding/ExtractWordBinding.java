package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.ListViewForScrollView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

public final class ExtractWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout compareLl;

  @NonNull
  public final ListViewForScrollView compareLv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final TextView extractTv;

  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final PageTitleBar pageTitleBar;

  @NonNull
  public final LinearLayout photoFetchLl;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final NestedScrollView scrollView;

  private ExtractWordBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout compareLl,
      @NonNull ListViewForScrollView compareLv, @NonNull TextView copyTv,
      @NonNull LinearLayout deleteLl, @NonNull TextView extractTv,
      @NonNull ChineseNumberEditText inputEt, @NonNull TextView sizeTv,
      @NonNull PageTitleBar pageTitleBar, @NonNull LinearLayout photoFetchLl,
      @NonNull RelativeLayout rl, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.compareLl = compareLl;
    this.compareLv = compareLv;
    this.copyTv = copyTv;
    this.deleteLl = deleteLl;
    this.extractTv = extractTv;
    this.inputEt = inputEt;
    this.sizeTv = sizeTv;
    this.pageTitleBar = pageTitleBar;
    this.photoFetchLl = photoFetchLl;
    this.rl = rl;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so the returned view is the layout
    // root that bind casts. Attaching to parent here would return parent instead.
    View root = inflater.inflate(R.layout.activity_extract_word, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractWordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. A break leaves id naming the first view that was not
    // found, and the remaining ids go unchecked. The lookup order therefore decides which missing
    // view is reported.
    missingId: {
      id = R.id.m_compare_ll;
      LinearLayout compareLl = ViewBindings.findChildViewById(rootView, id);
      if (compareLl == null) {
        break missingId;
      }

      id = R.id.m_compare_lv;
      // The view under m_compare_lv must be a ListViewForScrollView. A plain ListView or another
      // class throws ClassCastException on this assignment.
      ListViewForScrollView compareLv = ViewBindings.findChildViewById(rootView, id);
      if (compareLv == null) {
        break missingId;
      }

      id = R.id.m_copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.m_extract_tv;
      TextView extractTv = ViewBindings.findChildViewById(rootView, id);
      if (extractTv == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.page_title_bar;
      PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleBar == null) {
        break missingId;
      }

      id = R.id.photo_fetch_ll;
      LinearLayout photoFetchLl = ViewBindings.findChildViewById(rootView, id);
      if (photoFetchLl == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found. A root other than a
      // ConstraintLayout throws ClassCastException here.
      return new ExtractWordBinding((ConstraintLayout) rootView, compareLl, compareLv, copyTv,
          deleteLl, extractTv, inputEt, sizeTv, pageTitleBar, photoFetchLl, rl, scrollView);
    }
    // This is reached only by a break. The missing id is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
