package com.zenlenia.wenshu.network.requests;

/**
 * A path is passed as the url argument, and requestCommand appends "/c=<cmd>&v=..." directly after
 * it.
 */
public enum ApiPath {
    PRODUCT("/biz/product"),
    RIGHTS("/biz/rights"),
    BASE_API("/biz/base/api"),
    PAY_API("/biz/pay/api"),
    BASE("/biz/base"),
    I2V_API("/unified-video/api"),
    RESOURCE_API("/resource/api"),
    CHAT_API("/chat/api")
;

    private final String path;
    ApiPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return path;
    }

    /** The path on the business host. */
    public String getUrl() {
        return app.crypto.ApiConfig.bizUrl + path;
    }

    public String getBaseUrl() {
        return getUrl();
    }
}
