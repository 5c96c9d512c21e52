package com.zenlenia.wenshu.ui.adapter.rv;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;

import java.util.List;

/**
 * Text list for a popup. The row whose key equals selectedKey is drawn in #F7343A, and all others
 * in #333333.
 */
public class PopupTextAdapter extends RecyclerView.Adapter<PopupTextAdapter.PopupTextViewHolder> {
    /**
     * The caller's list is held, not copied. Changes made to it by the caller need a notify call.
     */
    private final List<PopupTextAdapter.PopupTextItem> items;
    private String selectedKey;

    public PopupTextAdapter(List<PopupTextItem> data, String _selectedKey) {
        items = data;
        selectedKey = _selectedKey;
    }

    private PopupTextAdapter.OnItemClickListener itemListener;

    public interface OnItemClickListener {
        void onItemClick(PopupTextAdapter adapter, View view, int position);
    }

    /**
     * 设置条目的单击监听器
     */
    public void setOnItemClickListener(PopupTextAdapter.OnItemClickListener listener) {
        itemListener = listener;
    }

    public PopupTextItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Rebinds every row, because both the previously selected row and the newly selected one
     * change color.
     */
    public void setSelectedKey(String key) {
        selectedKey = key;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PopupTextAdapter.PopupTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_ppt_popup_text, parent, false);
        return new PopupTextAdapter.PopupTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PopupTextAdapter.PopupTextViewHolder holder, int position) {
        PopupTextAdapter.PopupTextItem current = items.get(position);
        holder.textView.setText(current.text);

        // Uses key.equals(selectedKey), so a null selectedKey leaves every row unselected.
        boolean isSelected = current.key.equals(selectedKey);
        holder.textView.setTextColor(Color.parseColor(isSelected ? "#F7343A" : "#333333"));

        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {

                // The position is read at click time, so it stays correct after the list shifts.
                // It can be NO_POSITION (-1) while an update is pending.
                itemListener.onItemClick(this, v, holder.getBindingAdapterPosition());
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

/**
 * Immutable pair. key drives selection and text is what is displayed.
 */
public static class PopupTextItem {
    public final String key;
    public final String text;

    public PopupTextItem(String key, String text) {
        this.key = key;
        this.text = text;
    }
}

    public static class PopupTextViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        PopupTextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.popup_text_tv);
        }
    }



}
