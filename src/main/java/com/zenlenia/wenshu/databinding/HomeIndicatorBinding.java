package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * 首页指示器ViewBinding类。
 * 该类绑定 R.layout.layout_home_indicator 布局，
 * 提供对布局中指示器图片和文本视图的访问。
 */

public final class HomeIndicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView indicatorImage;

    @NonNull
    public final TextView indicatorText;

    private HomeIndicatorBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView indicatorImage, @NonNull TextView indicatorText) {
      this.rootView = rootView;
      this.indicatorImage = indicatorImage;
      this.indicatorText = indicatorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static HomeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating unattached means bind gets the layout's own root. Parent only contributes layout
      // params here.
      View root = inflater.inflate(R.layout.layout_home_indicator, parent, false);
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static HomeIndicatorBinding bind(@NonNull View rootView) {
      // 依次查找必需的子视图，缺失时抛出带资源名的异常
      int id;
      // If the image is missing, the error names home_indicator_ima and the text view is never
      // looked up. Only the first absent view is reported.
      missingId: {
        id = R.id.home_indicator_ima;
        ImageView indicatorImage = rootView.findViewById(R.id.home_indicator_ima);
        if (indicatorImage == null) {
          break missingId;
        }

        id = R.id.home_indicator_text;
        TextView indicatorText = rootView.findViewById(R.id.home_indicator_text);
        if (indicatorText == null) {
          break missingId;
        }

        // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
        return new HomeIndicatorBinding((LinearLayout) rootView, indicatorImage, indicatorText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
