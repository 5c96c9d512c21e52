package com.zenlenia.baseutils.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

class IndicatorContainerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val indicators = mutableListOf<IndicatorView>()
    init {
        orientation = HORIZONTAL
        isHorizontalScrollBarEnabled = false
    }

    private fun dpToPx(dp: Int) = (dp * context.resources.displayMetrics.density).toInt()

    /**
     * Builds new indicators with default colors, so set colors and corner radius again after this
     * call.
     */
    fun setIndicatorCount(count: Int) {
        removeAllViews()
        indicators.clear()
        repeat(count) {
            val indicator = IndicatorView(context, null).apply {
                // Each indicator is 15x6 dp with a 4 dp gap. At density 2 that is 30x12 px plus 8
                // px.
                layoutParams = LayoutParams(dpToPx(15), dpToPx(6))
                    .apply { marginEnd = dpToPx(4) }
            }
            indicators.add(indicator)
            addView(indicator)
        }
    }

    /**
     * A position outside the list leaves every indicator unselected.
     */
    fun setSelectedPosition(selectedPos: Int) {
        indicators.forEachIndexed { index, indicator ->
            if (index == selectedPos) {
                animateSelection(indicator, true)
            } else {
                animateSelection(indicator, false)
            }
        }
    }

    private fun animateSelection(indicator: IndicatorView, selected: Boolean) {
        indicator.setInSelected(selected)

        // Fades from the current alpha to 0.8 when selected and to 0.5 otherwise.
        ObjectAnimator.ofFloat(
            indicator,
            "alpha",
            if (selected) 0.8f else 0.5f
        ).apply {
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    fun setSelectedColor(color: Int) {
        indicators.forEach { it.setSelectedColor(color) }
    }

    fun setUnselectedColor(color: Int) {
        indicators.forEach { it.setUnselectedColor(color) }
    }

    fun setCornerRadius(radiusDp: Float) {
        indicators.forEach { it.setCornerRadius(radiusDp) }
    }
}
