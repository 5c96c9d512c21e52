package com.zenlenia.wenshu.ui.adapter.rv;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.dao.FavoriteRecordRows;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Rows of history records. Each shows HTML content and a formatted timestamp.
 */
public class HistoryAdapter extends BaseQuickAdapter<FavoriteRecordRows.HistoryRecordEntity, HistoryAdapter.HistoryViewHolder> implements LoadMoreModule {

    /**
     * Date and time are separated by three spaces. Both fields are reused across rows.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd   HH:mm");
    private Date date = new Date();

    public HistoryAdapter() {
        super(R.layout.item_history_records);
        this.addChildClickViewIds(R.id.item_history_delete);
    }

    @Override
    protected void convert(@NonNull HistoryViewHolder holder, FavoriteRecordRows.HistoryRecordEntity recordResult) {
        TextView contentView = holder.getView(R.id.item_history_content);
        TextView timeView = holder.getView(R.id.item_history_time);
        // The record content is parsed as HTML in legacy mode, not shown as plain text.
        contentView.setText(Html.fromHtml(recordResult.record, Html.FROM_HTML_MODE_LEGACY));
        // The shared Date is overwritten before formatting, so no row shows a previous row's time.
        date.setTime(recordResult.timeStamp);
        timeView.setText(dateFormat.format(date));
    }

    static class HistoryViewHolder extends BaseViewHolder {
        public HistoryViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
