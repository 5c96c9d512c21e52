package com.zenlenia.wenshu.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.AppEnvironment;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.BaseInfo;
import com.zenlenia.wenshu.network.requests.bean.HistoryFileInfoBean;
import com.zenlenia.wenshu.network.requests.bean.OfficialDocumentTempBean;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import Annotations.NonNull;

public class Utils {

    /**
     * Index 0 holds the width and index 1 the height, in pixels. Both 0 means not measured yet.
     */
    private static int[] deviceWidthHeight = new int[2];//0 屏幕宽  1  高

    public static HashMap<String, Integer> mCreateSortMap = new HashMap<String, Integer>();

    public static String getAutoCostUrl() {
        return "https://app.example/newapp/default/#/pages/autoCost/andord?app=文书岛&abb=ExampleCo&c=Example Company Ltd.&type=xz&appid=" + "YOUR_APP_ID";
    }

    @NonNull
    public static BaseInfo getBaseInfo() {
        // 获取设备id
        String deviceId = UserProfile.getInstance().storedDeviceId;

        // A stored id of "1" is treated the same as an empty one and triggers the full device id
        // lookup.
        if (StringUtil.isEmpty(deviceId) || deviceId.equals("1")) {
            deviceId = Utils.getDeviceId(WsdApplication.getInstance());
        }
        BaseInfo baseInfo = new BaseInfo();
        baseInfo.sha1 = "YOUR_SHA1";
        baseInfo.sign = "YOUR_SIGN";
        baseInfo.userid = UserProfile.getInstance().userId;
        baseInfo.deviceid = deviceId;
        baseInfo.sid = "";
        baseInfo.osid = "android";
        baseInfo.lg = "zh_hans";
        baseInfo.df = Utils.getAppChannel();
        baseInfo.version = "1.0";
        // "1" is sent as ua when no device info is available.
        baseInfo.ua = StringUtil.isEmpty(AppEnvironment.getInstance().deviceInfo) ? "1" : AppEnvironment.getInstance().deviceInfo;
        baseInfo.ap = "wifi";
        baseInfo.apiVersion = "4";
        baseInfo.appId = "YOUR_APP_ID";
        // The token comes from the "access_token" preference and is an empty string when none is
        // stored.
        baseInfo.token = (String) SPUtils.get("access_token", "");
        return baseInfo;
    }

    public static String getBaseInfoStr() {
        BaseInfo baseInfo = getBaseInfo();
        Gson gson = new Gson();
        String str = gson.toJson(baseInfo);
        return str;
    }

    /**
     * Builds the same fields as getBaseInfo, but uses the caller's deviceId as given, with no
     * fallback for empty or "1", and leaves the token unset. Field changes made in one method need
     * the same change in the other.
     */
    public static String getBaseInfos2(String deviceId) {
        BaseInfo baseInfo = new BaseInfo();
        baseInfo.sha1 = "YOUR_SHA1";
        baseInfo.sign = "YOUR_SIGN";
        baseInfo.userid = UserProfile.getInstance().userId;
        baseInfo.deviceid = deviceId;
        baseInfo.sid = "";
        baseInfo.osid = "android";
        baseInfo.lg = "zh_hans";
        baseInfo.df = Utils.getAppChannel();
        baseInfo.version = "1.0";
        baseInfo.ua = StringUtil.isEmpty(AppEnvironment.getInstance().deviceInfo) ? "1" : AppEnvironment.getInstance().deviceInfo;
        baseInfo.ap = "wifi";
        baseInfo.apiVersion = "4";
        baseInfo.appId = "YOUR_APP_ID";
        Gson gson = new Gson();
        String str = gson.toJson(baseInfo);
        return str;
    }

    public static HashMap<String, Integer> getCreateSortMap() {
        // The map is filled only while it is empty, so any entry left in it stops the fill. The
        // public static field itself is returned, so caller changes to it persist for later calls.
        if (mCreateSortMap.size() == 0) {
            mCreateSortMap.put("-1", R.mipmap.ic_create_znhh);
            mCreateSortMap.put("-2", R.mipmap.ic_create_tsw);
            mCreateSortMap.put("213", R.mipmap.ic_create_mtwacz);
            mCreateSortMap.put("214", R.mipmap.ic_create_ttcz);
            mCreateSortMap.put("56", R.mipmap.ic_create_kxzs);
            mCreateSortMap.put("71", R.mipmap.ic_create_qwxz);
            mCreateSortMap.put("119", R.mipmap.ic_create_dspjb);
            mCreateSortMap.put("78", R.mipmap.ic_create_xmtxz);
            mCreateSortMap.put("108", R.mipmap.ic_create_xszz);
            mCreateSortMap.put("121", R.mipmap.ic_create_wzxcwa);
            mCreateSortMap.put("126", R.mipmap.ic_create_sphpwa);
            mCreateSortMap.put("33", R.mipmap.ic_create_sgqs);
            mCreateSortMap.put("122", R.mipmap.ic_create_ggcydr);
            mCreateSortMap.put("97", R.mipmap.ic_create_yjg);
            mCreateSortMap.put("120", R.mipmap.ic_create_htmb);
            mCreateSortMap.put("84", R.mipmap.ic_create_cptxms);
            mCreateSortMap.put("95", R.mipmap.ic_create_dspbkwa);
            mCreateSortMap.put("103", R.mipmap.ic_create_wzsy_seo_yh);
            mCreateSortMap.put("117", R.mipmap.ic_create_kytm);
            mCreateSortMap.put("124", R.mipmap.ic_create_yjzx);
            mCreateSortMap.put("47", R.mipmap.ic_create_wzyy);
            mCreateSortMap.put("59", R.mipmap.ic_create_splg);
            mCreateSortMap.put("66", R.mipmap.ic_create_spbt);
            mCreateSortMap.put("87", R.mipmap.ic_create_sw);
            mCreateSortMap.put("100", R.mipmap.ic_create_hdch);
            mCreateSortMap.put("102", R.mipmap.ic_create_gsqmds);
            mCreateSortMap.put("73", R.mipmap.ic_create_ysdzw);
            mCreateSortMap.put("49", R.mipmap.ic_create_jqbj);
            mCreateSortMap.put("98", R.mipmap.ic_create_gscyzs);
            mCreateSortMap.put("104", R.mipmap.ic_create_btxdr);
            mCreateSortMap.put("51", R.mipmap.ic_create_cphxyd);
            mCreateSortMap.put("40", R.mipmap.ic_create_ggms);
            mCreateSortMap.put("43", R.mipmap.ic_create_ggby);
            mCreateSortMap.put("60", R.mipmap.ic_create_spjs);
            mCreateSortMap.put("57", R.mipmap.ic_create_hhmsc);
        }
        return mCreateSortMap;
    }

    /**
     * 获取设备的设备号
     */
    public static String getDeviceId(Context context) {
        // Lookup order is application id, then the "device_id" preference, then the device file,
        // then a new random id. The first source that is not empty wins.
        String deviceId = WsdApplication.getInstance().getDeviceId();
        if (StringUtil.isEmpty(deviceId)) {
            String Id = (String) SPUtils.get("device_id", "");
            if (!StringUtil.isEmpty(Id)) {
                return Id;
            }
            if (FileUtil.isExist(CommonConfig.getDevicePath2())) {
                Id = FileUtil.readFileData(CommonConfig.getDevicePath2());
                SPUtils.put("device_id", Id);
                return Id;
            }
            // A generated id is written only to the device file. The next call finds the file,
            // reads it and copies the value into the "device_id" preference, so the id stays the
            // same across calls.
            String randomDeviceId = randomDeviceId();
            FileUtil.saveFile(CommonConfig.getDevicePath2(), randomDeviceId, false);
            return randomDeviceId;
        } else {
            // Whenever the application holds an id, it overwrites the stored preference so both
            // stay the same.
            SPUtils.put("device_id", deviceId);
            return deviceId;
        }
    }

    public static int[] getDeviceInfo(Context context) {
        // The size is measured only while both entries are 0, so later calls, including after
        // rotation, return the first reading. The context must be an Activity, or the cast throws
        // ClassCastException.
        if (deviceWidthHeight[0] == 0 && deviceWidthHeight[1] == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            deviceWidthHeight[0] = dm.widthPixels;//宽度
            deviceWidthHeight[1] = dm.heightPixels;//高度
        }
        // This is the shared static array, not a copy, so a caller that writes into it changes the
        // value every later caller sees.
        return deviceWidthHeight;
    }

    /**
     * A new list is built on each call, so callers can change it without affecting later calls.
     */
    public static List<TextBean> getDocumentList() {
        List<TextBean> mContentStrings = new ArrayList<>();
        mContentStrings.add(new TextBean("公文写作"));
        mContentStrings.add(new TextBean("发言系列"));
        mContentStrings.add(new TextBean("工作汇报"));
        mContentStrings.add(new TextBean("廉政工作"));
        mContentStrings.add(new TextBean("开工致辞"));
        mContentStrings.add(new TextBean("心得体会"));
        mContentStrings.add(new TextBean("教育整顿"));
        mContentStrings.add(new TextBean("入党申请书"));
        mContentStrings.add(new TextBean("推进会"));
        mContentStrings.add(new TextBean("专题系列"));
        mContentStrings.add(new TextBean("主题党课"));
        mContentStrings.add(new TextBean("主题教育"));
        mContentStrings.add(new TextBean("先进事迹"));
        mContentStrings.add(new TextBean("党史专题"));
        mContentStrings.add(new TextBean("文汇系列"));
        mContentStrings.add(new TextBean("汇编系列"));
        mContentStrings.add(new TextBean("研讨发言"));
        mContentStrings.add(new TextBean("纲举目张"));
        mContentStrings.add(new TextBean("综合研判"));
        mContentStrings.add(new TextBean("致辞讲话"));
        mContentStrings.add(new TextBean("词组专项"));
        mContentStrings.add(new TextBean("调研相关"));
        mContentStrings.add(new TextBean("谈心谈话"));
        mContentStrings.add(new TextBean("金句专项"));
        mContentStrings.add(new TextBean("指导组工作"));
        mContentStrings.add(new TextBean("排比句专项"));
        mContentStrings.add(new TextBean("检察院报告"));
        mContentStrings.add(new TextBean("法院报告省级"));
        mContentStrings.add(new TextBean("个人检查检讨"));
        mContentStrings.add(new TextBean("公务往来公文"));
        mContentStrings.add(new TextBean("公文写作之函"));
        mContentStrings.add(new TextBean("公文写作公告"));
        mContentStrings.add(new TextBean("公文写作公报"));
        mContentStrings.add(new TextBean("公文写作决定"));
        mContentStrings.add(new TextBean("公文写作意见"));
        mContentStrings.add(new TextBean("公文写作报告"));
        mContentStrings.add(new TextBean("公文写作议案"));
        mContentStrings.add(new TextBean("公文模板范例"));
        mContentStrings.add(new TextBean("医改工作讲话"));
        mContentStrings.add(new TextBean("固定资产投资"));
        mContentStrings.add(new TextBean("学习考察讲话"));
        mContentStrings.add(new TextBean("安全生产汇报"));
        mContentStrings.add(new TextBean("标题过渡结尾"));
        mContentStrings.add(new TextBean("法院报告县级"));
        mContentStrings.add(new TextBean("法院报告市级"));
        mContentStrings.add(new TextBean("版式细则范例"));
        mContentStrings.add(new TextBean("督查检查通知"));
        mContentStrings.add(new TextBean("礼仪公文模板"));
        mContentStrings.add(new TextBean("经济运行分析"));
        mContentStrings.add(new TextBean("考察调研发言"));
        mContentStrings.add(new TextBean("融资座谈工作"));
        mContentStrings.add(new TextBean("重点工作调度"));
        mContentStrings.add(new TextBean("金融创新讲话"));
        mContentStrings.add(new TextBean("防汛工作讲话"));
        mContentStrings.add(new TextBean("项目会议讲话"));
        mContentStrings.add(new TextBean("对口帮扶讲话"));
        mContentStrings.add(new TextBean("工作汇报乡镇"));
        mContentStrings.add(new TextBean("工作汇报市级"));
        mContentStrings.add(new TextBean("年轻干部座谈"));
        mContentStrings.add(new TextBean("引经据典专项"));
        mContentStrings.add(new TextBean("政府工作讲话"));
        return mContentStrings;
    }

    public static List<HistoryFileInfoBean> getHistoryFileList() {
        List<HistoryFileInfoBean> historyFileInfoBeans = new ArrayList<>();
        String list = (String) SPUtils.get("HistoryFileList", "[]");
        Gson gson = new Gson();
        // The "[]" default turns a missing history into an empty list. A stored value that is
        // malformed JSON or not an array throws from the parser and nothing is returned.
        for (JsonElement json : new JsonParser().parse(list).getAsJsonArray()) {
            HistoryFileInfoBean userBean = gson.fromJson(json, HistoryFileInfoBean.class);
            historyFileInfoBeans.add(userBean);
        }
        return historyFileInfoBeans;
    }

    public static List<TextBean> getHomeGdgwmbDataAll() {
        List<TextBean> dateSource = new ArrayList<>();
        String read = DailyCacheHelper.read("off_docu_template");
        // A missing or empty cache entry gives an empty list instead of a parse attempt.
        if (read == null || read.length() == 0) {
            return dateSource;
        }
        OfficialDocumentTempBean classificationBean = GsonUtils.jsonToBean(read, OfficialDocumentTempBean.class);
        List<OfficialDocumentTempBean.Data> data;
        // A bean that fails to parse, or one without data, also gives an empty list. Null items
        // inside the data are skipped one by one.
        if (classificationBean == null || (data = classificationBean.getData()) == null) {
            return dateSource;
        }
        for (OfficialDocumentTempBean.Data datum : data) {
            if (datum == null) {
                continue;
            }
            // Integer.parseInt throws NumberFormatException on an id that is not a whole decimal
            // number, and that aborts the whole list rather than skipping the item.
            dateSource.add(new TextBean(datum.getTitle(), Integer.parseInt(datum.getId()), datum.getIcon(), datum.getSample(), datum.getImgs()));
        }
        return dateSource;
    }

    /**
     * Ids run 1 to 13 in list order, and each id n uses icon material_gf_template_n.
     */
    public static List<TextBean> getHomeGfgwmbDataAll() {
        List<TextBean> dataSource = new ArrayList<>();
        dataSource.add(new TextBean("条例", "", 1, R.mipmap.material_gf_template_1));
        dataSource.add(new TextBean("规定", "", 2, R.mipmap.material_gf_template_2));
        dataSource.add(new TextBean("办法", "", 3, R.mipmap.material_gf_template_3));
        dataSource.add(new TextBean("章程", "", 4, R.mipmap.material_gf_template_4));
        dataSource.add(new TextBean("守则", "", 5, R.mipmap.material_gf_template_5));
        dataSource.add(new TextBean("细则", "", 6, R.mipmap.material_gf_template_6));
        dataSource.add(new TextBean("启事", "", 7, R.mipmap.material_gf_template_7));
        dataSource.add(new TextBean("声明", "", 8, R.mipmap.material_gf_template_8));
        dataSource.add(new TextBean("公示", "", 9, R.mipmap.material_gf_template_9));
        dataSource.add(new TextBean("安排", "", 10, R.mipmap.material_gf_template_10));
        dataSource.add(new TextBean("规划", "", 11, R.mipmap.material_gf_template_11));
        dataSource.add(new TextBean("计划", "", 12, R.mipmap.material_gf_template_12));
        dataSource.add(new TextBean("总结", "", 13, R.mipmap.material_gf_template_13));
        return dataSource;
    }

    /**
     * Ids here run from 10 to 17 and reuse the first four icons. The same titles carry ids 1 to 8
     * and their own icons in getHomeGwdwDataAll, so an id from one list does not name the same
     * entry in the other.
     */
    public static List<TextBean> getHomeGwdwData() {
        List<TextBean> dateSource = new ArrayList<>();
        dateSource.add(new TextBean("承诺书", "", 10, R.mipmap.material_doc_1));
        dateSource.add(new TextBean("材料解读", "", 11, R.mipmap.material_doc_2));
        dateSource.add(new TextBean("调研报告", "", 12, R.mipmap.material_doc_3));
        dateSource.add(new TextBean("领导讲话", "", 13, R.mipmap.material_doc_4));
        dateSource.add(new TextBean("自荐信", "", 14, R.mipmap.material_doc_2));
        dateSource.add(new TextBean("请示", "", 15, R.mipmap.material_doc_1));
        dateSource.add(new TextBean("公告", "", 16, R.mipmap.material_doc_2));
        dateSource.add(new TextBean("公报", "", 17, R.mipmap.material_doc_1));
        return dateSource;
    }

    /**
     * Ids run 1 to 26 in list order, and each id n uses icon material_doc_n.
     */
    public static List<TextBean> getHomeGwdwDataAll() {
        List<TextBean> dateSource = new ArrayList<>();
        dateSource.add(new TextBean("承诺书", "", 1, R.mipmap.material_doc_1));
        dateSource.add(new TextBean("材料解读", "", 2, R.mipmap.material_doc_2));
        dateSource.add(new TextBean("调研报告", "", 3, R.mipmap.material_doc_3));
        dateSource.add(new TextBean("领导讲话", "", 4, R.mipmap.material_doc_4));
        dateSource.add(new TextBean("自荐信", "", 5, R.mipmap.material_doc_5));
        dateSource.add(new TextBean("请示", "", 6, R.mipmap.material_doc_6));
        dateSource.add(new TextBean("公告", "", 7, R.mipmap.material_doc_7));
        dateSource.add(new TextBean("公报", "", 8, R.mipmap.material_doc_8));
        dateSource.add(new TextBean("感谢信", "", 9, R.mipmap.material_doc_9));
        dateSource.add(new TextBean("责任书", "", 10, R.mipmap.material_doc_10));
        dateSource.add(new TextBean("工作汇报", "", 11, R.mipmap.material_doc_11));
        dateSource.add(new TextBean("事迹材料", "", 12, R.mipmap.material_doc_12));
        dateSource.add(new TextBean("总结报告", "", 13, R.mipmap.material_doc_13));
        dateSource.add(new TextBean("工作计划", "", 14, R.mipmap.material_doc_14));
        dateSource.add(new TextBean("思想汇报", "", 15, R.mipmap.material_doc_15));
        dateSource.add(new TextBean("竞聘材料", "", 16, R.mipmap.material_doc_16));
        dateSource.add(new TextBean("演讲稿", "", 17, R.mipmap.material_doc_17));
        dateSource.add(new TextBean("述职报告", "", 18, R.mipmap.material_doc_18));
        dateSource.add(new TextBean("致辞", "", 19, R.mipmap.material_doc_19));
        dateSource.add(new TextBean("批复", "", 20, R.mipmap.material_doc_20));
        dateSource.add(new TextBean("报告", "", 21, R.mipmap.material_doc_21));
        dateSource.add(new TextBean("通报", "", 22, R.mipmap.material_doc_22));
        dateSource.add(new TextBean("纪要", "", 23, R.mipmap.material_doc_23));
        dateSource.add(new TextBean("观后感", "", 24, R.mipmap.material_doc_24));
        dateSource.add(new TextBean("工作方案", "", 25, R.mipmap.material_doc_25));
        dateSource.add(new TextBean("发言稿", "", 26, R.mipmap.material_doc_26));
        return dateSource;
    }

}
