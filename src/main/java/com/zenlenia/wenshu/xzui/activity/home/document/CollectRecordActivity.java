package com.zenlenia.wenshu.xzui.activity.home.document;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.WritingCollectUtils;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.rv.CollectRecordAdapter;
import com.zenlenia.wenshu.ui.dialog.EditContentDialog;

import java.util.ArrayList;
import java.util.List;

public class CollectRecordActivity extends BaseActivity {

    private ImageView backView;
    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;

    CollectRecordAdapter adapter;

    List<String> instructions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_record;
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_collect_list);
        emptyLayout = findViewById(R.id.ll_empty);
    }

    @Override
    protected void initView() {
        bindViews();

        setSystemBarStyle(true, true, false);

        backView.setOnClickListener(v -> {
            finish();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        // 读取收藏的指令列表
        instructions = WritingCollectUtils.getInstructionList();

        setupList();

        refreshEmptyState();
    }

    private void setupList() {
        adapter = new CollectRecordAdapter(this);
        adapter.setItems(instructions);

        // 点击列表项：返回选中指令
        adapter.setOnItemClickListener((view, view1, position) -> {
            String selected = adapter.getItem(position);
            if (!StringUtil.isEmpty(selected)) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("selected_instruction", selected);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });

        // 点击取消收藏按钮：确认弹窗 -> 移除 -> 刷新
        adapter.setOnItemChildClickListener(R.id.iv_collect, (view, view1, position) -> {
            // Rejects positions that no longer fall inside the current list.
            if (position < 0 || position >= instructions.size()) {
                return;
            }
            // The string is captured rather than the index, so confirming removes the first equal
            // entry by value.
            String instruction = instructions.get(position);
            Utils.showTip(this, "确定要取消收藏该指令吗？", "取消", "确定", new ItemClickListener() {
                @Override
                public void onItemsClick(int positionDialogInfo) {
                    if (positionDialogInfo == 1) {
                        instructions.remove(instruction);
                        WritingCollectUtils.saveInstructionList(instructions);
                        // Removal can empty the list, so the empty state is refreshed after the
                        // adapter update.
                        adapter.setItems(instructions);
                        refreshEmptyState();
                    }
                }
            });
        });

        //编辑指令
        adapter.setOnItemChildClickListener(R.id.iv_edit, (view, view1, position) -> {
            if (position < 0 || position >= instructions.size()) {
                return;
            }
            String instruction = instructions.get(position);
            EditContentDialog editContentDialog = new EditContentDialog(this,instruction);
            editContentDialog.setConfirmListener(newContent -> {
                // Compares the new text against trimmed existing entries, skipping the edited
                // slot; a match shows a toast and keeps the old text.
                for (int i = 0; i < instructions.size(); i++) {
                    if (i != position && newContent.equals(instructions.get(i).trim())) {
                        ToastUtils.showToast(this,"该指令已收藏");
                        return;
                    }
                }

                // The count is unchanged, so there is no need to refresh the empty state here.
                instructions.set(position,newContent);
                WritingCollectUtils.saveInstructionList(instructions);
                adapter.setItems(instructions);
            });
            editContentDialog.show();
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 刷新空状态：列表为空显示空布局，否则显示列表
     */
    final void refreshEmptyState() {
        // Must run after every change of instructions, because the view only reflects the list at
        // call time.
        if (instructions.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到页面重新读取最新数据
        instructions = WritingCollectUtils.getInstructionList();
        // adapter is null until setupList has run.
        if (adapter != null) {
            adapter.setItems(instructions);
        }
        refreshEmptyState();
    }
}
