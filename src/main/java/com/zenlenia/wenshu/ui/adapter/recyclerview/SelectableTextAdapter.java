package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

public class SelectableTextAdapter extends BaseQuickAdapter<TextBean, SelectableTextAdapter.TextViewHolder> {

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Both the old and the new row are refreshed, so the previous highlight is cleared.
     */
    public void setSelectedPosition(int selectedPosition) {
        int old = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyItemChanged(old);
        notifyItemChanged(this.selectedPosition);
    }

    public int selectedPosition = 0;

    public SelectableTextAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SelectableTextAdapter() {
        super(R.layout.item_text_select2);
    }

    /**
     * Uses the selected title as the extension, e.g. "PDF" gives ".pdf". Like the other getters,
     * it throws when the data is empty or the position is out of range.
     */
    public String getFileSuffix() {
        return "." + getData().get(selectedPosition).title.toLowerCase();
    }

    public String getVideoFileName() {
        return getData().get(selectedPosition).title + ".mp4";
    }

    public TextBean getSelectedItem() {
        return getData().get(selectedPosition);
    }


    @Override
    protected void convert(@androidx.annotation.NonNull TextViewHolder helper, TextBean item) {
        // The position is looked up from the item, not passed in. Selection is compared against
        // the item's index in getData().
        int position = getItemPosition(item);
        helper.contentView.setText(item.title);
        helper.contentView.setSelected(selectedPosition == position);
    }

    static class TextViewHolder extends BaseViewHolder {
        private final TextView contentView;

        public TextViewHolder(@androidx.annotation.NonNull View view) {
            super(view);
            contentView = (TextView) findView(R.id.content_tv);
        }
    }
}
