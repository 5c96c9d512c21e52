package com.zenlenia.wenshu.network.requests.bean;

/**
 * Plain holder. time is kept as a string and is not parsed here.
 */
public class EarnInfo {
    public String name;
    public int head;
    public String notice;
    public String time;
}
