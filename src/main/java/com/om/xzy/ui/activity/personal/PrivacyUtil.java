/*
 * A static field, so it starts false again in every new process.
 */
package com.om.xzy.ui.activity.personal;

/**
 * Whether the user has agreed to the privacy policy in this process; SplashActivity sets it once
 * consent is given.
 */
public class PrivacyUtil {

    public static boolean isAgreePrivacy = false;
}
