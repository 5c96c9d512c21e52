/*
 * Handles the end of the upload for Word sources. It stores the OSS URL and upload state 2 on the
 * record found by the source bean's FileId, renames the output with typeToExtension, and then sets
 * currentFile to either the renamed same-name record or a new bean. If the activity is still
 * alive, it picks the next step by actionMode, with mode 2 sending the file to convertWord. The
 * activity's fields are read and replaced directly through the wrapped UploadCallback.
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
 * Runs after the OSS upload for convertAndUpload. It records the URL, renames the working record
 * and, in MODE_ADVANCED, submits convertWord.
 */
class UploadUrlCallback implements ErrorResultCallback {
    /**
     * Holds the activity and the source bean used to find the record by FileId.
     */
    final FormatConversionActivity.UploadCallback uploadCallback;
    /**
     * The OSS address of the uploaded source, stored on the record and given to convertWord.
     */
    final String url;

    UploadUrlCallback(final FormatConversionActivity.UploadCallback uploadCallback, final String url) {
        this.uploadCallback = uploadCallback;
        this.url = url;
    }

    @Override
    public void onFailed(String code, String message) {
        // Only the message reaches the user; the code is dropped and the database is left as it
        // was.
        uploadCallback.activity.showToast(message);
    }

    @Override
    public void onSuccess(String result) {
        // 已完成上传，开始模拟转换进度
        uploadCallback.activity.simulateProgress();
        // unique() expects at most one record per FileId.
        WorksFileBean worksFileBean = DatabaseManager.getInstance().getWorksFileDao().queryBuilder().where(WorksFileBeanDao.Properties.FileId.eq(uploadCallback.bean.getFileId())).unique();
        worksFileBean.setOssUrl(url);
        // The uploaded state is saved before the conversion request, so the record shows the
        // upload even if no conversion follows.
        worksFileBean.setFileSwitchResult(2); // 已上传oss成功
        DatabaseManager.getInstance().getWorksFileDao().update(worksFileBean);

        // The suffix that convertWord receives, kept apart from the title suffix computed next.
        String extension = FileConvertUtils.typeToOutputExtension(uploadCallback.activity.conversionType);
        // The title suffix, also used as the type of a newly created bean.
        String uploadUrl = FileConvertUtils.typeToExtension(uploadCallback.activity.conversionType);
        // The title takes the target extension: if typeToExtension returns "pdf", "report.docx"
        // becomes "report.pdf".
        String strTitle = FileUtil.getFileNameWithoutSuffix(worksFileBean.getFileTitle()) + "." + uploadUrl;

        // The match uses the name currentFile had before this callback renames it.
        if (uploadCallback.activity.currentFile != null && !TextUtils.isEmpty(uploadCallback.activity.currentFile.getFileName())) {
            // The record matched by name becomes currentFile under the output name. A newly
            // created bean is saved only when ResultTaskListener succeeds.
            WorksFileBean parentFileBean = DatabaseManager.getInstance().getWorksFileDao().queryBuilder().where(WorksFileBeanDao.Properties.FileName.eq(uploadCallback.activity.currentFile.getFileName())).unique();
            if (parentFileBean != null) {
                // 改用库中同名的记录
                uploadCallback.activity.currentFile = parentFileBean;
                uploadCallback.activity.currentFile.setFileTitle(strTitle);
                uploadCallback.activity.currentFile.setFileName(strTitle);
                // The existing record is written back under its new name straight away.
                DatabaseManager.getInstance().getWorksFileDao().insertOrReplace(uploadCallback.activity.currentFile);
            } else {
                // 库中没有记录，新建文件记录
                uploadCallback.activity.currentFile = FileUtil.creatMyWorksFileBean(uploadUrl, strTitle);
            }
        } else {
            // 没有当前文件名，新建文件记录
            uploadCallback.activity.currentFile = FileUtil.creatMyWorksFileBean(uploadUrl, strTitle);
        }

        // Nothing is submitted once the activity is finishing, but the database changes above are
        // kept.
        if (!uploadCallback.activity.isFinishing()) {
            // actionMode picks what follows the upload; mode 2 sends the OSS URL to convertWord.
            if (uploadCallback.activity.actionMode == 1) {
                int suffixIndex = url.lastIndexOf("/");
                String fileName = url.substring(suffixIndex + 1);
            } else if (uploadCallback.activity.actionMode == 2) {
                // extensionFor(conversionType) names the target. The result arrives through
                // downloadListener.
                DocConverterApi.convertWord(url, extension, uploadCallback.activity.downloadListener);
            }
        }
    }
}
