package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlenia.wenshu.R;

/**
 * Holds the views of fragment_ai_draw_list. rootView and refreshLayout both refer to the passed-in
 * root view.
 */
public final class AiDrawListBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView aiDrawRv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private AiDrawListBinding(@NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = smartRefreshLayout;
        this.aiDrawRv = recyclerView;
        this.refreshLayout = smartRefreshLayout2;
    }

    @NonNull
    public static AiDrawListBinding bind(@NonNull View view) {
        // Only ai_draw_rv is required, so the failure message always names it.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.ai_draw_rv);
        if (recyclerView != null) {
            // Throws ClassCastException if the root is not a SmartRefreshLayout.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
            return new AiDrawListBinding(smartRefreshLayout, recyclerView, smartRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ai_draw_rv)));
    }

    @NonNull
    public static AiDrawListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AiDrawListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so the parent's layout params still apply. A true z with a null
        // viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.fragment_ai_draw_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
