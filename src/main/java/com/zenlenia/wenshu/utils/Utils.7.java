package com.zenlenia.wenshu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import cn.belnoro.android.aop.GravityEngineAutoTrackHelper;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.network.requests.bean.EarnInfo;
import com.zenlenia.wenshu.network.requests.bean.HistoryFileInfoBean;
import com.zenlenia.wenshu.network.requests.bean.ListPptTemplateItemBean;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.ui.dialog.ConfirmDialog;

import action.ToastAction;
import app.callback.AgreementListener;
import app.callback.ItemClickListener;
import logger.Logger2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.UUID;

public class Utils {
    private static boolean hasGotToken = false;
	static int initTokenNums = 0;

	public static void initAccessToken() {
		// Once a token has been received, later calls do nothing.
		if (hasGotToken) {
			return;
		}
		OCR.getInstance(WsdApplication.getInstance()).initAccessToken(new OnResultListener<AccessToken>() {
			@Override
			public void onError(OCRError error) {
				error.printStackTrace();
				// The counter is shared across every attempt in the process and nothing here
				// resets it. After 10 failures, callbacks stop retrying, but a later call still
				// makes one attempt.
				initTokenNums  ++;
				if(initTokenNums < 10 && WsdApplication.getInstance() != null){
					initAccessToken();
				}
			}

			@Override
			public void onResult(AccessToken result) {
				hasGotToken = true;
			}
		}, WsdApplication.getInstance());

	}

    /**
     * Appends five fixed entries without clearing the list, so calling it twice gives ten.
     */
    public static void initEarns(List<EarnInfo> listDatas) {
        EarnInfo data1 = new EarnInfo();
        data1.name = "键盘王";
        data1.notice = "成功提现佣金230元，已到账。";
        data1.head = R.mipmap.ic_comment_1;
        data1.time = "2023-07-05";
        listDatas.add(data1);

        EarnInfo data2 = new EarnInfo();
        data2.name = "海上马车夫";
        data2.notice = "成功提现佣金560元，已到账。";
        data2.head = R.mipmap.ic_comment_2;
        data2.time = "2023-07-04";
        listDatas.add(data2);

        EarnInfo data3 = new EarnInfo();
        data3.name = "小潘潘";
        data3.notice = "成功提现佣金450元，已到账。";
        data3.head = R.mipmap.ic_comment_3;
        data3.time = "2023-07-03";
        listDatas.add(data3);

        EarnInfo data4 = new EarnInfo();
        data4.name = "老虎粑粑";
        data4.notice = "成功提现佣金680元，已到账。";
        data4.head = R.mipmap.ic_comment_4;
        data4.time = "2023-07-05";
        listDatas.add(data4);

        EarnInfo data5 = new EarnInfo();
        data5.name = "泡沫之夏";
        data5.notice = "成功提现佣金120元，已到账。";
        data5.head = R.mipmap.ic_comment_1;
        data5.time = "2023-07-06";
        listDatas.add(data5);

    }

    // 初始sd卡信息
    public static void initSDCard() {
        // Both events go out on the "refresh" tag, and subscribers tell them apart by the event
        // name.
        RxBus.get().post("refresh", new RefreshEvent("init_sdcard"));

        RxBus.get().post("refresh", new RefreshEvent("userinfo"));
    }


    /**
     * Shared by every caller, so a tap on one button can make a tap on another button count as a
     * double click.
     */
    public static long lastClickTime;
    // 设置按钮延时点击标记
    public static boolean isFastDoubleClick(int invalidTime) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // The timestamp is updated on every call, including rejected ones, so a run of quick taps
        // keeps being rejected as long as each gap stays under invalidTime. With 500 ms, taps at
        // 0, 300 and 600 ms reject the second and third. A gap of 0 ms counts as not fast.
        lastClickTime = time;
        return 0 < timeD && timeD < invalidTime;
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isHasNet(Context cx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) cx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            return true;
        }
        return false;
    }

    public static boolean isJsonObject(String str) {
        // Input that is not valid JSON makes the parser throw instead of returning false.
        return JsonParser.parseString(str).isJsonObject();
    }

    public static void limitNumber(EditText et1, int i) {
        // The candidate value is the existing text followed by the new input, whatever the cursor
        // position. With a limit of 100 and text "9", typing "9" gives 99 and is kept. Typing
        // another "9" gives 999, so the text becomes "100" and that key is dropped. Input that
        // does not parse as an int is let through.
        final InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            // source: 输入的内容
            // start: 输入内容的起始位置
            // end: 输入内容的结束位置
            // dest: 输入框中原先已有的内容
            try {
                // 检查输入后的内容是否符合你的要求
                int result = Integer.parseInt(dest.toString() + source.toString());
                if (result > i) {
                    // 内容不符合要求，拒绝此次输入
                    et1.setText(i+"");
                    // An empty result cancels this edit. The setText above has already replaced
                    // the whole text with the limit.
                    return "";
                }
            } catch (NumberFormatException e) {
                // 输入的内容不是有效的数字，不做限制
            }

            // 允许此次输入
            return null;
        };
        // This replaces any filters already set on the field, including a length limit.
        et1.setFilters(new InputFilter[]{filter});
    }

    public static boolean limitToRemoveCopyExtraction(ToastAction toastAction) {
        // A missing count is treated as 0. True means the daily limit is reached and the user has
        // been told.
        Integer userType = (Integer) SPUtils.get("RemoveCopyExtraction", 0);
        if ((userType != null ? userType : 0) >= AppConfigManager.getInstance().getExtractCopyNum()) {
            toastAction.showToast("已达到每日文案提取最大次数!");
            return true;
        }
        return false;
    }

    public static String maximumResolutionOfOneSideOfAnImage(String imgPath) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        int oldW = options.outWidth;
        int oldH = options.outHeight;
        int MAX_PHOTO_SIZE = 2000;
        int inSampleSize = calculateInSampleSize(options, MAX_PHOTO_SIZE, MAX_PHOTO_SIZE);
        Logger2.debug("inSampleSize = " + inSampleSize);
        options.inJustDecodeBounds = false;
        Bitmap smallBitmap = BitmapFactory.decodeFile(imgPath);
        // The size is divided by the sample factor. If the factor is 2, a 4000×3000 image becomes
        // 2000×1500.
        smallBitmap = Bitmap.createScaledBitmap(smallBitmap, oldW / inSampleSize, oldH / inSampleSize, true);
        String imgPathAIDraw = CommonConfig.getTmpPathAIDraw();
        try {
            FileOutputStream fosSmallPath = new FileOutputStream(imgPathAIDraw);
            // Each call overwrites the same temporary file. The path is returned even when opening
            // the file failed.
            smallBitmap.compress(Bitmap.CompressFormat.PNG, 100, fosSmallPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return CommonConfig.getTmpPathAIDraw();
    }

    /**
     * BigDecimal built from strings avoids binary rounding. For example, "19.90" × "0.85" =
     * 16.915, which gives "16.92" with accuracy 2. A non-numeric string throws
     * NumberFormatException.
     */
    public static String multiply(String price, String zhekou, int accuracy) {
        return new BigDecimal(price).multiply(new BigDecimal(zhekou)).
                setScale(accuracy, BigDecimal.ROUND_HALF_UP).toString();
    }


    // 保存view为图片，然后保存到SD卡上
    public static void onSaveBitmap(final Bitmap mBitmap, Activity activity, final ItemClickListener onCallBackListener) {
        File file = new File(Environment.getExternalStorageDirectory(), "andwsd/img/");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name has one-second resolution, so two saves within the same second write to the
        // same file.
        String fileName = "invite_" + System.currentTimeMillis() / 1000 + ".jpg"; // 图片名字
        File f = new File(file, fileName);
        // 保存图片
        try {
            FileOutputStream fos = new FileOutputStream(f);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The success toast, gallery insert, scan broadcast and callback with 0 all run even when
        // writing the file failed.
        Toast.makeText(activity, "保存图片成功", Toast.LENGTH_SHORT).show();
        try {
            // 第二参数就是需要保存的文件，第三个是文件的名字，第四个是文件的描述
            MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                    f.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 创建intent
        Intent scanBackup = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + f));
        // 发送广播，通知系统相册更新图片的
        activity.sendBroadcast(scanBackup);
        onCallBackListener.onItemsClick(0);
    }

    /**
     * null, empty and unparsable strings all give 0. For example, "abc" gives 0.0f and "1.5" gives
     * 1.5f.
     */
    public static float parseFloat(String string_value){
        if(TextUtils.isEmpty(string_value)){
            return 0.0f;
        } else {
            float value = 0.0f;
            try {
                value = Float.parseFloat(string_value);
            } catch (NumberFormatException e) {
            }
            return value;
        }
    }

    /**
     * px和dp转换
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest dp. At density 3.0,
        // 100 px gives 33.83, which becomes 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * pixel转sp
     *
     * @param spValue    要转的px值
     * @return 转换后的sp值
     */
    public static float px2sp(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue / fontScale + 0.5f;
    }

    /**
     * An ID already saved in the device file is reused. Otherwise a new one is "my" plus a UUID
     * without dashes, 34 characters in all. Either way it is also stored under device_id.
     */
    private static String randomDeviceId() {
        String deviceId;
        if(FileUtil.isExist(CommonConfig.getDevicePath2())){
            deviceId = FileUtil.readFileData(CommonConfig.getDevicePath2());
        }else{
            deviceId = "my" + UUID.randomUUID().toString();
            deviceId  = deviceId.replace("-","");
        }
        SPUtils.put("device_id",deviceId);
        return deviceId;
    }

    // 保存图片到指定目录下
    public static void saveBitmapFile(Bitmap bitmap, String filePath) {
        // The parent directory must already exist. Write errors are only printed.
        File file = new File(filePath);// 将要保存图片的路径
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //保存最近新使用的模板
    public static void saveUsedTemp(String id, String cover, String fileName) {
        List<ListPptTemplateItemBean> readList = GsonUtils.jsonToList((String) SPUtils.get("USED_TEMP_LIST", "[]"),ListPptTemplateItemBean.class);
        ListPptTemplateItemBean model = new ListPptTemplateItemBean();
        model.setId(id);
        model.setCover(cover);
        model.setFileName(fileName);
        // contains and remove rely on ListPptTemplateItemBean.equals to find an earlier use of the
        // same template. A match is moved to the front, so the list holds most recent first.
        if (readList.contains(model)) {
            readList.remove(model);
            readList.add(0, model);
        } else {
            readList.add(0, model);
        }

        //保留10个记录，如果超过10个移除最后退出的那个
        if (readList.size() > 10) {
            readList.remove(readList.size() - 1);
        }

        SPUtils.put("USED_TEMP_LIST", GsonUtils.beanToJson(readList));
    }

    public static String setFormat(String format, String juli) {
        DecimalFormat df = new DecimalFormat(format);
        // HALF_UP replaces DecimalFormat's default half-even rounding. With format "0", "2.5"
        // gives "3" instead of "2". A juli that is not a number throws NumberFormatException.
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(Double.parseDouble(juli));
    }

    public static void setHistoryFileList(List<HistoryFileInfoBean> data) {
        SPUtils.put("HistoryFileList", new Gson().toJson(data));
    }


    public static boolean setLeftDrawable(Context context, TextView tv, int drawableId,int drawWidth, int drawHeight) {
        if(tv == null)return  false;
        Drawable mDrawable = AppCompatResources.getDrawable(context, drawableId);
        if (mDrawable !=null) {
            // -1 means use the drawable's intrinsic size for that side.
            int w = drawWidth == -1 ? mDrawable.getIntrinsicWidth(): drawWidth;
            int h = drawHeight == -1 ? mDrawable.getIntrinsicHeight(): drawHeight;
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set
            // first.
            mDrawable.setBounds(0, 0, w, h);
            tv.setCompoundDrawables(mDrawable, null, null, null);
            return true;
        }
        return false;
    }


    /**
     * These creators are static, so they apply to every SmartRefreshLayout that uses the default
     * header and footer.
     */
    public static void setRefreshHeaderAndFooter() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.backgroud,R.color.txt_refresh_color);//全局设置主题颜色
                return new MaterialHeader(context).wDdDw999wS999D(false);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                layout.setPrimaryColorsId(R.color.backgroud,R.color.txt_refresh_color);
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    // 设置drawableTop
    public static boolean setTopDrawable(Context context, TextView tv, int drawableId,int drawWidth, int drawHeight) {
        if(tv == null)return  false;
        Drawable mDrawable = AppCompatResources.getDrawable(context, drawableId);
        if (mDrawable !=null) {
            int w = drawWidth == -1 ? mDrawable.getIntrinsicWidth(): drawWidth;
            int h = drawHeight == -1 ? mDrawable.getIntrinsicHeight(): drawHeight;
            mDrawable.setBounds(0, 0, w, h);
            tv.setCompoundDrawables(null, mDrawable, null, null);
            return true;
        }
        return false;
    }

    /**
     * type 1 asks for WeChat Pay consent, any other value asks for Alipay. Consent is remembered,
     * so once agreed the callback gets 1 at once. Otherwise it gets 1 on agreement and 0 on
     * refusal.
     */
    static public void showPayTip(final Activity activity, final int type, final ItemClickListener onCallBackListener){
        if(type ==1){//微信支付
            Boolean wx_pay = (Boolean) SPUtils.get( "wechat_pay_tip", false);
            if(wx_pay){
                onCallBackListener.onItemsClick(1);
                return ;
            }
            String content ="为实现让用户在"+activity.getString(R.string.app_name)+"应用中使用微信支付功能，微信会收集用户发起支付时"+activity.getString(R.string.app_name)+"应用生成的微信支付订单标识并向微信APP传输，并在用户进行支付操作后向"+activity.getString(R.string.app_name)+"应用传输本次支付是否成功的状态信息。请注意，微信支付功能由财付通支付科技有限公司（下称“财付通公司”）提供服务。如需进一步了解微信支付功能的隐私政策，请在浏览器打开以下链接进行查看：\n" +
                    " https://posts.tenpay.com/posts/18ed0968618e3db204d4931651708953.html ";
            showTip(activity, content, "不同意" , "同意", new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    if(position == 1){
                        SPUtils.put( "wechat_pay_tip", true);
                        onCallBackListener.onItemsClick(1);
                    }else{
                        onCallBackListener.onItemsClick( 0);
                    }
                }
            });
        }else{//支付宝
            Boolean alipay = (Boolean) SPUtils.get( "alipay_pay_tip", false);
            if(alipay){
                onCallBackListener.onItemsClick( 1);
                return ;
            }
            String content = activity.getString(R.string.app_name)+"应用中使用支付宝支付功能，为了保障您的账户和资金安全以及支付服务的安全稳定运行，同时为了履行反洗钱、反恐怖融资、反电信网络诈骗等法定义务，支付宝需要收集和使用您的下列个人信息：不可变更设备唯一标识、可变更设备唯一标识、基本设备信息、软件安装列表以及网络信息。为实现网络链路的选择和优化，以提升用户体验，支付宝需要收集和使用网络信息。如需进一步了解支付宝支付功能的隐私政策，请在浏览器打开以下链接进行查看：\n" +
                    " https://opendocs.alipay.com/common/02kiq3";
            showTip(activity, content, "不同意" , "同意", new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    if(position == 1){
                        SPUtils.put( "alipay_pay_tip", true);
                        onCallBackListener.onItemsClick( 1);
                    }else{
                        onCallBackListener.onItemsClick( 0);
                    }
                }
            });
        }
    }

    /**
     * 提示拍摄权限
     *
     */
    static public void showRequestCameraPermission(final Context context,final AgreementListener onCallBackListener ) {
        // The flag is set as soon as the prompt is shown, whichever button is then pressed.
        SPUtils.put("refuse_camera",true);
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitleText("使用提示");
        dialog.setMessage("相机权限用于打开相机进行拍照");
        dialog.setNegativeButton("不同意", v -> {
            SPUtils.put("refuse_camera",true);
            GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
        });
        dialog.setPositiveButton("同意", 0, 0, v -> {
            onCallBackListener.onConfirm();
            GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
        });
        dialog.show();
    }
}
