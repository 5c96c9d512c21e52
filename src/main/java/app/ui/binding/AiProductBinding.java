package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;

/**
 * Holds the LinearLayout root of activity_ai_product and its eight required views. Each field is
 * set once by bind and is never null afterwards.
 */
public final class AiProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCopyTv;

  @NonNull
  public final LinearLayout mCreateLl;

  @NonNull
  public final TextView mCreateTv;

  @NonNull
  public final LinearLayout mDeleteLl;

  @NonNull
  public final ChineseNumberEditText mInputEt;

  @NonNull
  public final TextView mResultTv;

  /**
   * This is a PageTitleBar found below the root, not the root itself, whatever the m_root_ll id
   * suggests. getRoot returns the LinearLayout.
   */
  @NonNull
  public final PageTitleBar mRootLl;

  @NonNull
  public final TextView mSizeTv;

  private AiProductBinding(@NonNull LinearLayout mRootView,
      @NonNull TextView mCopyTv,
      @NonNull LinearLayout mCreateLl,
      @NonNull TextView mCreateTv,
      @NonNull LinearLayout mDeleteLl,
      @NonNull ChineseNumberEditText mInputEt,
      @NonNull TextView mResultTv,
      @NonNull PageTitleBar mRootLl,
      @NonNull TextView mSizeTv) {
    this.rootView = mRootView;
    this.mCopyTv = mCopyTv;
    this.mCreateLl = mCreateLl;
    this.mCreateTv = mCreateTv;
    this.mDeleteLl = mDeleteLl;
    this.mInputEt = mInputEt;
    this.mResultTv = mResultTv;
    this.mRootLl = mRootLl;
    this.mSizeTv = mSizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false keeps
    // the root detached, so the addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_ai_product, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiProductBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. That view is the one
      // reported, and later ones are never searched.
      id = R.id.m_copy_tv;
      TextView mCopyTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.m_copy_tv);
      if (mCopyTv == null) {
        break missingId;
      }

      id = R.id.m_create_ll;
      LinearLayout mCreateLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.m_create_ll);
      if (mCreateLl == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView mCreateTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.m_create_tv);
      if (mCreateTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout mDeleteLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.m_delete_ll);
      if (mDeleteLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText mInputEt = (ChineseNumberEditText) ViewBindings.findChildViewById(rootView, R.id.m_input_et);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_result_tv;
      TextView mResultTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.m_result_tv);
      if (mResultTv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      PageTitleBar mRootLl = (PageTitleBar) ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView mSizeTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.m_size_tv);
      if (mSizeTv == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException.
      return new AiProductBinding((LinearLayout) rootView, mCopyTv, mCreateLl, mCreateTv, mDeleteLl, mInputEt, mResultTv, mRootLl, mSizeTv);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
