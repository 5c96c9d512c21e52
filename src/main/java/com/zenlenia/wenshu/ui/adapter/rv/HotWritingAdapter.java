package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

/**
 * Hot writing entries. type is fixed per adapter and decides the item margins.
 */
public class HotWritingAdapter extends ListAdapter<TextBean> {
    /**
     * Compared with 1 in bind. Only 1 adds margins, and any other value gives zero margins.
     */
    Integer type;
    public HotWritingAdapter(Context context, Integer _type) {
        super(context);
        this.type = _type;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotWritingViewHolder();
    }

    private final class HotWritingViewHolder extends ItemViewHolder {

        private final TextView titleView;
        private final ImageView iconView;
        private final ImageView newBadge;
        private final LinearLayout container;

        private HotWritingViewHolder() {
            super(R.layout.item_hot_writing_list);
            titleView = findViewById(R.id.tv_title);
            iconView = findViewById(R.id.iv_icon);
            newBadge = findViewById(R.id.iv_icon_new);
            container = findViewById(R.id.adapter);
        }

        @Override
        public void bind(int position) {
            TextBean item = HotWritingAdapter.this.getItem(position);
            titleView.setText(item.title);
            iconView.setImageResource(item.imgId);
            // The "new" badge is matched on this exact title text, so an entry with any other
            // title never shows it.
            if ("公文排版".equals(item.title)) {
                newBadge.setVisibility(View.VISIBLE);
            } else {
                newBadge.setVisibility(View.GONE);
            }
            // Margins are raw pixels, not dp: 20 on the sides and 30 top and bottom, so the
            // visible spacing varies with screen density. setLayoutParams is called so the changed
            // params take effect.
            ViewGroup.MarginLayoutParams leftMargin = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
            if(type==1) {
                leftMargin.leftMargin = 20;
                leftMargin.topMargin = 30;
                leftMargin.rightMargin = 20;
                leftMargin.bottomMargin = 30;
                container.setLayoutParams(leftMargin);
            } else {
                leftMargin.leftMargin = 0;
                leftMargin.topMargin = 0;
                leftMargin.rightMargin = 0;
                leftMargin.bottomMargin = 0;
                container.setLayoutParams(leftMargin);
            }

        }

    }

}
