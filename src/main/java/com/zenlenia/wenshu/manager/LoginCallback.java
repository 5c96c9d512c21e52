package com.zenlenia.wenshu.manager;

import app.callback.ErrorResultCallback;

/**
 * Adapts network callbacks to the coordinator's listener. Both failure overloads become onFailure,
 * so the error number and message are dropped.
 */
class LoginCallback implements ErrorResultCallback {
    final LoginManager manager;
    final LoginCoordinator.ResultListener callback;
    LoginCallback(final LoginManager manager, final LoginCoordinator.ResultListener callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailed(String ErrorNo, String ErrorMessage) {
        callback.onFailure();
    }

    @Override
    public void onSuccess(String response) {
        callback.onSuccess(response);
    }

    @Override
    public void onFailed(String ErrorMessage) {
        callback.onFailure();
    }
}
