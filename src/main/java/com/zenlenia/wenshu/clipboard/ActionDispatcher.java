/*
 * Forwards named actions, with or without parameters, to UmengUtil.event through one shared
 * instance. The instance holds the context given on the first getInstance call.
 */
package com.zenlenia.wenshu.clipboard;

import android.content.Context;

import com.zenlenia.wenshu.utils.UmengUtil;

import java.util.HashMap;

/**
 * Sends the app's named user actions (payments, finished generations) to analytics.
 */
public class ActionDispatcher {
    private static ActionDispatcher instance;
    private Context context;

    private ActionDispatcher(Context context) {
        // The application context is kept when there is one, so the long-lived instance does not
        // hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the first caller's context is used; contexts passed later are ignored.
     */
    public static synchronized ActionDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new ActionDispatcher(context);
        }
        return instance;
    }

    /** An empty action name is not sent; params may be null. */
    public void dispatch(String action, HashMap<String, String> params) {
        if (action == null || action.isEmpty()) {
            return;
        }
        // Without parameters the event is sent under the action name alone.
        if (params == null) {
            UmengUtil.event(context, action);
        } else {
            UmengUtil.event(context, action, params);
        }
    }
}
