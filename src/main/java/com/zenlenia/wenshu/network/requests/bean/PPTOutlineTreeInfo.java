package com.zenlenia.wenshu.network.requests.bean;

public class PPTOutlineTreeInfo<T> {

    public String id;
    public String code;
    public String markdown;
    public String mainIdea;
    /**
     * outLineTree is held as a raw String, not a parsed tree.
     */
    public String outLineTree;
    public String outputLanguage;
}
