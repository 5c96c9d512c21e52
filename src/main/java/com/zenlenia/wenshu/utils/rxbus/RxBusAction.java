package com.zenlenia.wenshu.utils.rxbus;

/**
 * Each value must stay distinct, or two actions cannot be told apart.
 */
public class RxBusAction {

    public static final String Refresh = "refresh";
    public static final String Record = "record";
    public static final String Music = "music";
    public static final String PPT_WORKS_REFRESH = "ppt_works_refresh";

}
