package com.zenlenia.wenshu.manager.bean;

public class BanInfo {
    /**
     * state : 1 已禁播 / 0 未禁播
     * number : 违规次数
     * userid : 用户id
     */

    public String state;
    /**
     * Violation count as a decimal string, for example "3".
     */
    public String number;
    public String userid;
}
