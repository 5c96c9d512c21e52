package com.wanglu.photoviewerlibrary

import android.content.Context
import android.util.TypedValue

object DensityUtils {

    fun dpToPx(context: Context, dpValue: Int): Int {
        val metrics = context.resources.displayMetrics
        // toInt truncates, so 3 dp at density 1.5 gives 4 px, not 4.5.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue.toFloat(),
            metrics
        ).toInt()
    }
}
