package com.zenlenia.wenshu.network.requests.bean;

import java.io.Serializable;
import java.util.List;

public class WriteCreaterBean implements Serializable {
    public String title;
    public String hintStr;
    public String type;
    public List<String> infos;
    public List<String> simple;
    public boolean isNumber;
    public boolean isLimitNumber;
    public int index;
    public int promptIndex;// 使用哪个提示词，多个提示词中的第几个
    public int limit;
    public int inputHeight;
    public boolean isShowStar;
    public boolean isFirst;
    public Boolean isNeed = null;// 是否必填项，true 必填，false 非必填，null 视为必填

    /**
     * Check this rather than isNeed directly, because isNeed stays null when the field is absent.
     */
    public boolean isRequired() {
        // null 和 true 都视为必填，只有明确为 false 才是非必填
        return !Boolean.FALSE.equals(isNeed);
    }
}
