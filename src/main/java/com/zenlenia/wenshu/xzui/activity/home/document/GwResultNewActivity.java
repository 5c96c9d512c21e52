package com.zenlenia.wenshu.xzui.activity.home.document;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.AppDatabase;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.HistoryRecords;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseAILoadActivity;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

public class GwResultNewActivity extends BaseAILoadActivity {

    // ===== 数据相关变量 =====
    private String resultContent = "";
    private String inputStr = "";
    private String fromPage = "";
    private String reasonText = "";

    // ===== 状态相关变量 =====
    private boolean thinkExpanded = false;
    private boolean isThinking = false;

    // ===== 历史记录相关变量 =====
    private final List<HistoryItem> historyList = new ArrayList<>();
    private int historyIndex = -1;

    // ===== 控件引用 =====
    private ImageView backButton;
    private TextView titleText;
    private TextView aiHintText;
    private ImageView thinkFoldIcon;
    private ProgressBar loadingBar;
    private TextView thinkContentText;
    private View dividerLine;
    private TextView contentText;
    private LinearLayout assistantToolBar;

    private View rewindButton;
    private View restoreButton;
    private View continueOptimizeButton;
    private View exportButton;
    private View saveButton;
    private View copyAllButton;
    private TextView wordCountText;

    /*-----------------生命周期及初始化------------------*/

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gw_result_new;
    }

    private void bindViews(View v) {
        backButton = v.findViewById(R.id.iv_back);
        titleText = v.findViewById(R.id.tv_result_title);
        aiHintText = v.findViewById(R.id.tv_ai_hint);
        thinkFoldIcon = v.findViewById(R.id.iv_think_fold);
        loadingBar = v.findViewById(R.id.pb_loading);
        thinkContentText = v.findViewById(R.id.tv_think_content);
        dividerLine = v.findViewById(R.id.divider_line);
        contentText = v.findViewById(R.id.tv_result_content);


        assistantToolBar = v.findViewById(R.id.assistant_tool_bar);
        rewindButton = v.findViewById(R.id.btn_rewind);
        restoreButton = v.findViewById(R.id.btn_restore);
        continueOptimizeButton = v.findViewById(R.id.btn_continue_optimize);
        exportButton = v.findViewById(R.id.btn_export);
        saveButton = v.findViewById(R.id.btn_save);
        copyAllButton = v.findViewById(R.id.btn_copy_all);

        wordCountText = v.findViewById(R.id.tv_word_count);

        // 返回按钮
        backButton.setOnClickListener(view -> {
            onToolClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        // 思考折叠
        thinkFoldIcon.setOnClickListener(view -> {
            onToolClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        //导出
        exportButton.setOnClickListener(view -> {
            onToolClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        //保存
        saveButton.setOnClickListener(view -> {
            onToolClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        //复制全部
        copyAllButton.setOnClickListener(view -> {
            onToolClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        //回溯
        rewindButton.setOnClickListener(view -> {
            onToolClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        //恢复
        restoreButton.setOnClickListener(view -> {
            onToolClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        //继续优化
        continueOptimizeButton.setOnClickListener(view -> {
            onToolClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 刷新UI。
     */
    private void refreshUi() {
        // 设置结果内容
        contentText.setText(resultContent);
        wordCountText.setText(resultContent.length() + "");
        // 保存到历史记录
        saveRecord();
        // 设置思考内容
        if (isThinking && !StringUtil.isEmpty(reasonText)) {
            thinkFoldIcon.setVisibility(View.VISIBLE);
            thinkContentText.setText(reasonText);
        } else {
            thinkFoldIcon.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        }
        loadingBar.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, true);

        // 获取传递参数
        if (!StringUtil.isEmpty(getIntent().getStringExtra("resultStr"))) {
            this.resultContent = getIntent().getStringExtra("resultStr");
        }
        if (!StringUtil.isEmpty(getIntent().getStringExtra("inputStr"))) {
            this.inputStr = getIntent().getStringExtra("inputStr");
        }
        fromPage = getIntent().getStringExtra("fromPage") != null ? getIntent().getStringExtra("fromPage") : "write";

        refreshUi();
    }

    /**
     * 页面恢复时隐藏工具栏。
     */
    @Override
    protected void onResume() {
        super.onResume();
        setToolBarVisible(false);
    }

    /**
     * 设置工具栏是否可见。
     */
    public void setToolBarVisible(boolean show) {
        assistantToolBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /*-----------------状态控制------------------*/

    /**
     * 显示加载状态。
     */
    public void showLoading() {
        isThinking = true;
        titleText.setText("");
        titleText.setTextColor(0xFF333333);
        aiHintText.setVisibility(View.GONE);
        thinkFoldIcon.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
        contentText.setText("");
        wordCountText.setText("");
    }

    /**
     * 设置结果内容。
     */
    public void setResult(String gwStr, String thinkStr) {
        this.reasonText = thinkStr;
        this.resultContent = gwStr;
        titleText.setText("");
        titleText.setTextColor(0xFFF7343A);
        aiHintText.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);

        if (!StringUtil.isEmpty(reasonText)) {
            thinkContentText.setText(reasonText);
            thinkContentText.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            thinkFoldIcon.setVisibility(View.VISIBLE);
        }

        contentText.setText(gwStr);
        wordCountText.setText(gwStr.length() + "");
        pushHistory();
    }

    /**
     * 历史记录入栈。
     */
    public void pushHistory() {
        if (StringUtil.isEmpty(resultContent)) {
            return;
        }

        if (historyIndex >= 0 && historyIndex < historyList.size() - 1) {
            historyList.subList(historyIndex + 1, historyList.size()).clear();
        }

        HistoryItem item = new HistoryItem(reasonText, resultContent);
        if (historyList.isEmpty() || !item.content.equals(historyList.get(historyList.size() - 1).content)) {
            historyList.add(item);
        }

        historyIndex = historyList.size() - 1;
        updateNavButtons();
    }

    /**
     * 更新导航按钮可用状态。
     */
    private void updateNavButtons() {
        setNavEnabled(historyIndex > 0, historyIndex >= 0 && historyIndex < historyList.size() - 1);
        setToolBarVisible(!historyList.isEmpty());
    }

    /**
     * 恢复或回溯到指定历史记录。
     */
    private void navigateHistory(int offset) {
        int newIndex = historyIndex + offset;
        if (newIndex < 0 || newIndex >= historyList.size()) {
            return;
        }

        historyIndex = newIndex;
        HistoryItem item = historyList.get(newIndex);
        reasonText = item.reason;
        resultContent = item.content;

        titleText.setText("");
        titleText.setTextColor(0xFFF7343A);
        aiHintText.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);

        if (!StringUtil.isEmpty(reasonText)) {
            thinkContentText.setText(reasonText);
            thinkContentText.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            thinkFoldIcon.setVisibility(View.VISIBLE);
        } else {
            thinkContentText.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
            thinkFoldIcon.setVisibility(View.GONE);
        }

        contentText.setText(resultContent);
        wordCountText.setText(resultContent.length() + "");

        updateNavButtons();
    }

    /**
     * 切换思考内容的折叠状态。
     */
    private void toggleThink() {
        thinkExpanded = !thinkExpanded;
        if (thinkExpanded) {
            thinkContentText.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            thinkFoldIcon.setRotation(180);
        } else {
            thinkContentText.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
            thinkFoldIcon.setRotation(0);
        }
    }

    /*-----------------导航按钮------------------*/

    /**
     * 设置导航按钮（回溯/恢复）的可用状态及透明度。
     *
     * @param canRewind  是否可以点击"回溯"按钮
     * @param canRestore 是否可以点击"恢复"按钮
     */
    public void setNavEnabled(boolean canRewind, boolean canRestore) {
        rewindButton.setAlpha(canRewind ? 1.0f : 0.45f);
        rewindButton.setEnabled(canRewind);
        restoreButton.setAlpha(canRestore ? 1.0f : 0.45f);
        restoreButton.setEnabled(canRestore);
    }

    /*-----------------事件处理------------------*/

    /**
     * 通用工具栏点击事件分发。
     */
    private void onToolClick(View v) {
        if (v.getId() != R.id.iv_back && !Utils.ensureLogin(this)) return;
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_think_fold:
                toggleThink();
                break;
            case R.id.btn_export:
                exportText();
                break;
            case R.id.btn_save:
                saveRecord();
                break;
            case R.id.btn_copy_all:
                copyAll();
                break;
            case R.id.btn_rewind:
                navigateHistory(-1);
                break;
            case R.id.btn_restore:
                navigateHistory(1);
                break;
            case R.id.btn_continue_optimize:
                showOptimizeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 导出当前文本内容为txt文件并分享。
     */
    private void exportText() {
        if (!Utils.ensureLogin(this)) return;
        if (!VipStatusChecker.getInstance().isVip()) {
            Utils.goCharge(this);
            return;
        }
        if (StringUtil.isEmpty(contentText.getText().toString())) {
            ToastUtils.showToast(this, "");
            return;
        }
        String fileName = System.currentTimeMillis() + ".txt";
        FileWriter writer = null;
        try {
            File f = new File(getExternalCacheDir(), fileName);
            writer = new FileWriter(f);
            writer.write(contentText.getText().toString());
            writer.close();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent share = Intent.createChooser(intent, "");
            startActivity(share);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(this, "");
        }
    }

    /**
     * 保存当前文本到本地历史记录数据库。
     */
    private void saveRecord() {
        if (StringUtil.isEmpty(contentText.getText().toString())) {
            ToastUtils.showToast(this, "");
            return;
        }
        HistoryRecords historyRecords = new HistoryRecords();
        historyRecords.record = contentText.getText().toString();
        AppDatabase.getHistoryRecordsDao().insert(historyRecords);
        ToastUtils.showToast(this, "");
    }

    /**
     * 复制全部文本到剪贴板。
     */
    private void copyAll() {
        if (!Utils.ensureLogin(this)) return;
        if (!VipStatusChecker.getInstance().isVip()) {
            Utils.goCharge(this);
            return;
        }
        if (!StringUtil.isEmpty(contentText.getText().toString())) {
            ClipboardHelper.getInstance(this).copyWithPermission(this, contentText.getText().toString());
        } else {
            ToastUtils.showToast(this, "");
        }
    }

    /**
     * 显示优化方式的选择弹窗。
     */
    private void showOptimizeDialog() {
        String[] options = new String[]{"", "", "", "", ""};
        new AlertDialog.Builder(this)
                .setTitle("请选择优化方式")
                .setItems(options, (dialog1, which) -> {
                    optimizeText(options[which]);
                    GravityEngineAutoTrackHelper.trackDialog(dialog1, which);
                })
                .setNegativeButton("", null)
                .show();
    }

    /**
     * 触发对文本的优化操作（需登录）。
     */
    private void optimizeText(String type) {
        if (!Utils.ensureLogin(this)) return;
        if (LoginManager.getInstance().tryAutoLogin(this)) return;
        if (!UserProfile.getInstance().isLoggedIn()) {
            Utils.goLogin(this);
            return;
        }
        ToastUtils.showToast(this, "" + type + "");
    }

    /*-----------------内部类------------------*/

    /**
     * 文档改写结果的历史记录项。
     */
    private static class HistoryItem {
        /** 该次生成的推理/思考文本。 */
        final String reason;
        /** 该次生成的正文内容。 */
        final String content;

        HistoryItem(String reason, String content) {
            this.reason = reason == null ? "" : reason;
            this.content = content == null ? "" : content;
        }
    }
}
