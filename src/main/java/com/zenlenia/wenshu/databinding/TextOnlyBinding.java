package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * 文本视图ViewBinding类。
 * 提供对布局中唯一的 TextView 的访问。
 */

public final class TextOnlyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private TextOnlyBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
      this.rootView = rootView;
      this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps parent only for layout params. The addView below decides whether the
      // root is attached.
      View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_fmjrob1_activity_qgkmib1, parent, false);
      // A null parent with attachToParent true fails here with a NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static TextOnlyBinding bind(@NonNull View rootView) {
      // 查找必需的子视图，缺失时抛出带资源名的异常
      int id;
      // Breaking out skips the constructor and reports the resource name held in id.
      missingId: {
        id = R.id.tv_text_fhvezk;
        TextView textView = rootView.findViewById(R.id.tv_text_fhvezk);
        if (textView == null) {
          break missingId;
        }

        // A root of any type other than LinearLayout fails this cast with ClassCastException.
        return new TextOnlyBinding((LinearLayout) rootView, textView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
