/*
 * Converts sp sizes to whole pixels for the chat list.
 */
package com.zenlenia.wenshu.ui.adapter.rv;

import android.content.Context;
import android.util.TypedValue;

/**
 * Text sizes of the chat list.
 */
final class TextStyles {

    static final class Sizes {
        /** A font size in sp as px for the current display. */
        static int fontOf(Context context, float sp) {
            // Adding 0.5 before the cast rounds to the nearest pixel. For example, 14sp at a
            // scaled density of 2.625 gives 36.75, which becomes 37.25 and then 37.
            return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                    context.getResources().getDisplayMetrics()) + 0.5f);
        }
    }
}
