package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

/**
 * Same row as HotWritingAdapter, except the icon comes from a local resource id rather than a URL.
 */
public class HotWritingV2Adapter extends BaseListAdapter<TextBean> {
    Integer layoutResId=0;
    public HotWritingV2Adapter(Context context,Integer layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
    }

    @androidx.annotation.NonNull
    @Override
    public BaseRecyclerAdapter<?>.BaseItemViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new HotWritingV2Adapter.ViewHolder();
    }

    private final class ViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.BaseItemViewHolder>.BaseItemViewHolder {
        private final TextView titleView = (TextView) findViewById(R.id.tv_title);
        private final ImageView iconView = (ImageView) findViewById(R.id.iv_icon);
        private final LinearLayout adapterLayout = (LinearLayout) findViewById(R.id.adapter);

        private ViewHolder() {
            super(R.layout.item_hot_writing_list_v2);
        }

        @Override
        public void bind(int position) {
            TextBean item = getItem(position);
            titleView.setText(item.title);
            // imgId must be a drawable resource id. It is set on every bind, so a recycled row
            // never keeps the previous icon.
            iconView.setImageResource(item.imgId);
        }
    }
}
