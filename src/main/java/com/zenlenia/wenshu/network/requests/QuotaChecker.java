/*
 * Decides whether a server error code and message mean quota exhaustion, and picks the text shown
 * to the user when they do.
 */
package com.zenlenia.wenshu.network.requests;

/**
 * 额度耗尽检测工具。
 * 纯静态方法，无 Context/状态，职责单一。
 */
public final class QuotaChecker {

    private QuotaChecker() {
    }

    /** 判断错误码 + 错误信息是否属于额度耗尽 */
    public static boolean isQuotaError(String code, String msg) {
        // Sensitive-word, ban and violation messages are never quota errors, whatever the code, so
        // this check runs before the switch.
        String safeMsg = msg == null ? "" : msg.trim();
        if (safeMsg.contains("敏感词")
                || safeMsg.contains("illegalTexts")
                || safeMsg.contains("封禁")
                || safeMsg.contains("违规")) {
            return false;
        }
        if (code == null) {
            return false;
        }
        switch (code.trim()) {
            // Code 400 counts only when the message says uses are exhausted or insufficient; the
            // code is trimmed, so " 400 " also matches.
            case "400":
                return safeMsg.contains("次数已用完")
                        || safeMsg.contains("次数已用尽")
                        || safeMsg.contains("次数用尽")
                        || safeMsg.contains("次数不足");
            case "420":
            case "601":
            case "200302":
            case "200303":
                return true;
            default:
                return false;
        }
    }

    /** 额度耗尽时返回对应的用户提示文案（VIP / 非VIP） */
    public static String quotaExhaustedMessage(boolean isVip, String errorMessage) {
        if (!isVip) {
            return "试用次数已用完，请开通会员";
        }
        // A VIP sees the server's message unless it is blank, SUCCESS or the generic retry text,
        // which fall back to the daily-limit text.
        if (errorMessage != null
                && !errorMessage.trim().isEmpty()
                && !"SUCCESS".equals(errorMessage)
                && !"操作失败，请重试".equals(errorMessage)) {
            return errorMessage;
        }
        return "今日次数已用完";
    }
}
