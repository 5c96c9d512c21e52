/*
 * Follows the same flow as the other upload callbacks, for PDF sources. It stores the OSS URL and
 * upload state on the source record, builds the output title from typeToExtension, makes
 * currentFile a renamed same-name record or a new bean, and then in actionMode 2 submits the PDF
 * conversion. Two suffixes come from conversionType: one names the output, and the other goes to
 * the converter.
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
 * Runs after the OSS upload for convertAndSave. It records the URL, renames the working record
 * and, in MODE_ADVANCED, submits convertPdf.
 */
class SaveUrlCallback implements ErrorResultCallback {

    /**
     * Gives access to FormatConversionActivity and to the source bean whose FileId locates the
     * record.
     */
    final FormatConversionActivity.SaveCallback saveCallback;

    /**
     * The OSS address, written to the record and sent to convertPdf.
     */
    final String url;

    SaveUrlCallback(final FormatConversionActivity.SaveCallback saveCallback, final String url) {
        this.saveCallback = saveCallback;
        this.url = url;
    }

    @Override
    public void onFailed(String code, String message) {
        // Shows the failure message; no record is touched.
        saveCallback.activity.showToast(message);
    }

    @Override
    public void onSuccess(String result) {
        // 已完成上传，开始模拟转换进度
        saveCallback.activity.simulateProgress();
        // unique() expects at most one record per FileId.
        WorksFileBean worksFileBean = DatabaseManager.getInstance().getWorksFileDao().queryBuilder().where(WorksFileBeanDao.Properties.FileId.eq(saveCallback.bean.getFileId())).unique();
        worksFileBean.setOssUrl(url);
        // Upload state 2 is stored before the title or currentFile changes.
        worksFileBean.setFileSwitchResult(2); // 已上传oss成功
        DatabaseManager.getInstance().getWorksFileDao().update(worksFileBean);

        // typeToOutputExtension gives the suffix that convertPdf receives.
        String extension = FileConvertUtils.typeToOutputExtension(saveCallback.activity.conversionType);
        // typeToExtension names the output title and sets the type of a newly created bean.
        String downloadPdfType = FileConvertUtils.typeToExtension(saveCallback.activity.conversionType);
        // "report.pdf" with a typeToExtension of "xlsx" becomes "report.xlsx".
        String strTitle = FileUtil.getFileNameWithoutSuffix(worksFileBean.getFileTitle()) + "." + downloadPdfType;

        // Looked up by the current name before that name is overwritten.
        if (saveCallback.activity.currentFile != null && !TextUtils.isEmpty(saveCallback.activity.currentFile.getFileName())) {
            // The same-name record becomes currentFile under the output name. A newly created bean
            // is saved only when ResultTaskListener succeeds.
            WorksFileBean parentFileBean = DatabaseManager.getInstance().getWorksFileDao().queryBuilder().where(WorksFileBeanDao.Properties.FileName.eq(saveCallback.activity.currentFile.getFileName())).unique();
            if (parentFileBean != null) {
                // 改用库中同名的记录
                saveCallback.activity.currentFile = parentFileBean;
                saveCallback.activity.currentFile.setFileTitle(strTitle);
                saveCallback.activity.currentFile.setFileName(strTitle);
                // The renamed existing record is saved at once with insertOrReplace.
                DatabaseManager.getInstance().getWorksFileDao().insertOrReplace(saveCallback.activity.currentFile);
            } else {
                // 库中没有记录，新建文件记录
                saveCallback.activity.currentFile = FileUtil.creatMyWorksFileBean(downloadPdfType, strTitle);
            }
        } else {
            // 没有当前文件名，新建文件记录
            saveCallback.activity.currentFile = FileUtil.creatMyWorksFileBean(downloadPdfType, strTitle);
        }

        // Skipped while finishing, but the database updates above remain.
        if (!saveCallback.activity.isFinishing()) {
            // actionMode chooses the follow-up step; in mode 2 the PDF conversion reports to the
            // activity's downloadListener.
            if (saveCallback.activity.actionMode == 1) {
                FileConvertUtils.typeToOutputExtension(saveCallback.activity.conversionType);
            } else if (saveCallback.activity.actionMode == 2) {
                // conversionType is passed on because types 0, 1 and 3 all reach this path from
                // PDF sources.
                DocConverterApi.convertPdf(saveCallback.activity.conversionType, url, extension, saveCallback.activity.downloadListener);
            }
        }
    }
}
