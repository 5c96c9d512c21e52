package com.zenlenia.wenshu.ui.dialog;

import action.DialogLifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.dmcbig.mediapicker.PickerActivity;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.CommonSetting;
import com.zenlenia.wenshu.utils.DownloadUtil;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.HelpActivity;
import com.zenlenia.wenshu.xzui.activity.tools.CameraActivity2;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import logging.Logger2;

/**
 * 各种弹窗帮助类
 */
public class DialogHelper {

    /**
     * 显示提示框
     */
    public static void showConfirmDialog(final Context context, String positiveText, String contentText, String rightText, String leftText, final CommonTipsDialog.DialogListener listener) {
        // When contentText is empty, positiveText becomes the message body and no title is set;
        // otherwise positiveText is the title and contentText the body.
        CommonTipsDialog unBindDialog = new CommonTipsDialog(context, listener);
        unBindDialog.setCancelable(true);
        if (StringUtil.isEmpty(contentText)) {
            unBindDialog.showWithButtons(positiveText, leftText, rightText);
        } else {
            unBindDialog.setTitle(positiveText);
            unBindDialog.showWithButtons(contentText, leftText, rightText);
        }
    }

    public static void showSingleButtonDialog(final Context ctx, final String content) {
        CommonTipsDialog tempDialog = new CommonTipsDialog(ctx, new CommonTipsDialog.DialogListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
            }
        });
        tempDialog.setCancelable(true);
        tempDialog.showSingleButton(content, "我知道了");
    }

    public static void showMessageDialog(final Context ctx, final CommonTipsDialog.DialogListener listener, final String content) {
        CommonTipsDialog tempDialog = new CommonTipsDialog(ctx, listener);
        tempDialog.setCancelable(true);
        tempDialog.showSingleButton(content, "我知道了");
    }

    /**
     * 显示进度条
     */
    public static AlertDialog showProgressDialog(final Context mContext, String msg) {
        // The dialog is shown before its window is resized and given the custom layout, so the
        // window exists when getWindow() is called below.
        AlertDialog flickerDialog = new AlertDialog.Builder(mContext, R.style.DialogStyle)
                .setTitle("")
                .setMessage("")
                .show();
        // The window takes its size from the first two entries of Utils.getDeviceInfo. The caller
        // owns the returned dialog and must dismiss it.
        Window window = flickerDialog.getWindow();
        int[] deviceInfo = Utils.getDeviceInfo(mContext);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = deviceInfo[0];
        params.height = deviceInfo[1];
        window.setAttributes(params);
        window.setContentView(R.layout.dialog_progressbar);
        ProgressBar dialogProgress = flickerDialog.findViewById(R.id.dialog_progress_round);
        TextView textView = flickerDialog.findViewById(R.id.dialog_progress_tips);
        // An empty or null msg keeps the tip text from the layout.
        if (!TextUtils.isEmpty(msg)) textView.setText(msg);
        return flickerDialog;
    }

    public static void showExitDialog(Activity activity, String text, CommonDialog.OnAgreeListener onClickListener) {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder<>(activity);
        builder.setLayout(R.layout.dialog_exit)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.iv_close, (dialog, view) -> {
                    if (null != dialog) dialog.dismiss();
                    if (null != onClickListener) onClickListener.onAgree(dialog, view);
                })
                .setOnClickListener(R.id.tv_close, (dialog, view) -> {
                    if (null != dialog) dialog.dismiss();
                    if (null != onClickListener) onClickListener.onAgree(dialog, view);
                })
                .setOnClickListener(R.id.tv_ok, (dialog, view) -> {
                    if (null != dialog) dialog.dismiss();
                });
        if (StringUtil.isNotEmpty(text)) {
            TextView tv_content = (TextView) builder.findViewById(R.id.tv_content);
            tv_content.setText(text);
        }
        builder.show();
    }

    public static void showExitConfirm(Activity ctx, CommonDialog.OnAgreeListener onClickListener) {
        // A null text keeps the default content from dialog_exit.
        showExitDialog(ctx, null, onClickListener);
    }

    public interface StringListener {
        void onInput(String content);
    }

    public static void showPrivacyConsentDialog(Activity activity, CommonDialog.OnAgreeListener onClickListener) {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder<>(activity);
        builder.setLayout(R.layout.dialog_consent_privacy)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.iv_close, (dialog, view) -> {
                    if (null != dialog) dialog.dismiss();
                })
                .setOnClickListener(R.id.user_statement, (dialog, view) -> HelpActivity.startWithTitle(activity, "用户服务条款", Utils.getUserStatementUrl()))
                .setOnClickListener(R.id.privacy, (dialog, view) -> HelpActivity.startWithTitle(activity, activity.getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl()))
                .setOnClickListener(R.id.tv_ok, new CommonDialog.OnAgreeListener<View>() {
                    @Override
                    public void onAgree(CommonDialog dialog, View view) {
                        if (null != onClickListener) onClickListener.onAgree(dialog, view);
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    public static void downloadFile(Activity activity, String urlStr, String fileName, final DownloadUtil.OnDownloadListener downloadListener) {
        // 检查配置如果设置必须登录就先登录
        if (!Utils.ensureLogin(activity)) {
            return;
        }
        Logger2.log(urlStr);
        Logger2.log(fileName);
        if (StringUtil.isEmpty(urlStr) || StringUtil.isEmpty(fileName)) {
            if (downloadListener != null) {
                downloadListener.onDownloadFailed("下载地址或文件名不能为空");
            }
            return;
        }

        // 清洗文件名
        fileName = FileUtil.sanitizeFileName(fileName);

        // If the permission is missing, this call only asks for it and returns. The caller has to
        // call again once it is granted.
        if (!PermissionUtils.checkPermission(activity, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> contents = new ArrayList<>();
            contents.add("存储权限用于保存ppt文件到本地sd卡");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(activity, contents, permissions);
        } else {
            if (VipStatusChecker.getInstance().isVip()) {
                CommonDialog.DialogBuilder dialog = new CommonDialog.DialogBuilder<>(activity);
                // The dialog cannot be cancelled, so it closes only through the success or failure
                // callback below.
                dialog.setLayout(R.layout.dialog_download)
                        .setGravity(Gravity.CENTER)
                        .setAnimStyle(R.style.IOSAnimStyle)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progress_bar);
                TextView progress_tv = (TextView) dialog.findViewById(R.id.progress_tv);
                try {
                    URL url = new URL(urlStr);
                    // Files are saved under CommonConfig.getWorksPath() with the sanitized name.
                    // The outer listener is called before the progress dialog is dismissed.
                    DownloadUtil.get().download(url, CommonConfig.getWorksPath(), fileName, new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(File file) {
                            if (downloadListener != null) {
                                downloadListener.onDownloadSuccess(file);
                            }
                            dialog.dismiss();
                        }

                        @SuppressLint("DefaultLocale")
                        @Override
                        public void onDownloading(int progress) {
                            if (downloadListener != null) {
                                downloadListener.onDownloading(progress);
                            }
                            // 更新UI
                            DialogLifecycle.handler.post(() -> {
                                if (progress_tv != null) {
                                    progressBar.setProgress(progress);
                                    progress_tv.setText(String.format("%d%%", progress));
                                }
                            });
                        }

                        @Override
                        public void onDownloadFailed(Exception e) {
                            if (downloadListener != null) {
                                downloadListener.onDownloadFailed(e);
                            }
                            dialog.dismiss();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (downloadListener != null) {
                        downloadListener.onDownloadFailed(e);
                    }
                    return;
                }
                dialog.show();
            } else {
                activity.startActivity(new Intent(activity, ChargeActivity.class));
            }
        }
    }

    public static void showImageSelectDialog(Activity activity) {
        // ensureLogin follows the login-required setting. The isLoggedIn check after it still
        // sends a user who is not logged in to the login screen.
        if (!Utils.ensureLogin(activity)) {
            return;
        }
        if (!UserProfile.getInstance().isLoggedIn()) {
            Utils.goLogin(activity);
        } else {
            CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder<>(activity);
            builder.setLayout(R.layout.dialog_select_image)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(R.style.BottomAnimStyle)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setOnClickListener(R.id.iv_close, (dialog, view) -> {
                        if (null != dialog) dialog.dismiss();
                    })
                    .setOnClickListener(R.id.tv_album_addition, (dialog, view) -> {
                        // Without storage permission the selection dialog stays open, and the
                        // permission request is the only action taken.
                        if (!PermissionUtils.checkPermission(activity, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                            ArrayList<String> contents = new ArrayList<>();
                            contents.add("存储权限用于获取图片及存储临时照片等，请同意授予权限!");
                            ArrayList<String> permissions = new ArrayList<>();
                            permissions.add(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                            Utils.goPermission(activity, contents, permissions);
                            return;
                        }
                        // 拍照数量是否够了
                        boolean isVip = VipStatusChecker.getInstance().isVip();
                        int cameraFreeNums = CommonSetting.instance().getCameraFreeNums();
                        int thresh = AppConfigManager.getInstance().getTakePictureFreeTime();
                        // VIP users are never limited. For others, with a threshold of 3 and a
                        // stored count of 2, the picker opens and the count becomes 3. The next
                        // try shows CameraLimitDialog instead.
                        if (isVip || cameraFreeNums < thresh) {
                            DialogHelper.openImagePicker(activity, cameraFreeNums);
                        } else {
                            CameraLimitDialog dlg = new CameraLimitDialog(activity);
                            dlg.setItemsClickListener(new OpenPickerListener(activity, cameraFreeNums));
                            dlg.show();
                        }
                        // The selection dialog closes whether the picker or the limit dialog was
                        // opened.
                        if (null != dialog) dialog.dismiss();
                    }).setOnClickListener(R.id.tv_photo_add, (dialog, view) -> {
                        // 检查相机权限
                        if (!PermissionUtils.checkPermission(activity, android.Manifest.permission.CAMERA)) {   // 有拍照权限再去做
                            ArrayList<String> contents = new ArrayList<>();
                            contents.add("相机权限用于拍照模块打开相机进行拍照");
                            ArrayList<String> permissions = new ArrayList<>();
                            permissions.add(android.Manifest.permission.CAMERA);
                            Utils.goPermission(activity, contents, permissions);
                        } else {
                            // 判断token状态
                            if (Utils.checkTokenStatus()) {
                                Intent intent = new Intent();
                                intent.setClass(activity, CameraActivity2.class);
                                activity.startActivity(intent);
                                if (null != dialog) dialog.dismiss();
                            }
                        }

                    });
            builder.show();
        }
    }

    static void openImagePicker(Activity activity, int cameraFreeNums) {
        // 如果需要登录却没登录就不能选图片
        if (!Utils.ensureLogin(activity)) {
            return;
        }
        // The result comes back to the activity's onActivityResult with request code 66, and at
        // most one image can be picked.
        Intent intent = new Intent();
        intent.setClass(activity, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_count", 1);// 最多选择照片数量
        activity.startActivityForResult(intent, 66);
        // The count goes up on every launch, even if the user picks nothing. Because it also goes
        // up when the picker is opened from the limit dialog, it can pass the threshold.
        CommonSetting.instance().setCameraFreeNums(cameraFreeNums + 1); // 增加拍照次数计数
    }

    public static void showDeclarationDialog(Activity activity) {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder<>(activity);
        builder.setLayout(R.layout.dialog_declaration_dialog)
                .setGravity(Gravity.CENTER)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.tv_apply, (dialog, view) -> {
                    dialog.dismiss();
                });

        builder.show();
    }

    public interface ActionListener {
        void onCancel();

        void onConfirm();
    }

    public static void showNextTipDialog(final Context context, String content) {
        // The context must be an Activity; any other Context fails this cast.
        if (((Activity) context).isFinishing()) return;
        // The preference is read once, when the dialog is shown. Ticking the box only changes
        // whether later calls show the tip.
        boolean isShow = CommonSetting.instance().getISShowNextTip();
        if (isShow) {
            AlertDialog flickerDialog = new AlertDialog.Builder(context, R.style.DialogStyle)
                    .setTitle("")
                    .setMessage("")
                    .show();
            Window window = flickerDialog.getWindow();
            // The width is 90% of the screen, so a 1080-pixel screen gives 972.
            window.setLayout((int) (Utils.getScreenW(context) * 0.9), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setContentView(R.layout.dialog_check_next);
            TextView compileContent = flickerDialog.getWindow().findViewById(R.id.compileContent);
            compileContent.setText(content);
            CheckBox checkBoxId = flickerDialog.getWindow().findViewById(R.id.checkBoxId);
            checkBoxId.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // A ticked box turns off future tips, and clearing it turns them back on. The
                    // stored value is the opposite of the box state.
                    if (b) {
                        CommonSetting.instance().setISShowNextTip(false);
                    } else {
                        CommonSetting.instance().setISShowNextTip(true);
                    }
                    GravityEngineAutoTrackHelper.trackViewOnClick(compoundButton, "");
                }
            });
            LinearLayout checknextbtn = flickerDialog.getWindow().findViewById(R.id.checknextbtn);
            checknextbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    flickerDialog.dismiss();
                    GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
                }
            });
        }

    }
}
