package com.zenlenia.wenshu.ui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.baseutils.glide.ImageRequestBuilder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean2;
import com.zenlenia.wenshu.utils.StringUtil;

/**
 * Option rows show a title, an icon, and either a tip text or an arrow, never both.
 */
public class OptionAdapter extends BaseQuickAdapter<TextBean2, OptionAdapter.OptionViewHolder> {
    public OptionAdapter() {
        super(R.layout.item_mine_option);
    }

    /**
     * The layout must contain tv, iv, tv_tip and m_arrow_iv, because the holder looks all four up
     * and convert uses each of them.
     */
    public OptionAdapter(int layoutId) {
        super(layoutId);
    }

    int itemType = 0;

    static class OptionViewHolder extends BaseViewHolder {

        private final TextView titleView;
        private final ImageView imageView;
        private final TextView tipView;
        private final ImageView arrowView;

        /**
         * Views are found once per holder, so convert does not search the hierarchy on every bind.
         */
        public OptionViewHolder(@NonNull View view) {
            super(view);
            titleView = findView(R.id.tv);
            imageView = findView(R.id.iv);
            tipView = findView(R.id.tv_tip);
            arrowView = findView(R.id.m_arrow_iv);
        }

    }

    @Override
    protected void convert(@NonNull OptionViewHolder helper, TextBean2 item) {
        helper.titleView.setText(item.title);
        ImageRequestBuilder.of(getContext()).reset()
                .model(item.imgId)
                .into(helper.imageView);
        // Both branches set both visibilities, because a recycled holder keeps the previous row's
        // state. An empty text shows the arrow; otherwise the tip is shown.
        if (StringUtil.isEmpty(item.text)) {
            helper.tipView.setVisibility(View.GONE);
            helper.arrowView.setVisibility(View.VISIBLE);
        } else {
            helper.tipView.setVisibility(View.VISIBLE);
            helper.arrowView.setVisibility(View.GONE);
            helper.tipView.setText(item.text);
        }
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
