package com.zenlenia.wenshu.xzui.activity.tools;

import app.ui.binding.ActivityFormatConversionBinding;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callback.ErrorResultCallback;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.export.OssUploader;
import com.zenlenia.wenshu.greendao.DatabaseManager;
import com.zenlenia.wenshu.manager.VipManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.WorksFileBean;
import com.zenlenia.wenshu.network.requests.DocConverterApi;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseVBActivity;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;

import java.util.ArrayList;

import logging.Logger2;

/**
 * 格式转换
 */
public class FormatConversionActivity extends BaseVBActivity<ActivityFormatConversionBinding> {

    /**
     * The URL callbacks compare actionMode against the literals 1 and 2, so these values must stay
     * as they are. MODE_STANDARD is set from advancedSubmitTv. MODE_ADVANCED is set from submitTv
     * and after a file import.
     */
    private static final int MODE_STANDARD = 1;
    private static final int MODE_ADVANCED = 2;

    /**
     * This value comes from the "key" extra. It is mapped separately here, in launchFilePicker and
     * in setupModeUi, and the three must stay in step. It also forms the trial key: type 3 gives
     * "FormatConversionActivity3".
     */
    int conversionType;
    private ActivityResultLauncher<Intent> fileChooserLauncher;
    /**
     * 1 routes to convertAndSave, 0 to convertAndUpload and 2 to convertToFile. A type that sets
     * none keeps -1, and the start buttons then do nothing after import.
     */
    private int targetFormat = -1;
    WorksFileBean currentFile;
    int actionMode = MODE_ADVANCED;
    /**
     * Values: -1 no file, 0 imported, 1 uploading, 4 converting, 7 downloading. Styles 0 to 2 of
     * updateProgress set the last three. Starting is allowed only at 0 or 3. Back leaves directly
     * only at -1, 0, 3 or 6.
     */
    private int taskStatus = -1;
    /**
     * This only grows, by one per tick of simulateProgress, and nothing here resets it between
     * conversions.
     */
    int simulatedProgress = 0;

    /**
     * One listener serves every conversion request. It reads currentFile when the result arrives.
     */
    final DocConverterApi.ConvertCallback downloadListener = new FormatConversionActivity$ResultTaskListener(this);

    /**
     * Returns false for null and for any type not listed here, including 8. Such files are
     * rejected with a toast.
     */
    private boolean isSupportedMimeType(String mime) {
        if (mime == null) {
            return false;
        }
        switch (conversionType) {
            // PDF 转 Excel / PPT / 图片 / Word
            case 0:
            case 1:
            case 2:
            case 3:
                return mime.equals("application/pdf");

            // PPT 转 PDF / 图片
            case 5:
            case 6:
                return mime.equals("application/vnd.ms-powerpoint") || mime.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation");

            // Word 转 PPT / PDF
            case 9:
            case 10:
                return mime.equals("application/msword") || mime.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document");

            // 图片转 PDF
            case 7:
                return mime.startsWith("image/");
            default:
                return false;
        }
    }

    /**
     * 查询转换任务状态
     */
    final void queryTask(String taskId, WorksFileBean resultPdf) {
        // Each poll gets a fresh listener. ConvertTaskListener calls this again every 3 s while
        // the task reports "Doing".
        DocConverterApi.queryTaskStatus(taskId, new FormatConversionActivity$ConvertTaskListener(this, resultPdf, taskId));
    }

    private void chooseFileAfterLogin() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        launchFilePicker();
    }

    /**
     * Uploads to OSS and continues in SaveCallback, which submits convertPdf. Access needs VIP or
     * a remaining trial for this conversionType. A trial is used up only in the success callbacks.
     */
    private void convertAndSave(WorksFileBean bean) {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        if (bean == null) {
            showToast("请上传文件");
            return;
        }
        Logger2.log(GsonUtils.beanToJson(bean));

        // 非vip用户则查看是否还有试用次数
        if (VipStatusChecker.getInstance().isVip() || SPUtils.judgeTrialTimes("FormatConversionActivity" + conversionType)) {
            // 先将文件上传到 OSS，再提交转换任务
            getBinding().progressLayout.setVisibility(View.VISIBLE);
            getBinding().submitTv.setText("正在转换中...");
            updateProgress(0, 0);
            String filePath = FileUtil.getFileSavePath(bean);
            final String extension = FileUtil.getFileSuffix(filePath);
            // The object name drops the suffix, so "report.pdf" gives "report". The extension is
            // passed separately.
            String ossObjectName = FileUtil.getFileNameWithoutSuffix(bean.getFileName());
            OssUploader.getInstance(this).uploadPdf(filePath, ossObjectName, extension, new SaveCallback(this, bean));
        } else {
            showToast("当前功能需要开通会员使用");
            Utils.goCharge(FormatConversionActivity.this);
        }
    }

    /**
     * Same gate as convertAndSave. It continues in UploadCallback, which submits convertWord.
     */
    private void convertAndUpload(WorksFileBean bean) {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        if (bean == null) {
            showToast("请上传文件");
            return;
        }
        Logger2.log(GsonUtils.beanToJson(bean));

        // 非vip用户则查看是否还有试用次数
        if (VipStatusChecker.getInstance().isVip() || SPUtils.judgeTrialTimes("FormatConversionActivity" + conversionType)) {
            // 先将文件上传到 OSS，再提交转换任务
            getBinding().progressLayout.setVisibility(View.VISIBLE);
            getBinding().submitTv.setText("正在转换中...");
            updateProgress(0, 0);
            String filePath = FileUtil.getFileSavePath(bean);
            final String extension = FileUtil.getFileSuffix(filePath);
            String ossObjectName = FileUtil.getFileNameWithoutSuffix(bean.getFileName());
            OssUploader.getInstance(this).uploadPdf(filePath, ossObjectName, extension, new UploadCallback(this, bean));
        } else {
            showToast("当前功能需要开通会员使用");
            Utils.goCharge(FormatConversionActivity.this);
        }
    }

    /**
     * 跳转到转换结果页面，确保登录预期
     */
    final void openResultPage(WorksFileBean resultPdf) {
        // Skipped while finishing, so a result that arrives after the user left opens no page.
        if (!Utils.ensureLogin(this) || isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, FormatConversionResultActivity.class);
        intent.putExtra("key", resultPdf);
        startActivity(intent);
        // Finishing here means back on the result page does not return to this screen.
        finish();
    }

    /**
     * 请求存储权限并打开系统文件选择器
     */
    private void launchFilePicker() {
        // Without MANAGE_EXTERNAL_STORAGE this only asks for it. The user must tap again once it
        // is granted.
        if (!Utils.ensureLogin(this)) {
            return;
        }
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> list = new ArrayList<>();
            list.add("存储权限用于获取SD卡中需要转换的文件!");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, list, permissionList);
        } else {
            // 打开选择器
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

            // 默认MIME类型为"*/*"，包含所有类型
            String mimeType = "*/*";
            // Must match isSupportedMimeType. A '|' joins several types for the branch below.
            switch (conversionType) {
                case 0:
                case 1:
                case 2:
                case 3:
                    mimeType = "application/pdf";
                    break;
                case 5:
                case 6:
                    mimeType = "application/vnd.ms-powerpoint|application/vnd.openxmlformats-officedocument.presentationml.presentation";
                    break;
                case 9:
                case 10:
                    mimeType = "application/msword|application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                    break;
                case 7:
                    mimeType = "image/*";
                    break;
                default:
                    break;
            }

            // 对于支持多个MIME类型的情况，需要使用"*/*"来接收所有类型的数据，并在回调中进行过滤
            if (mimeType.contains("|")) {
                String[] mimeTypes = mimeType.split("\\|");
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            } else {
                intent.setType(mimeType);
            }

            // 确保返回的Intent包含openable内容
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            // 启动活动
            fileChooserLauncher.launch(intent);
        }
    }

    private void setupFileLauncher() {
        refreshVipVisibility();
        // vip提示点击事件
        getBinding().vipTipIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.goCharge(FormatConversionActivity.this);
                GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            // conversionType must be set before setupModeUi reads it. A missing extra means 0.
            conversionType = intent.getIntExtra("key", 0);
        }
        // The launcher below must be registered before the activity reaches STARTED, so it stays
        // in this setup path.
        setupModeUi();
        //ActivityResultLauncher替代了startActivityForResult
        fileChooserLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (!Utils.ensureLogin(FormatConversionActivity.this)) {
                                return;
                            }
                            // 从返回的Intent中获取Uri
                            Uri uri = result.getData() != null ? result.getData().getData() : null;
                            // A null path ends here without any message.
                            String filePath = FileUtil.getPathFromUriOnKitKat(FormatConversionActivity.this, uri);
                            if (filePath != null) {
                                ContentResolver cr = getContentResolver();
                                String mimeType = cr.getType(uri);
                                if (isSupportedMimeType(mimeType)) {
                                    // The limit is 10 * 1024 * 1024 = 10,485,760 bytes for every
                                    // type.
                                    if (FileUtil.getFileSize(filePath) <= 10 * 1024 * 1024) {
                                        currentFile = FileUtil.saveImportFile(filePath, FileUtil.getFileName(filePath));
                                        if (FileUtil.fileChannelCopy(filePath, FileUtil.getFileSavePath(currentFile))) {
                                            // 文件拷贝成功才处理数据库操作
                                            taskStatus = 0;
                                            currentFile.setFileSize(FileUtil.getFileSize(filePath));
                                            DatabaseManager.getInstance().getWorksFileDao().insertOrReplace(currentFile);
                                            getBinding().updateTv.setText(currentFile.getFileTitle());
                                            getBinding().replaceFileTv.setVisibility(View.VISIBLE);
                                            Logger2.log(GsonUtils.beanToJson(currentFile));
                                            // taskStatus is now 0, so conversion starts right
                                            // after import in MODE_ADVANCED, without a separate
                                            // tap.
                                            startConversion();
                                        }
                                    } else {
                                        showToast("文件大小不能超过10MB");
                                    }
                                } else {
                                    showToast("仅支持指定文件类型");
                                }
                            }
                        }
                    }
                }
        );

    }

    /**
     * 把上传后的文件地址交给回调
     */
    final void deliverFileUrl(String downloadUrl, ErrorResultCallback callback) {
        // With a null callback the URL is dropped silently.
        if (null != callback) {
            callback.onSuccess(downloadUrl);
        }
    }

    /**
     * style 0 is upload, 1 conversion, 2 download. Any other style changes only the bar and the
     * percent text. progress is treated as 0 to 100.
     */
    final void updateProgress(final int progress, final int style) {
        if (this.isFinishing()) {
            return;
        }
        final TextView uploadTextView;
        // The active mode's button shows the status, and the other button gets its label back.
        if (actionMode == MODE_ADVANCED) {
            uploadTextView = getBinding().submitTv;
            getBinding().advancedSubmitTv.setText("高级转换");
        } else {
            uploadTextView = getBinding().advancedSubmitTv;
            getBinding().submitTv.setText("标准转换");
        }
        // Status text, taskStatus and the bar are changed inside runOnUiThread.
        runOnUiThread(() -> {
            String msg;
            switch (style) {
                // 上传
                case 0:
                    uploadTextView.setText("上传中...");
                    taskStatus = 1;
                    msg = "上传: " + progress + "%";
                    break;
                // 转换
                case 1:
                    uploadTextView.setText("转换中...");
                    taskStatus = 4;
                    msg = "转换: " + progress + "%";
                    break;
                // 下载
                case 2:
                    uploadTextView.setText("下载中...");
                    taskStatus = 7;
                    msg = "下载: " + progress + "%";
                    break;
                default:
                    msg = progress + "%";
                    break;
            }
            getBinding().progressBar.setProgress(progress);
            getBinding().progressTv.setText(msg);
        });
    }

    private void startConversion() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        // Set before the state check, so updateProgress and the URL callbacks follow the advanced
        // path.
        actionMode = MODE_ADVANCED;
        // 文件已导入才允许往下走
        if (taskStatus == 0 || taskStatus == 3) {
            if (targetFormat == 1) {
                convertAndSave(currentFile);
            } else if (targetFormat == 0) {
                convertAndUpload(currentFile);
            } else if (targetFormat == 2) {
                convertToFile(currentFile);
            }
        } else if (taskStatus == -1) {
            showToast("请选择文件");
        } else if (taskStatus == 1) {
            showToast("文件上传中，请耐心等待");
        } else if (taskStatus == 2) {
            showToast("文件上传成功，请耐心等待");
        } else {
            showToast("转换中，请耐心等待");
        }
    }

    private void refreshVipVisibility() {
        getBinding().vipTipIv.setVisibility(VipStatusChecker.getInstance().isVip() ? View.GONE : View.VISIBLE);
    }

    final void simulateProgress() {
        postDelayed(() -> {
            // Stops once the activity is finishing.
            if (isFinishing() || getBinding().submitTv == null) {
                return;
            }
            simulatedProgress++;
            updateProgress(simulatedProgress, 1);
            if (simulatedProgress < 100) {
                // Re-entering simulateProgress adds its own 1666 ms delay. After the first tick at
                // 1.666 s, each step takes 3.332 s, so reaching 100 takes about 1.666 + 99 × 3.332
                // ≈ 331.5 s.
                postDelayed(() -> simulateProgress(), 1666L);
            }
        }, 1666L);
    }

    private void syncWorksIfLoggedIn() {
        // Logged-out users get only the cached VIP icon state. Logged-in users get a server check.
        if (!UserProfile.getInstance().isLoggedIn()) {
            refreshVipVisibility();
            return;
        }
        VipManager.getInstance(this).checkVip("", null);
    }

    /**
     * Same gate as convertAndSave. It continues in ExportCallback, which also receives the source
     * file's extension.
     */
    private void convertToFile(WorksFileBean bean) {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        if (bean == null) {
            showToast("请上传文件");
            return;
        }
        Logger2.log(GsonUtils.beanToJson(bean));

        // 非vip用户则查看是否还有试用次数
        if (VipStatusChecker.getInstance().isVip() || SPUtils.judgeTrialTimes("FormatConversionActivity" + conversionType)) {
            // 先将文件上传到 OSS，再提交转换任务
            getBinding().progressLayout.setVisibility(View.VISIBLE);
            getBinding().submitTv.setText("正在转换中...");
            updateProgress(0, 0);
            String filePath = FileUtil.getFileSavePath(bean);
            final String extension = FileUtil.getFileSuffix(filePath);
            String ossObjectName = FileUtil.getFileNameWithoutSuffix(bean.getFileName());
            OssUploader.getInstance(this).uploadPdf(filePath, ossObjectName, extension, new ExportCallback(this, bean, extension));
        } else {
            showToast("当前功能需要开通会员使用");
            Utils.goCharge(FormatConversionActivity.this);
        }
    }

    /**
     * Types 8 and 9 set only the title and tip, leaving targetFormat at -1.
     */
    private void setupModeUi() {
        switch (conversionType) {
            case 0:
                setPageTitle("PDF转Excel");
                targetFormat = 1;
                getBinding().tipTv.setText("1. 支持10MB以内PDF文件\n2. 转换完成后，你可以下载Excel到手机上");
                break;
            case 1:
                setPageTitle("PDF转PPT");
                targetFormat = 1;
                getBinding().tipTv.setText("1. 支持10MB以内PDF文件\n2. 转换完成后，你可以下载PPT到手机上");
                break;
            case 2:
                setPageTitle("PDF转图片");
                targetFormat = 2;
                getBinding().tipTv.setText("1. 支持10MB以内PDF文件\n2. 转换完成后，你可以下载图片到手机上");
                break;
            case 3:
                setPageTitle("PDF转Word");
                targetFormat = 1;
                getBinding().tipTv.setText("1. 支持10MB以内PDF文件\n2. 转换完成后，你可以下载Word到手机上");
                break;
            case 5:
                setPageTitle("PPT转PDF");
                targetFormat = 0;
                getBinding().tipTv.setText("1. 支持10MB以内pptx文件\n2. 转换完成后，你可以下载PDF到手机上");
                break;
            case 8:
                setPageTitle("PPT转Word");
                getBinding().tipTv.setText("1. 支持10MB以内pptx文件\n2. 转换完成后，你可以下载Word到手机上");
                break;
            case 6:
                setPageTitle("PPT转图片");
                targetFormat = 2;
                getBinding().tipTv.setText("1. 支持10MB以内pptx文件\n2. 转换完成后，你可以下载图片到手机上");
                break;
            case 9:
                setPageTitle("Word转PPT");
                getBinding().tipTv.setText("1. 支持10MB以内doc、docx文件\n2. 转换完成后，你可以下载PPT到手机上");
                break;
            case 10:
                setPageTitle("Word转PDF");
                targetFormat = 0;
                getBinding().tipTv.setText("1. 支持10MB以内doc、docx文件\n2. 转换完成后，你可以下载PDF到手机上");
                break;
            case 7:
                setPageTitle("图片转PDF");
                targetFormat = 0;
                getBinding().tipTv.setText("1. 支持jpg、jpeg、png图片，5MB以内\n2. 转换完成后，你可以下载PDF到手机上");
                break;
            default:
                break;
        }
    }

    private void onConvertClicked() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        // Checked after ensureLogin. Sends the user to login if the profile still isn't logged in.
        if (!UserProfile.getInstance().isLoggedIn()) {
            Utils.goLogin(this);
            return;
        }
        // A visible progress layout means a conversion is running, so picking another file is
        // blocked.
        if (getBinding().progressLayout.getVisibility() == View.VISIBLE) {
            showToast("正在转换中...");
            return;
        }
        // Picking a file requires VIP here. Trial counts are consulted only later, in the convert
        // methods.
        if (!VipStatusChecker.getInstance().isVip()) {
            showToast("当前功能需要开通会员使用");
            Utils.goCharge(FormatConversionActivity.this);
            return;
        }
        chooseFileAfterLogin();
    }

    private void bindClickListeners() {
        getBinding().titleBar.getNavigationView().setOnClickListener(v -> {
            onBackPressed();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        // Same busy check as onConvertClicked, applied before any login prompt.
        getBinding().replaceFileTv.setOnClickListener(v -> {
            if (getBinding().progressLayout.getVisibility() == View.VISIBLE) {
                showToast("正在转换中...");
            } else {
                onConvertClicked();
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        // 标准转换
        getBinding().submitTv.setOnClickListener(v -> {
            startConversion();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        // 高级转换
        getBinding().advancedSubmitTv.setOnClickListener(v -> {
            startStandardConversion();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().updateLayout.setOnClickListener(v -> {
            onConvertClicked();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Same state checks as startConversion, but in MODE_STANDARD.
     */
    private void startStandardConversion() {
        actionMode = MODE_STANDARD;
        // 文件已导入才允许往下走
        if (taskStatus == 0 || taskStatus == 3) {
            if (targetFormat == 1) {
                convertAndSave(currentFile);
            } else if (targetFormat == 0) {
                convertAndUpload(currentFile);
            } else if (targetFormat == 2) {
                convertToFile(currentFile);
            }
        } else if (taskStatus == -1) {
            showToast("请选择文件");
        } else if (taskStatus == 1) {
            showToast("文件上传中，请耐心等待");
        } else if (taskStatus == 2) {
            showToast("文件上传成功，请耐心等待");
        } else {
            showToast("转换中，请耐心等待");
        }
    }

    @Override
    protected void initView() {
        setSystemBarStyle(true, true, false);
        setPageTitle("格式转换");
        setupFileLauncher();
        bindClickListeners();
    }

    @Override
    public void onBackPressed() {
        Logger2.log("onBackPressed mStatus = " + taskStatus);
        // During upload, conversion or download, a confirmation dialog is shown before finishing.
        if (taskStatus == -1 || taskStatus == 0 || taskStatus == 3 || taskStatus == 6) {
            super.onBackPressed();
        } else {
            DialogHelper.showExitDialog(this, "退出后会导致转换失败，已扣除次数不予返还。", (dialog, which) -> finish());
        }
    }

    @Override
    protected void onDestroy() {
        // When restoring, the loading dialog is left alone and only the base teardown runs.
        if (isRestoring()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        dismissLoading();
    }

    /**
     * 接收 login/logining/vip/userinfo 刷新事件
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        // Other event types are ignored. This runs on the main thread because it touches views.
        String action = refreshEvent.type;
        if ("userinfo".equals(action) || "vip".equals(action) || "login".equals(action) || "logining".equals(action)) {
            refreshVipVisibility();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the icon after returning from the charge or login page.
        refreshVipVisibility();
        syncWorksIfLoggedIn();
    }

    /**
     * Upload listener for convertAndSave. It hands the OSS URL to SaveUrlCallback.
     */
    static class SaveCallback implements com.zenlenia.wenshu.export.UploadCallback {
        final FormatConversionActivity activity;
        final WorksFileBean bean;

        SaveCallback(final FormatConversionActivity activity, final WorksFileBean bean) {
            super();
            this.activity = activity;
            this.bean = bean;
        }

        @Override
        public void onProgress(final float progress) {
            // A fraction becomes a percent with truncation, so 0.456 gives 45.
            activity.updateProgress((int) (progress * 100), 0);
        }

        @Override
        public void onResult(boolean isSuccess, String msg, String downloadUrl) {
            // If the user logged out during the upload, nothing further happens.
            if (!Utils.ensureLogin(activity)) {
                return;
            }
            if (isSuccess) {
                activity.deliverFileUrl(downloadUrl, new SaveUrlCallback(this, downloadUrl));
            } else {
                activity.post(() -> activity.showToast(msg));
            }
        }
    }

    /**
     * Upload listener for convertAndUpload. It hands the OSS URL to UploadUrlCallback.
     */
    static class UploadCallback implements com.zenlenia.wenshu.export.UploadCallback {
        final FormatConversionActivity activity;
        final WorksFileBean bean;

        UploadCallback(final FormatConversionActivity activity, final WorksFileBean bean) {
            super();
            this.activity = activity;
            this.bean = bean;
        }

        @Override
        public void onProgress(final float progress) {
            // A fraction becomes a percent with truncation, so 0.456 gives 45.
            activity.updateProgress((int) (progress * 100), 0);
        }

        @Override
        public void onResult(boolean isSuccess, String msg, String downloadUrl) {
            // If the user logged out during the upload, nothing further happens.
            if (!Utils.ensureLogin(activity)) {
                return;
            }
            if (isSuccess) {
                activity.deliverFileUrl(downloadUrl, new UploadUrlCallback(this, downloadUrl));
            } else {
                activity.post(() -> activity.showToast(msg));
            }
        }
    }

    /**
     * Upload listener for convertToFile. It carries the source extension through to ExportUrlCallback.
     */
    static class ExportCallback implements com.zenlenia.wenshu.export.UploadCallback {
        final FormatConversionActivity activity;
        final WorksFileBean bean;
        final String extension;

        ExportCallback(final FormatConversionActivity activity, final WorksFileBean bean, final String extension) {
            super();
            this.activity = activity;
            this.bean = bean;
            this.extension = extension;
        }

        @Override
        public void onProgress(final float progress) {
            // A fraction becomes a percent with truncation, so 0.999 gives 99.
            activity.updateProgress((int) (progress * 100), 0);
        }

        @Override
        public void onResult(boolean isSuccess, String msg, String downloadUrl) {
            // Stops if the user is no longer logged in when the upload ends.
            if (!Utils.ensureLogin(activity)) {
                return;
            }
            if (isSuccess) {
                activity.deliverFileUrl(downloadUrl, new ExportUrlCallback(this, downloadUrl));
            } else {
                activity.post(() -> activity.showToast(msg));
            }
        }
    }
}
