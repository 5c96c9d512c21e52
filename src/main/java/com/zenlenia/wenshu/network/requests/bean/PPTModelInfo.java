package com.zenlenia.wenshu.network.requests.bean;

public class PPTModelInfo {

    public String id;
    public String name;
    public String en_name;
    public String is_thinking;
    public String code;
    public String appid;
    public String order_num;
    public String is_online_search;
    public String icon;
    public String desc;
    public String en_desc;
    public String is_default;
    /**
     * Unlike the other fields, isSelect is a boolean and starts false.
     */
    public boolean isSelect;
}
