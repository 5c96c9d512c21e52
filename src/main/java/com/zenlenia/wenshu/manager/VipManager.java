package com.zenlenia.wenshu.manager;

import action.ToastAction;

import android.content.Context;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.baseutils.utils.TimeUtils;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.UserRights;
import com.zenlenia.wenshu.network.requests.bean.ConsumeInfo;
import com.zenlenia.wenshu.utils.CommonSetting;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;

/**
 * Keeps the cached VIP end time and status in CommonSetting in step with the server, and
 * broadcasts refresh events over RxBus.
 */
public class VipManager  implements ToastAction {
    private static VipManager instance;

    /**
     * Static and set only by the first getInstance call; later contexts are ignored. It is held
     * for the process lifetime, so an application context fits.
     */
    private static   Context appContext;
    private VipManager (Context context) {
        this.appContext = context;
    }


    private void applyVipInfo(VipStatusListener payVipListener,String datetime,String status){
        UserProfile.getInstance().save();
        // An empty status is stored as "-1", the same value used for logged-out users.
        if(StringUtil.isEmpty(status)){
            status="-1";
        }
        CommonSetting.instance().setVipEndTime(datetime);
        CommonSetting.instance().setVipStatus(status);
        RxBus.get().post("refresh", new RefreshEvent("userinfo"));
        RxBus.get().post("refresh", new RefreshEvent("vip"));
        RxBus.get().post("refresh", new RefreshEvent("export"));
        // Status "1" resets the stored charge_num to 0.
        if(status.equals("1")){
            SPUtils.put("charge_num", 0);
        }
        // Returns for an empty end time. The settings and events above are already applied either
        // way.
        if(StringUtil.isEmpty(datetime)||StringUtil.isEmpty(datetime)){
            return ;
        }
        TimeUtils.parseToUnixTime(datetime, "yyyy-MM-dd HH:mm:ss");
    }


    private void refreshVipStatus(String action,VipStatusListener payVipListener,boolean first){


        // Logged out: clear the cached end time, set status "-1" and refresh, without any request.
        if(!UserProfile.getInstance().isLoggedIn()){
            CommonSetting.instance().setVipEndTime("");
            CommonSetting.instance().setVipStatus("-1");
            RxBus.get().post("refresh", new RefreshEvent("vip"));
            RxBus.get().post("refresh", new RefreshEvent("userinfo"));


            return;
        }
        // Offline: nothing changes and no event is posted.
        if (!Utils.isHasNet(appContext)) {
            return ;
        }
        // Caps the payVip re-query loop below. Each unchanged end time raises the counter. Past
        // 20, the counter resets and this call stops without applying anything, whatever the
        // action.
        if(CommonSetting.instance().getConsumeNums()>20){
            CommonSetting.instance().setConsumeNums(0);
            return ;
        }
        new UserRights(appContext).fetchRights(new UserRights.RightsCallback() {
            @Override
            public void onFailed(String errMsg) {
                RxBus.get().post("refresh", new RefreshEvent("userinfo"));


            }

            @Override
            public void onInfoLoaded(ConsumeInfo entity) {
                if(first){
                    String status=entity.userstatus;
                    // Only on the first refresh. Status "0" for the logged-in user id lifts the
                    // ban. entity.userid must be non-null.
                    if("0".equals(status)&&entity.userid.equals(UserProfile.getInstance().userId)){
                        AccountBanManager.getInstance().removeBan(entity.userid);
                    }
                }
                if(action.equals("payVip")){
                    // 到期时间未变化时重新查询
                    if(CommonSetting.instance().getVipEndTime().equals(entity.vipendtime)){
                        int num=CommonSetting.instance().getConsumeNums();
                        CommonSetting.instance().setConsumeNums(++num);
                        checkVip("payVip",payVipListener);
                    }else{
                        applyVipInfo(payVipListener,entity.vipendtime,entity.vipStatus);
                    }
                }else{
                    applyVipInfo(payVipListener,entity.vipendtime,entity.vipStatus);
                }
            }

        });
    }

    /**
     * synchronized, so the first caller's context is the one kept.
     */
    public static synchronized VipManager getInstance(Context context) {
        if (instance == null) {
            instance = new VipManager(context);
        }
        return instance;
    }

	public interface RefreshListener {
		void onVipRefreshed();
		void onVipChanged();
	}
    
	// 回调接口
    public interface VipStatusListener {
        void onResult(int code,String desc);
    }


    public void checkVip(String action,VipStatusListener payVipListener){
        refreshVipStatus(action,payVipListener,false);
    }
    public void refreshUserVip(){
        refreshVipStatus("",null,true);
    }

    // 定义回调接口
    public interface VipCallback {
        void onSuccess();
        void onFailed(String errMsg);
    }

    public void checkVipWithCallback(VipCallback callBack) {
        checkVip("",null);
    }

}
