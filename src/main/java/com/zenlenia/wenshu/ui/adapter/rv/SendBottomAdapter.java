package com.zenlenia.wenshu.ui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.SendBottomBean;

/**
 * Chip row with exactly one highlighted entry. The highlight is tracked by position, not by item,
 * so inserting or removing data shifts it. The first entry starts selected.
 */
public class SendBottomAdapter extends BaseQuickAdapter<SendBottomBean, SendBottomAdapter.SendBottomViewHolder> {

    // 记录当前选中位置
    private int selectedPosition = 0;

    public SendBottomAdapter() {
        super(R.layout.adapter_send_bottom);
    }


    @Override
    protected void convert(@NonNull SendBottomAdapter.SendBottomViewHolder holder, SendBottomBean bean) {
        ImageView imageView = holder.getView(R.id.send_bottom_pic);
        TextView textView = holder.getView(R.id.send_bottom_title);
        View rootView = holder.getView(R.id.send_bottom_root);
        Glide.with(imageView).load(bean.getSendBottomPic()).into(imageView);
        textView.setText(bean.getSendBottomTitle());
        
        // 根据选中状态设置背景和文字颜色
        if (holder.getLayoutPosition() == selectedPosition) {
            // Both branches set both the background and the colour, so a recycled row never keeps
            // a stale highlight.
            rootView.setBackgroundResource(R.drawable.bg_chip_selected);
            textView.setTextColor(ContextCompat.getColor(imageView.getContext(), R.color.chat_agent_search_btn));
        } else {
            rootView.setBackgroundResource(R.drawable.bg_chip_normal);
            textView.setTextColor(ContextCompat.getColor(imageView.getContext(), R.color.title_color));
        }
    }

    /**
     * 设置选中的位置
     * @param position 新的选中位置
     */
    public void setSelectedPosition(int position) {
        // Out-of-range positions are ignored and the selection is left unchanged. Only the old and
        // new rows are rebound; if they are the same, that row is just refreshed twice.
        if (position >= 0 && position < getData().size()) {
            int oldPosition = selectedPosition;
            selectedPosition = position;
            
            // 通知旧位置和新位置都需要刷新
            notifyItemChanged(oldPosition);
            notifyItemChanged(position);
        }
    }

    static class SendBottomViewHolder extends BaseViewHolder {
        public SendBottomViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
