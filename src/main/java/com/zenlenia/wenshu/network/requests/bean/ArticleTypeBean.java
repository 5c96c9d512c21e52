/*
 * Holds an article type's label and its two icon addresses. It has getters only, with no setters
 * and no constructor arguments.
 */
package com.zenlenia.wenshu.network.requests.bean;

/**
 * An article type: its name and the icons shown when it is selected or not.
 */
public class ArticleTypeBean {
    private String content;
    private String selectIcon;
    private String unSelectIcon;

    public String getContent() {
        return content;
    }

    public String getSelectIcon() {
        return selectIcon;
    }

    public String getUnSelectIcon() {
        return unSelectIcon;
    }
}
