package com.zenlenia.wenshu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.EditText;
import app.callback.ErrorResultCallback;
import com.google.gson.Gson;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.utils.DeviceConfig;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

// Static helpers for initialisation, image sizing, directory creation, text and number handling,
// and login checks.
public class Utils {
    public static String s0 = "{\n        \"id\": 315,\n        \"title\": \"\u884c\u653f\u8bb8\u53ef\",\n        \"desc\": \"\u884c\u653f\u51b3\u5b9a\u516c\u544a\u901a\u77e5\",\n        \"subTitles\": [\n            {\n                \"id\": \"907\",\n                \"dictName\": \"\u5173\u4e8e\u53d6\u6d88\u548c\u4e0b\u653e\u4e00\u6279\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u7684\u51b3\u5b9a\",\n                \"dictNameApp\": \"\u5173\u4e8e\u53d6\u6d88\u548c\u4e0b\u653e\u4e00\u6279\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u7684\u51b3\u5b9a\"\n            },\n            {\n                \"id\": \"908\",\n                \"dictName\": \"\u5173\u4e8e\u516c\u5e03\u5df2\u53d6\u6d88\u7a0e\u52a1\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u7684\u516c\u544a\",\n                \"dictNameApp\": \"\u5173\u4e8e\u516c\u5e03\u5df2\u53d6\u6d88\u7a0e\u52a1\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u7684\u516c\u544a\"\n            },\n            {\n                \"id\": \"909\",\n                \"dictName\": \"\u5173\u4e8e\u5370\u53d1\u300a\u94c1\u8def\u4e13\u7528\u8bbe\u5907\u884c\u653f\u8bb8\u53ef\u4f01\u4e1a\u76d1\u7763\u68c0\u67e5\u8ba1\u5212\u300b\u7684\u901a\u77e5\",\n                \"dictNameApp\": \"\u5173\u4e8e\u5370\u53d1\u300a\u94c1\u8def\u4e13\u7528\u8bbe\u5907\u884c\u653f\u8bb8\u53ef\u4f01\u4e1a\u76d1\u7763\u68c0\u67e5\u8ba1\u5212\u300b\u7684\u901a\u77e5\"\n            },\n            {\n                \"id\": \"910\",\n                \"dictName\": \"\u5173\u4e8e\u5370\u53d1\u300a\u519c\u4e1a\u519c\u6751\u9886\u57df\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u76d1\u7ba1\u89c4\u5219\u548c\u6807\u51c6\u300b\u7684\u901a\u77e5\",\n                \"dictNameApp\": \"\u5173\u4e8e\u5370\u53d1\u300a\u519c\u4e1a\u519c\u6751\u9886\u57df\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u76d1\u7ba1\u89c4\u5219\u548c\u6807\u51c6\u300b\u7684\u901a\u77e5\"\n            },\n            {\n                \"id\": \"911\",\n                \"dictName\": \"\u5173\u4e8e\u6211\u53bf\u5168\u9762\u5b9e\u884c\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u6e05\u5355\u7ba1\u7406\u4e8b\u9879\u529e\u6cd5\u7684\u901a\u77e5\",\n                \"dictNameApp\": \"\u5173\u4e8e\u6211\u53bf\u5168\u9762\u5b9e\u884c\u884c\u653f\u8bb8\u53ef\u4e8b\u9879\u6e05\u5355\u7ba1\u7406\u4e8b\u9879\u529e\u6cd5\u7684\u901a\u77e5\"\n            }\n        ],\n        \"subKeyWords\": [\n            {\n                \"id\": \"1046\",\n                \"dictName\": \"\u884c\u653f\u6279\u51c6\",\n                \"dictNameApp\": \"\u884c\u653f\u6279\u51c6\"\n            },\n            {\n                \"id\": \"1047\",\n                \"dictName\": \"\u884c\u653f\u516c\u544a\",\n                \"dictNameApp\": \"\u884c\u653f\u516c\u544a\"\n            },\n            {\n                \"id\": \"1048\",\n                \"dictName\": \"\u6e05\u5355\u7ba1\u7406\",\n                \"dictNameApp\": \"\u6e05\u5355\u7ba1\u7406\"\n            },\n            {\n                \"id\": \"1049\",\n                \"dictName\": \"\u76d1\u7763\u7ba1\u7406\",\n                \"dictNameApp\": \"\u76d1\u7763\u7ba1\u7406\"\n            }\n        ]\n    }";

    public static String s1 = "{\n        \"id\": 301,\n        \"title\": \"\u610f\u89c1\u534f\u5546\",\n        \"desc\": \"\u534f\u5546\u610f\u89c1\u6216\u5efa\u8bae\u5177\u4f53\u95ee\u9898\u5904\u7406\u65b9\u5f0f\",\n        \"subTitles\": [\n            {\n                \"id\": \"860\",\n                \"dictName\": \"\u5173\u4e8e\u4e0a\u8c03\u6cb9\u4ef7\u7684\u5efa\u8bae\",\n                \"dictNameApp\": \"\u5173\u4e8e\u4e0a\u8c03\u6cb9\u4ef7\u7684\u5efa\u8bae\"\n            },\n            {\n                \"id\": \"861\",\n                \"dictName\": \"\u5173\u4e8e\u8bf7\u6c42\u652f\u6301\u65b0\u533a\u53d1\u5c55\u7684\u5efa\u8bae\",\n                \"dictNameApp\": \"\u5173\u4e8e\u8bf7\u6c42\u652f\u6301\u65b0\u533a\u53d1\u5c55\u7684\u5efa\u8bae\"\n            },\n            {\n                \"id\": \"862\",\n                \"dictName\": \"\u5173\u4e8e\u57ce\u4e61\u878d\u5408\u53d1\u5c55\u5efa\u8bbe\u7684\u5efa\u8bae\",\n                \"dictNameApp\": \"\u5173\u4e8e\u57ce\u4e61\u878d\u5408\u53d1\u5c55\u5efa\u8bbe\u7684\u5efa\u8bae\"\n            },\n            {\n                \"id\": \"863\",\n                \"dictName\": \"\u5173\u4e8e\u7740\u529b\u9632\u8303\u5316\u89e3\u91cd\u5927\u98ce\u9669\u5bf9\u7b56\u7684\u5efa\u8bae\",\n                \"dictNameApp\": \"\u5173\u4e8e\u7740\u529b\u9632\u8303\u5316\u89e3\u91cd\u5927\u98ce\u9669\u5bf9\u7b56\u7684\u5efa\u8bae\"\n            },\n            {\n                \"id\": \"864\",\n                \"dictName\": \"\u5173\u4e8e\u7701\u7ea7\u5236\u9020\u4e1a\u521b\u65b0\u4e2d\u5fc3\u91cd\u70b9\u5efa\u8bbe\u9886\u57df\u7684\u5efa\u8bae\",\n                \"dictNameApp\": \"\u5173\u4e8e\u7701\u7ea7\u5236\u9020\u4e1a\u521b\u65b0\u4e2d\u5fc3\u91cd\u70b9\u5efa\u8bbe\u9886\u57df\u7684\u5efa\u8bae\"\n            }\n        ],\n        \"subKeyWords\": [\n            {\n                \"id\": \"1007\",\n                \"dictName\": \"\u57ce\u4e61\u53d1\u5c55\",\n                \"dictNameApp\": \"\u57ce\u4e61\u53d1\u5c55\"\n            },\n            {\n                \"id\": \"1008\",\n                \"dictName\": \"\u878d\u5408\",\n                \"dictNameApp\": \"\u878d\u5408\"\n            },\n            {\n                \"id\": \"1009\",\n                \"dictName\": \"\u5236\u9020\u4e1a\",\n                \"dictNameApp\": \"\u5236\u9020\u4e1a\"\n            },\n            {\n                \"id\": \"1010\",\n                \"dictName\": \"\u91cd\u70b9\u5efa\u8bbe\",\n                \"dictNameApp\": \"\u91cd\u70b9\u5efa\u8bbe\"\n            }\n        ]\n    }";

    public static String s2 = "{\n        \"id\": 300,\n        \"title\": \"\u610f\u89c1\u7b54\u590d\",\n        \"desc\": \"\u7b54\u590d\u5bf9\u65b9\u5f81\u6c42\u610f\u89c1\u6216\u5efa\u8bae\",\n        \"subTitles\": [\n            {\n                \"id\": \"855\",\n                \"dictName\": \"\u5173\u4e8e\u300a\u8ba1\u5212\u62a5\u544a\u300b\u4fee\u6539\u610f\u89c1\u7684\u7b54\u590d\",\n                \"dictNameApp\": \"\u5173\u4e8e\u300a\u8ba1\u5212\u62a5\u544a\u300b\u4fee\u6539\u610f\u89c1\u7684\u7b54\u590d\"\n            },\n            {\n                \"id\": \"856\",\n                \"dictName\": \"\u5173\u4e8e\u533a\u653f\u5e9c\u89c6\u5bdf\u6751\u7ea7\u793e\u533a\u536b\u751f\u670d\u52a1\u7ad9\u5efa\u8bbe\u5de5\u4f5c\u610f\u89c1\u7684\u7b54\u590d\",\n                \"dictNameApp\": \"\u5173\u4e8e\u533a\u653f\u5e9c\u89c6\u5bdf\u6751\u7ea7\u793e\u533a\u536b\u751f\u670d\u52a1\u7ad9\u5efa\u8bbe\u5de5\u4f5c\u610f\u89c1\u7684\u7b54\u590d\"\n            },\n            {\n                \"id\": \"857\",\n                \"dictName\": \"\u5173\u4e8e\u9547\u7ecf\u6d4e\u4e0e\u793e\u4f1a\u53d1\u5c55\u201c\u5341\u56db\u4e94\u201d\u89c4\u5212\u610f\u89c1\u7684\u7b54\u590d\",\n                \"dictNameApp\": \"\u5173\u4e8e\u9547\u7ecf\u6d4e\u4e0e\u793e\u4f1a\u53d1\u5c55\u201c\u5341\u56db\u4e94\u201d\u89c4\u5212\u610f\u89c1\u7684\u7b54\u590d\"\n            },\n            {\n                \"id\": \"858\",\n                \"dictName\": \"\u5173\u4e8e\u7b54\u590d\u5efa\u8bbe\u8de8\u5883\u6570\u636e\u81ea\u7531\u4fe1\u606f\u6e2f\u5ba1\u67e5\u6709\u5173\u95ee\u9898\u7684\u51fd\",\n                \"dictNameApp\": \"\u5173\u4e8e\u7b54\u590d\u5efa\u8bbe\u8de8\u5883\u6570\u636e\u81ea\u7531\u4fe1\u606f\u6e2f\u5ba1\u67e5\u6709\u5173\u95ee\u9898\u7684\u51fd\"\n            },\n            {\n                \"id\": \"859\",\n                \"dictName\": \"\u5173\u4e8e\u52a0\u5f3a\u6751\u7ea7\u533b\u7597\u536b\u751f\u670d\u52a1\u80fd\u529b\u7684\u5efa\u8bae\u7684\u7b54\u590d\",\n                \"dictNameApp\": \"\u5173\u4e8e\u52a0\u5f3a\u6751\u7ea7\u533b\u7597\u536b\u751f\u670d\u52a1\u80fd\u529b\u7684\u5efa\u8bae\u7684\u7b54\u590d\"\n            }\n        ],\n        \"subKeyWords\": [\n            {\n                \"id\": \"1003\",\n                \"dictName\": \"\u536b\u751f\u670d\u52a1\",\n                \"dictNameApp\": \"\u536b\u751f\u670d\u52a1\"\n            },\n            {\n                \"id\": \"1004\",\n                \"dictName\": \"\u8de8\u5883\u6570\u636e\",\n                \"dictNameApp\": \"\u8de8\u5883\u6570\u636e\"\n            },\n            {\n                \"id\": \"1005\",\n                \"dictName\": \"\u4e61\u6751\u533b\u7597\",\n                \"dictNameApp\": \"\u4e61\u6751\u533b\u7597\"\n            },\n            {\n                \"id\": \"1006\",\n                \"dictName\": \"\u793e\u533a\u670d\u52a1\",\n                \"dictNameApp\": \"\u793e\u533a\u670d\u52a1\"\n            }\n        ]\n    }";

    private static String APP_CHANNEL = "umeng";

    public static void UMInit(Context context) {
        if (!UMConfigure.isInit) {
            UMConfigure.submitPolicyGrantResult(context, true);
            UMConfigure.enableIccidCollection(false);
            UMConfigure.enableImsiCollection(false);
            UMConfigure.enableImeiCollection(false);
            UMConfigure.init(context, "", getAppChannel(), 1, "");
            // 微信 appid appsecret
            PlatformConfig.setWeixin("", "");
            PlatformConfig.setWXFileProvider("com.zenlenia.wenshu.fileprovider");
            UMConfigure.setLogEnabled(true);
        }
    }


    public interface OnGwmbReady {
        void onReady(List<TextBean> gwmbList);
    }

    // 计算压缩图的大小
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight){
        // 取出图片的原始宽高
        int origianlHeight = options.outHeight;
        int originalWidth = options.outWidth;
        int inSampleSize = 1;
        // 判断是否进行缩放
        if(origianlHeight > reqHeight || originalWidth > reqWidth){
            int halfHeight = origianlHeight / 2;
            int halfwidth = originalWidth / 2;
            inSampleSize = 2;
            while(halfHeight / inSampleSize > reqHeight && halfwidth / inSampleSize > reqWidth){
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /*
     * 检查EditText是否可以竖直滑动 true:可以 false:
     * */
    public static boolean canVerticalScroll(EditText editText){
        //滚动的距离
        int scrollY=editText.getScrollY();
        //控件内容的总高度
        int scrollRange=editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent=editText.getHeight()-editText.getCompoundPaddingTop()-editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference=scrollRange-scrollExtent;

        if(scrollDifference==0){
            return false;
        }

        return (scrollY>0)||(scrollY<scrollDifference-1);
    }

    // 按照特定尺寸压缩图片
    public static Bitmap compressImage(String pathName, int reqWidth, int reqHeight){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // 调用该方法不会返回图片对象,而只是将图片的一些参数存放到options
        BitmapFactory.decodeFile(pathName, options);
        // 获取压缩比例
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

    public static HashMap<String, Integer> mCreateSortMap = new HashMap<>();

    public static void clearSortMap() {
        mCreateSortMap.clear();
    }

    public static float div(String bdNum1, String dBumb2, int scale) {
        if(scale<0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }

        BigDecimal b1= new BigDecimal(bdNum1);
        BigDecimal b2=new BigDecimal(dBumb2);
        float res=b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
        return res;
    }

    /**
     * 把时间转换为时间戳
     *
     * @param time
     */
    public static String convertTime(String time,String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {

            long l = sdf.parse(time).getTime();
            String ll = String.valueOf(l);
            ll = ll.substring(0,ll.length()-3);
            return ll;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean hasGotToken = false;

    static int initTokenNums = 0;

    public static boolean checkTokenStatus() {
        // 检查当前 accesstoken 是否可用
        if (!hasGotToken) {
            ToastUtils.showToast(WsdApplication.getInstance(), "");
        }

        return hasGotToken;
    }

    public static String getAppChannel() {
        if ("umeng".equals(APP_CHANNEL) && TextUtils.isEmpty(APP_CHANNEL = ChannelReaderUtil.getChannel(WsdApplication.getInstance()))) {
            try {
                APP_CHANNEL = WsdApplication.getInstance().getPackageManager().getApplicationInfo(WsdApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return APP_CHANNEL;

    }

    public static boolean ensureLogin(Activity context) {
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            return false;
        }
        if (UserProfile.getInstance().isLoggedIn()) return true;

        goLogin(context);
        return false;
    }


    public static String getAndroidId() {
        if (StringUtil.isEmpty(AppConstants2.currentScene)) {
            AppConstants2.currentScene = DeviceConfig.getAndroidID(WsdApplication.getInstance());
        }
        return AppConstants2.currentScene;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static void createCacheDirectory() {
        File cache_log = new File(CommonConfig.getLogPath());
        if (!cache_log.exists())
            cache_log.mkdirs();
        File cache_excel_out = new File(CommonConfig.getTmpPath2());
        if (!cache_excel_out.exists())
            cache_excel_out.mkdirs();
        File cache_crop = new File(CommonConfig.getCropPath());
        if (!cache_crop.exists())
            cache_crop.mkdirs();
        File cache_image = new File(CommonConfig.getImagePath());
        if (!cache_image.exists())
            cache_image.mkdirs();
    }

    public static void createDirectory() {
        CommonConfig.initRootPath();
        File root_voice_data = new File(CommonConfig.getVoiceDataPath());
        if (!root_voice_data.exists())
            root_voice_data.mkdirs();
        File music = new File(CommonConfig.getMusicPath());
        if (!music.exists())
            music.mkdirs();
        File conf = new File(CommonConfig.getConfPath());
        if (!conf.exists())
            conf.mkdirs();
        File cache_log = new File(CommonConfig.getLogPath());
        if (!cache_log.exists())
            cache_log.mkdirs();
        File cache_excel_out = new File(CommonConfig.getTmpPath());
        if (!cache_excel_out.exists())
            cache_excel_out.mkdirs();
        File works = new File(CommonConfig.getWorksPath());
        if (!works.exists())
            works.mkdirs();
        File image = new File(CommonConfig.getImagePath());
        if (!image.exists())
            image.mkdirs();
        File signature = new File(CommonConfig.getSignPath());
        if (!signature.exists())
            signature.mkdirs();
        File delay_dir = new File(CommonConfig.getDelayPath());
        if (!delay_dir.exists())
            delay_dir.mkdirs();
    }

    /**
     * create
     *
     * @param descDirName String
     * @return int 创建成功返回0 0：创建文件夹成功 1：文件夹已存在 -1：创建文件夹失败
     */

    public static int createDir(String descDirName) {
        File dir = new File(descDirName);
        if (dir.exists()) {
            /* return 1 file exist */
            return 1;
        } else {
            if (descDirName.endsWith(File.separator)) {
                descDirName = descDirName.substring(0, descDirName.length() - 1);
            }
            if (dir.mkdirs()) {
                /* return 0, create directory succeed */
                return 0;
            } else {
                // create directory failed
                return -1;
            }
        }
    }


    public static String cut(String num1, String num2, int scale) {
        BigDecimal decimal1 = new BigDecimal(num1);
        BigDecimal decimal2 = new BigDecimal(num2);

        return decimal1.subtract(decimal2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    public static void ensureHomeGwmbData(Context context, OnGwmbReady onReady) {
        if (TextUtils.isEmpty(DailyCacheHelper.read("off_docu_template")) || DailyCacheHelper.shouldRequestToday("off_docu_template", "off_docu_template_date")) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("type", "");
            ChatApiRequests.fetchResource(context, "11213", new Gson().toJson(data), new ErrorResultCallback() {
                @Override
                public void onSuccess(String result) {
                    DailyCacheHelper.saveToday("off_docu_template", "off_docu_template_date", result);
                    if (onReady != null) onReady.onReady(getHomeGwmbData());
                }
            });
        } else {
            if (onReady != null) onReady.onReady(getHomeGwmbData());
        }
    }

    public static String filter(String oriStr) {
        if (oriStr == null || oriStr.length() <= 0) {
            return "";
        }
        char[] str = oriStr.toCharArray();
        for (int i = 0; i < str.length; i++) {
            char c = str[i];
            if (c < 32 || c == 127)
                str[i] = ' ';
        }
        return new String(str);
    }


}
