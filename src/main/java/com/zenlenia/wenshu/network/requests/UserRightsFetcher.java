package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import com.zenlenia.wenshu.network.db.UserProfile;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import app.callback.ErrorResultCallback;

/**
 * Fetches the logged-in user's rights and checks that the response belongs to that user.
 */
public final class UserRightsFetcher {
    private static final String failMessage = "用户权益获取失败，请重试";

    private UserRightsFetcher() {
    }

    public interface RightsCallback {
        void onRightsLoaded(UserRightsParser.RightsResult result);
        void onFailed(String message);
    }

    public static void fetchUserRights(Context context, RightsCallback callback) {
        // The id is captured once, so both the parser and the later check compare against the user
        // who made the request.
        String requestUserId = UserProfile.getInstance().userId;
        if (!LoginUtils.isValidId(requestUserId)) {
            callback.onFailed("请先登录");
            return;
        }

        // Makes sure the caller is notified only once
        AtomicBoolean done = new AtomicBoolean();
        try {
            ChatRequests.requestCommand(context, ApiPath.RIGHTS.getUrl(), "10006", new HashMap<String, Object>(), new ErrorResultCallback() {
                @Override
                public void onSuccess(String responseBody) {
                    // Only the first of success or failure reaches the caller, even if the parse
                    // below fails.
                    if (!done.compareAndSet(false, true)) return;
                    UserRightsParser.RightsResult result;
                    try {
                        result = UserRightsParser.parseRights(responseBody, requestUserId);
                    } catch (IllegalArgumentException e) {
                        // The parser always uses its fixed format-error message here.
                        callback.onFailed(e.getMessage());
                        return;
                    }

                    // Discard the result if another account logged in meanwhile
                    if (!requestUserId.equals(UserProfile.getInstance().userId)) {
                        callback.onFailed("账号已切换，请重新刷新");
                        return;
                    }
                    callback.onRightsLoaded(result);
                }

                @Override
                public void onFailed(String errmsg) {
                    // Forwards with an empty code, so this path never matches 100027.
                    onFailed("", errmsg);
                }

                @Override
                public void onFailed(String errcode, String errmsg) {
                    if (!done.compareAndSet(false, true)) return;
                    String message;
                    // Code 100027 gets its own message about permissions or the app version. Other
                    // codes use errmsg, or failMessage when errmsg is null or empty.
                    if ("100027".equals(errcode)) {
                        message = "请检查权限或升级版本";
                    } else {
                        message = errmsg;
                        if (LoginUtils.nullToEmpty(errmsg).isEmpty()) {
                            message = failMessage;
                        }
                    }
                    callback.onFailed(message);
                }
            });
        } catch (RuntimeException e) {
            // Reports failMessage only if no callback has fired yet.
            if (done.compareAndSet(false, true)) {
                callback.onFailed(failMessage);
            }
        }
    }
}
