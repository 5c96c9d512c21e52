package com.zenlenia.wenshu.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.OriginalExtraInfo;

/**
 * BaseQuickAdapter form of the option chips, with its own selected and unselected drawables.
 */
public class OriginalExtraFunctionAdapter extends BaseQuickAdapter<OriginalExtraInfo, OriginalExtraFunctionAdapter.OriginalExtraViewHolder> {

    public OriginalExtraFunctionAdapter() {
        super(R.layout.adapter_original_extra_function);
    }

    @Override
    protected void convert(@NonNull OriginalExtraViewHolder holder, final OriginalExtraInfo item) {
        final TextView textView = holder.getView(R.id.original_function_btn);
        textView.setText(item.getExtraText());
        // Each branch sets both the color and the background, so a reused holder carries none of
        // the previous item's styling.
        if (item.isSelect()) {
            textView.setTextColor(getContext().getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.rect_5490ff_14);
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.title_color));
            textView.setBackgroundResource(R.drawable.rect_ebf2ff_14);
        }
    }

    /**
     * Wraps the inflated row view that BaseQuickAdapter hands to the holder.
     */
    static class OriginalExtraViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {
        public OriginalExtraViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
