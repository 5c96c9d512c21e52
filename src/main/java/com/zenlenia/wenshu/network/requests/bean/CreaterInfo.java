package com.zenlenia.wenshu.network.requests.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Self-nesting through createrInfos, which stays Serializable because it is the same type.
 */
public class CreaterInfo implements Serializable {
    public String title;
    public String[] infos;
    public String hintStr;
    public List<String> examples;
    public  boolean isNumber;
    /**
     * 限制字数
     */
    public int limit;
    public boolean isShowStar;
    public int type;
    public int index;
    public int promptIndex;
    public List<CreaterInfo> createrInfos;
    public int inputHeight;
    public String key;
    public boolean isLimitNumber;
}
