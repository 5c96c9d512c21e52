package com.zenlenia.wenshu.ui.adapter.rv;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;

/**
 * Each example row shows only the TextBean's title, in content_tv of item_creater_examples.
 */
public class ExampleAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {
    public ExampleAdapter() {
        super(R.layout.item_creater_examples);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TextBean item) {
        TextView textView = holder.getView(R.id.content_tv);
        textView.setText(item.title);
    }

}
