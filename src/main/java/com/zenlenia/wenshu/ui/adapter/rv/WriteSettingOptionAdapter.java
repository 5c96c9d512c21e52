package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.List;

/**
 * 写文设置 - 选项适配器
 * 默认选中首个 智能适配 / 通用公文 / 常规正式文稿 / 严谨规范 选项，「自定义」选项单独着色
 */
public class WriteSettingOptionAdapter extends RecyclerView.Adapter<WriteSettingOptionAdapter.OptionViewHolder> {

    private final Context context;
    private final List<String> options;
    private int selectedIndex = 0;
    private final String settingType;
    private OnOptionSelectedListener listener;

    public WriteSettingOptionAdapter(Context context, List<String> options, String settingType, OnOptionSelectedListener listener) {
        this.context = context;
        this.options = options;
        this.settingType = settingType;
        this.listener = listener;

        // The first option matching one of these labels becomes the default. If none match, the
        // first option stays selected.
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).contains("智能适配") ||
                    options.get(i).startsWith("通用公文") ||
                    options.get(i).equals("常规正式文稿") ||
                    options.get(i).equals("严谨规范")) {
                selectedIndex = i;
                break;
            }
        }
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int position, String text);
    }

    public static GridLayoutManager createLayoutManager(Context context, String settingType) {
        // "perspective" options get one per row. Every other type gets a grid of three columns.
        int columns = settingType.equals("perspective") ? 1 : 3;
        return new GridLayoutManager(context, columns, GridLayoutManager.VERTICAL, false);
    }

    /**
     * The selected style wins over the custom style, so a selected custom option looks like any
     * other selected one.
     */
    private void applyOptionStyle(TextView tv, boolean isSelected, boolean isCustom) {
        if (isSelected) {
            tv.setBackgroundResource(R.drawable.rect_cf4439_r17);
            tv.setTextColor(context.getResources().getColor(R.color._f9474d));
        } else if (isCustom) {
            tv.setBackgroundResource(R.drawable.stroke_ccc_r17);
            tv.setTextColor(context.getResources().getColor(R.color.second_color));
        } else {
            tv.setBackgroundResource(R.drawable.rect_gray_7);
            tv.setTextColor(context.getResources().getColor(R.color.title_color));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        String text = options.get(position);
        holder.textView.setText(text);
        boolean isSelected = (position == selectedIndex);
        applyOptionStyle(holder.textView, isSelected, text.contains("自定义"));
        // The position is the one captured at bind time. Selection is updated before the listener
        // runs, so getSelectedText() inside the callback already returns the clicked text.
        holder.itemView.setOnClickListener(v -> {
            int preSelected = selectedIndex;
            selectedIndex = position;
            // The old row is redrawn so it loses its highlight. Clicking the selected row just
            // redraws that row twice.
            notifyItemChanged(preSelected);
            notifyItemChanged(selectedIndex);
            if (listener != null) {
                listener.onOptionSelected(position, text);
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_write_setting_option, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * Changes the highlight only. The listener is not called.
     */
    public void setSelectedIndex(int index) {
        int preSelected = selectedIndex;
        selectedIndex = index;
        notifyItemChanged(preSelected);
        notifyItemChanged(index);
    }

    /** 根据文本选中对应选项（不触发 listener） */
    public void selectOption(String text) {
        // Needs an exact match. Empty or unknown text leaves the selection as it is.
        if (StringUtil.isEmpty(text)) return;
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).equals(text)) {
                setSelectedIndex(i);
                return;
            }
        }
    }

    /**
     * Returns "" instead of throwing when nothing valid is selected, for example with an empty
     * option list.
     */
    public String getSelectedText() {
        if (selectedIndex >= 0 && selectedIndex < options.size()) {
            return options.get(selectedIndex);
        }
        return "";
    }

    public boolean isCustomSelected() {
        return isCustomAt(selectedIndex);
    }

    /**
     * Any option containing "自定义" counts as custom. This is the same test used for styling in
     * onBindViewHolder.
     */
    public boolean isCustomAt(int position) {
        if (position >= 0 && position < options.size()) {
            return options.get(position).contains("自定义");
        }
        return false;
    }

    static class OptionViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_option);
        }
    }
}
