package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

/**
 * Variant on item_hot_writing_list_v2 that shows bundled icons from imgId rather than imgUrl.
 */
public class HotWritingV2Adapter extends ListAdapter<TextBean> {
    Integer type;

    /**
     * type is stored as given and may be null.
     */
    public HotWritingV2Adapter(Context context, Integer type) {
        super(context);
        this.type = type;
    }

    @NonNull
    @Override
    public ListBaseAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotWritingV2ViewHolder();
    }

    private final class HotWritingV2ViewHolder extends ItemViewHolder {
        private final TextView title;
        private final ImageView icon;
        private final LinearLayout container;

        private HotWritingV2ViewHolder() {
            super(R.layout.item_hot_writing_list_v2);
            title = (TextView) findViewById(R.id.tv_title);
            icon = (ImageView) findViewById(R.id.iv_icon);
            container = (LinearLayout) findViewById(R.id.adapter);
        }

        @Override
        public void bind(int position) {
            TextBean item = HotWritingV2Adapter.this.getItem(position);
            title.setText(item.title);
            // imgId must be a drawable resource id.
            icon.setImageResource(item.imgId);
        }
    }

}
