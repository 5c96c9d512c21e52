package com.zenlenia.wenshu.utils;

import logging.Logger2;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.VipStatusChecker;

import java.util.HashMap;

/**
 * Wraps MobclickAgent. Each helper logs and swallows exceptions, so a failed analytics call never
 * reaches the caller.
 */
public class UmengUtil {


    public static void event(Context context, String event_id) {
        MobclickAgent.onEvent(context, event_id);
    }
    /**
     * 用户访问统计
     */
    public static final String USER_USE = "user_use" ;
    /**
     *  用户意愿统计
     */
    public static  final  String USER_INTENT = "user_intent" ;
    /**
     * 会员访问
     */
    public static final String VIP_USE ="vip_use" ;
    /**
     * 用户支付统计
     */
    public static final String USER_PAY ="user_pay" ;
    /**
     * 用户流式生成没结束的时候点击了返回
     */
    public static final  String STOP_GENERATING = "stop_generating" ;
    /**
     * 查看日志
     */
    public static final String LOG  = "LOG";


    /**
     * 可以使用此方法自行埋点
     * @param pageName 页面名称
     * @param functionName 功能名称
     */
    public static void exportEvent(String pageName, String functionName) {
        try {
            Logger2.log("点击事件 页面:" + pageName + " ;功能名:" + functionName + "false");
            // The label joins the page and function names, so each distinct pair shows up as a
            // separate label value under USER_INTENT.
            event(WsdApplication.getInstance(), USER_INTENT,   "点击事件 页面：" + pageName + " ;功能名:" + functionName);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }

    }

    /**
     * 可以使用此方法自行埋点
     * @param pageName 页面名称
     * @param functionName 功能名称
     */
    public static void exportEventLog(String pageName, String functionName) {
        try {
            Logger2.log("点击事件 页面:" + pageName + " ;功能名:" + functionName + "false");
            event(WsdApplication.getInstance(), USER_INTENT,   "点击事件 页面：" + pageName + " ;功能名:" + functionName);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }

    }

    /**
     * 用户流式生成没结束的时候点击了返回
     */
    public static void stopGeneratingEvent(String text) {
        try {
            // The supplied text comes first in the label, followed by a fixed suffix.
            event(WsdApplication.getInstance(), STOP_GENERATING,   text +" ;用户流式生成没结束的时候点击了返回");
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }
    /**
     * The label is a single string attribute on the event.
     */
    public static void event(Context context, String event_id, String lable) {
        MobclickAgent.onEvent(context, event_id, lable);
    }

    /**
     * Each map entry becomes a separate key/value attribute on the event.
     */
    public static void event(Context context, String event_id, HashMap<String,String> map) {
        MobclickAgent.onEvent(context, event_id, map);
    }
    /**
     * 成功创作用户自行埋点
     * @param functionName
     */
    public static void exportEvent( String functionName) {
        try {
            event(WsdApplication.getInstance(), USER_INTENT,    "成功创作 功能名:" + functionName);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }

    }


    /**
     * 用户访问事件统计
     */
    public static void useEvent(String pageName, String functionName) {

        try {
            Logger2.log(functionName);
            // Only functionName is sent as the label.
            event(WsdApplication.getInstance(), USER_USE,   functionName);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }

    }
    /**
     * 处理错误的统一上传
     *  VIP_USE  会员使用统计
     * @param code
     */
    public static void useEventMap(String code ,String userid ,String message) {
        // The keys error_code, userId and message are what the VIP_USE event is grouped by.
        // HashMap accepts null values here.
        HashMap<String, String> map = new HashMap<>();
        try {
            map.put("error_code", code);
            map.put("userId",userid);
            map.put("message",message);
            event(WsdApplication.getInstance(), VIP_USE,   map);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }


    /**
     * 非会员用户访问统计
     * @param pageName
     * @param functionName
     */
    public static void useEventNonmember(String pageName, String functionName) {

        // VIP users return before anything is logged or sent.
        if(VipStatusChecker.getInstance().isVip()){
            return;
        }
        try {
            Logger2.log(functionName);
            event(WsdApplication.getInstance(), USER_USE,   functionName);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }

    }
    /**
     *   用户支付统计
     * @param pageName
     * @param functionName
     */
    public static void useEventPay(String pageName, String functionName) {

        try {
            Logger2.log(functionName);
            // Reported under USER_PAY, separate from USER_USE counts.
            event(WsdApplication.getInstance(), USER_PAY,   functionName);
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }

    }


}
