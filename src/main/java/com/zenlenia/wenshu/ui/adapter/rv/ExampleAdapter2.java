package com.zenlenia.wenshu.ui.adapter.rv;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.ExampleItem;

public class ExampleAdapter2 extends BaseQuickAdapter<ExampleItem, BaseViewHolder> {

    private int selectedPosition = -1; // 当前选中的位置

    public ExampleAdapter2() {
        super(R.layout.item_example_list);
    }

    /**
     * Ignores out-of-range positions and repeats. A selection can be moved through this method but
     * never cleared, and only the changed rows redraw.
     */
    public void setSelectedPosition(int position) {
        if (position < 0 || position >= getItemCount() || selectedPosition == position) {
            return;
        }
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // Skipped on the first selection, when there is no previous row to redraw.
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ExampleItem item) {
        ImageView imageView = baseViewHolder.getView(R.id.ivSelected);
        int i = getItemPosition(item);
        if (i == selectedPosition) {
            imageView.setImageResource(R.mipmap.icon_example_selected);
        } else {
            imageView.setImageResource(R.mipmap.icon_rb_normal);
        }
        baseViewHolder.setText(R.id.tvText, item.getContent());
    }

    /**
     * Returns null while nothing is chosen, or when the data has shrunk below the saved position.
     */
    public ExampleItem getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < getData().size()) {
            return getData().get(selectedPosition);
        }
        return null;
    }
}
