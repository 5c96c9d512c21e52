package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DocumentListAdapter2 extends ListAdapter<TextBean> {

    private int layoutResId = R.layout.item_document_list;
    // 完整数据，筛选时从中挑选
    private List<TextBean> allItems = new ArrayList<>();

    public DocumentListAdapter2(Context context) {
        super(context);
    }

    public DocumentListAdapter2(Context context, int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
    }

    public void filterByTitle(String query) {
        getItems().clear();
        if (!StringUtil.isEmpty(query)) {
            for (TextBean item : allItems) {
                if (!StringUtil.isEmpty(item.title) && item.title.contains(query)) {
                    getItems().add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void setItems(@Nullable List<TextBean> list) {
        super.setItems(list);
        allItems.clear();
        if (list != null) {
            allItems.addAll(list);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocumentViewHolder();
    }

    private final class DocumentViewHolder extends ItemViewHolder {
        private final TextView titleView;

        private DocumentViewHolder() {
            super(layoutResId);
            titleView = findViewById(R.id.tv_title);
        }

        @Override
        public void bind(int position) {
            TextBean item = getItem(position);
            titleView.setText(item.title);
        }
    }
}
