package com.zenlenia.wenshu.xzui.activity.personal;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.NoEncryption;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.BindParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息本地存储工具类
 * 使用Hawk存储用户信息到本地，支持存储列表数据
 */
public class UserInfoStore {

    /**
     * These strings are used directly as Hawk keys, so renaming a value loses access to data saved
     * under the old one. keyOaid and keyOaidSecondary are both "OAID", and the AndroidID and SN
     * pairs match too, so each pair addresses one entry.
     */
    public static  String keyPhoneLogin="手机号登录";           // 手机号登录存储key
    public static  String keyAppInstall="App安装信息";        // App安装信息存储key
    public static  String keyLoginIp="登录IP信息";            // 登录IP信息存储key
    public static  String keyHardwareModel="硬件型号(Model)";  // 硬件型号存储key
    public static  String keyResolution="分辨率";             // 分辨率存储key
    public static  String keyClipboard="剪切板";              // 剪切板存储key
    public static  String keyThirdLogin="userinfo_third";     // 第三方登录存储key
    public static  String keyThirdPartyLogin="三方登录";      // 第三方登录存储key
    public static  String keyOaidSecondary="OAID";            // OAID存储key
    public static  String keyAndroidIdSecondary="AndroidID";  // Android_ID存储key
    public static  String keyClipboardName="clipboard";       // 剪切板存储key
    public static  String keyOaid="OAID";                    // OAID存储key
    public static  String keyAndroidId="AndroidID";          // Android_ID存储key
    public static  String keySnSecondary="SN";               // SN存储key
    public static  String keyOsVersion="操作系统版本";        // 操作系统版本存储key
    public static  String keySn="SN";                        // SN存储key
    public static  String keyWifiStatus="wifi_status";        // WiFi状态存储key
    public static  String keySystemVersion="system_version";  // 系统版本存储key
    public static  String keyIpInfo="ip_info";                // IP信息存储key
    public static  String keyUserPhone="userinfo_phone";      // 用户手机号存储key
    public static  String keySystemLog="system_log";          // 系统日志存储key
    public static  String keySystemLogCn="系统日志";          // 系统日志存储key (中文)
    public static  String keyModel="model";                   // 硬件型号存储key
    public static  String keyPackageInfo="package_info";      // 包信息存储key
    public static  String keyScreenDisplay="screen_display";  // 屏幕显示存储key
    public static  String keyOperator="运营商";               // 运营商存储key

    private static UserInfoStore instance;

    /**
     * 静态方法：获取单例实例
     */
    public static UserInfoStore getInstance() {
        // Creation is lazy, and the second check inside the lock stops two threads that both saw
        // null from each building an instance.
        if (instance == null) {
            synchronized (UserInfoStore.class) {
                if (instance == null) {
                    instance = new UserInfoStore();
                }
            }
        }
        return instance;
    }

    private static Context appContext;

    /**
     * 构造函数
     * 初始化应用上下文
     */
    public UserInfoStore() {
        // appContext is static, so every construction overwrites the one context that initStorage
        // uses.
        this.appContext = WsdApplication.getInstance();
    }

    /**
     * 初始化存储
     * 配置Hawk存储
     */
    public void initStorage(){
        // Hawk is built at most once per process, and later calls skip the setup.
        if(!Hawk.isBuilt()){
            Hawk.init(appContext)
                    .setEncryption(new NoEncryption())
                    .build();
        }
    }

    /**
     * 获取列表
     * 
     * @param key 存储key
     * @return 列表
     */
    public List<BindParams> loadList(String key) {
        // Hawk must be built before contains, get or put, so both accessors initialise it first.
        initStorage();
        if(Hawk.contains(key)){
            // The cast is unchecked, so elements come back as whatever was saved under this key.
            List<BindParams> list = (List) Hawk.get(key);
            return  list;
        }
        // A missing key yields a new empty list each time. Adding to it changes nothing stored
        // until it is passed to saveList.
        return  new ArrayList<BindParams>();
    }

    /**
     * 存储列表
     * 
     * @param key 存储key
     * @param list 列表
     */
    public void saveList(String key, List<BindParams> list){
        initStorage();
        Hawk.put(key,list);
    }



}
