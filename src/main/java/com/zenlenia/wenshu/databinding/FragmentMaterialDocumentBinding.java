package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * 材料文档Fragment布局ViewBinding类。
 * 该类绑定与 R.layout.fragment_material_document 布局对应的视图，
 * 提供对布局中所有视图的便捷访问。
 */

public final class FragmentMaterialDocumentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView categoryRecyclerView;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final RecyclerView sectionRecyclerView;

    private FragmentMaterialDocumentBinding(@NonNull FrameLayout rootView,
        @NonNull RecyclerView categoryRecyclerView, @NonNull LinearLayout emptyContainer,
        @NonNull RecyclerView sectionRecyclerView) {
      this.rootView = rootView;
      this.categoryRecyclerView = categoryRecyclerView;
      this.emptyContainer = emptyContainer;
      this.sectionRecyclerView = sectionRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentMaterialDocumentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMaterialDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false means the inflated root is returned, not the parent. Attaching is done
      // separately below, so bind always gets the FrameLayout root.
      View root = inflater.inflate(R.layout.fragment_material_document, parent, false);
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentMaterialDocumentBinding bind(@NonNull View rootView) {
      // 依次查找必需的子视图，缺失时抛出带资源名的异常
      int id;
      // Views are checked in a fixed order: categoryRecyclerView, emptyContainer,
      // sectionRecyclerView. If several are absent, only the first is named in the exception.
      missingId: {
        id = R.id.categoryRecyclerView;
        RecyclerView categoryRecyclerView = rootView.findViewById(R.id.categoryRecyclerView);
        if (categoryRecyclerView == null) {
          break missingId;
        }

        id = R.id.emptyContainer;
        LinearLayout emptyContainer = rootView.findViewById(R.id.emptyContainer);
        if (emptyContainer == null) {
          break missingId;
        }

        id = R.id.sectionRecyclerView;
        RecyclerView sectionRecyclerView = rootView.findViewById(R.id.sectionRecyclerView);
        if (sectionRecyclerView == null) {
          break missingId;
        }

        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new FragmentMaterialDocumentBinding((FrameLayout) rootView, categoryRecyclerView,
            emptyContainer, sectionRecyclerView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
