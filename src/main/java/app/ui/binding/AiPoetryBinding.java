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
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binds R.layout.activity_ai_poetry. Every public field is set once in bind() and is never null
 * afterwards.
 */
public final class AiPoetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout createLl;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final ChineseNumberEditText inputEt;

  @NonNull
  public final ChineseNumberEditText keyEt;

  @NonNull
  public final TextView resultTv;

  /**
   * Found by ID below the root view, so it is a different object from the one getRoot() returns.
   */
  @NonNull
  public final PageTitleBar rootLl;

  @NonNull
  public final TextView sizeTv;

  private AiPoetryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCopyTv,
      @NonNull LinearLayout mCreateLl,
      @NonNull TextView mCreateTv,
      @NonNull LinearLayout mDeleteLl,
      @NonNull ChineseNumberEditText mInputEt,
      @NonNull ChineseNumberEditText mKeyEt,
      @NonNull TextView mResultTv,
      @NonNull PageTitleBar mRootLl,
      @NonNull TextView mSizeTv) {
    root = rootView;
    copyTv = mCopyTv;
    createLl = mCreateLl;
    createTv = mCreateTv;
    deleteLl = mDeleteLl;
    inputEt = mInputEt;
    keyEt = mKeyEt;
    resultTv = mResultTv;
    rootLl = mRootLl;
    sizeTv = mSizeTv;
  }

  @NonNull
  public static AiPoetryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after an early break, it names the view that was not found.
    // When several views are missing, the one listed first here is reported.
    int id;
    missingId: {
      id = R.id.m_copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, R.id.m_copy_tv);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.m_create_ll;
      LinearLayout createLl = ViewBindings.findChildViewById(rootView, R.id.m_create_ll);
      if (createLl == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView createTv = ViewBindings.findChildViewById(rootView, R.id.m_create_tv);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, R.id.m_delete_ll);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText inputEt = ViewBindings.findChildViewById(rootView, R.id.m_input_et);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_key_et;
      ChineseNumberEditText keyEt = ViewBindings.findChildViewById(rootView, R.id.m_key_et);
      if (keyEt == null) {
        break missingId;
      }

      id = R.id.m_result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, R.id.m_result_tv);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      PageTitleBar rootLl = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, R.id.m_size_tv);
      if (sizeTv == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The cast throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new AiPoetryBinding((LinearLayout) rootView, copyTv, createLl, createTv, deleteLl, inputEt, keyEt, resultTv, rootLl, sizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // One missing view fails the whole bind; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AiPoetryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AiPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new layout root rather than
    // the parent. bind() needs that root to search and cast it. A given parent still supplies
    // LayoutParams, and attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_ai_poetry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
