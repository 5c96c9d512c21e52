package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.network.requests.bean.ConsumeInfo;
import com.zenlenia.wenshu.utils.CommonSetting;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;

/** 
 * User Rights API interface
 */
public class UserRights {
    Context context;

    public UserRights(Context context) {
        this.context = context;
    }

    public interface RightsCallback {
        void onInfoLoaded(ConsumeInfo info);
        void onFailed(String msg);
    }

    /**
     * On success the rights JSON is stored under info.userid before the callback runs. A null
     * callback is allowed on both paths.
     */
    public void fetchRights(final RightsCallback callback) {
        UserRightsFetcher.fetchUserRights(context, new UserRightsFetcher.RightsCallback() {
            @Override
            public void onRightsLoaded(UserRightsParser.RightsResult result) {
                ConsumeInfo info = result.getInfo();
                CommonSetting.instance().setUserRights(info.userid, result.getDataJson());
                if (callback != null) {
                    callback.onInfoLoaded(info);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (callback != null) {
                    callback.onFailed(msg);
                }
            }
        });
    }

    public void refreshUserInfo(int count) {
        // Posts a RefreshEvent of type "userinfo" on the "refresh" RxBus tag.
        RxBus.get().post("refresh", new RefreshEvent("userinfo"));
    }
}
