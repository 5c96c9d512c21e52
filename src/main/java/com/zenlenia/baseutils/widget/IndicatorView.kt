package com.zenlenia.baseutils.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import kotlin.math.min

class IndicatorView(context: Context,attrs: AttributeSet?) : View(context,attrs) {
    private var selected = false
    // 颜色配置
    private var selectedColor = 0xFF6200EE.toInt()
    private var unselectedColor = 0xFFB0BEC5.toInt()
    // 圆角半径（像素）
    private var cornerRadius = 16f
    // 绘制工具
    private val paint = Paint().apply {
        isAntiAlias = true // 抗锯齿
    }

    private fun dpToPx(dp: Int) = (dp * context.resources.displayMetrics.density).toInt()
    init {
        // Default 25x15 dp size. A parent that assigns its own layoutParams, as
        // IndicatorContainerView does, replaces it.
        layoutParams = WindowManager.LayoutParams(dpToPx(25), dpToPx(15))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = if (selected) selectedColor else unselectedColor
        
        if (selected) {
            // 绘制圆角矩形
            val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            
            // cornerRadius goes to drawRoundRect as given and is read as pixels.
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        } else {
            // 绘制圆点
            val radius = min(width, height) / 2f
            
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        }
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
        invalidate()
    }

    fun setUnselectedColor(color: Int) {
        unselectedColor = color
        invalidate()
    }

    fun setCornerRadius(radiusDp: Float) {
        cornerRadius = radiusDp
        invalidate()
    }

    fun setInSelected(selected: Boolean) {
        this.selected = selected
        invalidate()
    }
}
