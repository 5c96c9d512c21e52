package com.zenlenia.wenshu.network.requests.bean;

/**
 * Plain holder. Any field missing from the input stays null, or 0 for head.
 */
public class CommentBean {
    public String comment;
    public String name;
    public int head;
}
