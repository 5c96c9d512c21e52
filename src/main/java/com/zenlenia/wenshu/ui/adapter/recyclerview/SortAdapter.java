package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.WritingCollectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * items is the unfiltered copy that filter rebuilds from. sortType picks the collect type used
 * both to read and to toggle each row.
 */
public class SortAdapter extends BaseListAdapter<SortInfo> {

    List<SortInfo> items = new ArrayList<>();
    private String sortType = "sort";

    public SortAdapter(@NonNull Context context) {
        super(context);
    }

    private void requireLogin(Runnable action) {
        WritingCollectUtils.ensureLogin(getContext(), action);
    }

    @NonNull
    @Override
    public BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SortViewHolder(R.layout.item_sub_document_list);
    }

    @Override
    public void setData(@Nullable List<SortInfo> data) {
        super.setData(data);
        items.clear();
        if (data != null) items.addAll(data);
    }

    /**
     * Only affects rows bound afterwards. Existing rows keep their icons until the next rebind.
     */
    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /**
     * Case-insensitive substring match on title, with backslashes stripped and the query quoted as
     * literal text. An empty query keeps every item.
     */
    public void filter(String queryText){
        if (!StringUtil.isEmpty(queryText)) {
            String query = queryText.replaceAll("\\\\","");
            queryText = query;
        }

        getData().clear();
        // 创建不区分大小写的正则表达式
        Pattern pattern = Pattern.compile("(?i)" + Pattern.quote(String.valueOf(queryText)));
        for (int i = 0; i < items.size(); i++) {
            Matcher matcher = pattern.matcher(items.get(i).title);
            if (matcher.find()) {
                getData().add(items.get(i));
            }
        }

        notifyDataSetChanged();
    }

    private class SortViewHolder extends BaseRecyclerAdapter.BaseItemViewHolder   {

        TextView titleView = (TextView) findViewById(R.id.tv_title);
        TextView contentView = (TextView) findViewById(R.id.tv_content);
        TextView tagView = (TextView) findViewById(R.id.tv_first);
        ImageView collectIcon = (ImageView) findViewById(R.id.m_collect_iv);

        public SortViewHolder(@LayoutRes int layoutId) {
            super(layoutId);
        }
        private void onCollectClick(SortInfo sortInfo, View view) {
            requireLogin(() -> toggleCollect(sortInfo));
        }

        /**
         * Uses the current sortType, then redraws all rows, since every icon is recomputed from
         * WritingCollectUtils in bind.
         */
        private void toggleCollect(SortInfo sortInfo) {
            WritingCollectUtils.toggleCollect(sortInfo, sortType);
            SortAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void bind(int position) {
            SortInfo data = getItem(position);
            titleView.setText(data.title);
            contentView.setText(data.content);
            // Must use the same sortType as toggleCollect, or a toggled item will show the wrong
            // state.
            boolean isCollect = WritingCollectUtils.isCollected(data, sortType);
            collectIcon.setImageResource(isCollect ? R.mipmap.ic_collect_checked : R.mipmap.ic_collect_unchecked);
            collectIcon.setOnClickListener(view -> onCollectClick(data, view));
            // Same three-colour cycle as the document list. For example, position 5 gives 2, so it
            // uses icon_docu_bg2.
            int i = position % 3;
            if (i == 0){
                tagView.setBackgroundResource(R.mipmap.icon_docu_bg0);
            }else if (i == 1){
                tagView.setBackgroundResource(R.mipmap.icon_docu_bg1);
            }else if (i == 2){
                tagView.setBackgroundResource(R.mipmap.icon_docu_bg2);
            }
            // An empty or null title leaves the tag blank, because substring(0,1) throws on an empty string.
            tagView.setText(StringUtil.isEmpty(data.title) ? "" : data.title.substring(0,1));
        }
    }
}
