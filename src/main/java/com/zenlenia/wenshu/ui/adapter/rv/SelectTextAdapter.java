package com.zenlenia.wenshu.ui.adapter.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.List;

/**
 * Single-choice list of strings. The highlighted row comes from selectedPosition, or from matching
 * selectedValue when the position is -1.
 */
public class SelectTextAdapter extends ListAdapter<String> {
    /**
     * -1 means no position is chosen, which makes bind compare each row with selectedValue
     * instead.
     */
    private int selectedPosition = -1;
    private String selectedValue = null;
    private final int layoutResId;

    public SelectTextAdapter(Context context) {
        super(context);
        layoutResId = R.layout.item_text_select;
    }

    public String getSelectedValue() {
        return getItem(selectedPosition);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectTextViewHolder();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataAndSelect(List<String> items, int position) {
        setItems(items);
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * A custom layout must still contain content_tv and select_iv, because the holder looks both
     * up.
     */
    public SelectTextAdapter(Context context, int layoutId) {
        super(context);
        layoutResId = layoutId;
    }

    private final class SelectTextViewHolder extends ItemViewHolder {
        private final TextView contentView;
        private final ImageView selectIcon;

        private SelectTextViewHolder() {
            super(layoutResId);
            contentView = findViewById(R.id.content_tv);
            selectIcon = findViewById(R.id.select_iv);
        }

        @Override
        public void bind(int position) {
            contentView.setText(getItem(position));
            // A position takes precedence; a value given through setSelectedValue only shows while
            // no position is chosen.
            if (selectedPosition == -1) {
                if (StringUtil.isEmpty(selectedValue)) {
                    selectIcon.setSelected(false);
                } else {
                    if (selectedValue.equals(getItem(position))) {
                        selectIcon.setSelected(true);
                        selectedPosition = position;
                    } else {
                        selectIcon.setSelected(false);
                    }
                }
            } else {
                selectIcon.setSelected(selectedPosition == position);
            }
        }
    }
}
