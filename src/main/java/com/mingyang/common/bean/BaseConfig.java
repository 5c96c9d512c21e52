/*
 * Plain mutable holder of string fields and a debug flag, filled through setters. Only oaid and
 * adUrl can be read back here: CommonSdk writes the OAID into it and reads the ad url when it
 * builds the tracker. Any field never set stays null, and debug starts false.
 */
package com.mingyang.common.bean;

/**
 * The app and device values the SDK attaches to its reports; it is also sent whole, as JSON, as
 * the tracker's app id.
 */
public class BaseConfig {

    /**
     * CommonSdk.init keeps its own app id argument apart and does not copy it into this field.
     */
    private String appid;
    private String sha1;
    private String df;
    private String userid;
    private String sid;
    private String deviceid;
    private String osid;
    private String lg;
    private String version;
    private String ua;
    private String ap;
    private String uag;
    private String imei;
    private String ip;
    private String idfa;
    /**
     * Written by CommonSdk.requestOaid, which stores an empty id.
     */
    private String oaid;
    private String androidid;
    private String androididmd5;
    private String trackId;
    /**
     * The endpoint CommonSdk.initTracker passes to the tracker; it has to be set before that call.
     */
    private String adUrl;
    private boolean debug;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setOsid(String osid) {
        this.osid = osid;
    }

    public void setLg(String lg) {
        this.lg = lg;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setAp(String ap) {
        this.ap = ap;
    }

    public void setUag(String uag) {
        this.uag = uag;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    /**
     * Null until requestOaid or setOaid has run.
     */
    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public void setAndroididmd5(String androididmd5) {
        this.androididmd5 = androididmd5;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
