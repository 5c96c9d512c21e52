// Stand-in for Aliyun phone number one-tap auth: the look of the auth page.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {

    private String logBtnText;
    private int logBtnTextColor;
    private boolean logoHidden;
    private String logoImgPath;
    private int navColor;
    private String navText;
    private int navTextColor;
    private int statusBarColor;
    private int numberColor;
    private int numberSize;

    public static class Builder {

        private final AuthUIConfig config = new AuthUIConfig();

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            config.logBtnTextColor = color;
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            config.logoHidden = hidden;
            return this;
        }

        public Builder setLogoImgPath(String path) {
            config.logoImgPath = path;
            return this;
        }

        public Builder setNavColor(int color) {
            config.navColor = color;
            return this;
        }

        public Builder setNavText(String text) {
            config.navText = text;
            return this;
        }

        public Builder setNavTextColor(int color) {
            config.navTextColor = color;
            return this;
        }

        public Builder setStatusBarColor(int color) {
            config.statusBarColor = color;
            return this;
        }

        public Builder setNumberColor(int color) {
            config.numberColor = color;
            return this;
        }

        public Builder setNumberSize(int size) {
            config.numberSize = size;
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
