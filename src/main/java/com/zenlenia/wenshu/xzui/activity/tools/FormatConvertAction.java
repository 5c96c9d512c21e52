package com.zenlenia.wenshu.xzui.activity.tools;

import com.zenlenia.baseutils.utils.TimeUtils;
import com.zenlenia.wenshu.ffmpeg.FFmpegCallback;
import com.zenlenia.wenshu.ffmpeg.FFmpegHelper;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.Utils;

import app.callback.AgreementListener;

/**
 * Runs the conversion once the user confirms through Utils.userTools.
 */
class FormatConvertAction implements AgreementListener {
    final VideoFormatActivity activity;

    FormatConvertAction(final VideoFormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.showLoading("正在转换中...");
        // The name is the current millisecond time plus the selected suffix, so two conversions
        // started in the same millisecond share a path.
        final String outputPath = CommonConfig.getWorksPath() + TimeUtils.nowMillis() + activity.formatAdapter.getSuffix(); // 根据目标格式生成输出路径

        // The returned controller is stored on the activity.
        activity.ffmpegController = FFmpegHelper.convertVideo(activity.selectedMedia.path, outputPath,
                new FFmpegCallback() {
                    @Override
                    public void onSuccess(int progress, String message) {
                        // Both callbacks dismiss loading. The MediaStore save and the usage count
                        // happen only on success.
                        activity.dismissLoading();
                        activity.showToast("视频格式转换成功:" + message);
                        FileUtil.saveToMediaStore(activity, outputPath, "video/mp4");
                        Utils.toolUsedSuccessfully();
                    }

                    @Override
                    public void onError(int errCode, String errorMessage) {
                        activity.dismissLoading();
                        activity.showToast("视频格式转换失败");
                    }
                });
    }
}
