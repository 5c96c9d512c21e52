package com.zenlenia.wenshu.xzui.activity.home.document;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.manager.VipManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.manager.WorkThreadPool;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.utils.ArticleHtmlRepository;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.SDCardHelper;
import com.zenlenia.wenshu.utils.SensitivityCheckUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseAILoadActivity;
import com.zenlenia.wenshu.xzui.FlowResultShowActivity;
import com.zenlenia.wenshu.xzui.FlowResultShowActivityV2;
import com.zenlenia.wenshu.xzui.activity.home.DocCopyWritingActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;

import app.callback.ResultCodeListener;

import java.util.ArrayList;

import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.EasyFloat;

/**
 * 文档专用详情页
 */
public class WordDetailActivity extends BaseAILoadActivity {

    private TextView titleView;
    private TextView contentView;
    private LinearLayout contentLayout;
    private LinearLayout adLayout;
    private NestedScrollView scrollView;

    private View backView;
    private View exportView;
    private View copyView;
    private View adView;

    private String docId;
    private String sourceText;

    private static final String MENU_TAG = "wordProcessMenu";

    private void bindViews(View v) {
        titleView = v.findViewById(R.id.tv_title);
        contentLayout = v.findViewById(R.id.ll);
        contentView = v.findViewById(R.id.tv_content);
        adLayout = v.findViewById(R.id.ll_ad);
        scrollView = v.findViewById(R.id.ns);

        backView = v.findViewById(R.id.iv_back);
        exportView = v.findViewById(R.id.lin_export_doc);
        copyView = v.findViewById(R.id.lin_copy);
        adView = v.findViewById(R.id.ll_ad);

        backView.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        exportView.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        copyView.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        v.findViewById(R.id.lin_process).setOnClickListener(view -> {
            showProcessMenu();
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        v.findViewById(R.id.lin_imitate).setOnClickListener(view -> {
            openCopyWriting();
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        adView.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_word_detail;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, true);
        RxBus.get().register(this);
        if (!StringUtil.isEmpty(getIntent().getStringExtra("title"))) {
            titleView.setText(getIntent().getStringExtra("title"));
            titleView.setSelected(true);
        }
        docId = getIntent().getStringExtra("docId");
        String html = getIntent().getStringExtra("html");
        if (!StringUtil.isEmpty(html)) {
            contentView.setText(Html.fromHtml(html));
        } else {
            loadDocument();
        }
        scrollView.setOnTouchListener((View v, MotionEvent event) -> {
            if (UserProfile.getInstance().isLoggedIn()) {
                if (VipStatusChecker.getInstance().isVip()) {
                    return false;
                }
                showToast("请开通会员再翻阅");
                return true;
            }
            goLogin();
            return true;
        });
        refreshAdVisibility();
    }

    private void loadDocument() {
        if (StringUtil.isEmpty(docId)) {
            return;
        }
        showLoading("");
        ArticleHtmlRepository.getInstance().load(docId, html -> {
            hideLoading();
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (StringUtil.isEmpty(html)) {
                showToast("");
                return;
            }
            contentView.setText(Html.fromHtml(html));
        });
    }

    private void refreshAdVisibility() {
        if (!UserProfile.getInstance().isLoggedIn()) {
            contentLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.VISIBLE);
            goLogin();
            return;
        }
        if (VipStatusChecker.getInstance().isVip()) {
            contentLayout.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        if (event.type.equals("vip")) {
            refreshAdVisibility();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserProfile.getInstance().isLoggedIn()) {
            VipManager.getInstance(this).checkVip("", null);
        }
        refreshAdVisibility();
    }

    //点击事件
    private void handleClick(View v) {
        if (v.getId() != R.id.iv_back && !Utils.ensureLogin(this)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.lin_export_doc) {
            exportTxt();
        } else if (id == R.id.lin_copy) {
            if (StringUtil.isEmpty(contentView.getText().toString())) {
                showToast("");
                return;
            }
            ClipboardHelper.getInstance(this).copyWithPermission(this, contentView.getText().toString());
        } else if (id == R.id.ll_ad) {
            if (!UserProfile.getInstance().isLoggedIn()) {
                contentLayout.setVisibility(View.GONE);
                adLayout.setVisibility(View.VISIBLE);
                goLogin();
                return;
            }
            startActivity(new Intent(this, ChargeActivity.class));
        }
    }

    final void launchFlowResult(boolean isSecProduce) {
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.content = sourceText;
        paramsInfos.promptId = "215";
        paramsInfos.changeType = "2";
        paramsInfos.isSecProduce = isSecProduce;
        paramsInfos.intensity = 1;
        FlowResultShowActivity.start(this, "1019", paramsInfos);
    }

    private void checkSensitivity(boolean isSecProduce, String prompt) {
        SensitivityCheckUtils.sensitivityCheck(this, prompt, new TextCheckCallback(this, isSecProduce));
    }

    private void goLogin() {
        Utils.goLogin(this);
    }

    private void requestProcess(boolean isSecProduce, String prompt) {
        Utils.writeRequestHelp(WordDetailActivity.this, 3, new ResultCodeListener() {
            @Override
            public void onFailure(int failureCode) {
                hideLoading();
                switch (failureCode) {
                    case 3:
                        showToastRes(R.string.today_trial_procedure);
                        break;
                    case 5:
                        showToastRes(R.string.trial_procedure);
                        startActivity(new Intent(WordDetailActivity.this, ChargeActivity.class));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSuccess(int successCode) {
                checkSensitivity(isSecProduce, prompt);
            }
        });
    }

    private void openProcessedText(String optimizeOption, String prompt) {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        if (optimizeOption.equals("")) {
            sourceText = prompt;
            requestProcess(false, prompt);
            return;
        }
        Intent intent = new Intent(WordDetailActivity.this, FlowResultShowActivityV2.class);
        intent.putExtra("result", prompt);
        intent.putExtra("optimizeOption", optimizeOption);
        startActivity(intent);
    }

    private void exportTxt() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> message = new ArrayList<>();
            message.add("存储权限用于txt文档到本地sd卡");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, message, permissions);
            return;
        }
        showLoading("");
        WorkThreadPool.getInstance().execute(() -> {
            StringBuffer content = new StringBuffer();
            content.append(contentView.getText().toString());
            String filePath = CommonConfig.getWorksPath() + titleView.getText().toString() + System.currentTimeMillis() + ".txt";
            FileUtil.saveFile(filePath, content.toString(), false);
            post(() -> {
                hideLoading();
                Utils.showTip(WordDetailActivity.this, "成功下载，保存路径：" + filePath.replace(SDCardHelper.getExternalStorageDirectory(), ""), "", "", null);
            });
        });
    }

    private void showProcessMenu() {
        try {
            EasyFloat.dismiss(MENU_TAG);
        } catch (Exception ignored) {
        }
        final String prompt = contentView.getText().toString();
        if (StringUtil.isEmpty(prompt)) {
            showToast("暂无可加工的文本内容");
            return;
        }
        int y = contentLayout.findViewById(R.id.lin_process).getHeight() + 198;
        EasyFloat.with(this)
                .setLayout(R.layout.custom_floating_window_3items, view -> {
                    view.findViewById(R.id.tv_rewrite).setOnClickListener(v1 -> {
                        EasyFloat.dismiss(MENU_TAG);
                        openProcessedText("", prompt);
                        GravityEngineAutoTrackHelper.trackViewOnClick(v1);
                    });
                    view.findViewById(R.id.tv_shorten).setOnClickListener(v1 -> {
                        EasyFloat.dismiss(MENU_TAG);
                        openProcessedText("文章缩写", prompt);
                        GravityEngineAutoTrackHelper.trackViewOnClick(v1);
                    });
                    view.findViewById(R.id.tv_expand).setOnClickListener(v1 -> {
                        EasyFloat.dismiss(MENU_TAG);
                        openProcessedText("文章扩写", prompt);
                        GravityEngineAutoTrackHelper.trackViewOnClick(v1);
                    });
                })
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, -y)
                .setSidePattern(SidePattern.BOTTOM)
                .setDragEnable(false)
                .setTag(MENU_TAG)
                .show();
    }

    private void openCopyWriting() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        String prompt = contentView.getText().toString();
        Intent intent = new Intent(this, DocCopyWritingActivity.class);
        if (!StringUtil.isEmpty(prompt)) {
            intent.putExtra("referenceText", prompt);
        }
        intent.putExtra("tag", "");
        startActivity(intent);
    }
}
