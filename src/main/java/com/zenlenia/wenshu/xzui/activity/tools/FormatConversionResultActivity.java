package com.zenlenia.wenshu.xzui.activity.tools;

import app.ui.binding.FormatConversionResultBinding;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.requests.bean.WorksFileBean;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseVBActivity;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;

import logging.Logger2;

import java.util.ArrayList;

/**
 * @description: 格式转换结果
 */

public class FormatConversionResultActivity extends BaseVBActivity<FormatConversionResultBinding> {
    private WorksFileBean worksFile;

    boolean isDownloaded = false;

    private void bindListeners() {
        getBinding().saveTv.setOnClickListener(v -> {
            exportFile(worksFile);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initView() {
        RxBus.get().register(this);
        setSystemBarStyle(true, true, false);
        showLoading("");
        setupResult();
        // The result comes with the intent, so it is shown by now.
        dismissLoading();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        if (isRestoring()) {
            super.onDestroy();
            return;
        }
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    private void setupResult() {
        worksFile = (WorksFileBean) getIntent().getParcelableExtra("key");
        Logger2.debug(GsonUtils.beanToJson(worksFile));
        String fileExtension = FileUtil.getExtensionName(worksFile.getFileName());
        switch (fileExtension) {
            case "ppt":
            case "pptx":
                Utils.setTopDrawable(this,getBinding().resultUpdateTv,R.mipmap.ic_ppt_convert_successful,-1,-1);
                break;
            case "doc":
            case "docx":
                Utils.setTopDrawable(this,getBinding().resultUpdateTv,R.mipmap.ic_word_convert_successful,-1,-1);
                break;
            case "pdf":
                Utils.setTopDrawable(this,getBinding().resultUpdateTv,R.mipmap.ic_pdf_convert_successful,-1,-1);
                break;
            case "xls":
            case "xlsx":
                Utils.setTopDrawable(this,getBinding().resultUpdateTv,R.mipmap.ic_excel_convert_successful,-1,-1);
                break;
            case "txt":
                Utils.setTopDrawable(this,getBinding().resultUpdateTv,R.mipmap.ic_txt_convert_successful,-1,-1);
                break;
            default:
                Utils.setTopDrawable(this,getBinding().resultUpdateTv,R.mipmap.ic_img_convert_successful,-1,-1);
                break;
        }
        getBinding().resultUpdateTv.setText(worksFile.getFileName());
    }


    private void exportFile(WorksFileBean worksFile) {
        if (!Utils.ensureLogin(this)) {
            return;
        }

        if (null == worksFile) {
            showToast("");
            return;
        }

        if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            ArrayList<String> message = new ArrayList<>();
            message.add("存储权限用于导出文件，保存到SD卡!");
            ArrayList<String> mPermissionList = new ArrayList<>();
            mPermissionList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this,message,mPermissionList);
            return;
        }

        if (!VipStatusChecker.getInstance().isVip()) {
            showToast("当前功能需要开通会员使用");
            Utils.goCharge(this);
            return;
        }

        if (!isDownloaded && !StringUtil.isEmpty(worksFile.getDownloadFile())) {
            String destFileDir = worksFile.getDownloadFile();
            String destFileName = worksFile.getFileName();
            DialogHelper.downloadFile(this, destFileDir, destFileName, new ExportDownloadListener(this, worksFile));
        } else {
            FileUtil.exportPPT(this, worksFile);
        }

    }

}
