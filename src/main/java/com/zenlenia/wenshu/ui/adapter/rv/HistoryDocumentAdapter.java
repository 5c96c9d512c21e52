package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.HistoryFileInfoBean;

/**
 * description：历史记录
 */
public class HistoryDocumentAdapter extends ListAdapter<HistoryFileInfoBean> {

    public HistoryDocumentAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryDocumentViewHolder();
    }

    private final class HistoryDocumentViewHolder extends ItemViewHolder {
        HistoryFileInfoBean bean;
        TextView nameView, contentView;
        View selectView;

        public HistoryDocumentViewHolder() {
            super(R.layout.adapter_his_document_rv);
            nameView = findViewById(R.id.m_name_tv);
            contentView = findViewById(R.id.m_content_tv);
            selectView = findViewById(R.id.m_select_view);
        }

        @Override
        public void bind(int position) {
            // Stored on the holder, so it always refers to the row bound last. It changes whenever
            // the view is recycled to another row.
            bean = getItem(position);
            nameView.setText(bean.getName());
            contentView.setText(bean.getContent());
        }
    }
}
