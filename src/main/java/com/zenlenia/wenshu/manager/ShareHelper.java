package com.zenlenia.wenshu.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.google.gson.Gson;
import com.zenlenia.wenshu.network.requests.bean.RecordData;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.DocxWithMetadataUtils;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;

import java.io.File;
import logging.Logger2;

public class ShareHelper {
    private static ShareHelper instance;

    private Context context;
    private ExportType exportType;

    private static final String TAG = "ShareHelper";
    public static final String EXPORT_WX_PPT = "export_wx_ppt";

    public ShareHelper(Context context) {
        this.context = context;
    }

    /**
     * Unlike the other managers, each call replaces the stored context, so activities start from
     * the most recent caller's context.
     */
    public static synchronized ShareHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ShareHelper(context);
        } else {
            instance.context = context;
        }
        return instance;
    }


    public enum ExportType {
        ExportToSD,
        ExportToQQ,
        ExportToWX,
        ExportToUStorage,
        ExportToOther,
    }


    /**
     * Requires login. A context that is not an Activity is passed to ensureLogin as null.
     */
    public void exportWork(ExportType exportType, RecordData recordData) {
        if (!Utils.ensureLogin(context instanceof Activity ? (Activity) context : null)) {
            return;
        }
        Logger2.log(new Gson().toJson(recordData));
        // The file is rebuilt only when the name is empty or the file is missing under the works
        // path. If the text is also empty, nothing is written and the share uses the old name.
        if (StringUtil.isEmpty(recordData.getTxtFileName()) ||
                !FileUtil.isExist(CommonConfig.getWorksPath() + recordData.getTxtFileName()))

        {
                if (!StringUtil.isEmpty(recordData.getText())) {
                    // The rebuilt file always gets a .docx extension on the base name from
                    // getFileNameNoEx.
                    recordData.setTxtFileName(FileUtil.getFileNameNoEx(recordData.getTxtFileName()) + ".docx");
                    FileUtil.saveDocxWithMetadata(CommonConfig.getWorksPath() + recordData.getTxtFileName(), recordData.getText());
                    // The stored length is the character count of the saved text.
                    recordData.setTextLength(recordData.getText().length());
                }
        }
        Logger2.log(CommonConfig.getWorksPath() + recordData.getTxtFileName());
        // Only WeChat and Other share. The SD, QQ and USB storage types do nothing here.
        switch (exportType) {
            case ExportToWX:
                shareToWeChat(CommonConfig.getWorksPath() + recordData.getTxtFileName(), recordData.getTxtFileName());
                break;
            case ExportToOther:
                shareViaChooser(CommonConfig.getWorksPath() + recordData.getTxtFileName());
                break;
        }


    }

    /**
     * Same flow as exportWork, but the document is written through DocxWithMetadataUtils.
     */
    public void exportWorkDocx(ExportType exportType, RecordData recordData) {
        if (!Utils.ensureLogin(context instanceof Activity ? (Activity) context : null)) {
            return;
        }
        Logger2.log(new Gson().toJson(recordData));
        if (StringUtil.isEmpty(recordData.getTxtFileName()) ||
                !FileUtil.isExist(CommonConfig.getWorksPath() + recordData.getTxtFileName()))

        {
            if (!StringUtil.isEmpty(recordData.getText())) {
                recordData.setTxtFileName(FileUtil.getFileNameNoEx(recordData.getTxtFileName()) + ".docx");
                DocxWithMetadataUtils.saveDocxWithMetadata(CommonConfig.getWorksPath() + recordData.getTxtFileName(), recordData.getText());
                recordData.setTextLength(recordData.getText().length());
            }
        }
        Logger2.log(CommonConfig.getWorksPath() + recordData.getTxtFileName());
        switch (exportType) {
            case ExportToWX:
                shareToWeChat(CommonConfig.getWorksPath() + recordData.getTxtFileName(), recordData.getTxtFileName());
                break;
            case ExportToOther:
                shareViaChooser(CommonConfig.getWorksPath() + recordData.getTxtFileName());
                break;
        }


    }



    private void shareViaChooser(String filePath) {
        File file = new File(filePath);
        // The authority must equal a declared FileProvider, and the file must lie in a path it
        // exposes, or getUriForFile throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                file
        );
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The type is text/plain whatever the file's real kind.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        Intent chooser = Intent.createChooser(shareIntent, "分享到:");
        context.startActivity(chooser);
    }

    private void shareToWeChat(String filePath, String worksName) {
        File file = new File(filePath);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Here the type is chosen from the file extension.
        shareIntent.setType(getMimeType(filePath));
        Uri uri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                file
        );
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        // Lets the receiving app read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(shareIntent);
    }


    /**
     * Dialog click listener that only forwards the click to analytics tracking.
     */
    public static final void trackDialogClick(DialogInterface dialogInterface, int i) {
        GravityEngineAutoTrackHelper.trackDialog(dialogInterface, i);
    }

    private String getMimeType(String filePath) {
        // 根据文件扩展名确定MIME类型
        String extension = FileUtil.getFileSuffix(filePath);
        if (StringUtil.isEmpty(extension)) {
            return "*/*";
        }
        switch (extension.toLowerCase()) {
            case "txt":
                return "text/plain";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "pdf":
                return "application/pdf";
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                return "image/*";
            case "ppt":
                return "application/vnd.ms-powerpoint";
            case "pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            default:
                return "*/*";
        }
    }


    /**
     * Opens the export help page through the helper's current context, then records the dialog
     * click.
     */
    public static void openHelpOnDialogClick(ShareHelper shareHelper, DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse("http://www.help.example/app/android/help/zh_hans/export_help.html?app=andwsd"));
        shareHelper.context.startActivity(intent);
        GravityEngineAutoTrackHelper.trackDialog(dialogInterface, i);
    }

}
