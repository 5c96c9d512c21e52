package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.List;

/**
 * Single-choice option list. Exactly one index is highlighted, and the listener hears every click.
 */
public class OptionListAdapter extends RecyclerView.Adapter<OptionListAdapter.OptionViewHolder> {

    public interface OnOptionSelectedListener {
        void onOptionSelected(int position, String option);
    }

    private final List<String> options;
    private final Context context;
    private final String defaultOption;
    private int selectedIndex = 0;
    private OnOptionSelectedListener listener;

    public OptionListAdapter(Context context, List<String> options,
                             String defaultOption,
                             OnOptionSelectedListener listener) {
        this.context = context;
        this.options = options;
        this.defaultOption = defaultOption;
        this.listener = listener;

        // 设置默认选中项
        for (int i = 0; i < options.size(); i++) {
            // The first option matching any of these labels becomes the default. If none matches,
            // index 0 stays selected, even for an empty list.
            if (options.get(i).contains("智能适配") ||
                    options.get(i).startsWith("通用公文") ||
                    options.get(i).equals("常规正式文稿") ||
                    options.get(i).equals("严谨规范")) {
                selectedIndex = i;
                break;
            }
        }
    }

    @androidx.annotation.NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_write_setting_option, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull OptionViewHolder holder, int position) {
        String option = options.get(position);
        holder.optionView.setText(option);

        boolean isSelected = (position == selectedIndex);
        // "自定义" options get their own unselected style. The selected style wins over it.
        boolean isCustom = option.contains("自定义");

        applyOptionStyle(holder.optionView, isSelected, isCustom);

        // The position is captured at bind time. Each notifyItemChanged rebinds the row and
        // captures it again.
        holder.itemView.setOnClickListener(v -> onOptionClicked(position, option, v));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    private void applyOptionStyle(TextView textView, boolean isSelected, boolean isCustom) {
        if (isSelected) {
            textView.setBackgroundResource(R.drawable.rect_cf4439_r17);
            textView.setTextColor(context.getResources().getColor(R.color._f9474d));
        } else if (isCustom) {
            textView.setBackgroundResource(R.drawable.stroke_ccc_r17);
            textView.setTextColor(context.getResources().getColor(R.color.second_color));
        } else {
            textView.setBackgroundResource(R.drawable.rect_gray_7);
            textView.setTextColor(context.getResources().getColor(R.color.title_color));
        }
    }

    /**
     * The old and new rows are both refreshed so only one stays highlighted. The listener is
     * called even when the clicked option was already selected.
     */
    private void onOptionClicked(int position, String option, View view) {
        int preSelected = selectedIndex;
        selectedIndex = position;

        notifyItemChanged(preSelected);
        notifyItemChanged(selectedIndex);

        if (listener != null) {
            listener.onOptionSelected(position, option);
        }
    }

    // 供外部调用的方法
    public void setSelectedIndex(int index) {
        int previousIndex = this.selectedIndex;
        this.selectedIndex = index;
        notifyItemChanged(previousIndex);
        notifyItemChanged(selectedIndex);
    }

    /**
     * Needs an exact match. Empty, null or unmatched text leaves the selection unchanged, and the
     * first equal option wins.
     */
    public void selectOption(String option) {
        if (StringUtil.isEmpty(option) ) {
            return;
        }
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).equals(option)) {
                setSelectedIndex(i);
                return;
            }
        }
    }

    /**
     * Returns "" rather than throwing when the index is outside the list, e.g. with an empty
     * options list.
     */
    public String getSelectedText() {
        return selectedIndex >= 0 && selectedIndex < options.size() ?
                options.get(selectedIndex) : "";
    }

    public boolean isCustomSelected() {
        return isCustomOption(selectedIndex);
    }

    /**
     * Out-of-range positions, such as -1, count as not custom.
     */
    public boolean isCustomOption(int position) {
        if (position >= 0 && position < options.size()) {
            return options.get(position).contains("自定义");
        }
        return false;
    }

    static class OptionViewHolder extends RecyclerView.ViewHolder {
        TextView optionView;
        OptionViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            optionView = (TextView) itemView.findViewById(R.id.tv_option);
        }
    }

    public static GridLayoutManager createGridLayoutManager(Context context, String type) {
        // "perspective" gives a single column and any other type gives three. type must not be
        // null.
        int spanCount = !type.equals("perspective")? 3 : 1;
        return new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false);
    }
}
