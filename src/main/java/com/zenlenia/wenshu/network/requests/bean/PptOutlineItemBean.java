package com.zenlenia.wenshu.network.requests.bean;

import java.util.HashMap;
import java.util.List;

/**
 * One node of an outline tree; children holds nested nodes and stays null until set.
 */
public class PptOutlineItemBean {

    /**
     * 大纲标题
     */
    private String title;
    /**
     * 大纲内容/摘要
     */
    private String text;
    /**
     * 大纲标题的层级
     */
    private int level;
    /**
     * 大纲内容
     */
    private HashMap<String, HashMap<String, String>> titleBulletsListMap;
    /**
     * 大纲子级数据
     */
    private List<PptOutlineItemBean> children;

    /**
     * 大纲ID
     */
    private String outLineId;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Getters hand out the stored map and list themselves, so caller edits change this node.
     */
    public HashMap<String, HashMap<String, String>> getTitleBulletsListMap() {
        return titleBulletsListMap;
    }

    public List<PptOutlineItemBean> getChildren() {
        return children;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTitleBulletsListMap(HashMap<String, HashMap<String, String>> titleBulletsListMap) {
        this.titleBulletsListMap = titleBulletsListMap;
    }

    public void setChildren(List<PptOutlineItemBean> children) {
        this.children = children;
    }

    public String getOutLineId() {
        return outLineId;
    }

    public void setOutLineId(String outLineId) {
        this.outLineId = outLineId;
    }

    /**
     * Prints children too, so the output walks the whole subtree and grows with its size.
     */
    @Override
    public String toString() {
        return "PptOutlineItemBean{" +
                "title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", level=" + level +
                ", titleBulletsListMap=" + titleBulletsListMap +
                ", children=" + children +
                ", outLineId='" + outLineId + '\'' +
                '}';
    }
}
