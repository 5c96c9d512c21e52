// Stand-in for Aliyun phone number one-tap auth: receives the token request's result as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
