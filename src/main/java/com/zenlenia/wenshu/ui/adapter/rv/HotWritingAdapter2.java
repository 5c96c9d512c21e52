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

/**
 * Rows show a title and a remote icon from imgUrl. HotWritingV2Adapter uses the bundled imgId
 * instead.
 */
public class HotWritingAdapter2 extends ListAdapter<TextBean> {
    public HotWritingAdapter2(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ListBaseAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotWritingViewHolder();
    }

    private final class HotWritingViewHolder extends ItemViewHolder {
        private final TextView title;
        private final ImageView icon;
        private final LinearLayout container;

        private HotWritingViewHolder() {
            super(R.layout.item_hot_writing_list);
            title = (TextView) findViewById(R.id.tv_title);
            icon = (ImageView) findViewById(R.id.iv_icon);
            container = (LinearLayout) findViewById(R.id.adapter);
        }

        @Override
        public void bind(int position) {
            // Items are read by adapter position at bind time.
            TextBean item = HotWritingAdapter2.this.getItem(position);
            title.setText(item.title);
            // The builder is reset before setting the model, and the load targets the row's icon
            // view.
            ImageRequestBuilder.of(HotWritingAdapter2.this.getContext()).reset()
                    .model(item.imgUrl)
                    .into(icon);
        }
    }
}
