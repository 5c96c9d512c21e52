package com.zenlenia.wenshu.ui.adapter.recyclerview;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.ToolsData;

/**
 * 工具
 */
public class ToolsAdapter extends BaseQuickAdapter<ToolsData, BaseViewHolder> {

    /**
     * Every row uses item_tools.
     */
    public ToolsAdapter() {
        super(R.layout.item_tools);
    }

    /**
     * The icon comes from item.resId as a drawable resource, and the text from item.name.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToolsData item) {
        helper.setImageResource(R.id.ivToolsIcon, item.resId);
        helper.setText(R.id.tvToolsName, item.name);
    }
}
