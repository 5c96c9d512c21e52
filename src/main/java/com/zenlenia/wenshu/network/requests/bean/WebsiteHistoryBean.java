package com.zenlenia.wenshu.network.requests.bean;

/**
 * Holds a website id and link. Both stay null after the no-argument constructor until the setters
 * are called.
 */
public class WebsiteHistoryBean {
    private Long websiteId;
    private String websiteLink;

    public WebsiteHistoryBean(Long websiteId, String websiteLink) {
        this.websiteId = websiteId;
        this.websiteLink = websiteLink;
    }

    public WebsiteHistoryBean() {
    }

    public Long getWebsiteId() {
        return websiteId;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    public void setWebsiteId(Long websiteId) {
        this.websiteId = websiteId;
    }

    public void setWebsiteLink(String websiteLink) {
        this.websiteLink = websiteLink;
    }
}
