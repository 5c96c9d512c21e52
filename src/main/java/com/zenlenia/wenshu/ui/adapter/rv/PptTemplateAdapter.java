package com.zenlenia.wenshu.ui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.baseutils.glide.ImageRequestBuilder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.ListPptTemplateItemBean;
import com.zenlenia.wenshu.utils.widget.DensitySettingTransformation;

/**
 * description：标准模板
 */
public class PptTemplateAdapter extends BaseQuickAdapter<ListPptTemplateItemBean, BaseViewHolder> {

    /**
     * -1 stands for no selection.
     */
    private int selectedPosition = -1; // 当前选中的位置
    public PptTemplateAdapter(){
        super(R.layout.item_be_common_template);
    }
    public PptTemplateAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    /**
     * Refreshes only the previous row and the new row instead of the whole list.
     */
    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ListPptTemplateItemBean item) {
        // getItemPosition finds the item in the data. An item equal to an earlier entry therefore
        // resolves to that earlier position in the selection check.
        int i = getItemPosition(item);
        ImageView commonIv = baseViewHolder.getView(R.id.common_iv);
        ImageView selectIv = baseViewHolder.getView(R.id.select_iv);
        ImageView selectBgIv = baseViewHolder.getView(R.id.select_bg_iv);
        TextView textTv = baseViewHolder.getView(R.id.title_tv);
        String url = item.getCoverLinkAll();
        // ic_def_ppt serves as both image resources passed here.
        ImageRequestBuilder.of(getContext())
                .applyShapeAndPlaceholder(R.mipmap.ic_def_ppt, R.mipmap.ic_def_ppt, "round", 10, new DensitySettingTransformation(getContext()))
                .model(url).into(commonIv);
        // Both overlays are toggled together. Setting GONE on other rows hides overlays left on
        // recycled views.
        if (selectedPosition == i) {
            selectIv.setVisibility(View.VISIBLE);
            selectBgIv.setVisibility(View.VISIBLE);
        } else {
            selectIv.setVisibility(View.GONE);
            selectBgIv.setVisibility(View.GONE);

        }
        textTv.setText(item.getFileNameNotExt());
    }
    /**
     * Returns the first index whose id equals the given one, or -1, the same value
     * selectedPosition uses for no selection.
     */
    public int findPositionById(String id) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }
    /**
     * The range check means a position saved before the data shrank yields null instead of an
     * exception.
     */
    public ListPptTemplateItemBean getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return getItem(selectedPosition);
        }
        return null;
    }
}
