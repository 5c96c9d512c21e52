package com.zenlenia.wenshu.utils.rxbus;

import com.zenlenia.wenshu.network.requests.bean.CouponInfos;
import com.zenlenia.wenshu.network.requests.bean.ListPptTemplateItemBean;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;

import java.util.List;

/**
 * Only type is set by the constructor. Every other field stays null, false or 0 until its setter
 * is called, so readers must handle the unset defaults.
 */
public class RefreshEvent {

    /**
     * Public and mutable, so a subscriber can change the type seen by any later reader of the same
     * event instance.
     */
    public String type;
    private boolean fast;
    private String numSize;
    private String stepWriteKeyword;
    private List<String> stepWriteOutline;
    private String stepWriteResult;
    private String stepWriteSummary;
    private String stepWriteTitle;
    private String stepWriteTopic;
    private  List<String> condition;
    public boolean accountBinding;
    private String tradeno;
    /**
     * Public as well as exposed through setIndex/getIndex, so both routes read and write the same
     * value.
     */
    public int index;
    Mp3Info mp3Info;
    private CouponInfos coupon;
    private String id;

    public RefreshEvent(String type) {
        this.type = type;
    }

    public List<String> getCondition() {
        return condition;
    }

    public String getStepWriteKeyword() {
        return stepWriteKeyword;
    }

    public String getStepWriteResult() {
        return stepWriteResult;
    }

    public String getStepWriteSummary() {
        return stepWriteSummary;
    }

    public String getStepWriteTitle() {
        return stepWriteTitle;
    }

    public List<String> getStepWriteOutline() {
        return stepWriteOutline;
    }

    /**
     * Stores the list reference as given. Later changes to the caller's list show through
     * getStepWriteOutline.
     */
    public void setStepWriteOutline(List<String> stepWriteOutline) {
        this.stepWriteOutline = stepWriteOutline;
    }

    public boolean isFast() {
        return fast;
    }

    /**
     * The parameter is named quick but sets fast.
     */
    public void setFast(boolean quick) {
        this.fast = quick;
    }

    public String getTradeno() {
        return tradeno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public String getNumSize() {
        return numSize;
    }

    public void setNumSize(String numSize) {
        this.numSize = numSize;
    }

    ListPptTemplateItemBean template;

    public ListPptTemplateItemBean getTemplate() {
        return template;
    }

    public void setTemplate(ListPptTemplateItemBean template) {
        this.template = template;
    }

    public void setStepWriteKeyword(String stepWriteKeyword) {
        this.stepWriteKeyword = stepWriteKeyword;
    }

    public void setStepWriteResult(String stepWriteResult) {
        this.stepWriteResult = stepWriteResult;
    }

    public void setStepWriteSummary(String stepWriteSummary) {
        this.stepWriteSummary = stepWriteSummary;
    }

    public void setStepWriteTitle(String stepWriteTitle) {
        this.stepWriteTitle = stepWriteTitle;
    }

    public String getStepWriteTopic() {
        return stepWriteTopic;
    }

    public void setStepWriteTopic(String stepWriteTopic) {
        this.stepWriteTopic = stepWriteTopic;
    }

    /**
     * Stores the reference as given, like setStepWriteOutline.
     */
    public void setCondition(List<String> condition) {
        this.condition = condition;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setMp3Info(Mp3Info mp3Info) {
        this.mp3Info = mp3Info;
    }

    public Mp3Info getMp3Info() {
        return mp3Info;
    }

    public void setCoupon(CouponInfos coupon) {
        this.coupon = coupon;
    }

    public CouponInfos getCoupon() {
        return coupon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
