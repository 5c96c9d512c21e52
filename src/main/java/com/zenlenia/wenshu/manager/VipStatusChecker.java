package com.zenlenia.wenshu.manager;

import com.zenlenia.wenshu.utils.CommonSetting;
import com.zenlenia.wenshu.utils.StringUtil;

public class VipStatusChecker {
    private static VipStatusChecker instance;

    private VipStatusChecker() {

    }

    public static VipStatusChecker getInstance() {
        if (instance == null) {
            synchronized (VipStatusChecker.class) {
                if (instance == null) {
                    instance = new VipStatusChecker();
                }
            }
        }
        return instance;
    }

    /**
     * 当前用户是否是VIP
     * @return True 会员
     */
    public boolean isVip() {
        // Only the exact string "1" means VIP. Null, empty or any other value gives false.
        String vipStatus = CommonSetting.instance().getVipStatus();
        if (StringUtil.isEmpty(vipStatus) || !"1".equals(vipStatus)) {
            return false;
        }
        return true;
    }
}
