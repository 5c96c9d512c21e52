package com.zenlenia.wenshu.ui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.baseutils.glide.ImageRequestBuilder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.PPTWorkItemBean;

public class PptWorksAdapter extends BaseQuickAdapter<PPTWorkItemBean, PptWorksAdapter.PptWorksViewHolder> {

    public PptWorksAdapter() {
        super(R.layout.item_ppt_works_management);
        addChildClickViewIds(R.id.more_iv);
    }

    @Override
    protected void convert(@NonNull PptWorksViewHolder holder, PPTWorkItemBean itemBean) {
        holder.titleView.setText(itemBean.getPptName());
        holder.timeView.setText(itemBean.getTime());

        ImageRequestBuilder.of(getContext())
                .applyShapeOptions(R.mipmap.ic_def_ppt, R.mipmap.ic_def_ppt, "round", 7)
                .model(itemBean.getCoverLinkAll())
                .into(holder.coverImage);

        if (itemBean.getStatus() == 0) {
            holder.statusView.setText("");
            holder.statusView.setVisibility(View.VISIBLE);
        } else if (itemBean.getStatus() == 2) {
            holder.statusView.setText("");
            holder.statusView.setVisibility(View.VISIBLE);
        } else {
            holder.statusView.setVisibility(View.GONE);
        }
    }

    static class PptWorksViewHolder extends BaseViewHolder {
        private final TextView titleView;
        private final TextView timeView;
        private final ImageView coverImage;
        private final TextView statusView;
        public PptWorksViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = findView(R.id.title_tv);
            timeView = findView(R.id.time_tv);
            coverImage = findView(R.id.head_iv);
            statusView = findView(R.id.head_state_tv);
        }
    }
}
