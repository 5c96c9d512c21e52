/*
 * Plain public fields, sent as the base block of each request body. ChatRequestManager2 gets it
 * through EventCallRequest.getBase and has PptApiClient.fillBaseInfo fill it.
 */
package com.zenlenia.wenshu.network.requests.bean;

/**
 * The "base" block every request body carries: who and what is asking.
 */
public class BaseInfo {
    public String sha1;
    public String sign;
    public String userid;
    public String deviceid;
    public String sid;
    public String osid;
    public String lg;
    public String df;
    public String version;
    public String ua;
    public String ap;
    public String apiVersion;
    public String appId;
    public String token;
    public String model;
    public String oaid;
    public String unionid;
    public String adtrackerid;
    public String pid;
}
