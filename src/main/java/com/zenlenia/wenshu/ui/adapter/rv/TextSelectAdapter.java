package com.zenlenia.wenshu.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

public class TextSelectAdapter extends BaseQuickAdapter<TextBean, TextSelectAdapter.TextSelectHolder> {

    /**
     * Starts at 0, so the first item counts as selected before any call.
     */
    public int selectedPosition = 0;

    public TextSelectAdapter() {
        super(R.layout.item_text_select2);
    }

    /**
     * Both the old and the new row are redrawn so the previous highlight clears and the new one
     * appears.
     */
    public void setSelectedPosition(int postion) {
        int oldSelectedPosition = selectedPosition;
        selectedPosition = postion;
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(selectedPosition);
    }

    /**
     * Lowercased title with a leading dot; a title of "PDF" gives ".pdf".
     */
    public String getSuffix() {
        return "." + getData().get(selectedPosition).title.toLowerCase();
    }

    public TextBean getSelectedItem() {
        return getData().get(selectedPosition);
    }

    @Override
    protected void convert(@NonNull TextSelectAdapter.TextSelectHolder holder, TextBean textSelectBean) {
        // convert gets no index, so the position is looked up from the item and compared with
        // selectedPosition.
        int position = getItemPosition(textSelectBean);
        holder.contentView.setText(textSelectBean.title);
        holder.contentView.setSelected(selectedPosition == position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * A title of "Intro" gives "Intro.mp4".
     */
    public String getVideoFileName() {
        return getData().get(selectedPosition).title + ".mp4";
    }

    public TextSelectAdapter(int layoutId) {
        super(layoutId);
    }


    static class TextSelectHolder extends BaseViewHolder {

        private final TextView contentView;

        public TextSelectHolder(@NonNull View view) {
            super(view);
            contentView = findView(R.id.content_tv);
        }
    }

}
