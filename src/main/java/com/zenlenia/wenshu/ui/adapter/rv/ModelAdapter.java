package com.zenlenia.wenshu.ui.adapter.rv;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.ModelBean;

/**
 * 模型列表适配器
 */
public class ModelAdapter extends BaseQuickAdapter<ModelBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected before any call. -1 means no selection.
     */
    private int selectedPosition = 0;
    private OnModelSelectedListener selectionListener;

    public ModelAdapter() {
        super(R.layout.item_model);
    }

    @NonNull
    private StringAdapter createTagAdapter(ModelBean modelBean) {
        // A new tag adapter is built on every bind, so the tags always match the bound model.
        StringAdapter adapter = new StringAdapter(getContext(), R.layout.item_model_introduce);
        adapter.setItems(modelBean.getTags());
        return adapter;
    }

    /**
     * Passing the current position does nothing. Otherwise only the old row (unless it was -1) and
     * the new row are redrawn, not the whole list.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition == position) return;
        int lastSelectedPosition = selectedPosition;
        selectedPosition = position;
        if (lastSelectedPosition != -1) {
            notifyItemChanged(lastSelectedPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    public void setOnModelSelectedListener(OnModelSelectedListener listener) {
        selectionListener = listener;
    }

    public ModelBean getSelectedModel() {
        // Returns null for -1, for a position past the end, or when the list is empty.
        if (selectedPosition < 0 || selectedPosition >= getData().size()) return null;
        return getData().get(selectedPosition);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModelBean modelBean) {
        holder.setText(R.id.tvName, modelBean.getPlateName());
        ImageView ivLogo = holder.getView(R.id.ivLogo);
        // These two plate names use bundled icons. Every other model loads its iconUrl.
        if ("文书岛-公文专精版".equals(modelBean.getPlateName())) {
            Glide.with(getContext())
                    .load(R.mipmap.icon_model_gwzj)
                    .into(ivLogo);
        } else if ("文书岛-通用标准版".equals(modelBean.getPlateName())) {
            Glide.with(getContext())
                    .load(R.mipmap.icon_model_tybz)
                    .into(ivLogo);
        } else {
            //设置图标
            Glide.with(getContext())
                    .load(modelBean.getIconUrl())
                    .into(ivLogo);
        }

        //设置标签列表
        RecyclerView rvModelTag = holder.getView(R.id.rvModelTag);
        rvModelTag.setAdapter(createTagAdapter(modelBean));

        //注册标签点击事件
        rvModelTag.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (selectionListener != null) {
                    // The position is looked up from the bean at touch time, so it stays correct
                    // after rows shift.
                    selectionListener.onModelSelected(getItemPosition(modelBean));
                }
            }
            return false;
        });

        //选中状态切换
        View ivCheckBox = holder.getView(R.id.ivCheckBox);
        View clSelected = holder.getView(R.id.clSelected);
        // The checkbox and the row background share one selected state, true only for
        // selectedPosition.
        ivCheckBox.setSelected(getItemPosition(modelBean) == selectedPosition);
        clSelected.setSelected(getItemPosition(modelBean) == selectedPosition);
    }

    public interface OnModelSelectedListener {
        void onModelSelected(int position);
    }

}
