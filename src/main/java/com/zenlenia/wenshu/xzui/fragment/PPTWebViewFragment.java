/*
 * Hosts a WebView that shows a generated PPT preview page and talks to it through two JavaScript
 * interfaces: a BlobDownloader registered as "Android" and JsBridge registered as "trans_obj". The
 * page asks for its input through loadJosn, which answers with encrypted JSON built here or, when
 * a params string was passed in, through sendUserInfo2; the page then reports the outcome through
 * endFlow. Exporting starts in showExportDialog, which asks the page to startDownload; the page
 * calls JsBridge.startDownload back with a path, which may be converted to PDF or images, and the
 * save and share buttons hand savePath to downloadFile. The status field is the progress marker
 * shared by all these callbacks and read from outside through getStatus. onCreateView must run
 * bindViews before initWebView, because initWebView uses the bound views.
 */
package com.zenlenia.wenshu.xzui.fragment;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.AppEnvironment;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.ShareHelper;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.DocConverterApi;
import com.zenlenia.wenshu.network.requests.FileConvertUtils;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.network.requests.bean.RecordData;
import com.zenlenia.wenshu.utils.Base64DES;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.DownloadUtil;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.ProgressWheel;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.webview.BlobDownloader;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.PPTPreviewActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;

import java.io.File;
import java.util.ArrayList;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Fragment whose view is one WebView plus a loading overlay and a toast line; the export bottom
 * sheet and the download progress dialog are built on demand and share the exportDialog field.
 */
public class PPTWebViewFragment extends BaseFragment {
    private RelativeLayout loadingLayout;
    WebView webView;
    private ProgressWheel progressWheel;
    private TextView toastTv;
    /**
     * Progress marker: -1 before any callback, 0 once user info is sent, 1 after a successful
     * endFlow or a failed downloadFile, 2 after a failed endFlow or error(), 3 while a save or
     * share is requested, 4 once a file has been written. setStatus can overwrite it from outside.
     */
    int status = -1;

    String urlPath;            //调用预览生成ppt的URL
    String mainIdea;        //ppt主标题
    /**
     * When non-empty the page receives this string through sendUserInfo instead of built JSON, and
     * endFlow also posts the home and works refresh events.
     */
    String params;
    String templateId;      //ppt模版的id
    String taskId;
    String outlineId;

    /**
     * Holds either the export bottom sheet or the blob download progress dialog, whichever was
     * built last; the blob onStart only builds a new dialog while this is null.
     */
    CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> exportDialog;
    private LinearLayout exportLl;      //导出文件布局
    private LinearLayout saveLl;//保存文件布局
    private TextView titleTv;
    TextView pptTitleTv, tipTv;
    ImageView fileIv;
    LinearLayout btnLl;

    /**
     * pdfPath and imgPath cache converted output for the life of the fragment, so a second PDF or
     * image export reuses the first result; savePath is the file the save and share buttons
     * download.
     */
    String pdfPath;
    String imgPath;
    String savePath;

    /**
     * Set by JsBridge.startDownload; the save and share buttons do nothing while it is still null.
     */
    String downloadPath;    //网页传回的文件路径
    ProgressBar progressBar;
    TextView progressTv;
    private int exportType = 0;//导出类型：1:pdf 2:ppt 3:jpg png
    /**
     * Chooses the branch after a file is written: 0 shares it through ShareHelper, any other value
     * (including the default -1 for page-started blob downloads) shows the saved path.
     */
    int downloadType = -1;      //1:保存手机 0：分享微信

    /**
     * Guards RxBus registration, since onCreateView can run again for a recreated view while
     * onDestroy runs once.
     */
    private boolean registered = false;     //是否已注册RxBus

    /**
     * Packs the six values into arguments under the keys initWebView reads back; the keys must
     * match on both sides.
     */
    public static PPTWebViewFragment newInstance(String urlPath, String mainIdea, String params, String templateId, String taskId, String outlineId) {
        Bundle bundle = new Bundle();
        bundle.putString("PPTUrl", urlPath);
        bundle.putString("MainIdea", mainIdea);
        bundle.putString("key", params);
        bundle.putString("TemplateId", templateId);
        bundle.putString("mTaskId", taskId);
        bundle.putString("OutlineId", outlineId);
        PPTWebViewFragment fragment = new PPTWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            urlPath = bundle.getString("PPTUrl");
            mainIdea = bundle.getString("MainIdea");
            params = bundle.getString("key");
            templateId = bundle.getString("TemplateId");
            taskId = bundle.getString("mTaskId");
            outlineId = bundle.getString("OutlineId");

            // mainIdea is the base of every exported file name and dialog title, so it is cut to
            // its first 18 characters; a 25-character title keeps characters 0 to 17.
            if (StringUtil.isNotEmpty(mainIdea) && mainIdea.length() > 18) {
                Logger2.log("mMainIdea 截取前 ::" + mainIdea);
                mainIdea = mainIdea.substring(0, 18);
            }
        }

        Logger2.log("urlString = " + urlPath + ";mMainIdea = " + mainIdea + ";mParams = " + params + ";mId = " + templateId);
        // Cache, form data, history and web storage are all cleared so each preview starts without
        // data left by an earlier page.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        WebStorage.getInstance().deleteAllData();

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Bar width is 1.5 dp converted to pixels for the current screen density.
        progressWheel.setBarWidth(Utils.dip2px(requireActivity(),1.5f));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress can arrive after the fragment is detached, when the overlay must not be
                // touched.
                if (isDetached())
                    return;

                // The loading overlay stays visible for every value below 100 and hides only at
                // exactly 100.
                if (100 == progress) {
                    loadingLayout.setVisibility(View.GONE);
                } else {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Logger2.log("onReceivedError " + error.getDescription().toString());
            }

            // Returning true cancels every navigation the page itself requests; such URLs are only
            // logged and the WebView stays on the preview.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger2.log("url: " + url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger2.log("onReceivedError description = " + description + " ;failingUrl = " + failingUrl);
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (TextUtils.isEmpty(url) || isDetached() || getActivity() == null) {
                    return;
                }
                Logger2.log("url：" + url);
                // Without storage permission the user is sent to the permission flow and this
                // download is dropped; the page has to start it again after permission is granted.
                if (!PermissionUtils.checkPermission(requireActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    ArrayList<String> permissionDescList = new ArrayList<>();
                    permissionDescList.add(getString(R.string.存储权限用于保存ppt文件到本地sd));
                    ArrayList<String> permissions = new ArrayList<>();
                    permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                    Utils.goPermission(requireActivity(), permissionDescList, permissions);
                } else {
                    // A blob URL can only be read inside the page, so a script built by
                    // BlobDownloader is injected to read it there, with mainIdea as the file name;
                    // an http or https URL is downloaded natively as mainIdea plus ".pptx". Any
                    // other scheme is ignored.
                    if (url.startsWith("blob")) {
                        Logger2.log("filename：" + mainIdea);
                        webView.loadUrl(BlobDownloader.buildBlobReaderScript(url, mimetype, mainIdea));
                    } else if (url.startsWith("http")) {
                        DialogHelper.downloadFile(requireActivity(), url, mainIdea + ".pptx", new DownloadUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(File file) {
                                showToast(getString(R.string.下载成功_) + file.getAbsolutePath());
                            }

                            @Override
                            public void onDownloadFailed(String message) {
                                showToast(getString(R.string.导出失败_) + message);
                            }
                        });
                    }
                }
            }
        });

        // Receives start, progress and completion of blob downloads; the view changes in onStart
        // and onProgress are posted to the main thread.
        BlobDownloader blobDownloader = new BlobDownloader(requireContext());
        blobDownloader.setDownloadListener(new BlobDownloader.DownloadListener2() {
            @Override
            public void onStart() {//文件开始下载时回调
                Logger2.log("downloadStart");
                post(() -> {
                    // First start builds a centred, non-cancelable progress dialog and keeps its
                    // bar and label; a later start while a dialog is still held only resets the
                    // bar to 0.
                    if (exportDialog == null) {
                        exportDialog = new CommonDialog.DialogBuilder<>(requireContext());
                        exportDialog.setLayout(R.layout.dialog_download)
                                .setGravity(Gravity.CENTER)
                                .setAnimStyle(R.style.IOSAnimStyle)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false);
                        progressBar = (ProgressBar) exportDialog.findViewById(R.id.progress_bar);
                        progressTv = (TextView) exportDialog.findViewById(R.id.progress_tv);
                        exportDialog.show();
                    } else if (progressBar != null) {
                        progressBar.setProgress(0);
                    }
                });
            }

            @Override
            public void onComplete(String path) {//文件下载完成时回调
                // Completion can arrive after the fragment is gone, so nothing is touched once the
                // view or activity is missing.
                if (webView == null || isDetached() || getActivity() == null) {
                    return;
                }

                // Marks the export finished, closes any loading and progress dialogs, and clears
                // exportDialog so the next onStart builds a fresh one.
                status = 4;
                dismissProgressDialog();
                post(() -> {
                    if (exportDialog != null) {
                        exportDialog.dismiss();
                        exportDialog = null;
                    }
                });

                Logger2.log("mDownloadType = " + downloadType);
                // downloadType 0 shares the saved file by its name and extension; any other value
                // only shows the saved path.
                if (downloadType == 0) {
                    RecordData recordData = new RecordData();
                    recordData.setTxtFileName(FileUtil.getFileNameAndEx(path));
                    ShareHelper.getInstance(requireActivity()).exportWork(ShareHelper.ExportType.ExportToWX, recordData);
                } else {
                    showMessage(getString(R.string.保存成功_路径_) + path);
                }
            }

            @Override
            public void onProgress(int progress) {//文件下载中回调
                Logger2.log("downloadProgress = " + progress);
                post(() -> {
                    if (progressBar != null) {
                        progressBar.setProgress(progress);
                        // The label mirrors the bar, so progress 42 reads "42%".
                        progressTv.setText(String.format("%d%%", progress));
                    }
                });
            }
        });
        // "Android" and "trans_obj" are the object names the page script calls; renaming either
        // breaks those calls.
        webView.addJavascriptInterface(blobDownloader, "Android");
        webView.addJavascriptInterface(new JsBridge(), "trans_obj");

        // With no URL in the arguments the preview URL comes from AppConfigManager.
        if (StringUtil.isEmpty(urlPath)) {
            urlPath = AppConfigManager.getInstance().getPptPreviewUrl();
        }
        Logger2.log("mUrl = " + urlPath);

        // The WebView keeps its layout margins only for URLs starting with the one host prefix
        // checked here; every other URL fills the layout with zero margins.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) webView.getLayoutParams();
        if (!urlPath.startsWith("https://view.officeapps")) {
            params.setMargins(0, 0, 0, 0);
            webView.setLayoutParams(params);
        }
        webView.loadUrl(urlPath);
    }

    /**
     * Methods called by the page script; these run off the main thread, so every method that
     * touches views posts its work and rechecks that the view and activity still exist.
     */
    public class JsBridge {
        @JavascriptInterface
        public void endFlow(int code, String message) {
            Logger2.log("endFlow ::code " + code + ";message = " + message);
            post(() -> {
                final Activity activity = getActivity();
                if (webView == null || isDetached() || activity == null) {
                    return;
                }

                if (200 == code) {
                    status = 1;
                    FragmentActivity activity1 = requireActivity();
                    if (activity1 instanceof PPTPreviewActivity) {
                        ((PPTPreviewActivity) activity1).updateBottomBar();
                    }

                    // The success analytics event is sent only for a params-driven generation.
                    if (!StringUtil.isEmpty(params)) {
                        UmengUtil.useEvent("", "PPT生成成功");
                    }
                } else {
                    status = 2;
                    showToast(message);

                    // 次数用完时跳转购买页面
                    if (message.contains("次数已用完")) {
                        // The host activity is finished after opening ChargeActivity, and the
                        // early return skips hiding toastTv and the refresh events.
                        startActivity(new Intent(activity, ChargeActivity.class));
                        activity.finish();
                        return;
                    }

                    // Failures are reported with the code as text, the current user id and the
                    // page message.
                    UmengUtil.useEventMap(code + "", UserProfile.getInstance().userId, message);
                }
                toastTv.setVisibility(View.GONE);

                // Only a params-driven run posts to the "refresh" tag: a HOME_INDEX event with
                // index 3, then a SHOW_MY_WORK event.
                if (StringUtil.isNotEmpty(params)) {
                    //刷新首页
                    RefreshEvent refreshEvent = new RefreshEvent("HOME_INDEX");
                    refreshEvent.index = 3;
                    RxBus.get().post("refresh", refreshEvent);
                    //刷新我的作品
                    RefreshEvent refreshEvent2 = new RefreshEvent("SHOW_MY_WORK");
                    RxBus.get().post("refresh", refreshEvent2);
                }
            });
        }

        @JavascriptInterface
        public void error(int code, String message) {
            Logger2.log("error ::code " + code + ";message = " + message);
            status = 2;
        }

        @JavascriptInterface
        public void exportFile(int code, String message) {
            Logger2.log("exportFile ::code " + code + ";message = " + message);
        }

        @JavascriptInterface
        public void getUserInfos() {
            Logger2.log("getUserInfos");
        }

        @JavascriptInterface
        public void loadJosn(String type) {
            Logger2.log("loadJosn ::type = " + " " + type + " ::" + Thread.currentThread().getName());
            post(() -> {
                if (webView == null || isDetached() || getActivity() == null) {
                    return;
                }

                if (StringUtil.isEmpty(params)) {
                    ParamsInfos paramsInfos = new ParamsInfos();
                    if ("0".equals(type)) {
                        paramsInfos.cmd = "previewTemplate";
                    } else if ("2".equals(type)) {
                        paramsInfos.cmd = "pptRecordJson";
                    }

                    // Common request header sent with every command: identity, device, platform,
                    // language, channel, version, user agent and API version.
                    ParamsInfos base = new ParamsInfos();
                    paramsInfos.base = base;
                    base.sha1 = "YOUR_APP_SHA1";
                    base.userid = UserProfile.getInstance().userId;
                    // Logged-in users send the device id from their profile; others send the one
                    // read from the device.
                    base.deviceid = UserProfile.getInstance().isLoggedIn() ? UserProfile.getInstance().deviceId : Utils.getDeviceId(requireActivity());
                    base.sid = "";
                    base.osid = "android";
                    base.lg = "zh_hans";
                    //渠道
                    base.df = Utils.getAppChannel();
                    base.version = Utils.getVersionName();
                    base.ua = AppEnvironment.getInstance().userAgent;
                    base.ap = "wifi";
                    base.apiVersion = "2";
                    base.appId = "YOUR_APP_ID";

                    // Carries the ids passed into newInstance, so loadJosn sends null for any id
                    // that was not passed.
                    ParamsInfos param = new ParamsInfos();
                    paramsInfos.param = param;
                    //模板id
                    param.templateId = templateId;
                    //任务id
                    param.taskId = taskId;
                    //文档大纲id
                    param.outlineId = outlineId;

                    // The JSON is serialized by Gson, encrypted by Base64DES.encrypt2 with a
                    // different key for each type, and placed between single quotes as the string
                    // argument of the page function.
                    String paramsJson = new Gson().toJson(paramsInfos);
                    if ("0".equals(type)) {
                        String encodeParams = Base64DES.encrypt2(paramsJson, "1059");
                        webView.loadUrl("javascript:getPreviewJSON('" + encodeParams + "')");
                    } else if ("2".equals(type)) {
                        String encodeParams = Base64DES.encrypt2(paramsJson, "1061");
                        webView.loadUrl("javascript:previewWorkID('" + encodeParams + "')");
                    }

                } else {
                    sendUserInfo2(params);
                }
            });
        }

        @JavascriptInterface
        public void loadSuccess(int code, String message) {
            Logger2.log("loadSuccess code = " + code + ";message = " + message);
            post(() -> {
                if (webView == null || isDetached() || getActivity() == null) {
                    return;
                }

                FragmentActivity activity = requireActivity();
                if (activity instanceof PPTPreviewActivity) {
                    ((PPTPreviewActivity) activity).updateBottomBar();
                }
            });
        }

        @JavascriptInterface
        public void startDownload(final String path) {
            post(() -> {
                if (webView == null || isDetached() || getActivity() == null) {
                    return;
                }

                downloadPath = path;
                if (exportType == 1) {//PDF
                    // The target extension comes from FileConvertUtils for the code 5 used for PDF
                    // here.
                    String extensionTo = FileConvertUtils.typeToExtension(5);
                    // A PDF converted earlier is shown at once, whatever path the page sent now;
                    // otherwise DocConverterApi converts the path and the success callback fills
                    // the same views and caches the result.
                    if (pdfPath != null) {
                        String extensionName = FileUtil.getExtensionName(pdfPath);
                        btnLl.setVisibility(View.VISIBLE);
                        tipTv.setVisibility(View.GONE);
                        fileIv.setImageResource(R.mipmap.ic_export_pdf);
                        pptTitleTv.setText(mainIdea + "." + extensionName);
                        savePath = pdfPath;
                    } else {
                        DocConverterApi.convertWord(path, extensionTo, new DocConverterApi.ConvertCallback() {
                            @Override
                            public void onSuccess(String outputFilePath) {
                                post(() -> {
                                    String extensionName = FileUtil.getExtensionName(outputFilePath);
                                    btnLl.setVisibility(View.VISIBLE);
                                    tipTv.setVisibility(View.GONE);
                                    fileIv.setImageResource(R.mipmap.ic_export_pdf);
                                    pptTitleTv.setText(mainIdea + "." + extensionName);
                                    savePath = outputFilePath;
                                    pdfPath = outputFilePath;
                                    hideLoading();
                                });
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                post(() -> {
                                    showToast(errorMessage);
                                    // A failed conversion shows the error and dismisses whatever
                                    // dialog exportDialog holds, which here is the export sheet.
                                    exportDialog.dismiss();
                                });
                            }

                            @Override
                            public void onError(String paramText, String errorMessage) {
                                post(() -> {
                                    showToast(errorMessage);
                                    exportDialog.dismiss();
                                });
                            }
                        });
                    }
                } else if (exportType == 2) {//PPT
                    // PPT needs no conversion: the page's path is saved as it is, and the sheet's
                    // buttons keep the state set when PPT was chosen.
                    savePath = path;
                } else if (exportType == 3) {//JPG PNG
                    // Same flow as PDF, with the code 6 extension, the image converter, the image
                    // icon and the imgPath cache.
                    String extensionTo = FileConvertUtils.typeToExtension(6);
                    if (imgPath != null) {
                        String extensionName = FileUtil.getExtensionName(imgPath);
                        btnLl.setVisibility(View.VISIBLE);
                        tipTv.setVisibility(View.GONE);
                        fileIv.setImageResource(R.mipmap.ic_export_img);
                        pptTitleTv.setText(mainIdea + "." + extensionName);
                        savePath = imgPath;
                    } else {
                        DocConverterApi.convertWordToImage(path, extensionTo, new DocConverterApi.ConvertCallback() {
                            @Override
                            public void onSuccess(String outputFilePath) {
                                post(() -> {
                                    String extensionName = FileUtil.getExtensionName(outputFilePath);
                                    btnLl.setVisibility(View.VISIBLE);
                                    tipTv.setVisibility(View.GONE);
                                    fileIv.setImageResource(R.mipmap.ic_export_img);
                                    pptTitleTv.setText(mainIdea + "." + extensionName);
                                    savePath = outputFilePath;
                                    imgPath = outputFilePath;
                                    hideLoading();
                                });
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                post(() -> {
                                    showToast(errorMessage);
                                    exportDialog.dismiss();
                                });
                            }

                            @Override
                            public void onError(String paramText, String errorMessage) {
                                post(() -> {
                                    showToast(errorMessage);
                                    exportDialog.dismiss();
                                });
                            }
                        });
                    }
                }
            });
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showExportDialog(final Activity activity) {
        exportDialog = new CommonDialog.DialogBuilder<>(activity);
        exportDialog.setLayout(R.layout.dialog_export_ppt)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);

        exportLl = (LinearLayout) exportDialog.findViewById(R.id.m_export_ll);
        saveLl = (LinearLayout) exportDialog.findViewById(R.id.m_save_ll);
        btnLl = (LinearLayout) exportDialog.findViewById(R.id.m_btn_ll);
        titleTv = (TextView) exportDialog.findViewById(R.id.m_title);
        pptTitleTv = (TextView) exportDialog.findViewById(R.id.m_title_ppt);
        tipTv = (TextView) exportDialog.findViewById(R.id.m_tip);
        fileIv = (ImageView) exportDialog.findViewById(R.id.m_file_iv);
        // For PDF the save and share buttons stay hidden and a tip shows until conversion
        // finishes, so they can't be pressed before savePath holds the converted file. The title
        // shows ".pptx" until startDownload replaces it with the real extension.
        exportDialog.setOnClickListener(R.id.m_pdf_ll, (dialog, which) -> {
            if (null == dialog) {
                return;
            }

            exportType = 1;
            webView.loadUrl("javascript:startDownload()");
            exportLl.setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
            saveLl.setVisibility(View.VISIBLE);
            btnLl.setVisibility(View.GONE);
            tipTv.setVisibility(View.VISIBLE);
            pptTitleTv.setText(mainIdea + ".pptx");
        });
        exportDialog.setOnClickListener(R.id.m_ppt_ll, (dialog, which) -> {
            if (null == dialog) {
                return;
            }

            // Unlike PDF and images, PPT leaves the save and share buttons and the tip as they
            // are, because startDownload sets savePath straight from the page's path.
            exportType = 2;
            webView.loadUrl("javascript:startDownload()");
            exportLl.setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
            saveLl.setVisibility(View.VISIBLE);
            pptTitleTv.setText(mainIdea + ".pptx");
            Logger2.log("startDownloading");
        });
        exportDialog.setOnClickListener(R.id.m_img_ll, (dialog, which) -> {
            if (null == dialog) {
                return;
            }

            exportType = 3;
            webView.loadUrl("javascript:startDownload()");
            exportLl.setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
            saveLl.setVisibility(View.VISIBLE);
            btnLl.setVisibility(View.GONE);
            tipTv.setVisibility(View.VISIBLE);
            pptTitleTv.setText(mainIdea + ".pptx");
        });

        exportDialog.setOnClickListener(R.id.m_save_phone, (dialog, which) -> {
            if (null == dialog) {
                return;
            }

            // Sets status 3 so onExportClick rejects new exports until downloadFile ends, and
            // marks the download as a save to the phone.
            status = 3;
            downloadType = 1;
            if (downloadPath != null) {
                downloadFile(savePath);
            }
        });

        exportDialog.setOnClickListener(R.id.m_share_wx, (dialog, which) -> {
            if (null == dialog) {
                return;
            }

            status = 3;
            // Same as saving, but downloadType 0 makes the finished download go to the share flow.
            downloadType = 0;
            if (downloadPath != null) {
                downloadFile(savePath);
            }
        });

        exportDialog.setOnClickListener(R.id.m_close_iv, (dialog, which) -> {
            if (null == dialog) {
                return;
            }

            // Only dismisses the sheet; exportDialog still refers to it afterwards.
            dialog.dismiss();
        });
        exportDialog.show();
    }

    /**
     * Hands the params string to the page unchanged inside single quotes. Logged-in users get
     * status 0 and a visible toastTv, which endFlow hides again; others go to login and status
     * stays as it was.
     */
    private void sendUserInfo2(final String mParams) {
        if (webView == null || isDetached() || getActivity() == null) {
            return;
        }

        if (UserProfile.getInstance().isLoggedIn()) {
            status = 0;
            webView.loadUrl("javascript:sendUserInfo('" + mParams + "')");
            toastTv.setVisibility(View.VISIBLE);
        } else {
            Utils.goLogin(requireActivity());
        }
    }

    private void bindViews(View view) {
        loadingLayout = view.findViewById(R.id.loading_layout);
        webView = view.findViewById(R.id.webView1);
        progressWheel = view.findViewById(R.id.progress_wheel);
        toastTv = view.findViewById(R.id.toast_tv);
    }

    /**
     * Downloads filePath under mainIdea plus the source extension, so ".../x.pdf" with mainIdea
     * "Report" is saved as "Report.pdf". Success sets status 4, records the file in MediaStore,
     * asks the media scanner to scan the works folder, then shares or shows the path according to
     * downloadType.
     */
    private void downloadFile(String filePath) {
        String extensionName = FileUtil.getExtensionName(filePath);
        DialogHelper.downloadFile(requireActivity(), filePath, mainIdea + "." + extensionName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                if (webView == null || isDetached() || getActivity() == null) {
                    return;
                }

                status = 4;
                String absolutePath = file.getAbsolutePath();
                showToast(getString(R.string.导出成功_) + absolutePath);

                // The MediaStore row records path, name, a fixed presentation MIME type and times
                // in seconds; an insert failure is only printed so the scan and the share still
                // run.
                try {
                    ContentResolver resolver = requireActivity().getContentResolver();
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Files.FileColumns.DATA, absolutePath);
                    values.put(MediaStore.Files.FileColumns.TITLE, file.getName());
                    values.put(MediaStore.Files.FileColumns.MIME_TYPE, "application/vnd.openxmlformats-officedocument.presentationml.presentation");
                    values.put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                    values.put(MediaStore.Files.FileColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
                    Uri data = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
                    resolver.insert(data, values);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(CommonConfig.getWorksPath())));
                requireActivity().sendBroadcast(intent);

                Logger2.log("mDownloadType = " + downloadType);
                if (downloadType == 0) {
                    RecordData recordData = new RecordData();
                    recordData.setTxtFileName(FileUtil.getFileNameAndEx(absolutePath));
                    ShareHelper.getInstance(requireActivity()).exportWork(ShareHelper.ExportType.ExportToWX, recordData);
                } else {
                    showMessage(getString(R.string.保存成功_路径_) + absolutePath);
                }
            }

            @Override
            public void onDownloadFailed(String message) {
                // status goes back to 1 before the liveness check, so onExportClick stops
                // rejecting exports even when the fragment is gone.
                status = 1;
                if (webView == null || isDetached() || getActivity() == null) {
                    return;
                }
                showToast(getString(R.string.导出失败_) + message);
            }
        });
    }

    /**
     * Asks the page to enter edit mode through executiveEdit; logged-out users are sent to login
     * instead.
     */
    public void executeEdit() {
        if (webView == null || isDetached() || getActivity() == null) {
            return;
        }

        if (UserProfile.getInstance().isLoggedIn()) {
            webView.loadUrl("javascript:executiveEdit()");
        } else {
            Utils.goLogin(requireActivity());
        }
    }

    public void setStatus(int type) {
        status = type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent, and bindViews must run before initWebView reads the
        // fields it sets.
        View view = inflater.inflate(R.layout.fragment_ppt_webview, null);
        bindViews(view);

        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }

        initWebView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }

        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    public int getStatus() {
        return status;
    }

    /**
     * Checks storage permission first, then rejects while a save or share is running (status 3);
     * only the "export_wx_ppt" type opens the export sheet and any other type is ignored.
     */
    public void onExportClick(String type) {
        if (webView == null || isDetached() || getActivity() == null) {
            return;
        }

        if (!PermissionUtils.checkPermission(requireActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissionDescList = new ArrayList<>();
            permissionDescList.add("存储权限用于导出文件，保存到SD卡!");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(requireActivity(), permissionDescList, permissions);
            return;
        }

        if (status == 3) {
            showToastRes(R.string.请耐心等待);
            return;
        }

        switch (type) {
            case "export_wx_ppt":
                showExportDialog(requireActivity());
                break;
        }
    }

    /**
     * Returns null once onDestroy has run.
     */
    public WebView getWebView() {
        return webView;
    }
}
