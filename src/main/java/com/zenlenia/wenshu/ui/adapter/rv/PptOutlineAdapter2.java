package com.zenlenia.wenshu.ui.adapter.rv;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.baseutils.widget.ClearEditText;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.PptOutlineItemBean;
import com.zenlenia.wenshu.ui.adapter.rv.OutlineAdapter.OnEditListener;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;
import com.zenlenia.wenshu.utils.PptOutlineContentHelper;
import com.zenlenia.wenshu.utils.StringUtil;

import java.util.ArrayList;

/**
 * PPT 大纲列表。
 * 1. item 布局使用 item_ppt_outline_sub_chapter，承载标题与二级「m_desc_tv」描述；
 * 2. 点击弹出 dialog_retitle 编辑对话框；
 * 3. 通过 {@link OnEditListener} 向外通知「是否已有编辑」。
 */
public class PptOutlineAdapter2 extends BaseQuickAdapter<PptOutlineItemBean, PptOutlineAdapter2.PptOutlineViewHolder>  {

    private OnEditListener onEditListener;

    private boolean edited = false;

    private final boolean allowEmptyPlaceholder;

    public PptOutlineAdapter2(OnEditListener onEditListener, boolean allowEmptyPlaceholder) {
        super(R.layout.item_ppt_outline_sub_chapter);
        this.allowEmptyPlaceholder = allowEmptyPlaceholder;
        addChildClickViewIds(R.id.iv_edit_3);
        this.onEditListener = onEditListener;
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    public OnEditListener getOnEditListener() {
        return onEditListener;
    }

    @Override
    protected void convert(@NonNull PptOutlineViewHolder holder, PptOutlineItemBean item) {
        final int position = getItemPosition(item);
        holder.titleView.setText(item.getTitle());
        holder.pointIcon.setImageResource(R.mipmap.icon_point_outline_3);

        if (PptOutlineContentHelper.shouldShow(allowEmptyPlaceholder, item)) {
            holder.descView.setVisibility(View.VISIBLE);
            String content = PptOutlineContentHelper.getContent(item);
            String hint = "";
            if (content.trim().isEmpty()) {
                content = "";
            }
            holder.descView.setText(content);
            holder.descView.setHint(hint);
        } else {
            holder.descView.setVisibility(View.GONE);
            holder.descView.setText("");
            holder.descView.setHint("");
        }

        holder.titleView.setOnClickListener(view -> {
            showEditDialog(position, item.getLevel());
            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
        });

        holder.descView.setOnClickListener(view -> {
            showEditDialog(position, item.getLevel() + 1);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 弹出编辑对话框。level == 4 时编辑该条的标题；否则编辑其下第一个子项的标题（没有子项时新建一个 level 5 的子项）。
     * 编辑后置 edited 标志并通知 onEditListener，只更新对应 item。
     */
    private void showEditDialog(final int position, final int level) {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder<>(getContext());
        builder.setLayout(R.layout.dialog_retitle)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.cancel_tv, (dialog, view) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.submit_tv, (dialog, view) -> {
                    ClearEditText editText = (ClearEditText) builder.findViewById(R.id.input_cet);
                    String text = editText.getText().toString();
                    if (StringUtil.isEmpty(text.trim())) {
                        ToastUtils.showToast(getContext(), "");
                        return;
                    }

                    if (level == 4) {
                        getItem(position).setTitle(text);
                    } else {
                        if (getItem(position).getChildren() == null || getItem(position).getChildren().isEmpty()) {
                            getItem(position).setChildren(new ArrayList<>());
                            PptOutlineItemBean pptOutlineItemBean = new PptOutlineItemBean();
                            pptOutlineItemBean.setLevel(5);
                            getItem(position).getChildren().add(pptOutlineItemBean);
                        }
                        getItem(position).getChildren().get(0).setTitle(text);
                    }
                    // 局部刷新避免重建整个列表
                    setData(position, getItem(position));
                    edited = true;
                    if (onEditListener != null) {
                        onEditListener.onEditChanged(true);
                    }

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });

        ClearEditText editText = (ClearEditText) builder.findViewById(R.id.input_cet);
        if (level == 4) {
            editText.setText(getData().get(position).getTitle());
        } else if (getData().get(position).getChildren() != null && !getData().get(position).getChildren().isEmpty()) {
            editText.setText(getData().get(position).getChildren().get(0).getTitle());
        } else {
            editText.setText("");
        }

        builder.show();
    }

    static class PptOutlineViewHolder extends BaseViewHolder {
        public final TextView titleView;
        public final TextView descView;
        public final ImageView pointIcon;

        public PptOutlineViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_content);
            descView = itemView.findViewById(R.id.m_desc_tv);
            pointIcon = itemView.findViewById(R.id.iv_point);
        }
    }
}
