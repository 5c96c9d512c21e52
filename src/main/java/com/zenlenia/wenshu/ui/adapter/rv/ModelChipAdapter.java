package com.zenlenia.wenshu.ui.adapter.rv;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bumptech.glide.Glide;
import com.zenlenia.wenshu.R;

import java.util.List;

/**
 * AIPPT 设置页"模型"选择 RecyclerView Adapter。
 */
public class ModelChipAdapter extends RecyclerView.Adapter<ModelChipAdapter.ModelViewHolder> {

    /**
     * One selectable model entry. Selection compares against code, while name is only displayed
     * and iconUrl only drawn.
     */
    public static class ModelItem {
        public final String name; // 显示名
        public final String code; // 模型编码
        public final String iconUrl; // 图标 Url
        public ModelItem(String name, String code, String iconUrl) {
            this.name = name;
            this.code = code;
            this.iconUrl = iconUrl;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ModelChipAdapter adapter, View view, int position);
    }

    /**
     * The caller's list is kept as passed, not copied, so changes made to it outside show only
     * after a notify call.
     */
    private final List<ModelItem> items;
    private String selectedCode;
    private OnItemClickListener itemClickListener;

    public ModelChipAdapter(List<ModelItem> data, String selectedCode) {
        this.items = data;
        this.selectedCode = selectedCode;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public ModelItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Every row is rebound because the adapter keeps no record of which position held the previous
     * code.
     */
    public void setSelectedCode(String code) {
        this.selectedCode = code;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_ppt_setting_model, parent, false);
        return new ModelViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ModelViewHolder holder, int position) {
        final ModelItem item = items.get(position);
        holder.nameView.setText(item.name);

        // A null or empty URL falls back to the bundled model icon, so a recycled row never keeps
        // another row's image.
        if (item.iconUrl != null && !item.iconUrl.isEmpty()) {
            Glide.with(holder.iconView.getContext())
                    .load(item.iconUrl)
                    .into(holder.iconView);
        } else {
            holder.iconView.setImageResource(com.zenlenia.wenshu.R.mipmap.aippt_icon_model);
        }

        // item.code must not be null. A null or unmatched selectedCode simply leaves every row
        // unselected.
        boolean selected = item.code.equals(selectedCode);

        // 背景选中态
        holder.itemView.setBackgroundResource(selected
                ? com.zenlenia.wenshu.R.drawable.bg_ppt_setting_chip_selected
                : com.zenlenia.wenshu.R.drawable.bg_ppt_setting_chip);

        // 文字颜色
        holder.nameView.setTextColor(Color.parseColor(selected ? "#FF4D59" : "#333333"));

        // 点击事件
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so it stays correct
            // after rows move. It can be NO_POSITION (-1) while the row is being removed.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(ModelChipAdapter.this, v, holder.getBindingAdapterPosition());
            }
            // The click is tracked whether or not a listener is set.
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public static class ModelViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView nameView;

        ModelViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon_iv);
            nameView = itemView.findViewById(R.id.name_tv);
        }
    }
}
