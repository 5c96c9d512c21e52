package com.zenlenia.wenshu.ui.adapter.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

public class SelectableTextAdapter extends ListAdapter<TextBean> {

    private int selectedPosition = 1;
    private int layoutResId = R.layout.item_orginal_extra;

    public SelectableTextAdapter(Context context) {
        super(context);
    }

    public SelectableTextAdapter(Context context, int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectableViewHolder();
    }

    private final class SelectableViewHolder extends ItemViewHolder {
        private final TextView titleView;
        private final ImageView iconView;
        private final LinearLayout itemLayout;

        private SelectableViewHolder() {
            super(layoutResId);
            titleView = findViewById(R.id.content_tv);
            iconView = findViewById(R.id.iv);
            itemLayout = findViewById(R.id.item_ll);
        }

        @Override
        public void bind(int position) {
            TextBean item = getItem(position);
            titleView.setText(item.title);
            if (position == selectedPosition) {
                itemLayout.setSelected(true);
                titleView.setTextColor(getColor(R.color.theme_color));
                iconView.setBackgroundResource(item.imgId2);
            } else {
                itemLayout.setSelected(false);
                titleView.setTextColor(getColor(R.color.title_color));
                iconView.setBackgroundResource(item.imgId);
            }
        }
    }
}
