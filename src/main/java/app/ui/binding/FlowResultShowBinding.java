package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binds activity_flow_result_show: a ConstraintLayout root with fourteen required views, including
 * a Lottie animation and a PageTitleBar. Five fields drop the m prefix of their ids: compareTv,
 * copy, originalityTv, ppt and resultTv come from m_compare_tv, m_copy, m_originality_tv, m_ppt
 * and m_result_tv.
 */
public final class FlowResultShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exportTv;

  @NonNull
  public final LottieAnimationView ivGif;

  @NonNull
  public final TextView compareTv;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final TextView originalityTv;

  @NonNull
  public final LinearLayout ppt;

  /**
   * Typed as EditText even though its name ends in Tv.
   */
  @NonNull
  public final EditText resultTv;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final PageTitleBar pageTitleBar;

  @NonNull
  public final LinearLayout resultComparingLl;

  @NonNull
  public final LinearLayout resultLl;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView sizeTv;

  private FlowResultShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exportTv, @NonNull LottieAnimationView ivGif,
      @NonNull TextView mCompareTv, @NonNull LinearLayout mCopy,
      @NonNull TextView mOriginalityTv, @NonNull LinearLayout mPpt,
      @NonNull EditText mResultTv, @NonNull NestedScrollView nestedScrollview,
      @NonNull PageTitleBar pageTitleBar,
      @NonNull LinearLayout resultComparingLl, @NonNull LinearLayout resultLl,
      @NonNull RelativeLayout rl, @NonNull TextView saveTv,
      @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.exportTv = exportTv;
    this.ivGif = ivGif;
    this.compareTv = mCompareTv;
    this.copy = mCopy;
    this.originalityTv = mOriginalityTv;
    this.ppt = mPpt;
    this.resultTv = mResultTv;
    this.nestedScrollview = nestedScrollview;
    this.pageTitleBar = pageTitleBar;
    this.resultComparingLl = resultComparingLl;
    this.resultLl = resultLl;
    this.rl = rl;
    this.saveTv = saveTv;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowResultShowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowResultShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below.
    View root = inflater.inflate(R.layout.activity_flow_result_show, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowResultShowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up. A break therefore reports the first missing view
    // in field order, and reordering the steps changes which id is named.
    missingId: {
      id = R.id.export_tv;
      TextView exportTv = ViewBindings.findChildViewById(rootView, id);
      if (exportTv == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      // The generic result is cast to the declared type. If the layout uses a different view class
      // for this id, the cast throws ClassCastException rather than the missing-view error.
      LottieAnimationView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.m_compare_tv;
      TextView mCompareTv = ViewBindings.findChildViewById(rootView, id);
      if (mCompareTv == null) {
        break missingId;
      }

      id = R.id.m_copy;
      LinearLayout mCopy = ViewBindings.findChildViewById(rootView, id);
      if (mCopy == null) {
        break missingId;
      }

      id = R.id.m_originality_tv;
      TextView mOriginalityTv = ViewBindings.findChildViewById(rootView, id);
      if (mOriginalityTv == null) {
        break missingId;
      }

      id = R.id.m_ppt;
      LinearLayout mPpt = ViewBindings.findChildViewById(rootView, id);
      if (mPpt == null) {
        break missingId;
      }

      id = R.id.m_result_tv;
      EditText mResultTv = ViewBindings.findChildViewById(rootView, id);
      if (mResultTv == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.page_title_bar;
      PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleBar == null) {
        break missingId;
      }

      id = R.id.result_comparing_ll;
      LinearLayout resultComparingLl = ViewBindings.findChildViewById(rootView, id);
      if (resultComparingLl == null) {
        break missingId;
      }

      id = R.id.result_ll;
      LinearLayout resultLl = ViewBindings.findChildViewById(rootView, id);
      if (resultLl == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // Argument order must match the constructor. Several LinearLayouts and TextViews share a
      // type, so a swap compiles but binds the wrong view.
      return new FlowResultShowBinding((ConstraintLayout) rootView, exportTv, ivGif, mCompareTv,
          mCopy, mOriginalityTv, mPpt, mResultTv, nestedScrollview, pageTitleBar, resultComparingLl,
          resultLl, rl, saveTv, sizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
