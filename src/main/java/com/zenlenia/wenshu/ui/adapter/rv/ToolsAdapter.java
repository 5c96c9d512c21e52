package com.zenlenia.wenshu.ui.adapter.rv;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.ToolsData;

/**
 * Each ToolsData becomes one item_tools row. resId is a local drawable resource id.
 */
public class ToolsAdapter extends BaseQuickAdapter<ToolsData, BaseViewHolder> {

    public ToolsAdapter() {
        super(R.layout.item_tools);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToolsData item) {
        helper.setImageResource(R.id.ivToolsIcon, item.resId);
        helper.setText(R.id.tvToolsName, item.name);
    }

}
