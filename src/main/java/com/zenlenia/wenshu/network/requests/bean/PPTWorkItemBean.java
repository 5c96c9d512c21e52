package com.zenlenia.wenshu.network.requests.bean;

import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;

public class PPTWorkItemBean {

    private String id;
    private String taskId;
    private String createTime;
    private String updateTime;
    private String userId;
    private String outlineId;
    private String templateId;
    private String mainIdea;
    private String traceId;
    private String pptName;
    private int status;
    private String type;
    private String coverLink;
    private String newCoverLink;
    private int delFlag;
    private String fileUrl;
    private String jsonFileUrl;

    public String getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getOutlineId() {
        return outlineId;
    }

    public String getMainIdea() {
        return mainIdea;
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * Falls back to mainIdea when pptName is null or empty, so the result can still be null.
     */
    public String getPptName() {
        if (StringUtil.isEmpty(pptName)) {
            return mainIdea;
        }
        return pptName;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getNewCoverLink() {
        return newCoverLink;
    }

    public String getCoverLink() {
        return coverLink;
    }

    public String getJsonFileUrl() {
        return jsonFileUrl;
    }

    /**
     * Prefers updateTime; a null or empty updateTime gives createTime instead.
     */
    public String getTime() {
        if (StringUtil.isEmpty(updateTime)) {
            return createTime;
        }
        return updateTime;
    }

    /**
     * Order: newCoverLink if set, then coverLink if it already contains "http", otherwise a URL
     * built from a prefix.
     */
    public String getCoverLinkAll() {
        if(StringUtil.isNotEmpty(getNewCoverLink())){
            return getNewCoverLink();
        }
        if (StringUtil.isEmpty(coverLink) || !coverLink.contains("http")) {
            String url = (String) SPUtils.get("PPT_LINK_WORK", "");
            if (StringUtil.isEmpty(url)) {
                // With no saved prefix, returns the base URL plus coverLink without storing it, so
                // each call joins them again.
                return AppConfigManager.getInstance().getPptBaseUrl() + getCoverLink();
            } else {
                // Stores the joined URL back into coverLink. For example, templateId "12" and
                // coverLink "c.png" give prefix + "templates/12/images/c.png". Once it contains
                // "http", later calls return it as is, and getCoverLink() sees the full URL.
                coverLink = url + "templates/" + getTemplateId() + "/images/" + getCoverLink();
            }
        }
        return coverLink;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOutlineId(String outlineId) {
        this.outlineId = outlineId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setMainIdea(String mainIdea) {
        this.mainIdea = mainIdea;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setPptName(String pptName) {
        this.pptName = pptName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setNewCoverLink(String newCoverLink) {
        this.newCoverLink = newCoverLink;
    }

    public void setCoverLink(String coverLink) {
        this.coverLink = coverLink;
    }

    public void setJsonFileUrl(String jsonFileUrl) {
        this.jsonFileUrl = jsonFileUrl;
    }
}
