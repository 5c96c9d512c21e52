package com.zenlenia.wenshu.network.requests.bean;

public class OriginalExtraInfo {


    private String extraText = "";
    /**
     * These defaults apply only through the no-arg constructor; the three-argument one replaces
     * all three values, so extraText can be null there.
     */
    private int changeType = 2;
    private boolean isSelect = false;

    public int getChangeType() {
        return changeType;
    }

    public String getExtraText() {
        return extraText;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    public OriginalExtraInfo(String extraText, int changeType, boolean isSelect) {
        this.extraText = extraText;
        this.changeType = changeType;
        this.isSelect = isSelect;
    }

    public OriginalExtraInfo() {

    }
}
