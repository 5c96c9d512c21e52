package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import com.zenlenia.wenshu.utils.WritingCollectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists collected writings. Every row shows the checked collect icon, and tapping it removes that
 * entry through WritingCollectUtils.
 */
public class CollectDocumentAdapter extends ListAdapter<WritingCollectBean> {

    private final List<WritingCollectBean> collectedItems = new ArrayList<>();

    public CollectDocumentAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectDocumentViewHolder(R.layout.item_sub_document_list);
    }

    /**
     * Keeps its own copy of the rows in collectedItems; a null list leaves that copy empty.
     */
    @Override
    public void setItems(@Nullable List<WritingCollectBean> items) {
        super.setItems(items);
        collectedItems.clear();
        if (items != null)
            collectedItems.addAll(items);
    }

    private class CollectDocumentViewHolder extends ItemViewHolder {
        TextView titleView;
        TextView contentView;
        TextView firstCharView;
        ImageView collectIcon;

        public CollectDocumentViewHolder(int resId) {
            super(resId);
            titleView = findViewById(R.id.tv_title);
            contentView = findViewById(R.id.tv_content);
            firstCharView = findViewById(R.id.tv_first);
            collectIcon = findViewById(R.id.m_collect_iv);

        }

        @Override
        public void bind(int position) {
            WritingCollectBean bean = getItem(position);
            titleView.setText(bean.title);
            String content = bean.content;
            // Rows without their own content get a subtitle derived from the title.
            if (TextUtils.isEmpty(content)) {
                content = WritingCollectUtils.getSubtitle(bean.title);
            }
            contentView.setText(content);
            collectIcon.setImageResource(R.mipmap.ic_collect_checked);
            // The listener captures this row's bean, so it is set again on every bind to follow
            // the recycled view.
            collectIcon.setOnClickListener(v -> {
                WritingCollectUtils.remove(bean);
                notifyDataSetChanged();
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });
            // Cycles three backgrounds by position: rows 0, 3 and 6 get bg0, rows 1, 4 and 7 get
            // bg1, and rows 2, 5 and 8 get bg2.
            int i = (position % 3);
            if (i == 0) {
                firstCharView.setBackgroundResource(R.mipmap.icon_docu_bg0);
            } else if (i == 1) {
                firstCharView.setBackgroundResource(R.mipmap.icon_docu_bg1);
            } else if (i == 2) {
                firstCharView.setBackgroundResource(R.mipmap.icon_docu_bg2);
            }
            // The first character of the title is shown as a badge. With a null or empty title,
            // the text from the view's previous use stays.
            if (bean.title != null && bean.title.length() > 0) {
                firstCharView.setText(bean.title.substring(0, 1));
            }
        }
    }
}
