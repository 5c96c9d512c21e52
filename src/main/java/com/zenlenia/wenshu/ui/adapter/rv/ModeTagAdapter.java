package com.zenlenia.wenshu.ui.adapter.rv;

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

/**
 * 模式标签适配器
 */
public class ModeTagAdapter extends BaseQuickAdapter<ModelBean, BaseViewHolder> {

    public ModeTagAdapter() {
        super(R.layout.item_mode_tag);
    }

    /**
     * 切换指定位置的选中状态
     *
     * @param position 标签在列表中的位置
     */
    public void toggleSelected(int position) {
        // Out-of-range positions are ignored instead of throwing.
        if (position < 0 || position >= getData().size()) {
            return;
        }
        ModelBean item = getData().get(position);
        // The selection lives on the ModelBean itself. It survives rebinding, and getSelectedItems
        // reads it there.
        item.setSelected(!item.isSelected());
        notifyItemChanged(position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModelBean item) {
        helper.setText(R.id.m_deep_thinking_tv, item.name);

        ImageView imageView = helper.getView(R.id.m_deep_thinking_iv);
        Glide.with(getContext())
                .load(item.getIconUrl()).into(imageView);

        // The tint is set in both branches because holders are recycled. The loaded icon is white
        // when selected and grey otherwise.
        if (item.isSelected()) {
            imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
        }else {
            imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor("#666666")));
        }

        TextView tv = helper.getView(R.id.m_deep_thinking_tv);
        View bgView = helper.getView(R.id.llBg);

        // The selected state lets state-dependent resources on the text and background views
        // switch.
        tv.setSelected(item.isSelected());
        bgView.setSelected(item.isSelected());
    }

    /**
     * Returns a new list in data order. It is empty when nothing is selected.
     */
    public List<ModelBean> getSelectedItems() {
        List<ModelBean> result = new ArrayList<>();
        for (ModelBean item : getData()) {
            if (item.isSelected()) {
                result.add(item);
            }
        }
        return result;
    }

}
