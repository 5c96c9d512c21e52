package com.zenlenia.wenshu.ui.adapter.rv;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.baseutils.widget.ClearEditText;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.PptOutlineItemBean;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;
import com.zenlenia.wenshu.utils.StringUtil;
import logging.Logger2;

/**
 * Top-level outline rows. A row with children shows them in a nested PptOutlineAdapter2 list, and
 * edits made there are reported through the same editListener.
 */
public class OutlineAdapter extends BaseQuickAdapter<PptOutlineItemBean, OutlineAdapter.OutlineViewHolder> {

    private final boolean allowEmptyPlaceholder;
    OnEditListener editListener;
    private boolean changed = false;

    public OutlineAdapter(OnEditListener onEditListener, boolean allowEmptyPlaceholder) {
        super(R.layout.item_ppt_outline_chapter);
        this.allowEmptyPlaceholder = allowEmptyPlaceholder;
        this.addChildClickViewIds(R.id.iv_edit_2);
        this.editListener = onEditListener;
    }

    /**
     * Menu for one child row. position indexes mAdapter, the nested child adapter, not this
     * adapter.
     */
    private void showItemMenuDialog(int position, PptOutlineAdapter2 mAdapter) {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder<>(getContext());
        builder.setLayout(R.layout.dialog_outline_edit)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false);
        TextView addUnDrawItem = (TextView) builder.findViewById(R.id.tv_add_item);
        addUnDrawItem.setVisibility(View.GONE);
        //插入事件
        builder.setOnClickListener(R.id.tv_add, (dialog, itemView) -> {
            Logger2.d("position1===  " + position);
            // The cap counts children before inserting, so an insert never leaves more than 4.
            if (mAdapter.getData().size() >= 4) {
                ToastUtils.showToast(getContext(), "最多添加 4 个正文小标题");
                return;
            }
            // A new item goes right after the tapped row. When the tapped row is last, position +
            // 1 equals the size, so the item is appended instead.
            if ((position + 1) < mAdapter.getData().size()) {
                PptOutlineItemBean itemBean = new PptOutlineItemBean();
                itemBean.setLevel(4);
                mAdapter.addData(position + 1, itemBean);
            } else {
                PptOutlineItemBean itemBean = new PptOutlineItemBean();
                itemBean.setLevel(4);
                mAdapter.addData(itemBean);
            }
            // The change is flagged before the dialog closes, so the listener hears of it even if
            // the dismiss fails.
            markChanged();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                Logger2.d("tv_add" + mAdapter.getData().get(i));

            }
            if (dialog != null) {
                dialog.dismiss();
            }
            mAdapter.notifyDataSetChanged();
        });
        //删除事件
        builder.setOnClickListener(R.id.tv_delete, (dialog, itemView) -> {
            Logger2.d("position3===  " + position);
            // Delete has no lower bound, so the last remaining child can be removed.
            mAdapter.removeAt(position);
            markChanged();
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        builder.setOnClickListener(R.id.iv_close, (dialog, itemView) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Once set, the flag is never cleared here. The listener receives true on every edit.
     */
    private void markChanged() {
        changed = true;
        if (editListener != null) editListener.onEditChanged(true);
    }

    /**
     * Rename dialog for the top-level row at position. The field starts with the current title.
     */
    private void showRetitleDialog(int position) {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder<>(getContext());
        builder.setLayout(R.layout.dialog_retitle)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.cancel_tv, (dialog, itemView) -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.submit_tv, (dialog, itemView) -> {
                    ClearEditText editText = (ClearEditText) builder.findViewById(R.id.input_cet);
                    String title = editText.getText().toString();
                    // Empty and whitespace-only input is rejected with a toast, and the dialog
                    // stays open.
                    if (StringUtil.isEmpty(title.trim())) {
                        ToastUtils.showToast(getContext(), "请输入内容");
                        return;
                    }
                    // The title is stored as typed, with any surrounding spaces kept.
                    getItem(position).setTitle(title);
                    setData(position, getItem(position));
                    markChanged();
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                });
        ClearEditText editText = (ClearEditText) builder.findViewById(R.id.input_cet);
        editText.setText(getData().get(position).getTitle());
        builder.show();

    }

    public interface OnEditListener {
        void onEditChanged(boolean changed);
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.editListener = onEditListener;
    }

    public OnEditListener getOnEditListener() {
        return editListener;
    }

    /**
     * Binds one top-level row. Level 3 uses one point icon, and every other level uses the other.
     */
    @Override
    protected void convert(@NonNull OutlineViewHolder holder, PptOutlineItemBean item) {

        // The title click handler below keeps this index from bind time.
        int position = getItemPosition(item);
        holder.titleView.setText(item.getTitle());
        if (item.getLevel() == 3) {
            holder.pointIcon.setImageResource(R.mipmap.icon_point_outline_2);
        } else {
            holder.pointIcon.setImageResource(R.mipmap.icon_point_outline_3);
        }

        // With null or empty children, the nested list is hidden.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            holder.childList.setVisibility(View.VISIBLE);
            // A new child adapter is built on every bind. It shares editListener and
            // allowEmptyPlaceholder with this adapter.
            PptOutlineAdapter2 adapter = new PptOutlineAdapter2(editListener, allowEmptyPlaceholder);
            adapter.setList(item.getChildren());

            holder.childList.setAdapter(adapter);
            holder.childList.setLayoutManager(new LinearLayoutManager(getContext()));


            // position1 is the tapped row's index inside the child adapter.
            adapter.setOnItemChildClickListener((adapter1, view, position1) -> showItemMenuDialog(position1, adapter));
        } else {
            holder.childList.setVisibility(View.GONE);
        }

        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRetitleDialog(position);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    static class OutlineViewHolder extends BaseViewHolder {
        public final TextView titleView;
        public final ImageView pointIcon;
        public final RecyclerView childList;


        public OutlineViewHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_content);
            pointIcon = view.findViewById(R.id.iv_point);
            childList = view.findViewById(R.id.recycler_view);
        }
    }
}
