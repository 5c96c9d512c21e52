// Stand-in for Aliyun phone number one-tap auth: the SDK's log switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        // Only stores the flag; nothing is logged.
        loggerEnable = enable;
    }
}
