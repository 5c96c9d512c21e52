package com.zenlenia.wenshu.clipboard;

import logging.Logger2;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlenia.wenshu.network.requests.bean.RecordData;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.DocxWithMetadataUtils;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.StringUtil;

import java.io.File;

public class ExportManager {
    private static final String TAG = "ExportManager";

    public static final String EXPORT_WX_PPT = "export_wx_ppt";

    public enum ExportTarget {ExportToSD, ExportToQQ, ExportToWX, ExportToUStorage, ExportToOther}

    private ExportTarget target;
    private Context context;
    private static ExportManager instance;

    public ExportManager(Context context) {
        this.context = context;
    }

    private void shareToOther(String fileName) {
        File file = new File(fileName);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent = Intent.createChooser(shareIntent, "分享到:");
        context.startActivity(shareIntent);
    }

    /**
     * The parameters are unused. They exist so the method fits the dialog click-listener lambda.
     */
    private void openExportHelp(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        String url = "http://www.exporthelp.example/app/android/help/zh_hans/export_help.html?app=andwsd";
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        context.startActivity(intent);
    }

    /**
     * This is one shared instance. Every call swaps in the caller's context, so later dialogs and
     * startActivity calls use the most recent one.
     */
    public synchronized static ExportManager getInstance(Context _context) {
        if (instance == null)
            instance = new ExportManager(_context);
        else
            instance.context = _context;

        return instance;
    }

    private String getMimeType(String filePath) {
        String suffix = FileUtil.getFileSuffix(filePath);
        if (StringUtil.isEmpty(suffix)) {
            return "*/*";
        }

        suffix = suffix.toLowerCase();
        switch (suffix) {
            case "pdf":
                return "application/pdf";
            case "ppt":
                return "application/vnd.ms-powerpoint";
            case "pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "doc":
                return "application/msword";
            case "txt":
                return "text/plain";
            case "bmp":
            case "gif":
            case "jpg":
            case "png":
            case "jpeg":
            case "webp":
                return "image/*";
            default:
                return "*/*";
        }
    }

    private void exportToWeChat(String fileName, String ObjectTitle) {

        // Android N and above share through a send intent with a content URI. Older versions go
        // through the WeChat SDK as a file message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(fileName);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType(getMimeType(fileName));//设置分享类型
            Uri uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileprovider", file);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            ComponentName comp = new ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            // Without this grant, the receiving app cannot read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(shareIntent);
        } else {
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");

            WXFileObject fileData = new WXFileObject();
            WXFileObject wxFileObject = fileData;
            wxFileObject.setFilePath(fileName);

            final WXMediaMessage msg = new WXMediaMessage();
            msg.description = ObjectTitle;
            msg.mediaObject = wxFileObject;
            msg.mediaTagName = ObjectTitle;
            msg.title = ObjectTitle;

            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The millisecond timestamp gives each request its own transaction id, which comes
            // back in the SDK response.
            req.transaction = "file" + System.currentTimeMillis();
            req.scene = SendMessageToWX.Req.WXSceneSession; // WXSceneSession: 发到聊天，WXSceneTimeline: 发到朋友圈
            req.message = msg;
            // sendReq returning false is the only failure signal here. The dialog then offers the
            // help page instead of retrying.
            if (!api.sendReq(req)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("微信导出失败");
                builder.setMessage("导出文件过大，需要直接从微信应用里面导出，是否查看导出教程?");
                builder.setPositiveButton("确定", (dialog, which) -> openExportHelp(dialog, which));
                builder.setNegativeButton("关闭", (dialog, which) -> {
                });
                builder.show();
            }
        }
    }


    public void exportRecord(final ExportTarget target, final RecordData recordData) {

        Logger2.log(new Gson().toJson(recordData));
        // A new .docx is written only when there is text to save and the stored file name is empty
        // or names no existing file in the works path. If the text is empty, the export goes ahead
        // with the name as it stands.
        if ((StringUtil.isEmpty(recordData.getTxtFileName()) || !FileUtil.isExist(CommonConfig.getWorksPath() + recordData.getTxtFileName())) && !StringUtil.isEmpty(recordData.getText())) {
            // This changes the caller's RecordData, so the caller sees the new .docx name after
            // the call.
            String baseName = FileUtil.getFileNameNoEx(recordData.getTxtFileName());
            if (StringUtil.isEmpty(baseName)) {
                baseName = "record_" + System.currentTimeMillis();
            }
            recordData.setTxtFileName(baseName + ".docx");
            DocxWithMetadataUtils.saveDocxWithMetadata(CommonConfig.getWorksPath() + recordData.getTxtFileName(), recordData.getText());
            // The length is taken from the same text that was just saved into the document.
            recordData.setTextLength(recordData.getText().length());
        }

        Logger2.log(CommonConfig.getWorksPath() + recordData.getTxtFileName());

        switch (target) {
            case ExportToQQ:
                break;

            case ExportToSD:
                break;

            case ExportToUStorage:
                break;

            case ExportToWX:
                // The full path locates the file, and the bare file name is used as the message
                // title.
                this.exportToWeChat(CommonConfig.getWorksPath() + recordData.getTxtFileName(), recordData.getTxtFileName());
                break;

            case ExportToOther:
                this.shareToOther(CommonConfig.getWorksPath() + recordData.getTxtFileName());
                break;
        }
    }


    /**
     * This matches exportRecord, except that the document is written by
     * FileUtil.saveDocxWithMetadata.
     */
    public void exportRecordLegacy(final ExportTarget target, final RecordData recordData) {

        Logger2.log(new Gson().toJson(recordData));
        if ((StringUtil.isEmpty(recordData.getTxtFileName()) || !FileUtil.isExist(CommonConfig.getWorksPath() + recordData.getTxtFileName())) && !StringUtil.isEmpty(recordData.getText())) {
            String baseName = FileUtil.getFileNameNoEx(recordData.getTxtFileName());
            if (StringUtil.isEmpty(baseName)) {
                baseName = "record_" + System.currentTimeMillis();
            }
            recordData.setTxtFileName(baseName + ".docx");
            FileUtil.saveDocxWithMetadata(CommonConfig.getWorksPath() + recordData.getTxtFileName(), recordData.getText());
            recordData.setTextLength(recordData.getText().length());
        }

        Logger2.log(CommonConfig.getWorksPath() + recordData.getTxtFileName());
        switch (target) {
            case ExportToQQ:
                break;

            case ExportToSD:
                break;

            case ExportToUStorage:
                break;

            case ExportToWX:
                this.exportToWeChat(CommonConfig.getWorksPath() + recordData.getTxtFileName(), recordData.getTxtFileName());
                break;

            case ExportToOther:
                this.shareToOther(CommonConfig.getWorksPath() + recordData.getTxtFileName());
                break;
        }
    }

}
