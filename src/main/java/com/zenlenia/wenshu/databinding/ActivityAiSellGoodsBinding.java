package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;

/**
 * Binds R.layout.activity_ai_sell_goods. Field names drop the m_ prefix of their ids, so copyTv
 * comes from m_copy_tv and sizeEt from m_size_et.
 */
public final class ActivityAiSellGoodsBinding implements ViewBinding {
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
  public final EditText sizeEt;

  @NonNull
  public final TextView sizeTv;

  private ActivityAiSellGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView copyTv,
      @NonNull LinearLayout createLl, @NonNull TextView createTv, @NonNull LinearLayout deleteLl,
      @NonNull ChineseNumberEditText inputEt, @NonNull TextView resultTv,
      @NonNull EditText sizeEt, @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.copyTv = copyTv;
    this.createLl = createLl;
    this.createTv = createTv;
    this.deleteLl = deleteLl;
    this.inputEt = inputEt;
    this.resultTv = resultTv;
    this.sizeEt = sizeEt;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSellGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSellGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching is requested. Parent only supplies layout
    // params, and addView below does the single attach.
    View root = inflater.inflate(R.layout.activity_ai_sell_goods, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiSellGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup leaves id at that view's id and skips the return, landing on the exception
    // below.
    missingId: {
      id = R.id.m_copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.m_create_ll;
      LinearLayout createLl = rootView.findViewById(id);
      if (createLl == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView createTv = rootView.findViewById(id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout deleteLl = rootView.findViewById(id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      // The layout element must be a ChineseNumberEditText or a subclass. A plain EditText with
      // this id throws ClassCastException on this assignment.
      ChineseNumberEditText inputEt = rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_result_tv;
      TextView resultTv = rootView.findViewById(id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.m_size_et;
      EditText sizeEt = rootView.findViewById(id);
      if (sizeEt == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAiSellGoodsBinding((LinearLayout) rootView, copyTv, createLl, createTv,
          deleteLl, inputEt, resultTv, sizeEt, sizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
