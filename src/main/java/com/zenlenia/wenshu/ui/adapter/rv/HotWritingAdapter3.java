package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.baseutils.glide.ImageRequestBuilder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

public class HotWritingAdapter3 extends ListAdapter<TextBean> {

    public HotWritingAdapter3(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotWritingViewHolder();
    }

    private final class HotWritingViewHolder extends ItemViewHolder {
        private final TextView titleView;
        private final ImageView iconView;
        private final LinearLayout itemLayout;

        private HotWritingViewHolder() {
            super(R.layout.item_hot_writing_list_v2);
            titleView = findViewById(R.id.tv_title);
            iconView = findViewById(R.id.iv_icon);
            itemLayout = findViewById(R.id.adapter);
        }

        @Override
        public void bind(int position) {
            TextBean item = getItem(position);
            titleView.setText(item.title);
            ImageRequestBuilder.of(getContext())
                    .reset()
                    .model(item.imgUrl)
                    .into(iconView);
        }
    }
}
