package com.zenlenia.wenshu.network.requests.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Self-nesting through list, so one bean can describe a tree.
 */
public class DocumentInfoBean implements Serializable {

    public String id;
    public String title;
    public String desc;

    public List<DocumentInfoBean> list;
    public List<SubTitle> subTitles;
    public List<SubKeyWord> subKeyWords;
    /**
     * Nested lists. Nothing here fixes or checks the length of the inner lists.
     */
    public List<List<String>> paramList;

    @Override
    public String toString() {
        // Recurses into nested list entries, so a deep tree gives long output and a cycle would
        // overflow the stack.
        return "DocumentInfoBean{" +
                "list=" + list +
                ", subTitles=" + subTitles +
                ", subKeyWords=" + subKeyWords +
                ", paramList=" + paramList +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }

    /**
     * Fields are public and also have accessors. Both paths read and write the same field.
     */
    public static class SubTitle implements Serializable {
        public String dictName;
        public String id;
        public String dictNameApp;
        /**
         * No annotation, so the JSON key is "isSelected", while the accessors are isSelected and
         * setSelected.
         */
        public boolean isSelected;

        public String getDictName() {
            return dictName;
        }

        public String getDictNameApp() {
            return dictNameApp;
        }

        public String getId() {
            return id;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public void setDictNameApp(String dictNameApp) {
            this.dictNameApp = dictNameApp;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
        /**
         * Needed alongside the four-argument constructor so a no-argument instance can still be
         * made.
         */
        public SubTitle(){}

        public SubTitle(String dictName, String id, String dictNameApp, boolean isSelected) {
            this.dictName = dictName;
            this.id = id;
            this.dictNameApp = dictNameApp;
            this.isSelected = isSelected;
        }
    }

    /**
     * Fields are package-private and there is no explicit constructor. Code outside this package
     * must use the setters.
     */
    public static class SubKeyWord implements Serializable{
        String dictName;
        String dictNameApp;
        String id;
        boolean isSelected;

        public String getDictName() {
            return dictName;
        }

        public String getDictNameApp() {
            return dictNameApp;
        }

        public String getId() {
            return id;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public void setDictNameApp(String dictNameApp) {
            this.dictNameApp = dictNameApp;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
