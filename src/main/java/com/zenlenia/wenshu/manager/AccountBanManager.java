package com.zenlenia.wenshu.manager;

import android.app.Activity;
import android.content.Context;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.NoEncryption;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.bean.BanInfo;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.ui.dialog.NoticeDialog;

import java.util.HashMap;

/**
* @description: 账号禁播
*/
public class AccountBanManager {
    /**
     * Set only by the constructor and read by ensureStorage, so an instance has to exist before
     * storage is first used; getInstance guarantees this.
     */
    private static Context appContext;
    private static AccountBanManager instance = null;
    public static String banKey ="banAccount";
    public AccountBanManager(){
        appContext = WsdApplication.getInstance();
    }
    /**
     * Creates the shared instance lazily on first call and returns the same one afterwards.
     */
    public static AccountBanManager getInstance() {
        if (instance == null) {
            synchronized (AccountBanManager.class) {
                if (instance == null) {
                    instance = new AccountBanManager();
                }
            }
        }
        return instance;
    }

    private String sensitiveWord =null;

    /**
    * @description: 移除指定用户的禁播记录
     * @param userid
    */
    public void removeBan(String userid) {
        ensureStorage();
        // A missing map or an unknown userid leaves storage untouched.
        if(Hawk.contains(banKey)){
            HashMap<String, BanInfo> banMap = Hawk.get(banKey);
            if(banMap.containsKey(userid)){
                banMap.remove(userid);
                Hawk.put(banKey,banMap);
            }
        }
    }

    public void setSensitiveWord(String sensitiveWord) {
        this.sensitiveWord = sensitiveWord;
    }

    public boolean hasSensitiveWord() {
        return !StringUtil.isEmpty(getSensitiveWord());
    }
    public boolean hasBanData(){
        ensureStorage();
        if(Hawk.contains(banKey)){
             return  true;
        }
        return  false;
    }
    public String getSensitiveWord() {
        return sensitiveWord;
    }

    /**
    * @description: 保存指定用户的禁播记录
     * @param userid
     * @param  banInfo
    */
    public void saveBan(String userid,BanInfo banInfo){
        ensureStorage();
        // The whole map is read, changed and written back under banKey. A new record for the same
        // userid replaces the old one.
        if(Hawk.contains(banKey)){
            HashMap<String, BanInfo> banMap = Hawk.get(banKey);
            banMap.put(userid,banInfo);
            Hawk.put(banKey,banMap);
        }else {
            HashMap<String, BanInfo> banMap =new HashMap<>();
            banMap.put(userid,banInfo);
            Hawk.put(banKey,banMap);
        }
    }

    /**
    * @description: 确保存储容器已被创建
    */
    public void ensureStorage() {
        // Hawk is set up only once per process; later calls see isBuilt and return at once.
        if(!Hawk.isBuilt()){
            Hawk.init(appContext)
                    .setEncryption(new NoEncryption())
                    .build();
        }
    }
    /**
     * @description: 清除所有禁播数据
     */
    public void clearBans(){
        ensureStorage();
        Hawk.delete(banKey);
    }

    /**
     * Returns null until a first record is saved; recordViolation treats null as "no records yet".
     */
    public HashMap<String, BanInfo> getBanMap(){
        ensureStorage();
        return Hawk.get(banKey);
    }

    /**
    * @description: 获取指定用户的禁播记录
     * @param userid
    * @return: com.zenlenia.wenshu.manager.bean.BanInfo
    */
    public BanInfo getBanInfo(String userid){
        ensureStorage();
        if(Hawk.contains(banKey)){
            HashMap<String, BanInfo> banMap = Hawk.get(banKey);
            if(banMap.containsKey(userid)){
                BanInfo banInfo = banMap.get(userid);
                return banInfo;
            }
        }
        return null;
    }


    /**
     * Counts one more violation for userid, stores it and shows the notice dialog. State becomes
     * "1" once the count reaches the configured ban number: with a ban number of 3, counts 1 and 2
     * give "0" and count 3 gives "1".
     */
    public void recordViolation(Activity context, String userid){
        HashMap<String, BanInfo> banMap = getBanMap();
        BanInfo banInfo ;
        if(banMap==null){
             banInfo = new BanInfo();
             banInfo.userid = userid;
             banInfo.number = "1";

        }else{
            banInfo = banMap.get(userid);
            if(banInfo == null){
                banInfo = new BanInfo();
                banInfo.userid = userid;
                banInfo.number = "1";
            }else{
                // The count is kept as a decimal string, so parseInt throws if a stored value is
                // not a number.
                banInfo.number = ""+ (Integer.parseInt(banInfo.number)+1);
            }
        }
        if(Integer.parseInt(banInfo.number) < AppConfigManager.getInstance().getBanNum()){
            banInfo.state="0";
        }else{
            banInfo.state="1";
        }
        saveBan(userid,banInfo);
        // Posted after saveBan, so listeners that reload the user info read the new count.
        RxBus.get().post("refresh",new RefreshEvent("userinfo"));
        NoticeDialog dialog=new NoticeDialog(context);
        dialog.setType(2);
        dialog.setViolationCount(Integer.parseInt(banInfo.number));
        dialog.show();
    }

}
