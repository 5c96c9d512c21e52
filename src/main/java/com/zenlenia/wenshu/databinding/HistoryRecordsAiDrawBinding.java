package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlenia.wenshu.R;

/**
 * Holds the views of fragment_history_records_ai_draw_list. The root is itself the
 * SmartRefreshLayout, so rootView and refreshLayout are the same object.
 */
public final class HistoryRecordsAiDrawBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView aiDrawRv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView emptyImage;

    private HistoryRecordsAiDrawBinding(@NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout2, @NonNull ImageView imageView) {
        this.rootView = smartRefreshLayout;
        this.aiDrawRv = recyclerView;
        this.refreshLayout = smartRefreshLayout2;
        this.emptyImage = imageView;
    }

    @NonNull
    public static HistoryRecordsAiDrawBinding bind(@NonNull View view) {
        // i holds the id named in the exception if a lookup fails. It switches to empty_iv only
        // after ai_draw_rv has been found.
        int i = R.id.ai_draw_rv;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.ai_draw_rv);
        if (recyclerView != null) {
            // Throws ClassCastException if the view passed in is not a SmartRefreshLayout.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
            ImageView imageView = (ImageView) view.findViewById(R.id.empty_iv);
            if (imageView != null) {
                return new HistoryRecordsAiDrawBinding(smartRefreshLayout, recyclerView, smartRefreshLayout, imageView);
            }
            i = R.id.empty_iv;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HistoryRecordsAiDrawBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HistoryRecordsAiDrawBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so its layout params apply, and attaching is done by hand. If
        // z is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_history_records_ai_draw_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
