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

public final class AiParagraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkTv;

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

  @NonNull
  public final PageTitleBar rootLl;

  @NonNull
  public final TextView sizeTv;

  private AiParagraphBinding(@NonNull LinearLayout rootView, @NonNull TextView checkTv,
      @NonNull TextView copyTv, @NonNull LinearLayout createLl, @NonNull TextView createTv,
      @NonNull LinearLayout deleteLl, @NonNull ChineseNumberEditText inputEt,
      @NonNull ChineseNumberEditText keyEt, @NonNull TextView resultTv,
      @NonNull PageTitleBar rootLl, @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.checkTv = checkTv;
    this.copyTv = copyTv;
    this.createLl = createLl;
    this.createTv = createTv;
    this.deleteLl = deleteLl;
    this.inputEt = inputEt;
    this.keyEt = keyEt;
    this.resultTv = resultTv;
    this.rootLl = rootLl;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching. The inflater can then use parent to
    // build layout params, and it still returns the layout root, which bind needs. Attaching here
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_ai_paragraph, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiParagraphBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. On a break, id therefore names the first view not
    // found, and the later ids are never checked.
    missingId: {
      id = R.id.m_check_tv;
      // The result is cast to the declared type. A view of another class under this id throws
      // ClassCastException here and never reaches the null check.
      TextView checkTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.m_copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.m_create_ll;
      LinearLayout createLl = ViewBindings.findChildViewById(rootView, id);
      if (createLl == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView createTv = ViewBindings.findChildViewById(rootView, id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_key_et;
      ChineseNumberEditText keyEt = ViewBindings.findChildViewById(rootView, id);
      if (keyEt == null) {
        break missingId;
      }

      id = R.id.m_result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      // The view under m_root_ll must be a PageTitleBar in activity_ai_paragraph.
      PageTitleBar rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new AiParagraphBinding((LinearLayout) rootView, checkTv, copyTv, createLl, createTv,
          deleteLl, inputEt, keyEt, resultTv, rootLl, sizeTv);
    }
    // This is reached only by a break. The message carries the full resource name, of the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
