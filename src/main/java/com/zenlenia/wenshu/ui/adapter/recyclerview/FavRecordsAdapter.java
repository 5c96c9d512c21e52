package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.dao.FavoriteRecordRows.HistoryRecordEntity;

/**
 * Lists saved favourite records, one content text per row.
 */
public class FavRecordsAdapter extends BaseQuickAdapter<HistoryRecordEntity, FavRecordsAdapter.ViewHolder> implements LoadMoreModule {
    public FavRecordsAdapter() {
        super(R.layout.item_fav_records);
    }

    @Override
    protected void convert(@androidx.annotation.NonNull FavRecordsAdapter.ViewHolder holder, HistoryRecordEntity item) {
        // The text view is looked up on every bind instead of being cached in the holder.
        TextView content_tv = holder.getView(R.id.content_tv);
        content_tv.setText(item.record);
    }

    static class ViewHolder extends BaseViewHolder {
        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
        }
    }
}
