package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

public class YearEndHotAdapter extends ListAdapter<TextBean> {

    /**
     * The constructor sets this before any holder exists, and HotViewHolder reads it when it
     * inflates.
     */
    private int layoutId = -1;
    List<TextBean> items3 = new ArrayList<>();
    public YearEndHotAdapter(@NonNull Context context) {
        super(context);
        layoutId = R.layout.adapter_year_end_hot;
    }

    @Override
    public void setItems(@Nullable List<TextBean> data) {
        super.setItems(data);
        // items3 is only appended to, so repeated setItems calls collect every batch.
        if (data != null) {
            items3.addAll(data);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotViewHolder();
    }

    private final class HotViewHolder extends ItemViewHolder {

        private final LinearLayout picLayout;
        private final TextView nameView;

        private HotViewHolder() {
            super(layoutId);

            picLayout = findViewById(R.id.m_pic_ll);
            nameView = findViewById(R.id.m_name_tv);
        }

        @Override
        public void bind(int position) {

            TextBean item = getItem(position);
            // imgId is a drawable resource applied as the background of the whole picture layout.
            picLayout.setBackgroundResource(item.imgId);
            nameView.setText(item.title);
        }
    }
}
