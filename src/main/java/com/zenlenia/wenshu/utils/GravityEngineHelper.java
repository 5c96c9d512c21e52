/*
 * Writes user, registration and payment events to Logger2 through one lazily created shared
 * instance. The user identity is read from UserProfile each time setUser is called.
 */
package com.zenlenia.wenshu.utils;

import com.zenlenia.wenshu.network.db.UserProfile;

import logging.Logger2;

/**
 * The app's GravityEngine events (user, registration, payment). The tracking SDK is a stand-in
 * here, so the events are only logged.
 */
public class GravityEngineHelper {
    private static GravityEngineHelper instance;

    /**
     * Synchronized so that two threads asking at once still get a single instance.
     */
    public static synchronized GravityEngineHelper getInstance() {
        if (instance == null) {
            instance = new GravityEngineHelper();
        }
        return instance;
    }

    /** Ties the events that follow to the logged-in user. */
    public static void setUser() {
        // Reads userId when called, so calling this before UserProfile holds an id logs whatever
        // value it holds then.
        Logger2.log("GravityEngine user: " + UserProfile.getInstance().userId);
    }

    public void trackRegisterEvent() {
        Logger2.log("GravityEngine register");
    }

    /** amount in the currency's smallest unit (fen for CNY). */
    public void trackPayEvent(int amount, String currency, String orderId, String productId, String payType) {
        Logger2.log("GravityEngine pay " + amount + " " + currency + " order=" + orderId
                + " product=" + productId + " via " + payType);
    }
}
