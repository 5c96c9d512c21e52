/*
 * Only the (Context, AttributeSet) constructor is given, so it is meant for layout inflation and
 * behaves exactly as the platform WebView.
 */
package com.zenlenia.wenshu.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.webkit.WebView;

/**
 * The X5 web view as placed in layouts; the X5 engine is not in this build, so it is the system
 * WebView.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
