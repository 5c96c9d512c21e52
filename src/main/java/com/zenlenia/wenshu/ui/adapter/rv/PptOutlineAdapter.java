package com.zenlenia.wenshu.ui.adapter.rv;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.baseutils.widget.ClearEditText;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.PptOutlineItemBean;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;

import java.util.ArrayList;

import logging.Logger2;

/**
 * Top-level outline list. Each row may host a nested OutlineAdapter for its children. editMode is
 * set true by any add, delete or retitle made here, and otherwise follows what a child adapter
 * reports.
 */
public class PptOutlineAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<PptOutlineItemBean, PptOutlineAdapter.OutlineViewHolder> {


    /**
     * Read in convert whenever a child adapter is built, so a change reaches only rows bound after
     * it.
     */
    private boolean allowEmptyPlaceholder;


    private boolean editMode = false; // 标记是否处于编辑状态

    public PptOutlineAdapter(boolean allowEmptyPlaceholder) {
        super(R.layout.item_ppt_outline);
        this.allowEmptyPlaceholder = allowEmptyPlaceholder;


        addChildClickViewIds(R.id.iv_edit);

    }

// 内部类为静态类

    static class OutlineViewHolder extends BaseViewHolder {
        public final TextView titleView;


        public final TextView headView;

        public final EditText tipEdit;
        public final ImageView editIcon;
        public final RecyclerView childRecycler;


        public OutlineViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            headView = itemView.findViewById(R.id.tv_head);
            tipEdit = itemView.findViewById(R.id.tv_tip);
            editIcon = itemView.findViewById(R.id.iv_edit);
            childRecycler = itemView.findViewById(R.id.recycler_view);
        }
    }


    /**
     * 子级大纲适配器的编辑状态变化监听器
     * <p>
     * 方法：
     * - void onEditChanged(boolean isEdit): 编辑状态变更回调
     */
    OutlineAdapter.OnEditListener childListener = new OutlineAdapter.OnEditListener() {
        @Override
        public void onEditChanged(boolean isEdit) {
            // Mirrors the child's state, so a child reporting false clears a flag that this
            // adapter's own dialogs set to true.
            editMode = isEdit;
        }
    };


    @Override
    protected void convert(@NonNull OutlineViewHolder holder, PptOutlineItemBean item) {
        // Resolved once per bind and captured by the title click listener below, so the retitle
        // dialog uses the row's index as of this bind.
        final int position = getItemPosition(item);

        // 首项不显示子级列表
        if (position == 0) holder.childRecycler.setVisibility(View.GONE);
        else  holder.childRecycler.setVisibility(View.VISIBLE);

        // 设置标题文本
        if (!StringUtil.isEmpty(item.getTitle()))
        {
            holder.titleView.setText(item.getTitle());

        }else {
            holder.titleView.setText("");
        }

        Logger2.log("getTvTitle" + item.getTitle());


        // A fresh child adapter is built on every bind, so child edits persist only through the
        // item's children list. The VISIBLE set here overrides the position-0 rule above, so the
        // first row still shows children if it has any.
        if (item.getChildren() != null) {

            // 子级列表

            OutlineAdapter childAdapter = new OutlineAdapter( childListener, allowEmptyPlaceholder);
            childAdapter.setList(item.getChildren());
            holder.childRecycler.setAdapter(childAdapter);
            holder.childRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            childAdapter.setOnEditListener(childListener);
            holder.childRecycler.setVisibility(View.VISIBLE);



            // The chapter dialog gets the child's own index, not this row's position.
            childAdapter.setOnItemChildClickListener((adapter, view1, position1) ->
                    showOutlineEditDialog( position1,childAdapter));

        } else {
            holder.childRecycler.setVisibility(View.GONE);
        }

        // 层级样式和编辑权限
        if (item.getLevel() == 1) {
            // Level 1 is the cover and gets no edit icon. Every other level is shown as a chapter
            // with the icon.
            holder.headView.setText("封面");
            holder.headView.setBackgroundResource(R.mipmap.bg_level_1);

            holder.editIcon.setVisibility(View.GONE);

        } else {

            holder.headView.setText("章节");
            holder.headView.setBackgroundResource(R.mipmap.bg_level_2);

            holder.editIcon.setVisibility(View.VISIBLE);
        }


        // 编辑功能:弹框输入框

        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Retitles this top-level row at the position captured above.
                showRetitleDialog(position);


                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");

            }
        });


    }


    /**
     * 显示大纲编辑对话框
     *
     * @param position 当前操作的大纲项索引位置
     * @param mAdapter 子级大纲适配器实例，用于更新数据列表
     */

    private void showOutlineEditDialog(int position, OutlineAdapter mAdapter) {

        // Back and outside taps are disabled. A toast on a rejected action leaves the sheet open,
        // and only the close button or a completed action dismisses it.
        CommonDialog.DialogBuilder dialog = new CommonDialog
                .DialogBuilder<>(getContext());
        dialog.setLayout(R.layout.dialog_outline_edit)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false);

        dialog.setOnClickListener(R.id.tv_add, (dialog1, view) -> {

                    Logger2.log("position1===  " + position);
                    // 新建逻辑并更新数据:新增一章
                    PptOutlineItemBean newChild = new PptOutlineItemBean();
                    newChild.setChildren(null);
                    // The new sibling is a level-3 chapter entry with no sub-pages.
                    newChild.setLevel(3);
                    // position + 1 == size means the clicked item is last. For example, size 5 and
                    // position 4 appends.
                    if (position + 1 < mAdapter.getData().size()) {
                        // 添加到 position 的下一个位置 （即 position+1）
                        mAdapter.addData(position + 1, newChild);
                    } else {
                        // 如果 position 是最后一个，直接添加到末尾
                        mAdapter.addData(newChild);
                    }
                    editMode = true; // 添加项目后视为状态修改
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        Logger2.log("tv_add" + mAdapter.getData().get(i));
                    }

                    if (dialog1 != null) {
                        dialog1.dismiss();
                    }

                    mAdapter.notifyDataSetChanged(); // 刷新列表

                })
                .setOnClickListener(R.id.tv_add_item, (dialog1, view) -> {


                    Logger2.log("position2===  " + position);
                    // 新建逻辑并更新数据:新增一页
                    PptOutlineItemBean item = mAdapter.getItem(position);
                    // The children list is created lazily, so an item that had none can take its
                    // first sub-page.
                    if (item.getChildren() == null) {
                        item.setChildren(new ArrayList<>());
                    }
                    // The check runs after the list exists. Starting from empty, sizes 0 to 3 pass
                    // and the fifth add is refused.
                    if (item.getChildren().size() >= 4) { // 最多 4 个子项
                        ToastUtils.showToast(getContext(), "最多添加 4 个页面小标题");
                        return;
                    }

                    PptOutlineItemBean newChild2 = new PptOutlineItemBean();
                    newChild2.setChildren(null);
                    // Sub-pages are level 4, one below the level-3 chapter entries.
                    newChild2.setLevel(4);
                    item.getChildren().add(newChild2);
                    mAdapter.setData(position, item);
                    editMode = true; // 添加项目后视为状态修改
                    if (dialog1 != null) {
                        dialog1.dismiss();
                    }

                    mAdapter.notifyDataSetChanged(); // 刷新列表


                })
                .setOnClickListener(R.id.tv_delete, (dialog1, view) -> {
                    // 删除逻辑并更新数据

                    Logger2.log("position3===  " + position);
                    // An item with a null children list is removed without the title check or the
                    // minimum-count check.
                    if (mAdapter.getItem(position).getChildren() == null) {
                        mAdapter.removeAt(position);
                        editMode = true; // 删除项目后视为状态修改
                        if (dialog1 != null) {
                            dialog1.dismiss();
                        }
                        return;
                    }
                    // After the loop below, count equals the number of entries in the child list.
                    int count = 0;
                    int titledCount = 0; // 有标题的子页面的个数
                    // Only children with a non-empty title block deletion. An item whose sub-pages
                    // are all untitled can still be removed.
                    for (PptOutlineItemBean child : mAdapter.getItem(position).getChildren()) {
                        if (StringUtil.isNotEmpty(child.getTitle())) {
                            titledCount++;
                        }
                    }
                    if (titledCount > 0) {
                        ToastUtils.showToast(getContext(), "当前内容存在下属节点，无法删除");
                        return;
                    }

                    for (PptOutlineItemBean pptTitle : mAdapter.getData()) {
                        count++;
                    }
                    // At least 3 entries must remain. With 4 entries one can be deleted, and with
                    // 3 none can.
                    if (count <= 3) {
                        ToastUtils.showToast(getContext(), "至少保留 3 个有效章节");
                        return;
                    }


                    mAdapter.removeAt(position);
                    editMode = true; // 删除项目后视为状态修改
                    if (dialog1 != null) {
                        dialog1.dismiss();
                    }

                    mAdapter.notifyDataSetChanged(); // 刷新列表

                })
                .setOnClickListener(R.id.iv_close, (dialog1, view) -> {

                    if (dialog1 != null) {
                        dialog1.dismiss();
                    }

                });

        dialog.show();

    }


    /**
     * 编辑大纲
     */
    private void showRetitleDialog(int position) {

        // Centered dialog that back or an outside tap can dismiss. Cancel closes it without
        // changing the title.
        CommonDialog.DialogBuilder dialog = new CommonDialog
                .DialogBuilder<>(getContext());

        dialog.setLayout(R.layout.dialog_retitle)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.cancel_tv, (dialog1, view) -> {

                    if (dialog1 != null) {
                        dialog1.dismiss();
                    }
                })

                .setOnClickListener(R.id.submit_tv, (dialog1, view) -> {
                    CharSequence getContent = ((ClearEditText) dialog.findViewById(R.id.input_cet)).getText();
                    String content = getContent.toString();
                    // Whitespace-only input is rejected, but an accepted title is stored
                    // untrimmed, so "  Intro " keeps its spaces.
                    if (StringUtil.isEmpty(content.trim())) {
                        ToastUtils.showToast(getContext(), "请输入内容");
                        return;
                    }

                    getItem(position).setTitle(content); // 更新数据
                    setData(position, getItem(position)); // 刷新数据
                    editMode = true; // 修改标题后视为状态修改
                    if (dialog1 != null) {
                        dialog1.dismiss();
                    }

                });
        ((ClearEditText) dialog.findViewById(R.id.input_cet)).setText(
                getData().get(position).getTitle());


        // The field was prefilled with the current title, so submitting without typing keeps the
        // old text.
        dialog.show();

    }


    /**
     * Only rows bound after this call pass the new value to their child adapters.
     */
    public void setAllowEmptyPlaceholder(boolean allow) {
        this.allowEmptyPlaceholder = allow;
    }

    /**
     * Clears the flag from outside. The dialogs in this class only ever set it to true.
     */
    public void setEditMode(boolean b) {
        this.editMode = b;
    }

    public boolean isEditMode() {
        return editMode;
    }


    public boolean getAllowEmptyPlaceholder() {
        return allowEmptyPlaceholder;
    }
}
