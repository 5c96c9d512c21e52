package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Typed view references for R.layout.activity_ai_sell_goods. All nine child views are required and
 * the root must be a LinearLayout.
 */
public final class AiSellGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView resultTv;

  @NonNull
  public final PageTitleBar rootLl;

  @NonNull
  public final EditText sizeEt;

  @NonNull
  public final TextView sizeTv;

  private AiSellGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyTv,
      @NonNull LinearLayout createLl,
      @NonNull TextView createTv,
      @NonNull LinearLayout deleteLl,
      @NonNull ChineseNumberEditText inputEt,
      @NonNull TextView resultTv,
      @NonNull PageTitleBar rootLl,
      @NonNull EditText sizeEt,
      @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.copyTv = copyTv;
    this.createLl = createLl;
    this.createTv = createTv;
    this.deleteLl = deleteLl;
    this.inputEt = inputEt;
    this.resultTv = resultTv;
    this.rootLl = rootLl;
    this.sizeEt = sizeEt;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSellGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the root's layout_ attributes from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiSellGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. Attaching is left to the check
    // below, which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_ai_sell_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiSellGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the view that is missing.
    int id;
    // The nine lookups run in constructor argument order. The first null breaks out, and only that
    // id is reported.
    missingId: {
      id = R.id.m_copy_tv;
      TextView copyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.m_create_ll;
      LinearLayout createLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (createLl == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView createTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout deleteLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      // A view with this id that is not a ChineseNumberEditText throws ClassCastException rather
      // than the missing-view error.
      ChineseNumberEditText inputEt = (ChineseNumberEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_result_tv;
      TextView resultTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      // Same rule here: rootLl must be a PageTitleBar, not merely any view with this id.
      PageTitleBar rootLl = (PageTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.m_size_et;
      EditText sizeEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (sizeEt == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      return new AiSellGoodsBinding((LinearLayout) rootView, copyTv, createLl, createTv, deleteLl,
          inputEt, resultTv, rootLl, sizeEt, sizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
