package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

/**
 * Hot writing entries with a title and an icon loaded from a URL.
 */
public class HotWritingAdapter extends BaseListAdapter<TextBean> {

    public HotWritingAdapter(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    @androidx.annotation.NonNull
    @Override
    public BaseRecyclerAdapter<?>.BaseItemViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.BaseItemViewHolder>.BaseItemViewHolder {
        private final TextView titleView = (TextView) findViewById(R.id.tv_title);
        private final ImageView iconView = (ImageView) findViewById(R.id.iv_icon);
        private final LinearLayout adapterLayout = (LinearLayout) findViewById(R.id.adapter);

        private ViewHolder() {
            super(R.layout.item_hot_writing_list);
        }

        @Override
        public void bind(int position) {
            TextBean item = getItem(position);
            titleView.setText(item.title);
            // A load request is issued on every bind, targeting this row's icon and using the
            // outer adapter's context.
            com.zenlenia.baseutils.image.ImageLoader.with(HotWritingAdapter.this.getContext())
                    .request()
                    .load(item.imgUrl)
                    .into(iconView);
        }
    }
}
