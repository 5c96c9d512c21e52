package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.LliL.iiLlu4e2811LI.u4e28Lll.iiIlLlIIl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.entity.FavRecord;

/**
 * Lists saved favourite records, one content text per row.
 */
public class FavRecordsAdapter extends BaseQuickAdapter<FavRecord, FavRecordsAdapter.ViewHolder> implements iiIlLlIIl {
    public FavRecordsAdapter() {
        super(R.layout.item_fav_records);
    }

    @Override
    protected void convert(@androidx.annotation.NonNull FavRecordsAdapter.ViewHolder holder, FavRecord item) {
        // The text view is looked up on every bind instead of being cached in the holder.
        TextView content_tv = holder.getView(R.id.content_tv);
        content_tv.setText(item.content);
    }

    static class ViewHolder extends BaseViewHolder {
        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
        }
    }
}
