package com.zenlenia.wenshu.ui.adapter.rv;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.baseutils.glide.ImageRequestBuilder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.RecordAIDrawResult;

/**
 * Shows the image of each AI drawing record; holders are created by BaseQuickAdapter from the
 * layout passed to super.
 */
public class HistoryAiDrawAdapter extends BaseQuickAdapter<RecordAIDrawResult.DataDTO, HistoryAiDrawAdapter.ImageHolder> implements LoadMoreModule {

    public HistoryAiDrawAdapter() {
        super(R.layout.item_history_records_ai_draw);
    }


    @Override
    protected void convert(@NonNull ImageHolder holder, RecordAIDrawResult.DataDTO recordResult) {
        // Only the image is bound per item.
        ImageRequestBuilder.of(getContext()).reset().model(recordResult.getUrl()).into(holder.imageView);
    }

    /**
     * Keep the public (View) constructor: BaseQuickAdapter instantiates this holder type
     * reflectively.
     */
    static class ImageHolder extends BaseViewHolder {
        private final ImageView imageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = findView(R.id.round_image_view);
        }
    }
}
