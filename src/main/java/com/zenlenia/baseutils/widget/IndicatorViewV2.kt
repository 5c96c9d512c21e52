package com.zenlenia.baseutils.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.graphics.ColorUtils
import com.zenlenia.baseutils.R
import kotlin.jvm.JvmOverloads

class IndicatorViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 数据模型
    private data class IndicatorItem(
        var centerX: Float = 0f,
        var width: Float = 0f,
        var color: Int = Color.parseColor("#59353A44"),
        var animProgress: Float = 0f
    )

    private var selectedIndex = 0
    private val items = mutableListOf<IndicatorItem>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // 属性配置
    private var selectedColor = Color.RED
    private var unselectedColor = Color.GRAY
    private var indicatorRadius = 0f
    private var itemSpacing = 0f
    private var rectHeight = 0f

    init {
        // 解析自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.IndicatorViewV2).run {
            selectedColor =
                getColor(R.styleable.IndicatorViewV2_selectedColor, Color.parseColor("#D6353A44"))
            unselectedColor =
                getColor(R.styleable.IndicatorViewV2_unselectedColor, Color.parseColor("#59353A44"))
            indicatorRadius =
                getDimension(R.styleable.IndicatorViewV2_indicatorRadius, 8f.dpToPx())
            itemSpacing =
                getDimension(R.styleable.IndicatorViewV2_itemSpacing, 8f.dpToPx())
            rectHeight =
                getDimension(R.styleable.IndicatorViewV2_rectHeight, 8f.dpToPx())
            recycle()
        }
        // The radius is tied to half of rectHeight, so each bar ends in semicircles. An 8 dp
        // height gives a 4 dp radius.
        indicatorRadius = rectHeight / 2
    }

    // dp转px扩展函数
    private fun Float.dpToPx(): Float =
        this * resources.displayMetrics.density

    // 核心绘制逻辑
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        items.forEach { item ->
            paint.color = item.color
            val end = rectHeight
            // Width grows from 2r at progress 0 to 4r at progress 1. With r = 4 px, that is 8 px
            // to 16 px.
            val start = indicatorRadius * 2 * (1 + item.animProgress)

            val rectF =
                RectF(
                    item.centerX - start / 2,
                    height / 2f - end / 2,
                    item.centerX + start / 2,
                    height / 2f + end / 2
                )
            // A corner radius of half the height gives pill-shaped ends.
            val radii = end / 2

            paint.isAntiAlias = true
            canvas.drawRoundRect(
                rectF,
                radii, radii,
                paint
            )
        }
    }

    // 动态尺寸计算
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Reserves the full selected width 4r for every item so growing bars never overlap. For
        // example, 3 items, r = 4, spacing 8: 48 + 16 = 64 px.
        val desiredWidth = (indicatorRadius * 4 * items.size + itemSpacing * (items.size - 1)).toInt()
        val desiredHeight = rectHeight.toInt()
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    // 尺寸变化处理
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Item centers depend on the final width, so they are recomputed whenever the size
        // changes.
        layoutItems()
    }

    // 布局计算
    private fun layoutItems() {
        val totalWidth = (indicatorRadius * 4) * items.size + itemSpacing * (items.size - 1)
        // Centers the row in the view. Each item's center sits 2r into its 4r slot.
        var startX = (width - totalWidth) / 2

        items.forEach { item ->
            item.centerX = startX + (indicatorRadius * 2)
            startX += (indicatorRadius * 4) + itemSpacing
        }
    }

    // 设置总数
    fun setIndicatorCount(count: Int) {
        // selectedIndex is kept, so that position shows as selected again if it is still in range.
        items.clear()
        repeat(count) {
            items.add(
                IndicatorItem(
                    width = indicatorRadius * 2,
                    color = unselectedColor
                )
            )
        }
        // Only the selected item starts at full width and selected color. The others start at
        // the unselected color.
        items.getOrNull(selectedIndex)?.apply {
            color = selectedColor
            animProgress = 1f
        }
        layoutItems()
        invalidate()
        requestLayout()
    }

    // 设置当前选中项
    fun setCurrentItem(index: Int, animated: Boolean = true) {
        // Ignores reselection and indices outside the current items.
        if (index == selectedIndex || index !in items.indices) return

        val oldIndex = selectedIndex
        selectedIndex = index

        if (animated) {
            val oldItem = items.getOrNull(oldIndex)
            val newItem = items[selectedIndex]

            // Over 300 ms the old item shrinks and fades while the new one grows. Their progress
            // values always sum to 1.
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()

                addUpdateListener { anim ->
                    val progress = anim.animatedValue as Float
                    // 自我理解：oldItem 原来是选中，正在恢复大小，为初始大小。 newItem 原来是未选中，正在跳跃大小变大。
                    oldItem?.animProgress = 1 - progress
                    newItem.animProgress = progress

                    // 颜色渐变
                    oldItem?.color =
                        ColorUtils.blendARGB(selectedColor, unselectedColor, progress)
                    newItem.color =
                        ColorUtils.blendARGB(unselectedColor, selectedColor, progress)

                    invalidate()
                }
                start()
            }
        } else {
            // Without animation, both items jump straight to their end states.
            items.getOrNull(oldIndex)?.apply {
                animProgress = 0f
                color = unselectedColor
            }
            items[selectedIndex].apply {
                animProgress = 1f
                color = selectedColor
            }
            invalidate()
        }
    }
    //更换背景高度
    fun setRectHeight(height: Float) {
        rectHeight = height
        // Keeps the radius at half the height. The desired size depends on both, so this
        // remeasures.
        indicatorRadius = height / 2
        requestLayout()
    }
}
