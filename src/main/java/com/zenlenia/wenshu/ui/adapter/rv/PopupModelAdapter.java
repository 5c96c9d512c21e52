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
 * Selection is tracked by model code, not by position, so it survives reordering of the list.
 */
public class PopupModelAdapter extends RecyclerView.Adapter<PopupModelAdapter.PopupModelViewHolder> {

    /**
     * The caller's list is kept by reference. Later changes to it show only after a notify call.
     */
    private final List<ModelChipAdapter.ModelItem> data;
    private OnItemClickListener listener;
    private String selectedCode;

    public PopupModelAdapter(List<ModelChipAdapter.ModelItem> data, String selectedCode) {
        this.selectedCode = selectedCode;
        this.data = data;
    }

    public interface OnItemClickListener {

        void onItemClick(PopupModelAdapter adapter, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ModelChipAdapter.ModelItem getItem(int position) {
        return data.get(position);
    }

    /**
     * The old selected row's position is not tracked, so every row is redrawn.
     */
    public void setSelectedCode(String code) {
        selectedCode = code;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public PopupModelAdapter.PopupModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                     int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_ppt_popup_model, parent, false);
        return new PopupModelAdapter.PopupModelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PopupModelAdapter.PopupModelViewHolder holder,
                                 int position) {
        ModelChipAdapter.ModelItem item = data.get(position);
        holder.text.setText(item.name);
        // A null or empty iconUrl falls back to the bundled icon.
        if (item.iconUrl == null || item.iconUrl.isEmpty()) {
            holder.icon.setImageResource(R.mipmap.aippt_icon_model);
        } else {
            Glide.with(holder.icon.getContext()).load(item.iconUrl).into(holder.icon);
        }
        // Every item needs a non-null code. A null selectedCode marks no row as checked.
        boolean checked = item.code.equals(selectedCode);
        // The checked row gets red text, the others dark grey.
        holder.text.setTextColor(Color.parseColor(checked ? "#F7343A" : "#333333"));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(PopupModelAdapter.this, v,
                        holder.getBindingAdapterPosition());
            }
            // Runs after the listener, and also when no listener is set.
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public static class PopupModelViewHolder extends RecyclerView.ViewHolder {

        final ImageView icon;
        final TextView text;

        PopupModelViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.popup_model_iv);
            text = itemView.findViewById(R.id.popup_model_tv);
        }
    }
}
