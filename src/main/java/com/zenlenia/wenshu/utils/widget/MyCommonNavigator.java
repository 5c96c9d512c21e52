/*
 * Adds no behaviour to CommonNavigator and offers only the context constructor, so it is built in
 * code rather than inflated from XML.
 */
package com.zenlenia.wenshu.utils.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The app's tab navigator for MagicIndicator: a CommonNavigator, set up in code by its callers
 * (adapter, adjust mode, skim over).
 */
public class MyCommonNavigator extends CommonNavigator {

    public MyCommonNavigator(Context context) {
        super(context);
    }
}
