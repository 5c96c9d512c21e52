package com.zenlenia.wenshu.xzui.activity.home.document;

import android.Manifest;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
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
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.SDCardHelper;
import com.zenlenia.wenshu.utils.SensitivityCheckUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.FlowResultShowActivity;
import com.zenlenia.wenshu.xzui.FlowResultShowActivityV2;
import com.zenlenia.wenshu.xzui.activity.home.DocCopyWritingActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;

import app.callback.ResultCodeListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import androidx.annotation.NonNull;

import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.EasyFloat;

public class PdfPreviewActivity extends BaseActivity {

    private static final String PROCESS_MENU_TAG = "pdfProcessMenu";

    PDFView pdfView;
    ProgressBar progressBar;
    private TextView titleView;
    private String title;
    private String pdfUrl;
    private String docUrl;

    /** 记录内容 — 来自 intent html 或 docId 接口 */
    private String plainText;
    private String docId;

    private View bottomBar;
    private View maskIntercept;
    private View pdfMask;

    /** 处理菜单选中后用于改写的原文 */
    private String documentContent;

    /** 已下载到本地的 PDF 文件 */
    private File pdfFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_preview;
    }

    @Override
    protected void initView() {
        setSystemBarStyle(true, true, true);

        pdfView = findViewById(R.id.pdf_view);
        progressBar = findViewById(R.id.pdf_progress);
        titleView = findViewById(R.id.tv_title_new);

        title = getIntent().getStringExtra("title");
        pdfUrl = getIntent().getStringExtra("pdfurl");
        docUrl = getIntent().getStringExtra("docurl");

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setSelected(true);
        }

        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(view -> {
            finish();
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });

        // 蒙层拦截，按下时提示登录或开通会员
        maskIntercept = findViewById(R.id.mask_intercept);
        maskIntercept.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                promptMembership();
            }
            return true;
        });

        // 从 intent 收集 html 文本（跳转进来带过来的）
        docId = getIntent().getStringExtra("docId");
        String html = getIntent().getStringExtra("html");
        if (!TextUtils.isEmpty(html)) {
            plainText = Html.fromHtml(html).toString();
        } else {
            loadArticleText();
        }

        // 底部工具栏
        bottomBar = findViewById(R.id.ll);
        bottomBar.findViewById(R.id.lin_export_doc).setOnClickListener(v -> {
            checkVipThen(this::saveDocument);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        bottomBar.findViewById(R.id.lin_copy).setOnClickListener(v -> {
            copyContent();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        bottomBar.findViewById(R.id.lin_process).setOnClickListener(v -> {
            showProcessMenu();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        bottomBar.findViewById(R.id.lin_imitate).setOnClickListener(v -> {
            openImitate();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        if (TextUtils.isEmpty(docUrl)) {
            bottomBar.findViewById(R.id.lin_export_doc).setVisibility(View.GONE);
        }

        // PDF 蒙层 - 非会员点击跳会员页
        pdfMask = findViewById(R.id.ll_pdf_mask);
        pdfMask.setOnClickListener(v -> {
            openCharge();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        RxBus.get().register(this);

        if (TextUtils.isEmpty(pdfUrl)) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // 下载 PDF 到缓存后再加载
        downloadPdf();
    }

    private void downloadPdf() {
        progressBar.setVisibility(View.VISIBLE);
        WorkThreadPool.getInstance().execute(() -> {
            try {
                String fileName = (TextUtils.isEmpty(title) ? "document" : sanitizeFileName(title)) + ".pdf";
                pdfFile = new File(getCacheDir(), fileName);

                Response response = new OkHttpClient().newCall(new Request.Builder().url(pdfUrl).build()).execute();
                ResponseBody body = response.body();

                if (!response.isSuccessful() || body == null) {
                    post(() -> showLoadError(""));
                    return;
                }

                InputStream inputStream = body.byteStream();
                OutputStream outputStream = new FileOutputStream(pdfFile);
                byte[] buffer = new byte[8192];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();

                post(this::loadPdfFile);
            } catch (IOException e) {
                post(() -> showLoadError("" + e.getMessage()));
            }
        });
    }

    private void loadPdfFile() {
        if (pdfFile == null || !pdfFile.exists()) {
            showLoadError("");
            return;
        }

        pdfView.fromFile(pdfFile)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .onLoad(new LoadCompleteListener(this))
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        showLoadError("");
                    }
                })
                .onPageError(new OnPageErrorListener() {
                    @Override
                    public void onPageError(int page, @NonNull Throwable t) {}
                })
                .load();
    }

    private void showLoadError(String msg) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(PdfPreviewActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        RxBus.get().unregister(this);
        if (pdfView != null) {
            pdfView.recycle();
        }
        try { EasyFloat.dismiss(PROCESS_MENU_TAG); } catch (Exception ignored) {}
        super.onDestroy();
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent rxBusEvent) {
        boolean isVip = VipStatusChecker.getInstance().isVip();
        refreshVipViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserProfile.getInstance().isLoggedIn()) {
            VipManager.getInstance(this).checkVip("", null);
        }
        if (pdfFile != null && pdfFile.exists()) {
            refreshVipViews();
        }
    }

    /** 根据 VIP 状态控制 PDF 蒙层、蒙层拦截、底部操作栏的显示 */
    final void refreshVipViews() {
        boolean isVip = VipStatusChecker.getInstance().isVip();
        pdfMask.getVisibility();
        if (isVip) {
            pdfMask.setVisibility(View.GONE);
            maskIntercept.setVisibility(View.GONE);
            if (bottomBar != null) {
                bottomBar.setVisibility(View.VISIBLE);
            }
        } else {
            pdfMask.setVisibility(View.VISIBLE);
            maskIntercept.setVisibility(View.VISIBLE);
            if (bottomBar != null) {
                bottomBar.setVisibility(View.GONE);
            }
        }
    }

    private void copyFile(File src, File dst) throws IOException {
        InputStream is = new FileInputStream(src);
        OutputStream os = new FileOutputStream(dst);
        byte[] buf = new byte[8192];
        int len;
        while ((len = is.read(buf)) != -1) {
            os.write(buf, 0, len);
        }
        is.close();
        os.close();
    }

    private void promptMembership() {
        if (!UserProfile.getInstance().isLoggedIn()) {
            goLogin();
            return;
        }
        showToast("\u8bf7\u5f00\u901a\u4f1a\u5458\u518d\u7ffb\u9605");
    }

    private void openCharge() {
        if (!UserProfile.getInstance().isLoggedIn()) {
            goLogin();
            return;
        }
        startActivity(new Intent(PdfPreviewActivity.this, ChargeActivity.class));
    }

    /** 复制文档文本 */
    private void copyContent() {
        if (!Utils.ensureLogin(this)) return;
        if (!hasContent()) return;
        ClipboardHelper.getInstance(this).copyWithPermission(this, plainText);
    }

    /** 弹出处理菜单：改写 / 缩写 / 扩写 */
    private void showProcessMenu() {
        try { EasyFloat.dismiss(PROCESS_MENU_TAG); } catch (Exception ignored) {}

        if (!hasContent()) return;

        final String text = plainText != null ? plainText.toString() : "";

        int lesize = bottomBar.findViewById(R.id.lin_process).getHeight();
        EasyFloat.with(this)
                .setLayout(R.layout.custom_floating_window_3items, view -> {
                    view.findViewById(R.id.tv_rewrite).setOnClickListener(v -> {
                        EasyFloat.dismiss(PROCESS_MENU_TAG);
                        runOption("", text);
                        GravityEngineAutoTrackHelper.trackViewOnClick(v);
                    });
                    view.findViewById(R.id.tv_shorten).setOnClickListener(v -> {
                        EasyFloat.dismiss(PROCESS_MENU_TAG);
                        runOption("文章缩写", text);
                        GravityEngineAutoTrackHelper.trackViewOnClick(v);
                    });
                    view.findViewById(R.id.tv_expand).setOnClickListener(v -> {
                        EasyFloat.dismiss(PROCESS_MENU_TAG);
                        runOption("文章扩写", text);
                        GravityEngineAutoTrackHelper.trackViewOnClick(v);
                    });
                })
                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, -(lesize+198))
                .setSidePattern(SidePattern.BOTTOM)
                .setDragEnable(false)
                .setTag(PROCESS_MENU_TAG)
                .show();
    }

    /** 选项为空时走改写流程，否则带着原文跳转到对应优化页 */
    private void runOption(String optimizeOption, String text) {
        if (optimizeOption.equals("")) {
            documentContent = text;
            checkRequestQuota(false, text);
        } else {
            Intent intent = new Intent(this, FlowResultShowActivityV2.class);
            intent.putExtra("result", text);
            intent.putExtra("optimizeOption", optimizeOption);
            startActivity(intent);
        }
    }

    /** 仿写：带着参考文本跳转到仿写页 */
    private void openImitate() {
        if (!hasContent()) return;
        String text = plainText != null ? plainText.toString() : "";
        Intent intent = new Intent(PdfPreviewActivity.this, DocCopyWritingActivity.class);
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra("referenceText", text);
        }
        intent.putExtra("tag", "");
        startActivity(intent);
    }

    /** 组装改写参数并跳转结果页 */
    final void requestRewrite(boolean isSecProduce) {
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.content = documentContent;
        paramsInfos.promptId = "215";
        paramsInfos.changeType = "2";
        paramsInfos.isSecProduce = isSecProduce;
        paramsInfos.intensity = 1;
        FlowResultShowActivity.start(this, "1019", paramsInfos);
    }

    /** 校验使用次数，通过后做敏感词校验 */
    private void checkRequestQuota(boolean isSecProduce, String inputStr) {
        Utils.writeRequestHelp(this, 3, new ResultCodeListener() {
            @Override
            public void onSuccess(int requestCode) {
                checkSensitivity(isSecProduce, inputStr);
            }

            @Override
            public void onFailure(int requestCode) {
                hideLoading();
                switch (requestCode) {
                    case 5:
                        showToast(R.string.trial_procedure);
                        startActivity(new Intent(PdfPreviewActivity.this, ChargeActivity.class));
                        break;
                    case 3:
                        showToast(R.string.today_trial_procedure);
                        break;
                }
            }
        });
    }

    /** 敏感词校验 — 复用 SensitivityCheckUtils */
    private void checkSensitivity(boolean isSecProduce, final String inputStr) {
        SensitivityCheckUtils.sensitivityCheck(this, inputStr, new SensitivityCallback(this, isSecProduce));
    }

    /** 通过 docId 加载文档文本 */
    private void loadArticleText() {
        if (!StringUtil.isEmpty(docId)) {
            ArticleHtmlRepository.getInstance().load(docId, html -> {
                if (isFinishing() || isDestroyed()) return;
                if (!TextUtils.isEmpty(html)) {
                    plainText = Html.fromHtml(html).toString();
                }
            });
        }
    }

    private boolean hasContent() {
        if (!TextUtils.isEmpty(plainText)) return true;
        if (!TextUtils.isEmpty(docId)) {
            loadArticleText();
            Toast.makeText(this, "\u5185\u5bb9\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /** 下载文档并保存到本地作品目录 */
    private void saveDocument() {
        if (!Utils.ensureLogin(this)) return;
        if (TextUtils.isEmpty(docUrl)) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissionPrompt = new ArrayList<>();
            permissionPrompt.add("\u5b58\u50a8\u6743\u9650\u7528\u4e8e\u4fdd\u5b58Word\u6587\u6863\u5230\u672c\u5730");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissionPrompt, permissionList);
            return;
        }

        showLoading("");
        WorkThreadPool.getInstance().execute(() -> {
            try {
                String fileName = (TextUtils.isEmpty(title) ? "document" : sanitizeFileName(title))
                        + "_" + System.currentTimeMillis() + getFileExtension(docUrl);
                String dir = CommonConfig.getWorksPath();
                String filePath = dir + fileName;

                File file = new File(filePath);
                Response response = new OkHttpClient().newCall(new Request.Builder().url(docUrl).build()).execute();
                ResponseBody body = response.body();

                if (!response.isSuccessful() || body == null) {
                    post(() -> {
                        hideLoading();
                        Toast.makeText(PdfPreviewActivity.this, "", Toast.LENGTH_LONG).show();
                    });
                    return;
                }

                InputStream inputStream = body.byteStream();
                OutputStream outputStream = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();

                post(() -> {
                    hideLoading();
                    Utils.showTip(PdfPreviewActivity.this,
                            "\u6210\u529f\u4fdd\u5b58\uff0c\u8def\u5f84\uff1a" + filePath.replace(SDCardHelper.getExternalStorageDirectory(), ""),
                            "", "", null);
                });
            } catch (IOException e) {
                post(() -> {
                    hideLoading();
                    Toast.makeText(PdfPreviewActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }
        });
    }

    private String getFileExtension(String url) {
        int end = url.indexOf('?');
        if (end > 0) url = url.substring(0, end);
        end = url.indexOf('#');
        if (end > 0) url = url.substring(0, end);
        int dot = url.lastIndexOf('.');
        if (dot > url.lastIndexOf('/') && dot >= 0) {
            String ext = url.substring(dot);
            if (ext.length() <= 5) return ext;
        }
        return ".doc";
    }

    private String sanitizeFileName(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|\\r\\n\\t]", "_");
    }

    /**
     * 检查登录与会员状态，通过后执行操作，否则跳转登录或会员页
     */
    private void checkVipThen(Runnable action) {
        if (!Utils.ensureLogin(this)) return;
        if (!UserProfile.getInstance().isLoggedIn()) {
            goLogin();
            return;
        }
        if (!VipStatusChecker.getInstance().isVip()) {
            startActivity(new Intent(PdfPreviewActivity.this, ChargeActivity.class));
            return;
        }
        action.run();
    }

    private void goLogin() {
        Utils.goLogin(this);
    }
}
