package com.zenlenia.wenshu.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

public class ChatExpressionAdapter extends BaseQuickAdapter<TextBean, ChatExpressionAdapter.ChatExpressionViewHolder> {
    public ChatExpressionAdapter() {
        this(R.layout.item_chat_exp);
    }
    /**
     * Registers tv for child clicks, so taps on the text reach the adapter's child-click listener.
     */
    public ChatExpressionAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv);

    }

    @Override
    protected void convert(@NonNull ChatExpressionViewHolder holder, TextBean item) {
        holder.textView.setText(item.content);
    }

    /**
     * Looks up the text view once per holder instead of on every convert call.
     */
    static class ChatExpressionViewHolder extends BaseViewHolder {
        private final TextView textView;

        public ChatExpressionViewHolder(@NonNull View view) {
            super(view);
            textView = findView(R.id.tv);
        }
    }
}
