package com.zenlenia.wenshu.xzui.fragment;

import app.ui.binding.FragmentPptWebviewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.Logger2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.callback.ItemClickListener;
import app.crypto.CatEncryptionUtil;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.zenlenia.baseutils.utils.TimeUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.ShareHelper;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.PptApiClient;
import com.zenlenia.wenshu.network.requests.QuotaChecker;
import com.zenlenia.wenshu.network.requests.bean.EventCallRequest;
import com.zenlenia.wenshu.network.requests.bean.RecordData;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.DownloadUtil;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.PptQuotaHandler;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.webview.BlobDownloader;
import com.zenlenia.wenshu.xzui.activity.home.PPTPreviewActivity;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Manages the PPT preview WebView.
 */
public class PPTWebViewFragmentNew extends BaseVBFragment<FragmentPptWebviewBinding> {

    /**
     * 状态：
     * -1 初始化状态；0 正在生成；1生成成功；2生成失败
     * 3点击导出按钮；4下载成功
     */
    int status = -1;
    /**
     *  1:保存到本地；0：保存到微信
     */
    int downloadType = -1;
    private String mainIdea;// 主题
    private String url;
    private String params;
    private String templateId;
    private String taskId;
    private String outlineId;
    private final PptQuotaHandler quotaHandler = new PptQuotaHandler();
    private String quotaCode;
    private String quotaMessage;
    CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> downloadDialog;
    ProgressBar downloadProgressBar;
    TextView progressText;
    /**
     * True once the WebView has been released or its view destroyed. Reset only in prepareViews;
     * releaseWebView uses it so the release runs only once.
     */
    private boolean viewDestroyed;
    /**
     * Bumped on every prepareViews, releaseWebView and onDestroyView. Posted callbacks capture the
     * value they started with and drop their work when it no longer matches, so a callback from an
     * old page or view never touches a newer one.
     */
    private int viewGeneration;
    /** Guards against sending generation twice. */
    private boolean generationStarted;
    /** Terminal state: never allow another WebView attempt once quota blocked this instance. */
    private boolean quotaExceeded;
    /** Set true after endFlow success / error / onMembershipLeave; blocks late WebView callbacks. */
    private boolean generationFinished;
    /** Set by onMembershipLeave; saved and restored with the instance state. */
    private boolean membershipLeaving;


    private void showQuotaState() {
        hideLoading();
        getBinding().loadingRl.setVisibility(View.GONE);
        getBinding().toastTv.setVisibility(View.GONE);
        getBinding().quotaFailureLl.setVisibility(View.VISIBLE);
        getBinding().quotaMessageTv.setText(QuotaChecker.quotaExhaustedMessage(
                VipStatusChecker.getInstance().isVip(), quotaMessage));
        // Retry is offered only when the host can open the charge flow and there is still a key to
        // generate from. After onMembershipLeave it is never offered.
        boolean canChargeRetry = !membershipLeaving
                && getActivity() instanceof PPTPreviewActivity
                && StringUtil.isNotEmpty(params);
        getBinding().quotaRetryTv.setVisibility(canChargeRetry ? View.VISIBLE : View.GONE);
    }

    private void releaseWebView() {
        // Runs at most once per view. A second quota error or membership leave while the page is
        // already released does nothing here.
        if (binding == null || viewDestroyed) {
            return;
        }
        viewDestroyed = true;
        // Bumping the generation before anything else makes every posted JS or download callback
        // from this page a no-op.
        viewGeneration++;
        release();
        hideLoading();
        if (downloadDialog != null) {
            downloadDialog.dismiss();
            downloadDialog = null;
        }
        getBinding().loadingRl.setVisibility(View.GONE);
        getBinding().toastTv.setVisibility(View.GONE);
        WebView webView = getBinding().webView;
        webView.setVisibility(View.INVISIBLE);
        webView.stopLoading();
        webView.setDownloadListener(null);
        // Removing both bridges stops the page from reaching native code while about:blank
        // replaces it.
        webView.removeJavascriptInterface("trans_obj");
        webView.removeJavascriptInterface("Android");
        // about:blank is loaded instead of destroying the WebView; the view stays in the layout
        // until onDestroyView. onPageFinished clears history for this page.
        webView.loadUrl("about:blank");
    }

    private boolean handleQuotaError(int code, String message) {
        if (!QuotaChecker.isQuotaError(String.valueOf(code), message)) {
            return false;
        }
        // String.valueOf never returns null. onCreate treats a non-null saved quotaCode as "quota
        // exceeded", so the code must always be stored here.
        quotaCode = String.valueOf(code);
        quotaMessage = message;
        // These flags must be set before releaseWebView and showQuotaState. isViewActive and
        // JsBridge.isActive read them, and quotaExceeded makes onJsBeforeUnload auto-confirm the
        // unload.
        quotaExceeded = true;
        generationFinished = true;
        // Quota blocking counts as a failed generation (2) for getStatus callers.
        status = 2;
        releaseWebView();
        showQuotaState();
        // When hosted by PPTPreviewActivity, the handler is also given that activity's charge
        // action. The return value tells the caller the error was consumed.
        if (getActivity() instanceof PPTPreviewActivity) {
            return quotaHandler.handle(getActivity(), quotaCode, message,
                    ((PPTPreviewActivity) getActivity())::openChargeOnQuota);
        }
        return quotaHandler.handle(getActivity(), quotaCode, message);
    }

    /**
     * Guard for JS-driven UI work: false once the view generation changed, quota blocked,
     * membership left, or the view or host Activity is gone.
     */
    final boolean isViewActive(int generation) {
        // A generation number other than the current one fails the check, even when the view is
        // otherwise live.
        Activity hostActivity = getActivity();
        return generation == viewGeneration
                && binding != null
                && !viewDestroyed
                && !quotaExceeded
                && !membershipLeaving
                && !isInvalid()
                && hostActivity != null
                && !hostActivity.isFinishing()
                && !hostActivity.isDestroyed();
    }

    /**
     * Sends the PPT generation request to the page only once per fragment instance;
     * skipped once quota blocked.
     */
    private void sendUserInfo3(String edittingPPT) {
        // Generation is sent at most once per instance. generationStarted is saved with the
        // instance state, so recreating the fragment does not resend it.
        if (generationStarted || generationFinished || quotaExceeded || binding == null
                || isInvalid() || getActivity() == null) {
            return;
        }
        if (UserProfile.getInstance().isLoggedIn()) {
            // Set before loadUrl so a second loadJosn callback arriving meanwhile is ignored. When
            // logged out the flag stays false, and a later loadJosn can still start generation.
            generationStarted = true;
            status = 0;
            long ts = TimeUtils.nowMillis();
            String str = CatEncryptionUtil.encrypt(edittingPPT, "15053", "andwsd", String.valueOf(ts));
            Logger2.log(ts + ":" + str);
            // The page receives the encrypted payload and the same timestamp that was passed to
            // encrypt. Both must match on the page side.
            getBinding().webView.loadUrl("javascript:sendUserInfo('" + str + "'" + ", " + ts + ")");
            getBinding().toastTv.setVisibility(View.VISIBLE);
        } else {
            Utils.goLogin(requireActivity());
        }
    }

    public static PPTWebViewFragmentNew newInstance(String url, String mainIdea, String params,
                                                    String id, String mTaskId, String OutlineId) {
        Bundle args = new Bundle();
        args.putString("PPTUrl", url);
        args.putString("MainIdea", mainIdea);
        args.putString("key", params);
        args.putString("TemplateId", id);
        args.putString("mTaskId", mTaskId);
        args.putString("OutlineId", OutlineId);
        PPTWebViewFragmentNew fragment = new PPTWebViewFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    public void requestEdit() {
        // Checks against the current generation, so this only tests that the view, host and state
        // are still usable.
        if (!isViewActive(viewGeneration)) {
            return;
        }
        if (UserProfile.getInstance().isLoggedIn()) {
            getBinding().webView.loadUrl("javascript:executiveEdit()");
        } else {
            Utils.goLogin(requireActivity());
        }
    }


    public void setSpeechType(int speechType) {
        if (!isViewActive(viewGeneration)) {
            return;
        }
        if (UserProfile.getInstance().isLoggedIn()) {
            getBinding().webView.loadUrl("javascript:setSpeech(" + speechType + ")");
        } else {
            Utils.goLogin(requireActivity());
        }
    }

    public boolean isQuotaExceeded() {
        return quotaExceeded;
    }

    /** Releases the WebView and hides the retry action. */
    public void onMembershipLeave() {
        // Set before releaseWebView so onJsBeforeUnload auto-confirms the about:blank load. It
        // also keeps isViewActive false from now on.
        membershipLeaving = true;
        generationFinished = true;
        releaseWebView();
        // May be called after the view is gone. The flags still take effect and are applied in the
        // next prepareViews.
        if (binding != null) {
            getBinding().quotaRetryTv.setVisibility(View.GONE);
        }
    }


    public void setStatus(int status) {
        this.status = status;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void prepareViews() {
        // Every callback created below captures this generation. A later prepareViews or release
        // invalidates them all.
        int generation = ++viewGeneration;
        viewDestroyed = false;
        Bundle arguments = getArguments();
        if (arguments != null) {
            url = arguments.getString("PPTUrl");
            mainIdea = arguments.getString("MainIdea");
            // Once generation has started, the key is not used again.
            params = (generationStarted && !quotaExceeded) ? null : arguments.getString("key");
            templateId = arguments.getString("TemplateId");
            // A taskId restored from saved state or reported by speechDraft wins over the
            // argument.
            if (StringUtil.isEmpty(taskId)) {
                taskId = arguments.getString("mTaskId");
            }
            outlineId = arguments.getString("OutlineId");
            // The idea is cut to 18 characters because it becomes the download file name. For
            // example, a 25-character idea keeps its first 18 characters, giving "<18
            // chars>.pptx".
            if (StringUtil.isNotEmpty(mainIdea) && mainIdea.length() > 18) {
                Logger2.log("mMainIdea 截取前 ::" + mainIdea);
                mainIdea = mainIdea.substring(0, 18);
            }
        }
        getBinding().quotaRetryTv.setOnClickListener(v -> {
            if (!quotaExceeded || membershipLeaving) {
                return;
            }
            if (getActivity() instanceof PPTPreviewActivity) {
                // Disabled to stop repeated taps from starting several charge flows. It is
                // re-enabled only if the charge screen did not open.
                v.setEnabled(false);
                boolean chargeOpened = ((PPTPreviewActivity) getActivity()).retryCreateTask();
                if (!chargeOpened) {
                    v.setEnabled(true);
                }
            }
        });
        // In a terminal state the WebView is never configured or loaded. JsBridge and the download
        // listeners are not attached in this view.
        if (quotaExceeded || membershipLeaving) {
            generationFinished = true;
            getBinding().webView.setVisibility(View.INVISIBLE);
            getBinding().loadingRl.setVisibility(View.GONE);
            if (quotaExceeded) {
                status = 2;
                showQuotaState();
            }
            return;
        }
        // Reset here so that a fresh view may again accept endFlow and other JsBridge callbacks.
        generationFinished = false;

        Logger2.log("urlString = " + url + ";mMainIdea = " + mainIdea + ";mParams = " + params + ";mId = " + templateId);
        // Cache, history and web storage are wiped so each view starts the page without state left
        // from a previous load.
        getBinding().webView.clearCache(true);
        getBinding().webView.clearFormData();
        getBinding().webView.clearHistory();
        WebStorage.getInstance().deleteAllData();
        WebSettings settings = getBinding().webView.getSettings();

        settings.setJavaScriptEnabled(true);

        settings.setDomStorageEnabled(true);

        settings.setAllowContentAccess(true); //设置允许以contentprovider方式访问文件

        settings.setAllowFileAccess(true);//设置允许访问文件数据

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        getBinding().progressWheel.setBarWidth(Utils.dip2px(requireActivity(), 1.5f));

        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
                // A beforeunload prompt would block the about:blank load in releaseWebView. In
                // terminal states it is confirmed without asking.
                if (quotaExceeded || membershipLeaving) {
                    result.confirm();
                    return true;
                }
                return super.onJsBeforeUnload(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress from a released page or an old WebView instance must not toggle the
                // loading overlay.
                if (!isViewActive(generation) || view != getBinding().webView) {
                    return;
                }
                if (100 == newProgress) {
                    getBinding().loadingRl.setVisibility(View.GONE);
                } else {
                    getBinding().loadingRl.setVisibility(View.VISIBLE);
                }
            }
        });

        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String pageUrl) {
                super.onPageFinished(webView, pageUrl);
                if (binding == null || webView != getBinding().webView) {
                    return;
                }
                // After release, history is cleared once about:blank finishes, so the released
                // page is no longer in the back stack.
                if (viewDestroyed && "about:blank".equals(pageUrl)) {
                    webView.clearHistory();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Logger2.log("onReceivedError " + error.getDescription().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String request) {
                Logger2.log("url: " + request);
                // Every navigation the page starts itself is swallowed, so the WebView stays on
                // the loaded URL. loadUrl calls made from native code do not pass through here.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger2.log("onReceivedError description = " + description + " ;failingUrl = " + failingUrl);
            }
        });
        getBinding().webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                if (TextUtils.isEmpty(downloadUrl) || !isViewActive(generation)) {
                    return;
                }
                Logger2.log("url：" + downloadUrl);
                // Without the permission the download is dropped, not queued. The user has to
                // trigger it again after granting.
                if (!PermissionUtils.checkPermission(requireActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    ArrayList<String> tips = new ArrayList<>();
                    tips.add(getString(R.string.存储权限用于保存ppt文件到本地sd));
                    ArrayList<String> permissions = new ArrayList<>();
                    permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                    Utils.goPermission(requireActivity(), tips, permissions);
                    return;
                }
                // A blob: URL exists only inside the page, so a script reads it there.
                // BlobDownloader is registered below as the "Android" interface for that script.
                if (downloadUrl.startsWith("blob")) {
                    Logger2.log("filename：" + mainIdea);
                    final String js = BlobDownloader.buildBlobReaderScript(downloadUrl, mimetype, mainIdea);
                    getBinding().webView.loadUrl(js);
                } else if (downloadUrl.startsWith("http")) {
                    DialogHelper.downloadFile(requireActivity(), downloadUrl, mainIdea + ".pptx", new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadFailed(String message) {
                            if (status == 3) {
                                status = 1;
                            }
                            if (!isViewActive(generation)) {
                                return;
                            }
                            showMessage(getString(R.string.导出失败_) + message);
                        }

                        @Override
                        public void onDownloadSuccess(File file) {
                            status = 4;
                            if (!isViewActive(generation)) {
                                return;
                            }
                            showMessage(getString(R.string.下载成功_) + file.getAbsolutePath());
                        }

                        @Override
                        public void onDownloading(int progress) {
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                        }
                    });
                }
            }
        });
        BlobDownloader blobDownloader = new BlobDownloader(requireContext());
        // These callbacks are posted to the main thread and re-check the generation, because they
        // may arrive after the view was released.
        blobDownloader.setDownloadListener(new BlobDownloader.DownloadListener2() {
            @Override
            public void onStart() {
                Logger2.log("downloadStart");
                post(() -> {
                    if (!isViewActive(generation)) {
                        return;
                    }
                    // One dialog is reused per view. A second start resets its progress instead of
                    // stacking dialogs.
                    if (downloadDialog == null) {
                        downloadDialog = new CommonDialog.DialogBuilder<>(requireContext());
                        downloadDialog.setLayout(R.layout.dialog_download)
                                .setGravity(Gravity.CENTER)
                                .setAnimStyle(R.style.IOSAnimStyle)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false);
                        downloadProgressBar = downloadDialog.findViewById(R.id.progress_bar);
                        progressText = downloadDialog.findViewById(R.id.progress_tv);
                        downloadDialog.show();
                    } else {
                        downloadProgressBar.setProgress(0);
                    }
                });
            }

            @Override
            public void onProgress(int progress) {
                Logger2.log("downloadProgress = " + progress);
                post(() -> {
                    if (!isViewActive(generation)) {
                        return;
                    }
                    if (downloadProgressBar != null) {
                        downloadProgressBar.setProgress(progress);
                        // Shows the percentage, for example 42 gives "42%".
                        progressText.setText(String.format("%d%%", progress));
                    }
                });
            }

            @Override
            public void onComplete(String absolutePath) {
                post(() -> {
                    if (!isViewActive(generation)) {
                        return;
                    }
                    status = 4;
                    hideLoading();
                    if (downloadDialog != null) {
                        downloadDialog.dismiss();
                        downloadDialog = null;
                    }
                    Logger2.log("mDownloadType = " + downloadType);
                    // downloadType is 0 only when the export menu chose position 2. Any other
                    // value, including the initial -1, takes the save path.
                    if (downloadType == 0) {
                        // 0:分享到微信
                        RecordData recordData = new RecordData();
                        recordData.setTxtFileName(FileUtil.getFileNameAndEx(absolutePath));
                        ShareHelper.getInstance(requireActivity()).exportWork(ShareHelper.ExportType.ExportToWX, recordData);
                    } else {
                        showMessage(getString(R.string.保存成功_路径_) + absolutePath);
                    }
                });
            }
        });
        // The bridge names must match the ones removed in releaseWebView and onDestroyView.
        getBinding().webView.addJavascriptInterface(blobDownloader, "Android");
        // A new JsBridge captures the current viewGeneration, so bridges from earlier views stop
        // acting.
        getBinding().webView.addJavascriptInterface(new JsBridge(), "trans_obj");
        if (StringUtil.isEmpty(url)) {
            // Without a URL argument, the configured preview page is used.
            url = AppConfigManager.getInstance().getPptPreviewUrl();
        }
        Logger2.log("mUrl = " + url);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getBinding().webView.getLayoutParams();
        // Only pages outside the officeapps viewer get zero margins. The viewer keeps the layout's
        // margins.
        if (!url.startsWith("https://view.officeapps")) {
            lp.setMargins(0, 0, 0, 0);
            getBinding().webView.setLayoutParams(lp);
        }
        getBinding().webView.loadUrl(url);

    }

    @Override
    protected void initViews() {

    }

    public void exportPptx(String type) {
        if (!isViewActive(viewGeneration)) {
            return;
        }
        if (!PermissionUtils.checkPermission(requireActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> toasts = new ArrayList<>();
            toasts.add("存储权限用于导出文件，保存到SD卡!");
            ArrayList<String> permissions = new ArrayList<String>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(requireActivity(), toasts, permissions);
            return;
        }
        // Status 3 means an export was already started. Further requests are refused until a
        // callback changes the status.
        if (status == 3) {
            showToast(R.string.请耐心等待);
            return;
        }
        // Captured before the menu opens, because the choice arrives asynchronously.
        final int generation = viewGeneration;
        // Only "export_wx_ppt" is handled. Any other type does nothing.
        switch (type) {
            case "export_wx_ppt": //导出微信
                FileUtil.exportPPT(requireActivity(), new ItemClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        if (!isViewActive(generation)) {
                            return;
                        }
                        Logger2.log("position = " + position);
                        status = 3;
                        // Menu position 2 means sharing (downloadType 0). Any other position means
                        // saving locally (1).
                        if (position == 2) {
                            downloadType = 0;
                        } else {
                            downloadType = 1;
                        }
                        Logger2.log("startDownloading");
                        getBinding().webView.loadUrl("javascript:startDownload()");
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            quotaCode = savedInstanceState.getString("ppt.quota.code");
            quotaMessage = savedInstanceState.getString("ppt.quota.message");
            // Quota state is inferred from a non-null code, not stored as a boolean of its own.
            quotaExceeded = quotaCode != null;
            membershipLeaving = savedInstanceState.getBoolean("ppt.membership.leaving");
            generationStarted = savedInstanceState.getBoolean("ppt.generation.started");
            // The keys must match onSaveInstanceState. Missing status falls back to the initial
            // -1.
            status = savedInstanceState.getInt("ppt.generation.status", -1);
            taskId = savedInstanceState.getString("ppt.task.id");
        }
    }

    @Override
    public void onDestroyView() {
        // The generation is bumped first so posted JS and download callbacks are dropped before
        // the WebView is torn down.
        viewGeneration++;
        viewDestroyed = true;
        release();
        hideLoading();
        if (downloadDialog != null) {
            downloadDialog.dismiss();
            downloadDialog = null;
        }
        if (binding != null) {
            WebView webView = getBinding().webView;
            webView.stopLoading();
            webView.setDownloadListener(null);
            webView.removeJavascriptInterface("trans_obj");
            webView.removeJavascriptInterface("Android");
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            // The WebView is removed from its parent before destroy().
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("ppt.quota.code", quotaCode);
        outState.putString("ppt.quota.message", quotaMessage);
        outState.putBoolean("ppt.membership.leaving", membershipLeaving);
        outState.putBoolean("ppt.generation.started", generationStarted);
        // Saved so a recreated fragment can still refuse a second generation and restore the quota
        // or leave state.
        outState.putInt("ppt.generation.status", status);
        outState.putString("ppt.task.id", taskId);
        super.onSaveInstanceState(outState);
    }

    public int getStatus() {
        return this.status;
    }

    @Nullable
    public WebView getWebView() {
        // Returns null once the view binding is gone. Callers must handle that.
        if (binding == null) {
            return null;
        }
        return getBinding().webView;
    }

    public class JsBridge {
        /**
         * This shadows the outer field and fixes the generation at construction time. A bridge
         * from an older view always fails isViewActive.
         */
        final int viewGeneration = PPTWebViewFragmentNew.this.viewGeneration;

        private boolean isActive() {
            // Also false after generationFinished, so late generation callbacks are ignored once
            // success, failure or leave has been recorded.
            return isViewActive(viewGeneration) && !generationFinished;
        }

        private PPTWebViewFragmentNew fragment() {
            return PPTWebViewFragmentNew.this;
        }

        @JavascriptInterface
        public void endFlow(int code, String message) {
            Logger2.log("endFlow ::code " + code + ";message = " + message);
            post(() -> {
                if (!isActive()) {
                    return;
                }
                Activity activity = fragment().getActivity();
                if (!fragment().isDetached() && activity != null) {
                    // 200 is the only success code. Any other code is treated as a failure.
                    if (200 == code) {
                        fragment().generationFinished = true;
                        fragment().status = 1;
                        FragmentActivity requireActivity = fragment().requireActivity();
                        if (requireActivity instanceof PPTPreviewActivity) {
                            ((PPTPreviewActivity) requireActivity).refreshPreview();
                        }
                        if (!StringUtil.isEmpty(fragment().params)) {
                            UmengUtil.useEvent("", "PPT生成成功");
                        }
                    } else {
                        // The failure status is set before the quota check, so it also holds when
                        // the quota path returns early.
                        fragment().status = 2;
                        if (fragment().handleQuotaError(code, message)) {
                            // The quota path skips the toast hide and refresh below;
                            // showQuotaState has already hidden the toast.
                            return;
                        }
                        fragment().generationFinished = true;
                        fragment().showMessage(message);
                        UmengUtil.useEventMap(code + "", UserProfile.userId, message);
                    }
                    fragment().getBinding().toastTv.setVisibility(View.GONE);
                    // The work list is refreshed only when this instance generated a new PPT from
                    // a key, not when it previewed an existing one.
                    if (StringUtil.isNotEmpty(fragment().params)) {
                        RefreshEvent refreshEvent = new RefreshEvent("SHOW_MY_WORK");
                        RxBus.get().post("refresh", refreshEvent);
                    }
                }
            });

        }

        @JavascriptInterface
        public void error(int code, String message) {
            Logger2.log("error ::code " + code + ";message = " + message);
            post(() -> {
                if (!isActive()) {
                    return;
                }
                if (fragment().handleQuotaError(code, message)) {
                    return;
                }
                // A non-quota error marks failure but leaves generationFinished false, so a later
                // endFlow can still arrive and be handled.
                fragment().status = 2;
            });

        }

        @JavascriptInterface
        public void speechDraft(String taskId) {
            Logger2.log("speechDraft ::taskId " + taskId);
            post(() -> {
                // Uses isViewActive rather than isActive, so a task id is still accepted after
                // generation finished. Empty ids are ignored.
                if (!fragment().isViewActive(viewGeneration) || !StringUtil.isNotEmpty(taskId)) {
                    return;
                }
                fragment().taskId = taskId;
            });

        }

        @SuppressLint("DefaultLocale")
        @JavascriptInterface
        public void onProgress(int progress, int totalSize) {
            Logger2.log("onProgress ::progress " + progress + ";totalSize = " + totalSize);
            post(() -> {
                if (!isActive()) {
                    return;
                }
                // Shows page progress, for example 3 and 12 give "(3/12页)".
                fragment().getBinding().toastTv.setText("生成中,请勿退出..." + "(" + String.format("%d/%d页", progress, totalSize) + ")");
            });

        }

        @JavascriptInterface
        public void exportFile(int code, String message) {
            Logger2.log("exportFile ::code " + code + ";message = " + message);
        }

        @JavascriptInterface
        public void loadSuccess(int code, String message) {
            Logger2.log("loadSuccess code = " + code + ";message = " + message);
            post(() -> {
                if (!isActive()) {
                    return;
                }
                if (fragment().binding == null || fragment().getBinding().webView == null) {
                    return;
                }
                Activity activity = fragment().getActivity();
                if (!fragment().isDetached() && activity != null) {
                    FragmentActivity requireActivity = fragment().requireActivity();
                    if (requireActivity instanceof PPTPreviewActivity) {
                        ((PPTPreviewActivity) requireActivity).updateBottomBar();
                    }
                }
            });
        }

        @JavascriptInterface
        public void getUserInfos() {
            Logger2.log("getUserInfos");
        }

        /**
         * Starts generation when params are set; otherwise sends the page the request for
         * type "0" (previewTemplate) or "2" (pptRecordJson).
         * @param _type page type
         */
        @JavascriptInterface
        public void loadJosn(String _type) {
            Logger2.log("loadJosn ::type =  " + _type + " ::" + Thread.currentThread().getName());
            post(() -> {
                if (!isActive()) {
                    return;
                }
                Activity activity = fragment().getActivity();
                if (fragment().isDetached() || activity == null) {
                    return;
                }
                // With a key, the page start triggers generation. Without one, the page is told
                // what to preview.
                if (!StringUtil.isEmpty(fragment().params)) {
                    PPTWebViewFragmentNew hostFragment = fragment();
                    hostFragment.sendUserInfo3(hostFragment.params);
                    return;
                }
                HashMap<String, Object> childData = new HashMap<>();
                childData.put("templateId", fragment().templateId);
                childData.put("taskId", fragment().taskId);
                childData.put("outlineId", fragment().outlineId);

                EventCallRequest request = new EventCallRequest();
                // Types other than "0" and "2" leave the command unset, and no call is made to the
                // page below.
                if ("0".equals(_type)) {
                    request.setCmd("previewTemplate");
                } else if ("2".equals(_type)) {
                    request.setCmd("pptRecordJson");
                }
                PptApiClient.fillBaseInfo(request.getBase());
                request.getParam().putAll(childData);
                Gson gson = new Gson();
                String json = gson.toJson(request);
                long ts = TimeUtils.nowMillis();
                // Each page type uses its own encryption arguments and JS entry point. The
                // timestamp passed to the page is the one used to encrypt.
                if ("0".equals(_type)) {
                    String str = CatEncryptionUtil.encrypt(json, "15059", "andwsd", String.valueOf(ts));
                    Logger2.log(str);
                    fragment().getBinding().webView.loadUrl("javascript:getPreviewJSON('" + str + "'" + ", " + ts + ")");
                } else if ("2".equals(_type)) {
                    String str = CatEncryptionUtil.encrypt(json, "15061", "andwsd",
                            String.valueOf(ts));
                    Logger2.log(str);
                    fragment().getBinding().webView.loadUrl("javascript:previewWorkID('" + str + "'" + ", " +
                            ts + ")");
                }

            });

        }

        @JavascriptInterface
        public void startDownload(String _url) {
            post(() -> {
                // Only the view is checked, not generationFinished, so downloads still work after
                // generation ended.
                if (!fragment().isViewActive(viewGeneration)) {
                    return;
                }
                FileUtil.getFileNameAndEx(_url);
                DialogHelper.downloadFile(fragment().requireActivity(), _url, fragment().mainIdea + ".pptx", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadFailed(String message) {
                        if (fragment().status == 3) {
                            fragment().status = 1;
                        }
                        if (!fragment().isViewActive(viewGeneration)) {
                            return;
                        }
                        fragment().showMessage(fragment().getString(R.string.导出失败_) + message);
                    }

                    @Override
                    public void onDownloadSuccess(File file) {
                        // The download finishes asynchronously, so the view may have been released
                        // meanwhile.
                        if (!fragment().isViewActive(viewGeneration)) {
                            return;
                        }
                        fragment().status = 4;
                        String scarePath = file.getAbsolutePath();
                        fragment().showMessage(fragment().getString(R.string.导出成功_) + scarePath);
                        // If the media-store insert fails, it is only logged. The broadcast and
                        // the share or save message still follow.
                        try {
                            ContentResolver resolver = fragment().requireActivity().getContentResolver();
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.MediaColumns.DATA, scarePath);
                            values.put(MediaStore.MediaColumns.TITLE, file.getName());
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.openxmlformats-officedocument.presentationml.presentation");
                            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                            values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis());

                            Uri uri = MediaStore.Files.getContentUri("external");
                            resolver.insert(uri, values);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        // The scan covers the whole works directory, not just the downloaded file.
                        intent.setData(Uri.fromFile(new File(CommonConfig.getWorksPath())));
                        fragment().requireActivity().sendBroadcast(intent);

                        Logger2.log("mDownloadType = " + fragment().downloadType);

                        if (fragment().downloadType == 0) {// 0:分享到微信
                            RecordData recordData = new RecordData();
                            recordData.setTxtFileName(FileUtil.getFileNameAndEx(scarePath));
                            ShareHelper.getInstance(fragment().requireActivity()).exportWork(ShareHelper.ExportType.ExportToWX, recordData);
                        } else {
                            fragment().showMessage(fragment().getString(R.string.保存成功_路径_) + scarePath);
                        }
                    }


                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {

                    }
                });

            });

        }

    }


}
