package com.zenlenia.wenshu.network.requests.bean;

import java.io.Serializable;

/**
 * Serializable, so the whole mTextBean chain is serialized along with the bean. Fields not set by
 * the constructor keep their defaults: null, 0 or false.
 */
public class TextBean2 implements Serializable {

    /**
     * content : 请介绍什么是人工智能
     * firstContent : 请介绍什么是人工智能
     * secondContent : 请介绍
     * title : 《敬业与乐业》全文内容
     */

    public String text;
    public String firstContent;
    public String secondContent;
    public String content;
    public String contentKey;
    public String title;
    public int type;
    public int id;
    public int imgId;
    public int imgId2;
    public String imgIdKey;
    public String imgUrl;
    public TextBean2 mTextBean;


    public String styleId;
    public String promptId;
    //分辨率
    public String resolution;
    public float radio;

    public int ttfId;

    public boolean selected=false;


    public TextBean2(String title, String text, int id, int imgId) {
        this.text = text;
        this.title = title;
        this.id = id;
        this.imgId = imgId;
    }

}
