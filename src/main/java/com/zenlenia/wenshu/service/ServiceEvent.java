/*
 * Holds the Context passed to its constructor in a final field, fixed for the handler's whole
 * life.
 */
package com.zenlenia.wenshu.service;

import android.content.Context;

import com.qiyukf.unicorn.api.event.UnicornEventBase;

/**
 * The app's handler for the customer-service SDK event it registers (type 5).
 */
public class ServiceEvent implements UnicornEventBase<Object> {

    private final Context context;

    public ServiceEvent(Context context) {
        this.context = context;
    }
}
