/*
 * Loads the user's rights through UserRightsFetcher and passes them on to an ErrorResultCallback,
 * as a JSON payload string on success or as the unchanged message on failure.
 */
package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import com.zenlenia.wenshu.WsdApplication;
import app.callback.ErrorResultCallback;

public class RightsChecker {
    /**
     * Taken from the application instance when the object is created, so callers need not supply a
     * Context.
     */
    Context context = WsdApplication.getInstance();

    public void checkRights(ErrorResultCallback callback){
        UserRightsFetcher.fetchUserRights(context, new UserRightsFetcher.RightsCallback() {
            @Override
            public void onRightsLoaded(UserRightsParser.RightsResult result) {
                callback.onSuccess(result.toJsonPayload());
            }

            @Override
            public void onFailed(String msg) {
                callback.onFailed(msg);
            }
        });
    }
}
