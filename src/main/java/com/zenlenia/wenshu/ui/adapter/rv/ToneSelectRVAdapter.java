package com.zenlenia.wenshu.ui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

/**
 * Each TextBean supplies two drawable resource ids: imgId for the icon and imgId2 for the row
 * background.
 */
public class ToneSelectRVAdapter extends BaseQuickAdapter<TextBean, ToneSelectRVAdapter.Holder> {

    public ToneSelectRVAdapter() {
        super(R.layout.item_tone_select);
    }

    @Override
    protected void convert(@NonNull Holder holder, TextBean textBean) {
        // setBackgroundResource is used, so imgId replaces the icon view's background, not its
        // image source.
        holder.iconView.setBackgroundResource(textBean.imgId);
        holder.titleView.setText(textBean.title);
        holder.layoutView.setBackgroundResource(textBean.imgId2);
    }

    public static class Holder extends BaseViewHolder {

        private final ImageView iconView;
        private final TextView titleView;
        private final ConstraintLayout layoutView;

        public Holder(@NonNull View view) {
            super(view);
            iconView = findView(R.id.iv);
            titleView = findView(R.id.tv);
            layoutView = findView(R.id.cl);
        }
    }

}
