/*
 * Shows a WebView page that generates and previews a PPT, and drives it in both directions: the
 * page calls the two JavaScript bridges, and the fragment answers by injecting javascript: calls.
 * prepareView reads the arguments, resets and configures the WebView, registers the bridges and
 * loads the page. When the page asks for data through loadJosn, sendPreviewData either injects
 * signed template or record JSON, or, when params is set, hands off to callSendUserInfo. The page
 * then reports progress and endFlow, which set status and notify PPTPreviewActivity. Exports begin
 * in showExportOptions, which records downloadType and asks the page to download; the file comes
 * back as an http URL or a blob. The status field is written from the bridge thread and the UI
 * thread, and the host reads it through getStatus.
 */
package com.zenlenia.wenshu.ui.fragment;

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
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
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

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.zenlenia.baseutils.utils.TimeUtils;
import com.zenlenia.wenshu.api.security.RequestSigner;
import app.ui.binding.PptWebviewBinding;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.EventCallRequest;
import com.zenlenia.wenshu.network.requests.bean.RecordData;
import com.zenlenia.wenshu.clipboard.ExportManager;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.network.requests.PptApiClient;
import app.callback.ItemClickListener;
import com.zenlenia.wenshu.webview.BlobDownloader;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.DownloadUtil;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.home.PPTPreviewActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.xzui.dialog.FileDownloader;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;

import logging.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every field is filled from the arguments in prepareView, not in initView, so the arguments must
 * be set before the view is prepared, as newInstance does.
 */
public class PptPreviewFragment extends BaseVBFragment<PptWebviewBinding> {

    /**
     * Comes from the "PPTUrl" argument; when it is empty it falls back to the configured preview
     * URL, and its prefix decides whether the WebView margins are cleared.
     */
    private String pptUrl;
    /**
     * Built on the first BlobDownloader onStart and set back to null on dismiss, so the next blob
     * download builds a fresh dialog.
     */
    private CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> downloadDialog;

    /**
     * Looked up inside downloadDialog once it is built; updateProgress checks only progressBar
     * before it writes both views.
     */
    private ProgressBar progressBar;
    private TextView progressText;
    // -1 初始, 0 发送用户信息, 1 生成成功, 2 失败, 3 导出中, 4 导出成功
    private int status = -1;

    // 0 导出到微信, 1 保存到本地
    private int downloadType = -1;

    /**
     * Cut to at most 18 characters in prepareView; it is the base name for both the http download
     * and the blob reader script.
     */
    private String mainIdea;
    /**
     * Stored under the "key" argument; when it is non-empty, sendPreviewData sends user info with
     * it as the workId instead of preview JSON, and endFlow posts the success event and the
     * refresh event.
     */
    private String params;

    /**
     * templateId, taskId and outlineId are used only on the path where params is empty, where they
     * become the param map of the EventCallRequest.
     */
    private String templateId;
    private String taskId;
    private String outlineId;

    /**
     * Lets the host overwrite the status code from outside with no range check, so any value
     * written here changes the busy test in showExportOptions.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The Bundle keys here must match the ones read in prepareView; note that params goes under
     * "key" and taskId under "mTaskId".
     */
    public static PptPreviewFragment newInstance(String url, String MainIdea, String params, String templateId, String taskId, String mOutlineId) {
        Bundle args = new Bundle();
        args.putString("PPTUrl", url);
        args.putString("MainIdea", MainIdea);
        args.putString("key", params);
        args.putString("TemplateId", templateId);
        args.putString("mTaskId", taskId);
        args.putString("OutlineId", mOutlineId);
        PptPreviewFragment fragment = new PptPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty; all view setup happens in prepareView.
     */
    @Override
    protected void initView() {


    }

    /**
     * Order matters here: the arguments are read first because mainIdea and pptUrl feed the
     * download listeners and the final loadUrl, and the bridges are added before the page loads so
     * its scripts can reach them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void prepareView() {


        Bundle args = getArguments();
        if (args != null) {
            pptUrl = args.getString("PPTUrl");
            mainIdea = args.getString("MainIdea");
            params = args.getString("key");
            templateId = args.getString("TemplateId");
            taskId = args.getString("mTaskId");
            outlineId = args.getString("OutlineId");
            // Example: a 25-character main idea keeps only its first 18 characters, so the
            // downloaded file becomes those 18 characters plus ".pptx".
            if (StringUtil.isNotEmpty(mainIdea) && mainIdea.length() > 18) {

                Logger2.log("mMainIdea 截取前 ::" + mainIdea);
                mainIdea = mainIdea.substring(0, 18);
            }
        }
        Logger2.log("urlString = " + pptUrl + ";mMainIdea = " + mainIdea + ";mParams = " + params + ";mId = " + templateId);


        // Cache, form data, history and all WebStorage data are wiped before every load, so the
        // page never starts from state left by an earlier session.
        getBinding().webView.clearCache(true);
        getBinding().webView.clearFormData();
        getBinding().webView.clearHistory();
        WebStorage.getInstance().deleteAllData();
        WebSettings webSettings = getBinding().webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 开启DOM storage API功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        // 设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //混合模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The 1.5 dp bar width is turned into pixels for the current screen density.
        getBinding().progressWheel.setBarWidth(Utils.dip2px(requireActivity(), 1.5f));

        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // The loading layout stays visible for every progress value below exactly 100 and
                // is hidden only at 100.
                if (isDetached()) return;
                if (100 == newProgress) {
                    getBinding().loadingLayout.setVisibility(View.GONE);
                } else {
                    getBinding().loadingLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only shouldOverrideUrlLoading changes behavior here; the other overrides just log.
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                super.onReceivedError(view, request, error);

                Logger2.log("onReceivedError " + error.getDescription().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true stops every link navigation inside the page; javascript: calls
                // made through loadUrl are not affected.
                Logger2.log("url: " + url);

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
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {

                // Empty URLs are dropped, as are downloads that arrive after the fragment has left
                // its activity, because requireActivity would throw.
                if (TextUtils.isEmpty(url)||isDetached()||getActivity()==null){

                    return;
                }

                Logger2.log("url：" + url);
                // Without the storage permission the user is sent to the permission flow and this
                // download is dropped, so the page must start it again once access is granted.
                if (!PermissionUtils.checkPermission(requireActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {

                    ArrayList<String> tempListNote = new ArrayList<>();
                    tempListNote.add(getString(R.string.存储权限用于保存ppt文件到本地sd));
                    ArrayList<String> tempListPermissions = new ArrayList<>();
                    tempListPermissions.add(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);

                    Utils.goPermission(requireActivity(), tempListNote, tempListPermissions);

                    return;
                }

                // A blob URL cannot be fetched natively, so BlobDownloader builds a script that
                // runs inside the page; its progress and completion come back through the
                // DownloadListener2 set below.
                if (url.startsWith("blob")) {


                    Logger2.log("filename：" + mainIdea);
                    getBinding().webView.loadUrl(BlobDownloader.buildBlobReaderScript(url, mimetype, mainIdea));

                } else if (url.startsWith("http")) {

                    // The http path saves as mainIdea plus ".pptx" and only shows a message;
                    // unlike JsBridge.downloadFile, it neither changes status nor reads
                    // downloadType.
                    FileDownloader.download(requireActivity(), url, mainIdea + ".pptx", new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {

                            showMessage(getString(R.string.下载成功_) + file.getAbsolutePath());
                        }

                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadFailed(String message) {

                            showMessage(getString(R.string.导出失败_) + message);
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {

                        }
                    });

                }

            }
        });
        // The same object is registered as the "Android" JavaScript interface, so its listener
        // callbacks can arrive off the UI thread; that is why dialog work is posted.
        BlobDownloader webDownloadBridge = new BlobDownloader(requireContext());
        webDownloadBridge.setDownloadListener(new BlobDownloader.DownloadListener2() {
            @Override
            public void onStart() {
                Logger2.log("downloadStart");
                post(() -> showProgressDialog());//显示进度条弹窗
            }

            @Override
            public void onProgress(int percent) {
                Logger2.log("downloadProgress = " + percent);

                post(() -> updateProgress(percent));//更新进度条信息
            }

            @Override
            public void onComplete(String filePath) {
                // A blob finishing after the fragment has detached is ignored, which leaves the
                // status as it was.
                if (isDetached() || getActivity() == null) return;

                // Status 4 ends the busy state that showExportOptions set to 3.
                status = 4;
                dismissLoading();
                post(() -> dismissProgressDialog());  //下载成功后后关闭弹窗
                Logger2.log("mDownloadType = " + downloadType);

                // downloadType is 0 only when option 2 was picked in showExportOptions; 1 and the
                // initial -1 both take the save branch.
                if (downloadType == 0) {

                    RecordData recordData = new RecordData();
                    recordData.setTxtFileName(FileUtil.getFileNameAndEx(filePath));

                    ExportManager.getInstance(requireActivity()).export(ExportManager.ExportType.ExportToWX, recordData);


                } else {
                    showSaveMessage(getString(R.string.保存成功_路径_) + filePath);

                }

            }

            // A dialog that is already showing is reused, with its bar set back to 0 rather than
            // built again.
            private void showProgressDialog() {
                if (downloadDialog == null) {

                    downloadDialog = new CommonDialog.DialogBuilder<>(requireContext());
                    downloadDialog.setLayout(R.layout.dialog_download)
                            .setGravity(Gravity.CENTER)
                            .setAnimStyle(R.style.IOSAnimStyle)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false);

                    progressBar = (ProgressBar) downloadDialog.findViewById(R.id.progress_bar);
                    progressText = (TextView) downloadDialog.findViewById(R.id.progress_tv);
                    downloadDialog.show();
                } else {
                    progressBar.setProgress(0);
                }
            }

            // Setting the field back to null makes the next onStart build and show a new dialog.
            private void dismissProgressDialog() {
                if (downloadDialog != null) {

                    downloadDialog.dismiss();
                    downloadDialog = null;
                }
            }

            // Example: a percent of 42 sets the bar to 42 and the text to "42%".
            private void updateProgress(int percent) {
                //更新进度条
                if (progressBar != null) {
                    progressBar.setProgress(percent);
                    progressText.setText(String.format("%d%%", percent));
                }

            }
        });
        // The names "Android" and "trans_obj" are the globals the page script uses to reach these
        // objects.
        getBinding().webView.addJavascriptInterface(webDownloadBridge, "Android");

        getBinding().webView.addJavascriptInterface(new JsBridge(), "trans_obj");
        // The configured preview URL is used only when no URL came from the arguments.
        if (StringUtil.isEmpty(pptUrl)) {
            pptUrl = AppConfigManager.getInstance().getPptPreviewUrl();
        }
        Logger2.log("mUrl = " + pptUrl);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) getBinding().webView.getLayoutParams();

        // For the office viewer prefix the layout's own margins stay; every other URL fills the
        // WebView edge to edge.
        if (!pptUrl.startsWith("https://view.officeapps")) {

            params.setMargins(0, 0, 0, 0);
            getBinding().webView.setLayoutParams(params);
        }
        getBinding().webView.loadUrl(pptUrl);

    }
    /**
     * Its methods are called by page script on the WebView's JavaScript thread, not the UI thread,
     * so anything that touches views is posted.
     */
    public class JsBridge{

        /**
         * Posted because onFlowEnd changes views and may start an activity.
         */
        @JavascriptInterface
        public void endFlow(int code, String message) {

            Logger2.log("endFlow ::code "+code+";message = "+message);
            post(()->onFlowEnd(code, message));
        }

        /**
         * exportFile, getUserInfos and speechDraft only log their arguments.
         */
        @JavascriptInterface
        public void exportFile(int code, String message) {
            Logger2.log("exportFile ::code "+code+";message = "+message);
        }

        @JavascriptInterface
        public void getUserInfos() {

            Logger2.log("getUserInfos");
        }

        /**
         * Sets status 2 straight from the bridge thread, with no post.
         */
        @JavascriptInterface
        public void error(int code, String message) {
            Logger2.log("error ::code "+code+";message = "+message);
            status = 2;
        }

        @JavascriptInterface
        public void speechDraft(String taskID) {

            Logger2.log("speechDraft ::taskId "+taskID);
        }

        /**
         * The first argument is named taskID but is logged as a code; only the callback itself
         * matters, since onWebLoaded uses neither value.
         */
        @JavascriptInterface
        public void loadSuccess(int taskID, String workId) {

            Logger2.log("loadSuccess code = "+taskID+";message = "+workId);

            post(()->onWebLoaded());
        }

        /**
         * The inactive check runs here and again in showProgressText, because the fragment can
         * become inactive between posting and running.
         */
        @SuppressLint("DefaultLocale")
        @JavascriptInterface
        public void onProgress(int progress, int totalSize) {

            if (isInactive()) return;

            Logger2.log("onProgress ::progress "+progress+";totalSize = "+totalSize);

            post(()->showProgressText(progress, totalSize));

        }

        /**
         * The page asks for its data here; only the types "0" and "2" are handled, in
         * sendPreviewData.
         */
        @JavascriptInterface
        public void loadJosn(String type) {

            Logger2.log("loadJosn ::type =  "+type+" ::"+Thread.currentThread().getName());
            post(()->sendPreviewData(type));
        }


        /**
         * The page passes an http URL here, and downloadFile fetches it as a .pptx file.
         */
        @JavascriptInterface
        public void startDownload(String url) {
            post(()->downloadFile(url));
        }
        /**
         * Example: progress 3 of totalSize 10 shows "生成中,请勿退出...(3/10页)".
         */
        private void showProgressText(int progress, int totalSize) {

            if (isInactive()) return;
            getBinding().toastTextView.setText("生成中,请勿退出..." + "("+String.format("%d/%d页",progress,totalSize)+")");
        }

        /**
         * The binding may already be gone by the time the posted call runs, so it is checked
         * before the WebView is touched.
         */
        private void onWebLoaded() {

            if (binding == null) return;
            if (getBinding().webView != null && !isDetached() && getActivity() != null) {
                Activity fragmentActivity = requireActivity();
                if (fragmentActivity instanceof PPTPreviewActivity) {

                    ((PPTPreviewActivity) fragmentActivity).notifyActivityLoaded();
                }
            }

        }

        /**
         * Code 200 marks generation as successful (status 1); any other code sets status 2 and
         * shows the page's message.
         */
        private void onFlowEnd(int code, String message) {

            Activity fragmentActivity = getActivity();
            if (isDetached() || fragmentActivity == null) {

                return;
            }
            if (200 == (code)) {

                status = 1;
                Activity activity = requireActivity();
                if (activity instanceof PPTPreviewActivity){
                    PPTPreviewActivity editActivity = (PPTPreviewActivity) activity;
                    editActivity.notifyActivityLoaded();
                }
                if (!StringUtil.isEmpty(params)){
                    UmengUtil.useEvent("", "PPT生成成功");
                }
            } else {

                status = 2;
                showMessage(message);
                // A message containing "次数已用完" opens ChargeActivity and finishes the host; the
                // early return skips hiding the toast view and the refresh post.
                if (message.contains("次数已用完")){
                    startActivity(new Intent(fragmentActivity, ChargeActivity.class));
                    fragmentActivity.finish();
                    return;
                }

                // The failure event records the code as a string, the current userId and the
                // message.
                UmengUtil.useEventMap(code+"", UserProfile.userId,message );

            }
            getBinding().toastTextView.setVisibility(View.GONE);

            // Only flows started with params post "SHOW_MY_WORK" on the "refresh" tag, so other
            // screens can reload their list of works.
            if (StringUtil.isNotEmpty(params)){
                RefreshEvent refreshEvent = new RefreshEvent("SHOW_MY_WORK");
                RxBus.get().post("refresh", refreshEvent);
            }
        }

        /**
         * With params empty, the request is built from templateId, taskId and outlineId and sent
         * signed to the page; otherwise the user-info path runs.
         */
        private void sendPreviewData(String type) {
            if (isDetached() || getActivity() == null) return;

            if (StringUtil.isEmpty(params)) {

                HashMap<String, String> tempMap = new HashMap<>();
                tempMap.put("templateId", templateId);
                tempMap.put("taskId", taskId);
                tempMap.put("outlineId", outlineId);

                EventCallRequest eventCallRequest = new EventCallRequest();
                // A type other than "0" or "2" leaves cmd unset, and nothing is injected further
                // down.
                if ("0".equals(type)) {
                    eventCallRequest.setCmd("previewTemplate");

                } else if ("2".equals(type)) {
                    eventCallRequest.setCmd("pptRecordJson");
                }
                // The base info is filled in before the param map is merged, and then the whole
                // request is serialized to JSON for signing.
                PptApiClient.fillBaseInfo(eventCallRequest.getBase());
                eventCallRequest.getParam().putAll(tempMap);

                Gson gson = new Gson();

                String signData = gson.toJson(eventCallRequest);
                // The same millisecond timestamp goes into the signer and in as the second
                // JavaScript argument, so each signature reaches the page together with the time
                // it was built with.
                long l = TimeUtils.nowMillis();
                if ("0".equals(type)) {
                    String encryption = RequestSigner.encrypt(signData, "15059", "andwsd", String.valueOf(l));
                    Logger2.log(encryption);
                    // The signed string is wrapped in single quotes inside the javascript: URL,
                    // and the timestamp is passed unquoted as a number.
                    getBinding().webView.loadUrl("javascript:getPreviewJSON('" + encryption + "', " + l + ")");
                } else if ("2".equals(type)) {
                    String encryption = RequestSigner.encrypt(signData, "15061", "andwsd", String.valueOf(l));
                    Logger2.log(encryption);
                    getBinding().webView.loadUrl("javascript:previewWorkID('" + encryption + "', " + l + ")");
                }

            } else {

                // params is passed on as the workId to sign.
                callSendUserInfo(params);

            }
        }

        /**
         * The parameter shadows the pptUrl field; the download name comes from mainIdea, not from
         * this URL.
         */
        private void downloadFile(String pptUrl) {

            if (isDetached() || getActivity() == null) return;

            FileUtil.getFileNameAndEx(pptUrl);

            FileDownloader.download(requireActivity(), pptUrl, mainIdea + ".pptx", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {

                    // A download that ends after the fragment detached is ignored, and the status
                    // is left at 3.
                    if (isDetached() || getActivity() == null) return;
                    status = 4;
                    String absolutePath = file.getAbsolutePath();
                    showMessage(getString(R.string.导出成功_) + absolutePath);

                    // The MediaStore insert is best effort: any exception is printed and the
                    // export still goes on to the scan broadcast and the downloadType branch.
                    try {
                        ContentResolver contentResolver = requireActivity().getContentResolver();
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.MediaColumns.DATA, absolutePath);
                        values.put(MediaStore.MediaColumns.TITLE, file.getName());
                        values.put(MediaStore.MediaColumns.MIME_TYPE,
                                "application/vnd.openxmlformats-officedocument.presentationml.presentation");
                        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);

                        Uri uri = MediaStore.Files.getContentUri("external");
                        contentResolver.insert(uri, values);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // The scan broadcast targets the works directory from CommonConfig, not the
                    // downloaded file itself.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    File file1 = new File(CommonConfig.getWorksPath());
                    Uri contentUri = Uri.fromFile(file1);
                    mediaScanIntent.setData(contentUri);
                    requireActivity().sendBroadcast(mediaScanIntent);

                    Logger2.log("mDownloadType = " + downloadType);
                    if (downloadType == 0) {

                        RecordData recordData = new RecordData();
                        recordData.setTxtFileName(FileUtil.getFileNameAndEx(absolutePath));

                        ExportManager.getInstance(requireActivity()).export(ExportManager.ExportType.ExportToWX, recordData);


                    } else {
                        showSaveMessage(getString(R.string.保存成功_路径_) + absolutePath);
                    }
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed(String message) {
                    // Both failure callbacks put the status back to 1, so showExportOptions will
                    // accept another export.
                    status = 1;
                    showMessage(getString(R.string.导出失败_) + message);

                }

                @Override
                public void onDownloadFailed(Exception e) {
                    status = 1;
                    showMessage(getString(R.string.导出失败_) + e.getMessage());
                }
            });
        }
    }

    /**
     * Signs the workId with the current timestamp, sets status 0 and shows the progress text view;
     * a user who is not logged in is sent to login instead, and the status is left unchanged.
     */
    private void callSendUserInfo(String workId) {

        if (!isDetached() && getActivity() != null) {


            if (UserProfile.getInstance().isLoggedIn()) {

                status = 0;
                long l = TimeUtils.nowMillis();
                String signData = RequestSigner.encrypt(workId, "15053", "andwsd", String.valueOf(l));
                Logger2.log(l + ":" + signData);
                getBinding().webView.loadUrl("javascript:sendUserInfo('" + signData + "', "+l+")");
                getBinding().toastTextView.setVisibility(View.VISIBLE);
            } else {

                Utils.goLogin(requireActivity());
            }
        }

    }

    /**
     * The checks run in order: storage permission first, then the busy state (status 3), and only
     * then the action; only "export_wx_ppt" does anything.
     */
    public void showExportOptions(String action) {
        if (isDetached() || getActivity() == null) return;

        if (!PermissionUtils.checkPermission(requireActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {

            ArrayList<String> tempListNote = new ArrayList<>();
            tempListNote.add("存储权限用于导出文件，保存到SD卡!");
            ArrayList<String> tempListPermissions = new ArrayList<>();
            tempListPermissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(requireActivity(), tempListNote, tempListPermissions);

            return;
        }



        if (status == 3) {

            showToast(R.string.请耐心等待);
            return;
        }

        switch (action) {
            case "export_wx_ppt":

                // The chosen option sets downloadType before the page is asked to download,
                // because the completion handlers read it later.
                FileUtil.exportPPT(requireActivity(), new ItemClickListener() {
                    @Override
                    public void onItemsClick(int position) {

                        Logger2.log("position = " + position);
                        status = 3;
                        // Option 2 means export to the share target (0); every other position
                        // means save locally (1).
                        if (position == 2) {
                            downloadType = 0;
                        } else {

                            downloadType = 1;
                        }
                        Logger2.log("startDownloading");
                        // Asks the page to start its download; the result comes back through the
                        // blob listener or JsBridge.startDownload, and both of those read
                        // downloadType.
                        getBinding().webView.loadUrl("javascript:startDownload()");
                    }
                });

                break;
            default:
                break;

        }
    }

    /**
     * Runs the page's executiveEdit function only for a logged-in user; otherwise it opens login.
     */
    public void startEdit() {

        if (isDetached() || getActivity() == null) return;

        if (UserProfile.getInstance().isLoggedIn()) {

            getBinding().webView.loadUrl("javascript:executiveEdit()");
        } else {

            Utils.goLogin(requireActivity());
        }

    }

    /**
     * Gives the host direct access to the WebView, for example for back navigation or its own
     * script calls.
     */
    public WebView getWebView() {


        return getBinding().webView;
    }

    /**
     * The type is spliced into the script unquoted, so the page receives it as a number.
     */
    public void setSpeech2(int type) {

        if (isDetached() || getActivity() == null) return;

        if (UserProfile.getInstance().isLoggedIn()) {
            getBinding().webView.loadUrl("javascript:setSpeech(" + type + ")");
        } else {

            Utils.goLogin(requireActivity());
        }
    }

    /**
     * The WebView is destroyed before the super call, while the binding still holds it.
     */
    @Override
    public void onDestroyView() {
        getBinding().webView.destroy();
        super.onDestroyView();
    }

    /**
     * Read by the host to decide what to do, using the codes listed at the status field.
     */
    public int getStatus() {
        return status;
    }
}
