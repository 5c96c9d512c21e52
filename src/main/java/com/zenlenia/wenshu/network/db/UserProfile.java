/*
 * Keeps the current user's profile as a process-wide singleton and in step with an encrypted JSON
 * file in the app's files directory. The private constructor sets defaults and then loads that
 * file, whose name comes from the device ID; a file found at the config path is first moved into
 * place. save writes every field as JSON encrypted with DESEncrypter under CRYPT_KEY, and
 * loadFromFile reads the same keys back, so a key added to one must be added to the other. The
 * session, user code, user and guest IDs are static, so all holders share them, and logout resets
 * everything and saves the blank profile.
 */
package com.zenlenia.wenshu.network.db;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.zenlenia.baseutils.utils.Md5Utils;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.requests.LoginUtils;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.CommonSetting;
import com.zenlenia.wenshu.utils.DESEncrypter;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PptTemplateCacheUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class UserProfile {
    /**
     * This is the single cached profile. isLoggedIn clears it when no valid ID exists, so the next
     * getInstance rebuilds it from the file.
     */
    private static UserProfile instance = null;   //与本地存储的用户信息保持同步

    public String name;
    public int sex;
    public String qq;
    public String telephone;
    public String weixin;
    public String email;
    public String photo;
    public int netCoins;
    public String authType;            //账户类型
    public String authName;
    public String authPassword;
    public String authUnionId;
    public String authOpenId;
    public String province;            //所在省份
    public String city;                //所在城市
    public String area;                //所在地址
    public String serverUpdateIndex;    //服务器更新索引值
    public boolean isVip;
    private Context context;

    /**
     * Music IDs are kept unique by addMusicId and stored in the file as one string joined with |.
     */
    public ArrayList<String> musicIds;

    public String deviceId;
    /**
     * These are static and shared by every UserProfile, even though loadFromFile and logout assign
     * them through this.
     */
    public static String sessionId = "";
    public static String userCode = "";
    public static String userId = "";             //用户登录账号
    public static String guestId = "";
    private final static String CRYPT_KEY = "tts%2016";

    /**
     * 由设备ID生成用户信息文件名，无设备ID时为 default
     */
    public static String getFileName() {
        // The file name is Md5Utils.md5HexEncode of devId + "userinfo". An empty device ID falls
        // back to the fixed name default.
        String devId = Utils.getDeviceId(WsdApplication.getInstance());

        if (StringUtil.isEmpty(devId)) {
            return "default";
        }

        String fileName = Md5Utils.md5HexEncode(devId + "userinfo");

        return fileName;
    }

    /**
     * Synchronized so that concurrent first calls build and load only one instance, which always
     * uses the application context.
     */
    public static synchronized UserProfile getInstance() {
        if (instance == null) {
            instance = new UserProfile(WsdApplication.getInstance());
        }

        return instance;
    }

    private UserProfile(Context context) {
        this.name = "";
        // These defaults stay for any key absent from the file. sex 2 is also the value logout
        // restores.
        this.sex = 2;
        this.qq = "";
        this.telephone = "";
        this.weixin = "";
        this.email = "";
        this.photo = "";
        this.netCoins = 0;
        this.province = "";
        this.city = "";
        this.area = "";
        this.serverUpdateIndex = "0";
        this.authType = "";
        this.authName = "";
        this.authPassword = "";
        this.deviceId = "";
        this.isVip = false;
        this.authUnionId = "";
        this.authOpenId = "";
        musicIds = new ArrayList<String>();
        this.context = context;
        // The file under getFilesDir is preferred. Otherwise a file at the config path is copied
        // there, deleted, and then loaded. If the copy throws, the error is printed and the
        // profile keeps its defaults.
        File usrInfoFile = new File(getUserFilePath());
        if (usrInfoFile.exists()) {
            loadFromFile(usrInfoFile);
        } else {
            File file = new File(getConfigFilePath());
            if (file.exists()) {
                try {
                    FileUtil.copyFile(file, usrInfoFile);
                    file.delete();
                    loadFromFile(usrInfoFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * 从文件中加载用户信息
     */
    private void loadFromFile(File usrInfoFile) {
        FileInputStream raf = null;
        try {
            JSONObject json = null;

            raf = new FileInputStream(usrInfoFile);
            // available() sizes the buffer to the file's remaining bytes, which are read and then
            // decrypted with CRYPT_KEY, the same key save encrypts with.
            byte[] bytes = new byte[raf.available()];
            raf.read(bytes);

            byte[] desedStr = DESEncrypter.desDecrypt(bytes, CRYPT_KEY.getBytes());
            json = JSON.parseObject(new String(desedStr));
            // If the decrypted text parses to null, every default is kept.
            if (json == null) {
                return;
            }

            // Each field is taken only when its key is present, so a file that lacks a key still
            // loads and keeps the constructor default for that field.
            if (json.containsKey("name")) {
                this.name = json.getString("name");
            }

            if (json.containsKey("sex")) {
                this.sex = json.getIntValue("sex");
            }

            if (json.containsKey("qq")) {
                this.qq = json.getString("qq");
            }

            if (json.containsKey("guestid")) {
                this.guestId = json.getString("guestid");
            }

            if (json.containsKey("telephone")) {
                this.telephone = json.getString("telephone");
            }

            if (json.containsKey("weixin")) {
                this.weixin = json.getString("weixin");
            }

            if (json.containsKey("email")) {
                this.email = json.getString("email");
            }

            if (json.containsKey("photo")) {
                this.photo = json.getString("photo");
            }

            if (json.containsKey("netCoins")) {
                this.netCoins = json.getIntValue("netCoins");
            }

            if (json.containsKey("authType")) {
                this.authType = json.getString("authType");
            }

            if (json.containsKey("authName")) {
                this.authName = json.getString("authName");
            }

            if (json.containsKey("authPassword")) {
                this.authPassword = json.getString("authPassword");
            }

            if (json.containsKey("province")) {
                this.province = json.getString("province");
            }

            if (json.containsKey("city")) {
                this.city = json.getString("city");
            }

            if (json.containsKey("area")) {
                this.area = json.getString("area");
            }

            // From here on, several file keys differ from the field names
            // (serverupdateindexinclient, userid, usercode, sid, authUnionid, musicids), and save
            // must use the same spellings.
            if (json.containsKey("serverupdateindexinclient")) {
                this.serverUpdateIndex = json.getString("serverupdateindexinclient");
            }

            if (json.containsKey("userid")) {
                this.userId = json.getString("userid");
            }

            if (json.containsKey("usercode")) {
                this.userCode = json.getString("usercode");
            }

            if (json.containsKey("deviceId")) {
                this.deviceId = json.getString("deviceId");
            }

            if (json.containsKey("sid")) {
                this.sessionId = json.getString("sid");
            }

            if (json.containsKey("authUnionid")) {
                this.authUnionId = json.getString("authUnionid");
            }

            if (json.containsKey("authOpenid")) {
                this.authOpenId = json.getString("authOpenid");
            }

            // musicids holds the |-joined list produced by getMusicIdsString.
            if (json.containsKey("musicids")) {
                this.setMusicIds(json.getString("musicids"));
            }

            raf.close();

        } catch (Exception e) {
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            e.printStackTrace();
        }
    }

    private static String getConfigFilePath() {
        return CommonConfig.getConfPath() + getFileName();
    }

    /**
     * UserInfo 存储路径
     *
     * @return path
     */
    private static String getUserFilePath() {
        return WsdApplication.getInstance().getFilesDir().getAbsolutePath() + getFileName();
    }

    public String getMusicIdsString() {
        // IDs are joined with | and no trailing separator. For example, [a, b, c] gives "a|b|c",
        // and an empty list gives "".
        String musicsStr = "";
        for (int i = 0; i < musicIds.size(); i++) {
            String id = musicIds.get(i);
            if (musicsStr.length() != 0) {
                musicsStr += "|";
            }

            musicsStr += id;
        }

        return musicsStr;
    }

    /**
     * 是否已经登录
     */
    public boolean isLoggedIn() {
        // A valid user ID or guest ID counts as logged in. Otherwise the cached singleton is
        // dropped so the next getInstance reloads from disk, while this object stays usable by
        // whoever holds it.
        if (LoginUtils.isValidId(userId) || LoginUtils.isValidId(guestId)) {
            return true;
        } else {
            instance = null;
            return false;
        }
    }


    /**
     * 是否已guest登录
     */
    public boolean isGuestLogin() {
        return LoginUtils.isValidId(guestId);
    }

    /**
     * 设置网络币数额并保存
     */
    public void setNetCoins(int count) {
        // Each change to the coin count is persisted at once by rewriting the whole file.
        netCoins = count;
        save();
    }

    /**
     * 保存到本地
     */
    public void save() {
        // Every field is written, including the static session, user and guest IDs, under the
        // exact keys loadFromFile reads.
        JSONObject json = new JSONObject();
        json.put("name", name);
        json.put("sex", sex);
        json.put("qq", qq);
        json.put("telephone", telephone);
        json.put("weixin", weixin);
        json.put("email", email);
        json.put("photo", photo);
        json.put("netCoins", netCoins);
        json.put("authType", authType);
        json.put("authName", authName);
        json.put("authPassword", authPassword);
        json.put("authUnionid", authUnionId);
        json.put("authOpenid", authOpenId);
        json.put("province", province);
        json.put("city", city);
        json.put("area", area);
        json.put("serverupdateindexinclient", serverUpdateIndex);
        json.put("userid", userId);
        json.put("guestid", guestId);
        json.put("usercode", userCode);
        json.put("sid", sessionId);
        json.put("musicids", getMusicIdsString());
        json.put("deviceId", deviceId);

        try {
            String jsonStr = json.toString();

            File usrInfoFile = new File(getUserFilePath());

            // The old file is deleted and replaced with the encrypted JSON bytes. Errors are
            // printed rather than thrown, so callers cannot tell whether the save succeeded.
            if (usrInfoFile.exists()) {
                usrInfoFile.delete();
            }

            FileOutputStream raf = new FileOutputStream(usrInfoFile);
            raf.write(DESEncrypter.desEncrypt(jsonStr.getBytes(), CRYPT_KEY.getBytes()));
            raf.close();

        } catch (JSONException e2) {
            e2.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取网络币数额
     */
    public int getNetCoins() {
        return netCoins;
    }

    /**
     * 是否包含指定的音乐ID
     */
    public boolean containsMusic(String ID) {
        for (int i = 0; i < musicIds.size(); i++) {
            String itm = musicIds.get(i);
            if (itm.equals(ID)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 获得有效用户代码
     */
    public String getEffectiveUserCode() {

        // Falls back to userId when no user code is stored. For example, userCode "" with userId
        // "123" yields "123".
        if (StringUtil.isEmpty(userCode)) {
            return userId;
        } else {
            return userCode;
        }
    }

    /**
     * 从以"|"分隔的字符串设置音乐ID列表
     */
    public void setMusicIds(String musicids) {
        // An empty string leaves the current list unchanged rather than clearing it. Otherwise the
        // list is replaced, so "a|b" becomes [a, b]. The pipe is escaped because split takes a
        // regular expression.
        if (musicids.length() != 0) {
            String[] listStr = musicids.split("\\|");
            musicIds = new ArrayList<String>();
            for (int i = 0; i < listStr.length; i++) {
                musicIds.add(listStr[i]);
            }
        }
    }

    /**
     * 退出登录
     */
    public void logout(Context context) {
        // The auto-login state is told first. Then every field, including the static IDs, is
        // reset, with serverUpdateIndex left empty rather than the constructor's "0". The cached
        // guest ID, VIP settings and PPT template cache are cleared, analytics sign-off is
        // reported, and the blank profile is saved over the file.
        WsdApplication.getInstance().getAutoLoginState().onLogout();
        this.name = "";
        this.email = "";
        this.sex = 2;
        this.qq = "";
        this.telephone = "";
        this.weixin = "";
        this.photo = "";
        this.netCoins = 0;
        this.province = "";
        this.authName = "";
        this.city = "";
        this.area = "";
        this.serverUpdateIndex = "";
        this.authPassword = "";
        this.authType = "";
        this.deviceId = "";
        this.isVip = false;
        this.guestId = "";
        this.userId = "";
        this.userCode = "";
        this.sessionId = "";
        this.authUnionId = "";
        this.authOpenId = "";

        this.musicIds = new ArrayList<String>();
        this.serverUpdateIndex = "";

        SPUtils.remove("guestid");
        CommonSetting.instance().setVipEndTime("");
        CommonSetting.instance().setVipStatus("-1");
        PptTemplateCacheUtils.clearAllCache();

        MobclickAgent.onProfileSignOff();
        save();
    }

    /**
     * 添加音乐ID（已存在则不重复添加）
     */
    public void addMusicId(String musicid) {
        // Linear scan: i reaches musicIds.size() only when no equal entry was found, so an
        // existing ID is never added twice.
        int i = 0;
        for (i = 0; i < musicIds.size(); i++) {
            if (musicIds.get(i).equals(musicid)) {
                break;
            }
        }

        if (i == musicIds.size()) {
            musicIds.add(musicid);
        }
    }
}
