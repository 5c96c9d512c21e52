/*
 * One class serves as the model list reply, as each model in its data and as each mode in mode, so
 * the nesting is self-typed. selected and tags have setters, letting code mark a choice and change
 * tags after parsing.
 */
package com.zenlenia.wenshu.network.requests.bean;

import java.util.ArrayList;

/**
 * A writing model (plate) the user can pick, with its tags and modes (deep thinking, online
 * search). The model list reply carries the models in data.
 */
public class ModelBean {
    /**
     * name is public with no accessor, unlike the other fields.
     */
    public String name;
    private String plateName;
    private String iconUrl;
    private String type;
    /**
     * False until set, since a boolean field starts false.
     */
    private boolean selected;
    private ArrayList<String> tags;
    private ArrayList<ModelBean> mode;
    private ArrayList<ModelBean> data;

    public ArrayList<ModelBean> getData() {
        return data;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public ArrayList<ModelBean> getMode() {
        return mode;
    }
}
