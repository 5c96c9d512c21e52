package com.zenlenia.wenshu.network.requests.bean;

import android.text.TextUtils;

import com.zenlenia.wenshu.utils.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * Cloneable through super.clone, which is a shallow copy. The coupo and data references are shared
 * with the original.
 */
public class CouponInfos implements Serializable , Cloneable{
    public String code;
    public String id;
    public String msg;
    public String appid;
    public String end_time;
    public String start_time;
    public String descinfo;
    public String status;
    public String desc;
    public List<CouponInfos> coupo;
    public String coupoid;
    public DataBean data;
    public String valid;
    public String endtime;
    public String price;


    //优惠券是否仍在有效期内
    public boolean getAvailable(){
        if (TextUtils.isEmpty(endtime)) {
            return false;
        }
        long time = 0;
        try {
            time = Long.parseLong(endtime);
            if (String.valueOf(time).length() > 10) {
                time = time/1000;
            }
        } catch (NumberFormatException e) {
            String convertTime = Utils.convertTime(endtime, "yyyy-MM-dd HH:mm:ss");
            if (TextUtils.isEmpty(convertTime)) {
                return false;
            }
            time = Long.parseLong(convertTime);
        }
        long currentTime = System.currentTimeMillis();
        // Strictly greater than now, so a coupon ending at the current second counts as expired.
        return time - currentTime / 1000 > 0;
    }

    public static class DataBean implements Serializable{
        public List<CouponInfos> coupo;
    }

    @Override
    public CouponInfos clone() throws CloneNotSupportedException {
        return (CouponInfos) super.clone();
    }
}
