package com.zenlenia.wenshu.manager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

/**
 * Compares the configured version code with the installed one, downloads the APK to
 * Download/tmp.apk on external storage, and hands it to the installer only if its package name and
 * signatures match this app.
 */
public class AppUpdater {
    private static final int MSG_PROGRESS = 1;
    private static final int MSG_DONE     = 2;

    private Context context;
    private Dialog progressDialog;
    private ProgressBar progressBar;
    private int progress;
    private String saveDir;
    private boolean cancelled = false; // 用于标记是否取消下载

    public AppUpdater(Context context) {
        this.context = context;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    progressBar.setProgress(progress);
                    break;
                case MSG_DONE:
                    installApk();
                    break;
                default:
                    break;
            }
        }
    };

    private class DownloadThread extends Thread {
        @Override
        public void run() {
            try {
                // Without this permission nothing is downloaded or written, and the thread only
                // dismisses the dialog.
                if (PermissionUtils.checkPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    String saveDir2 = Environment.getExternalStorageDirectory() + "/";
                    saveDir = saveDir2 + "Download";
                    URL url = new URL(AppConfigManager.getInstance().getNewVersionUrl());
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.connect();

                    int length = connection.getContentLength();
                    InputStream inputStream = connection.getInputStream();
                    File file = new File(saveDir);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File apkFile = new File(saveDir, "tmp.apk");
                    FileOutputStream fileOutputStream = new FileOutputStream(apkFile);
                    byte[] buffer = new byte[1024];
                    int temp = 0;
                    int currProgress = 0;
                    do {
                        temp = inputStream.read(buffer);
                        currProgress += temp;
                        // Percentage of the reported length, for example 512000 of 1024000 bytes
                        // gives 50.
                        progress = (int) (currProgress * 1.0f / length * 100);
                        handler.sendEmptyMessage(MSG_PROGRESS);
                        if (temp > 0) {
                            fileOutputStream.write(buffer, 0, temp);
                        } else {
                            // A read with no bytes marks the end of the stream, and only this path
                            // triggers the install.
                            handler.sendEmptyMessage(MSG_DONE);
                            break;
                        }
                    } while (!cancelled); // 检查取消标记
                    fileOutputStream.close();
                    inputStream.close();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            progressDialog.dismiss();
        }
    }

    private void showUpdateDialog() {
       AlertDialog dialog =  new android.app.AlertDialog.Builder(context,R.style.DialogStyle)
                .setTitle("").setMessage("").create();
        View updateView = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        dialog.setView(updateView);
        dialog.show();

       // setContentView below replaces the view set above, so the views are looked up on the
       // window rather than on updateView.
       dialog.getWindow().setLayout((int) (Utils.getScreenW(context) * 1.0),WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setContentView(R.layout.dialog_update);
        // 找到TextView并设置文本
        TextView descTextView = (TextView) dialog.getWindow().findViewById( R.id.desc);
        // 获取新版本描述
        String desc = AppConfigManager.getInstance().getNewVersionDesc();

        // A fallback text is used so the dialog never shows an empty description.
        if (StringUtil.isEmpty(desc)){
            desc="修复若干bug";
        }

        // 设置描述内容
        descTextView.setText(desc);
       dialog.getWindow().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dialog.dismiss();
               GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
       dialog.getWindow().findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showProgressAndDownload();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

    }

    private boolean hasNewVersion() {
        int curVer = getVersionCode(context);
        // The configured code must be a decimal integer string, or this throws
        // NumberFormatException.
        int newVer = Integer.valueOf(AppConfigManager.getInstance().getNewVersionCode()).intValue();
        if (newVer > curVer) {
            return true;
        }
        return false;
    }

    private int getVersionCode(Context ctx) {
        try {
            // If the package is not found this returns 0, so any positive configured code counts
            // as newer.
            PackageInfo pi = ctx.getPackageManager().getPackageInfo("com.zenlenia.wenshu", 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 启动新线程执行下载任务。
     */
    private void startDownload() {
        new DownloadThread().start();
    }

    /**
     * 显示进度条对话框并开始下载。
     */
    private void showProgressAndDownload() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("正在更新");
        View dialogView = LayoutInflater.from(context).inflate(R.layout.softupdate_progress, null);
        progressBar = (ProgressBar) dialogView.findViewById(R.id.update_progress);
        builder.setView(dialogView);

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The download thread stops after its current chunk.
                cancelled = true; // 设置取消标记为true
                GravityEngineAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        progressDialog = builder.create();
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelled = true; // 当对话框被取消时，也设置取消标记为true
            }
        });

        progressDialog.show();
        // 开始下载流程
        startDownload();
    }

    /**
     * 安装下载好的APK文件。
     */
    private void installApk() {
        File saveFile = new File(saveDir, "tmp.apk");
        if (!saveFile.exists()) {
            return;
        }
        // The rejected file is deleted, so a later attempt starts from a fresh download.
        if (!isSignedLikeInstalled(saveFile)) {
            saveFile.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The authority must match a provider declared with the ".updatefileprovider" suffix, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updatefileprovider", saveFile);
        // Without this grant the installer cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致。
     */
    @SuppressWarnings("deprecation")
    private boolean isSignedLikeInstalled(File apk) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // An archive with no signatures is rejected. Arrays.equals compares the signatures in
            // order and element by element.
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Type 2 is a manual check and is the only type that reports being up to date. Other types
     * stay silent.
     */
    public void checkUpdate(int type) {
        if (hasNewVersion()) {
            showUpdateDialog();
        } else {
            // 手动检查时提示已是最新版本
            if (type == 2) {
                ToastUtils.showToast(context,"已经是最新版本");
            }
        }
    }
    /**
     * True when the next release version is 0, when it is at least the installed code, or when the
     * new code is not positive. For example, with installed code 120, next 120 gives true, while
     * next 119 with new code 125 gives false.
     */
    public boolean isUpdateRequired() {
        if (Integer.valueOf(AppConfigManager.getInstance().getNextReleaseVersion()).intValue() == 0) {
            return true;
        }
        int curVer = getVersionCode(context);
        if (Integer.valueOf(AppConfigManager.getInstance().getNextReleaseVersion()).intValue() >= curVer
                || Integer.valueOf(AppConfigManager.getInstance().getNewVersionCode()).intValue() <= 0) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * No cancel button or cancel listener is set, so closing this dialog does not set cancelled
     * and the download continues.
     */
    public void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.DialogStyle);
        builder.setTitle("正在更新");

        View dialogView = LayoutInflater.from(context).inflate(R.layout.softupdate_progress, null);
        progressBar = (ProgressBar) dialogView.findViewById(R.id.update_progress);
        builder.setView(dialogView);
        progressDialog = builder.create();
        progressDialog.show();
        startDownload();
    }


}
