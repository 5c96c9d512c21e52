package com.zenlenia.wenshu.network.requests.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One catch-all response shape. For any single response most fields are null or 0, and several
 * fields nest the same type.
 */
public class Data implements Serializable {
    public int code;
    public String message;
    public String status;
    public Data data;
    public String msg;
    public String result;
    public List<Data> choices;
    public List<CompareInfos> results;
    public String text;
    public String name;
    public String role;
    public String email;
    public Data header;
    public Data payload;
    public Data flash_result;
    public Data authResult;
    public String telephone;
    public int countdown;
    public String userid;
    public String qq;
    /**
     * Accepts either key spelling. Keep the alternate or inputs using it stop filling this field.
     */
    @SerializedName(value = "weixin", alternate = {"wexin"})
    public String weixin;
    public String openid;
    public String unionid;
    public String photo;
    public String authcode;
    public String sid;
    /**
     * No annotation, so JSON keys must match these capitalised names exactly.
     */
    public String Appkey;
    public String Token;
    public String qrcode;
    public String content;
    public List<Data> sentences;
    public long ExpireTime;
    public String summary;
    public String sex;
    public String guestid;
    public String error_code;
    public String usercode;
    public boolean isfirstlogin;
    public int expirein;
    public boolean isbind;
    public String vipstatus;
    public String vipendtime;
}
