package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentRewriteActivity;

import java.util.List;

/**
 * Shows each ViewAttachable as a tappable option. The list is held by reference, so items the
 * caller changes appear after the caller notifies the adapter.
 */
public class PolishTargetAdapter extends RecyclerView.Adapter<PolishTargetAdapter.OptionViewHolder> {

    private final List<DocumentRewriteActivity.PolishTarget> dataList;
    private final Context context;
    private OnItemClickListener listener;

    public PolishTargetAdapter(Context context, List<DocumentRewriteActivity.PolishTarget> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_polish_target, parent, false);
        return new OptionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder h, int pos) {
        DocumentRewriteActivity.PolishTarget mb = dataList.get(pos);
        h.optionText.setText(mb.getLabel());
        // Both branches set the background and the text color. Recycled holders keep the previous
        // item's styling unless it is overwritten.
        if (mb.isSelected()) {
            h.optionText.setBackgroundResource(R.drawable.stroke_cf4439_r17);
            h.optionText.setTextColor(Color.parseColor("#F7343A")); // 选中：红字
        } else {
            h.optionText.setBackgroundResource(R.drawable.stroke_ccc_r17);
            h.optionText.setTextColor(context.getResources().getColor(R.color.second_color)); // 未选中
        }
        // The click reads the listener when the tap happens, so setListener still works after rows
        // are bound. The position and item come from this bind.
        h.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(pos, mb);
            }
            // The click is tracked whether or not a listener is set.
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class OptionViewHolder extends RecyclerView.ViewHolder {
        TextView optionText;

        OptionViewHolder(@NonNull View v) {
            super(v);
            optionText = v.findViewById(R.id.tv_target_option);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, DocumentRewriteActivity.PolishTarget item);
    }
}
