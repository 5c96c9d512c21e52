// Stand-in for umeng share: the share and sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("wxsession", "com.tencent.mm"),
    QQ("qq", "com.tencent.mobileqq");

    private final String name;
    private final String packageName;

    SHARE_MEDIA(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    /** The package of the platform's own app, which does the sharing and the sign-in. */
    public String getPackageName() {
        return packageName;
    }
}
