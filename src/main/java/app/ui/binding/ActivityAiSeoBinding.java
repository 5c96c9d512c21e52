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
 * Holds the activity_ai_seo views. All eleven are required, and bind fails on the first one
 * absent, so every public field is non-null once constructed.
 */
public final class ActivityAiSeoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout createLl;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final ChineseNumberEditText descEt;

  @NonNull
  public final TextView descSizeTv;

  @NonNull
  public final ChineseNumberEditText keywordEt;

  @NonNull
  public final ChineseNumberEditText nameEt;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final PageTitleBar rootLl;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final ChineseNumberEditText topicEt;

  private ActivityAiSeoBinding(@NonNull LinearLayout rootView, @NonNull TextView copyTv,
      @NonNull LinearLayout createLl, @NonNull TextView createTv,
      @NonNull ChineseNumberEditText descEt, @NonNull TextView descSizeTv,
      @NonNull ChineseNumberEditText keywordEt, @NonNull ChineseNumberEditText nameEt,
      @NonNull TextView resultTv, @NonNull PageTitleBar rootLl, @NonNull TextView sizeTv,
      @NonNull ChineseNumberEditText topicEt) {
    this.root = rootView;
    this.copyTv = copyTv;
    this.createLl = createLl;
    this.createTv = createTv;
    this.descEt = descEt;
    this.descSizeTv = descSizeTv;
    this.keywordEt = keywordEt;
    this.nameEt = nameEt;
    this.resultTv = resultTv;
    this.rootLl = rootLl;
    this.sizeTv = sizeTv;
    this.topicEt = topicEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAiSeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind casts. The
    // parent still supplies layout params.
    View root = inflater.inflate( R.layout.activity_ai_seo, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSeoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order, so when several views are absent the exception names only
    // the first. For example, m_copy_tv is reported ahead of m_topic_et.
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

      id = R.id.m_desc_et;
      ChineseNumberEditText descEt = ViewBindings.findChildViewById(rootView, R.id.m_desc_et);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.m_desc_size_tv;
      TextView descSizeTv = ViewBindings.findChildViewById(rootView, R.id.m_desc_size_tv);
      if (descSizeTv == null) {
        break missingId;
      }

      id = R.id.m_keyword_et;
      ChineseNumberEditText keywordEt = ViewBindings.findChildViewById(rootView, R.id.m_keyword_et);
      if (keywordEt == null) {
        break missingId;
      }

      id = R.id.m_name_et;
      ChineseNumberEditText nameEt = ViewBindings.findChildViewById(rootView, R.id.m_name_et);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.m_result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, R.id.m_result_tv);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      // The view with id m_root_ll must be a PageTitleBar. A different view class there throws
      // ClassCastException when the result is assigned.
      PageTitleBar rootLl = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, R.id.m_size_tv);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.m_topic_et;
      ChineseNumberEditText topicEt = ViewBindings.findChildViewById(rootView, R.id.m_topic_et);
      if (topicEt == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAiSeoBinding((LinearLayout) rootView, copyTv, createLl, createTv, descEt,
          descSizeTv, keywordEt, nameEt, resultTv, rootLl, sizeTv, topicEt);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
