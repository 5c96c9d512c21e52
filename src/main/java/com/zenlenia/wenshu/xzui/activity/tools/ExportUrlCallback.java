/*
 * After the source is uploaded, it marks the source's database record with the OSS URL and upload
 * state, works out the output title, and points the activity's currentFile at a renamed existing
 * record or a fresh bean. Then, unless the activity is finishing, it starts the follow-up step
 * chosen by actionMode. All state lives on FormatConversionActivity, reached through the wrapped
 * ExportCallback; this class keeps only that callback and the URL.
 */
package com.zenlenia.wenshu.xzui.activity.tools;

import android.text.TextUtils;

import app.callback.ErrorResultCallback;

import com.zenlenia.wenshu.greendao.DatabaseManager;
import com.zenlenia.wenshu.greendao.WorksFileBeanDao;
import com.zenlenia.wenshu.network.requests.FileConvertUtils;
import com.zenlenia.wenshu.network.requests.bean.WorksFileBean;
import com.zenlenia.wenshu.network.requests.DocConverterApi;
import com.zenlenia.wenshu.utils.FileUtil;

/**
 * Runs after the OSS upload for convertToFile. It records the URL, renames the working record and,
 * in MODE_ADVANCED, submits convertWordToImage.
 */
class ExportUrlCallback implements ErrorResultCallback {
    /**
     * Gives access to both the activity and the uploaded source bean.
     */
    final FormatConversionActivity.ExportCallback exportCallback;
    /**
     * The OSS address of the uploaded file, written to the record and passed to the converter.
     */
    final String url;

    ExportUrlCallback(final FormatConversionActivity.ExportCallback exportCallback, final String url) {
        this.exportCallback = exportCallback;
        this.url = url;
    }

    @Override
    public void onFailed(String code, String message) {
        // Only the message is shown; the code is ignored and no record changes.
        exportCallback.activity.showToast(message);
    }

    @Override
    public void onSuccess(String result) {
        // 已完成上传，开始模拟转换进度
        exportCallback.activity.simulateProgress();
        // unique() expects at most one record per FileId.
        WorksFileBean worksFileBean = DatabaseManager.getInstance().getWorksFileDao().queryBuilder().where(WorksFileBeanDao.Properties.FileId.eq(exportCallback.bean.getFileId())).unique();
        worksFileBean.setOssUrl(url);
        // State 2 marks the record as uploaded to OSS; it is written before any conversion is
        // submitted.
        worksFileBean.setFileSwitchResult(2); // 已上传oss成功
        DatabaseManager.getInstance().getWorksFileDao().update(worksFileBean);

        // The output suffix is used twice: in the new title and as the type of a newly created
        // bean.
        String uploadUrl = FileConvertUtils.typeToExtension(exportCallback.activity.conversionType);
        // The output title is the source title without its suffix plus typeToExtension:
        // "deck.pptx" with "png" gives "deck.png".
        String strTitle = FileUtil.getFileNameWithoutSuffix(worksFileBean.getFileTitle()) + "." + uploadUrl;

        // The name lookup uses currentFile's name before that name is replaced with strTitle.
        if (exportCallback.activity.currentFile != null && !TextUtils.isEmpty(exportCallback.activity.currentFile.getFileName())) {
            // The same-name record becomes currentFile under the output name. A newly created bean
            // is saved only when ResultTaskListener succeeds.
            WorksFileBean parentFileBean = DatabaseManager.getInstance().getWorksFileDao().queryBuilder().where(WorksFileBeanDao.Properties.FileName.eq(exportCallback.activity.currentFile.getFileName())).unique();
            if (parentFileBean != null) {
                // 改用库中同名的记录
                exportCallback.activity.currentFile = parentFileBean;
                exportCallback.activity.currentFile.setFileTitle(strTitle);
                exportCallback.activity.currentFile.setFileName(strTitle);
                // insertOrReplace writes the renamed existing record at once.
                DatabaseManager.getInstance().getWorksFileDao().insertOrReplace(exportCallback.activity.currentFile);
            } else {
                // 库中没有记录，新建文件记录
                exportCallback.activity.currentFile = FileUtil.creatMyWorksFileBean(uploadUrl, strTitle);
            }
        } else {
            // 没有当前文件名，新建文件记录
            exportCallback.activity.currentFile = FileUtil.creatMyWorksFileBean(uploadUrl, strTitle);
        }

        // Skipped while finishing, but the database updates above remain.
        if (!exportCallback.activity.isFinishing()) {
            // actionMode picks the follow-up step; in mode 2 the converter's result reaches the
            // activity's downloadListener.
            if (exportCallback.activity.actionMode == 1) {
                int suffixIndex = url.lastIndexOf("/");
                String fileName = url.substring(suffixIndex + 1);
            } else if (exportCallback.activity.actionMode == 2) {
                // This passes the source file's suffix from convertToFile, not
                // extensionFor(conversionType) as the other two paths do.
                DocConverterApi.convertWordToImage(url, exportCallback.extension, exportCallback.activity.downloadListener);
            }
        }
    }
}
