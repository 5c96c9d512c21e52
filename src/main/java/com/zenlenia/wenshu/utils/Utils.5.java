package com.zenlenia.wenshu.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.BindParams;
import com.zenlenia.wenshu.network.requests.bean.OfficialDocumentTempBean;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.xzui.activity.personal.UserInfoStore;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Utils {

    /**
     * Cached on the first call to getScreenSize and never refreshed, so the metrics come from the
     * first Context passed in and stay fixed after rotation or display changes.
     */
    public static DisplayMetrics dm;

    /**
     * Returns the screen height in pixels, and records one entry in the keyScreenDisplay list each
     * time it is called.
     */
    public static int getScreenH(Context context) {
        // Must run before dm is read below, because getScreenSize is what fills dm on the first
        // call.
        int screenSizeH = getScreenSize(context, false);
        List<BindParams> listScreenDisplay = UserInfoStore.getInstance().loadList(UserInfoStore.keyScreenDisplay);
        BindParams bindParams = new BindParams();
        bindParams.authType = com.zenlenia.baseutils.utils.TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000 + "", "yyyy年MM月dd日  HH:mm:ss");
        // Stored as "height*width", the reverse of the order getScreenW uses.
        bindParams.authPassword = dm.heightPixels + "*" + dm.widthPixels;
        bindParams.name = System.currentTimeMillis() + "";
        // Each call appends one more entry and saves the whole list, so the stored list grows by
        // one per call.
        listScreenDisplay.add(bindParams);
        UserInfoStore.getInstance().saveList(UserInfoStore.keyScreenDisplay, listScreenDisplay);
        return screenSizeH;
    }

    /**
     * 获取屏幕尺寸
     *
     * @param context 上下文
     * @param isWidth true:宽  false:高
     */
    private static int getScreenSize(Context context, boolean isWidth) {
        // Only the first caller's Context reaches the WindowManager; later calls return the cached
        // values.
        if (dm == null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return isWidth ? dm.widthPixels : dm.heightPixels;
    }

    /**
     * Same as getScreenH, but returns the width and records the size as "width*height".
     */
    public static int getScreenW(Context context) {
        // Must come before dm is read, for the same reason as in getScreenH.
        int screenSizeW = getScreenSize(context, true);
        List<BindParams> listScreenDisplay = UserInfoStore.getInstance().loadList(UserInfoStore.keyScreenDisplay);
        BindParams bindParams = new BindParams();
        bindParams.authType = com.zenlenia.baseutils.utils.TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000 + "", "yyyy年MM月dd日  HH:mm:ss");
        bindParams.authPassword = dm.widthPixels + "*" + dm.heightPixels;
        bindParams.name = System.currentTimeMillis() + "";
        listScreenDisplay.add(bindParams);
        UserInfoStore.getInstance().saveList(UserInfoStore.keyScreenDisplay, listScreenDisplay);

        return screenSizeW;
    }

    public static String getUserStatementUrl() {
        return "https://www.privacy-pages.example/newapp/default/#/?app=文书岛&abb=ExampleCo&c=Example Company Ltd&type=xz&appid=YOUR_APP_ID";
    }

    public static String getPricacyUrl() {
        return "https://www.privacy-pages.example/newapp/default/#/pages/privacy/xz/privacy?app=文书岛&abb=ExampleCo&c=Example Company Ltd&type=xz&appid=YOUR_APP_ID";
    }

    /**
     * 版本名
     */
    public static String getVersionName() {
        return "1.2.4";
    }

    /**
     * 版本号
     */
    public static int getVersionCode() {
        return 124;
    }


    /**
     * 获取视频的ContentValues
     *
     * @param context  上下文
     * @param videoFile 视频文件
     * @param takeTime 拍摄、修改、添加时间
     * @return ContentValues
     */
    public static ContentValues getVideoContentValues(Context context, File videoFile, long takeTime,long dur) {
        // takeTime is written to all three date columns unchanged, so the caller has to pass it in
        // the unit those columns expect.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, videoFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, takeTime);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, takeTime);
        values.put(MediaStore.Video.Media.DATE_ADDED, takeTime);
        values.put(MediaStore.Video.Media.DATA, videoFile.getAbsolutePath());
        // Read from the file at call time. The file should already be fully written, or the
        // recorded size will not match its final length.
        values.put(MediaStore.Video.Media.SIZE, videoFile.length());
        values.put(MediaStore.Video.Media.DURATION, dur);//毫秒
        return values;
    }



    /**
     * 计算视频或音频循环次数
     */
    public static int getLoopTimes(long dur,long musicDur,float mPlayDelay,float mLoopIntvl,float mBgmMoreDur) throws IOException {
        // Zero is taken as one second, so a zero extra background-music tail still reserves one
        // second.
        if(mBgmMoreDur==0f){
            mBgmMoreDur=1;
        }
        int loopTimes = 1;
        // If the music is shorter than one clip, the result is one loop.
        if (musicDur < dur) {
            loopTimes = 1;
        } else {
            // The durations are in milliseconds and the float arguments are in seconds, hence the
            // ×1000. For example, dur=10000, musicDur=60000, delay=1, interval=2 and more=0 become
            // 1 here, so (60000−1000−1000+2000)/(10000+2000) = 5. The cast truncates, and the
            // result can be 0 or negative when the delay and tail use up the music.
            loopTimes = (int) ((musicDur - mPlayDelay * 1000 - mBgmMoreDur * 1000 + mLoopIntvl * 1000) / (dur + mLoopIntvl * 1000));
        }
        return loopTimes;
    }

    /**
     * Copies the view's drawing cache into a separate bitmap. The view must be laid out with a
     * non-zero size, or getDrawingCache returns null.
     */
    public static Bitmap getViewBitmapNoBg(View view) {

        // 打开图像缓存
        view.setDrawingCacheEnabled(true);
        // 生成绘图缓存
        view.buildDrawingCache(true);
        // 重复使用图像缓存，并将位图保存到bitmap中
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        // 清除绘图缓存
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }


    public static List<TextBean> getHomeOfficialDocToolsData() {
        List<TextBean> listData = new ArrayList<>();
        listData.add(new TextBean("录音转文字","",1,R.mipmap.material_tool_1));
        listData.add(new TextBean("AI文本校对","",5,R.mipmap.material_tool_5));
        listData.add(new TextBean("PDF转Word","",6,R.mipmap.material_tool_6));
        listData.add(new TextBean("Word转PDF","",7,R.mipmap.material_tool_7));
        return listData;
    }

    public static List<TextBean> getHomeOfficialDocResourceData() {
        List<TextBean> listData = new ArrayList<>();
        listData.add(new TextBean("公文规范类","",1,R.mipmap.material_resource_1));
        listData.add(new TextBean("汇报报告类","",2,R.mipmap.material_resource_2));
        listData.add(new TextBean("会议发言类","",3,R.mipmap.material_resource_3));
        listData.add(new TextBean("专项教育类","",4,R.mipmap.material_resource_4));
        return listData;
    }


    /**
     * 首页公文模板，取缓存数据，最多8条
     */
    public static List<TextBean> getHomeGwmbData() {
        List<TextBean> listData = new ArrayList<>();
        // A missing or empty cache gives an empty list.
        String json = DailyCacheHelper.read("off_docu_template");
        if (json != null && json.length() != 0) {
            OfficialDocumentTempBean bean = GsonUtils.jsonToBean(json, OfficialDocumentTempBean.class);
            if (bean != null && bean.getData() != null) {
                for (OfficialDocumentTempBean.Data data : bean.getData()) {
                    // Null entries are skipped and do not count toward the limit of 8.
                    if (data == null) {
                        continue;
                    }
                    // The id must be a numeric string. Otherwise parseInt throws
                    // NumberFormatException, and that exception is not caught here.
                    listData.add(new TextBean(data.getTitle(), Integer.parseInt(data.getId()), data.getIcon(),
                            data.getSample(), data.getImgs()));
                    // Stops after 8 items, so the cache can hold more than this returns.
                    if (listData.size() >= 8) {
                        break;
                    }
                }
            }
        }
        return listData;
    }

    /**
     * 常用模版
     */
    public static List<TextBean> getHomeHotWritingData() {
        List<TextBean> listData = new ArrayList<>();
        // The list order is the item order. The third argument is an id that does not follow that
        // order, so reordering entries does not change their ids.
        listData.add(new TextBean("公文润色","",25, R.mipmap.icon_home_aigwrs));
        listData.add(new TextBean("心得体会",sXdth,26, R.mipmap.icon_home_aixdth));
        listData.add(new TextBean("工作汇报",sWork,0, R.mipmap.icon_home_hot_gzhb));
        listData.add(new TextBean("领导讲话",sLdjh,1, R.mipmap.icon_home_hot_ldjh));
        listData.add(new TextBean("公文排版","",27, R.mipmap.icon_home_hot_gwpb));
        listData.add(new TextBean("公文校对","",2, R.mipmap.icon_home_hot_gwxd));
        listData.add(new TextBean("通知","",3, R.mipmap.icon_home_hot_tz));
        listData.add(new TextBean("述职报告","",12, R.mipmap.icon_home_hot_szbg));
        listData.add(new TextBean("以稿写稿","",19, R.mipmap.icon_home_hot_wzgx));
        listData.add(new TextBean("请示","",8, R.mipmap.icon_home_hot_qs));
        listData.add(new TextBean("公文金句","",21, R.mipmap.icon_home_hot_gwjj));
        listData.add(new TextBean("公文改写","",5, R.mipmap.icon_home_hot_gwgx));
        listData.add(new TextBean("情况汇报","",9, R.mipmap.icon_home_hot_qkhb));
        listData.add(new TextBean("工作方案","",10, R.mipmap.icon_home_hot_gzfa));
        listData.add(new TextBean("资料分析","",22, R.mipmap.icon_home_hot_zlfx));
        listData.add(new TextBean("公示","",4, R.mipmap.icon_home_hot_gs));
        listData.add(new TextBean("年终总结","",13, R.mipmap.icon_home_hot_nzzj));
        listData.add(new TextBean("规划计划",ghjh,14, R.mipmap.icon_home_hot_ghjh));
        listData.add(new TextBean("宣传稿","",15, R.mipmap.icon_home_hot_xcg));
        listData.add(new TextBean("更多功能","",18, R.mipmap.icon_home_hot_more));
        return listData;
    }


    /**
     * 根据Text的长度来设置进度条的最大值
     */
    public static int getMaxProgress(int textlength) {
        // The upper bounds are exclusive. For example, 999 gives 70 and 1000 gives 80.
        if (textlength < 1000) {
            return 70;
        } else if (textlength < 5000) {
            return 80;
        } else if (textlength < 10000) {
            return 85;
        } else {
            return 90;
        }
    }

    /**
     * 根据Text的长度来设置输出短句的最多条数
     */
    public static int getMaxNums(int textlength) {
        // The upper bounds are exclusive. 999 gives 10, 1000 gives 20, 14999 gives 40, and 15000
        // or more gives 15.
        if (textlength < 1000) {
            return 10;
        } else if (textlength < 5000) {
            return 20;
        } else if (textlength < 10000) {
            return 30;
        } else if (textlength < 15000) {
            return 40;
        } else {
            return 15;
        }
    }

    public static List<TextBean> getMaterialResourceDataAll_1() {
        List<TextBean> listData = new ArrayList<>();
        // Every entry here has id 0 and icon 0, unlike the other groups, which number their ids
        // from 1.
        listData.add(new TextBean("公文模板范例","",0,0));
        listData.add(new TextBean("公文写作","",0,0));
        listData.add(new TextBean("公文写作报告","",0,0));
        listData.add(new TextBean("公文写作公报","",0,0));
        listData.add(new TextBean("公文写作公告","",0,0));
        listData.add(new TextBean("公文写作决定","",0,0));
        listData.add(new TextBean("公文写作议案","",0,0));
        listData.add(new TextBean("公文写作意见","",0,0));
        listData.add(new TextBean("公文写作之函","",0,0));
        listData.add(new TextBean("公务往来公文","",0,0));
        listData.add(new TextBean("礼仪公文模板","",0,0));

        return listData;
    }


    public static List<TextBean> getMaterialResourceDataAll_2() {
        List<TextBean> listData = new ArrayList<>();
        listData.add(new TextBean("安全生产汇报","",1,R.mipmap.material_gf_template_1));
        listData.add(new TextBean("工作汇报","",2,R.mipmap.material_gf_template_2));
        listData.add(new TextBean("工作汇报市级","",3,R.mipmap.material_gf_template_3));
        listData.add(new TextBean("工作汇报乡镇","",4,R.mipmap.material_gf_template_4));
        listData.add(new TextBean("法院报告市级","",5,R.mipmap.material_gf_template_5));
        listData.add(new TextBean("法院报告县级","",6,R.mipmap.material_gf_template_6));
        listData.add(new TextBean("检察院报告","",7,R.mipmap.material_gf_template_7));
        listData.add(new TextBean("经济运行分析","",8,R.mipmap.material_gf_template_8));
        listData.add(new TextBean("固定资产投资","",9,R.mipmap.material_gf_template_9));
        listData.add(new TextBean("综合研判","",10,R.mipmap.material_gf_template_10));
        listData.add(new TextBean("医改工作讲话","",11,R.mipmap.material_gf_template_11));

        return listData;
    }

    public static List<TextBean> getMaterialResourceDataAll_3() {
        List<TextBean> listData = new ArrayList<>();
        // Ids 11 to 14 all reuse the material_gf_template_11 icon.
        listData.add(new TextBean("开工致辞","",1,R.mipmap.material_gf_template_1));
        listData.add(new TextBean("致辞讲话","",2,R.mipmap.material_gf_template_2));
        listData.add(new TextBean("年轻干部座谈","",3,R.mipmap.material_gf_template_3));
        listData.add(new TextBean("融资座谈工作","",4,R.mipmap.material_gf_template_4));
        listData.add(new TextBean("考察调研发言","",5,R.mipmap.material_gf_template_5));
        listData.add(new TextBean("学习考察讲话","",6,R.mipmap.material_gf_template_6));
        listData.add(new TextBean("研讨发言","",7,R.mipmap.material_gf_template_7));
        listData.add(new TextBean("项目会议讲话","",8,R.mipmap.material_gf_template_8));
        listData.add(new TextBean("推进会","",9,R.mipmap.material_gf_template_9));
        listData.add(new TextBean("重点工作调度","",10,R.mipmap.material_gf_template_10));
        listData.add(new TextBean("防汛工作讲话","",11,R.mipmap.material_gf_template_11));
        listData.add(new TextBean("金融创新讲话","",12,R.mipmap.material_gf_template_11));
        listData.add(new TextBean("政府工作讲话","",13,R.mipmap.material_gf_template_11));
        listData.add(new TextBean("指导组工作","",14,R.mipmap.material_gf_template_11));
        return listData;
    }

    public static List<TextBean> getMaterialResourceDataAll_4() {
        List<TextBean> listData = new ArrayList<>();
        listData.add(new TextBean("党史专题","",1,R.mipmap.material_gf_template_1));
        listData.add(new TextBean("教育整顿","",2,R.mipmap.material_gf_template_2));
        listData.add(new TextBean("主题党课","",3,R.mipmap.material_gf_template_3));
        listData.add(new TextBean("主题教育","",4,R.mipmap.material_gf_template_4));
        listData.add(new TextBean("廉政工作","",5,R.mipmap.material_gf_template_5));
        listData.add(new TextBean("先进事迹","",6,R.mipmap.material_gf_template_6));
        listData.add(new TextBean("调研相关","",7,R.mipmap.material_gf_template_7));
        listData.add(new TextBean("督查检查通知","",8,R.mipmap.material_gf_template_8));
        listData.add(new TextBean("对口帮扶讲话","",9,R.mipmap.material_gf_template_9));
        return listData;
    }

    public static List<TextBean> getMaterialResourceDataAll_5() {
        List<TextBean> listData = new ArrayList<>();
        listData.add(new TextBean("标题过渡结尾","",1,R.mipmap.material_gf_template_1));
        listData.add(new TextBean("词组专项","",2,R.mipmap.material_gf_template_2));
        listData.add(new TextBean("金句专项","",3,R.mipmap.material_gf_template_3));
        listData.add(new TextBean("排比句专项","",4,R.mipmap.material_gf_template_4));
        listData.add(new TextBean("引经据典专项","",5,R.mipmap.material_gf_template_5));
        listData.add(new TextBean("纲举目张","",6,R.mipmap.material_gf_template_6));
        return listData;
    }

    public static List<TextBean> getMaterialResourceDataAll_6() {
        List<TextBean> listData = new ArrayList<>();
        listData.add(new TextBean("入党申请书","",1,R.mipmap.material_gf_template_1));
        listData.add(new TextBean("心得体会","",2,R.mipmap.material_gf_template_2));
        listData.add(new TextBean("个人检查检讨","",3,R.mipmap.material_gf_template_3));
        return listData;
    }

    public static List<TextBean> getMaterialResourceDataAll_7() {
        List<TextBean> listData = new ArrayList<>();
        listData.add(new TextBean("汇编系列","", 1, R.mipmap.material_gf_template_1));
        listData.add(new TextBean("文汇系列","",2, R.mipmap.material_gf_template_2));
        return listData;
    }
}
