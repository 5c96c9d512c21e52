package com.zenlenia.wenshu.xzui.activity.home.document;

/**
 * 文档预览页面门禁判断（纯函数, 不依赖Android）
 */
final class AccessGate {

    private AccessGate() {
    }

    /** 已登录且非会员时返回 true */
    static boolean needsUpgradePrompt(boolean loggedIn, boolean isVip) {
        // False whenever logged out, whatever isVip is, so logged-out users get no upgrade prompt.
        return loggedIn && !isVip;
    }

    /** 返回会员状态 */
    static boolean isVipUser(boolean isVip) {
        return isVip;
    }
}
