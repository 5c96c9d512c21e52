package com.zenlenia.wenshu.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.dao.FavoriteRecordRows;

/**
 * Each row shows the record's content text. Holders are created as FavRecordViewHolder.
 */
public class FavRecordAdapter extends BaseQuickAdapter<FavoriteRecordRows.HistoryRecordEntity, FavRecordAdapter.FavRecordViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    public FavRecordAdapter() {
        super(R.layout.item_fav_records);
    }

    @Override
    protected void convert(@NonNull FavRecordViewHolder holder, FavoriteRecordRows.HistoryRecordEntity recordResult) {
        TextView contentTv = holder.getView(R.id.content_tv);
        contentTv.setText(recordResult.record);
    }

    static class FavRecordViewHolder extends BaseViewHolder {


        /**
         * BaseQuickAdapter builds this holder type from the item view, so keep this single View
         * constructor.
         */
        public FavRecordViewHolder(@NonNull View view) {
            super(view);
        }

    }
}
