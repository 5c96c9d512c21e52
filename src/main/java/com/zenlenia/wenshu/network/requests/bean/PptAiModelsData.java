package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

public class PptAiModelsData{
    public String descinfo;
    public String status;
    /**
     * Each entry in items is a PPTModelInfo; status stays a String.
     */
    public List<PPTModelInfo> items;
}
