package com.zenlenia.wenshu.ui.adapter.recyclerview;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.ModelBean;

import java.util.ArrayList;
import java.util.List;

public class ModelTagAdapter extends BaseQuickAdapter<ModelBean, BaseViewHolder> {

    public ModelTagAdapter() {
        super(R.layout.item_mode_tag);
    }

    /**
     * Out-of-range positions are ignored. Only the changed row is rebound.
     */
    public void toggleSelected(int position) {
        if (position < 0 || position >= getData().size()) {
            return;
        }
        ModelBean bean = getData().get(position);
        bean.setSelected(!bean.isSelected());
        notifyItemChanged(position);
    }

    /**
     * Returns a new list in display order holding the same bean objects. It is empty when nothing
     * is selected.
     */
    public List<ModelBean> getSelectedItems() {
        List<ModelBean> selectedItems = new ArrayList<>();
        for (ModelBean bean : getData()) {
            if (bean.isSelected()) {
                selectedItems.add(bean);
            }
        }
        return selectedItems;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelBean item) {
        helper.setText(R.id.m_deep_thinking_tv, item.name);

        ImageView imageView = helper.getView(R.id.m_deep_thinking_iv);
        Glide.with(getContext()).load(item.getIconUrl())
                .into(imageView);

        // 根据选中状态改变图标颜色
        if (item.isSelected()) {
            imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
        } else {
            imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor("#666666")));
        }

        // 获取mDeepThinkingTv并设置selected状态
        TextView tvTag = helper.getView(R.id.m_deep_thinking_tv);
        View llBg = helper.getView(R.id.llBg);

        // Text and background mirror the bean's flag, so both follow its selection on every bind.
        tvTag.setSelected(item.isSelected());
        llBg.setSelected(item.isSelected());
    }
}
