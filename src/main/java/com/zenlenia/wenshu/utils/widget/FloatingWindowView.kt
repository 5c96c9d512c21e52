package com.zenlenia.wenshu.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import cn.gravity.android.aop.GravityEngineAutoTrackHelper
import com.zenlenia.wenshu.R

class FloatingWindowView : FrameLayout {

    lateinit var buttonLayout: LinearLayout
        private set
    lateinit var floatingContent: View
        private set
    private var isFloatingButtonVisible = true

    private lateinit var closeButton: ImageView

    private val screenWidth: Int // 屏幕宽度
    private val screenHeight: Int // 屏幕高度
    private val edgeMargin: Int // 边缘间距

    /**
     * initViews must run first: setTouchListener attaches to buttonLayout, which initViews
     * assigns. edgeMargin is in raw pixels, not dp.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initViews()
        setTouchListener()
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels
        edgeMargin = 50
    }

    private fun dpToPx(dp: Int): Int {
        // Truncates toward zero, e.g. 50 dp at density 2.75 gives 137 px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    private fun initViews() {
        val inflaterButton = LayoutInflater.from(context)
            .inflate(R.layout.custom_floating_button_layout, this, false)
        // Both children are created with attachToRoot false and added below, so the button and the
        // panel share this frame.
        buttonLayout = inflaterButton as LinearLayout
        val showListButton=buttonLayout.findViewById<View>(R.id.show_list_button)!!
        showListButton.setOnClickListener {
            toggleFloatingView()
            GravityEngineAutoTrackHelper.trackViewOnClick(it)
        }


        // 加载浮动窗口内容到 floatingContent
        val floatingContentLayout = LayoutInflater.from(context)
            .inflate(R.layout.custom_floating_window_layout, this, false)
        floatingContent = floatingContentLayout

        closeButton = floatingContent.findViewById<ImageView>(R.id.close_button)!!

        closeButton.setOnClickListener { view ->
            // 处理点击关闭按钮事件
            toggleFloatingView()
            GravityEngineAutoTrackHelper.trackViewOnClick(view)
        }
        addView(buttonLayout) // 添加浮动按钮到 FloatingWindowView
        addView(floatingContent) // 添加浮动窗口内容到 FloatingWindowView

        // 初始时隐藏浮动窗口内容
        floatingContent.visibility = View.GONE
    }
    private fun setDefaultPosition() {
        // 设置默认位置为右下角
        val layoutParams = layoutParams as FrameLayout.LayoutParams
        // Precondition: this view's parent uses FrameLayout.LayoutParams, or the cast throws.
        layoutParams.gravity = Gravity.END or Gravity.BOTTOM
        layoutParams.bottomMargin = dpToPx(50) // 根据需要设置底部边距
        layoutParams.rightMargin = dpToPx(10) // 根据需要设置右侧边距
        this.layoutParams = layoutParams
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener() {
        var dX = 0f
        var dY = 0f
        var initialX = 0f
        var initialY = 0f

        // The drag moves this whole view, not just the button, and requires the parent to use
        // RelativeLayout.LayoutParams.
        buttonLayout.setOnTouchListener { _, event ->
            val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
            when (event.action) {
                // Returning true on DOWN is what makes the MOVE and UP of the same gesture arrive
                // here.
                MotionEvent.ACTION_DOWN -> {
                    initialX = event.rawX
                    initialY = event.rawY
                    dX = layoutParams.leftMargin.toFloat()
                    dY = layoutParams.topMargin.toFloat()
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Raw screen coordinates stay stable while the view moves under the finger.
                    // Example: start leftMargin 100, finger moves 30 px right, new leftMargin 130.
                    val deltaX = event.rawX - initialX
                    val deltaY = event.rawY - initialY
                    layoutParams.leftMargin = (dX + deltaX).toInt()
                    layoutParams.topMargin = (dY + deltaY).toInt()
                    this.layoutParams = layoutParams
                    true
                }
                MotionEvent.ACTION_UP -> {
                    // 在释放时将按钮贴靠到边缘
                    snapToEdge()
                    true
                }
                else -> false
            }
        }
    }
    /**
     * Only the horizontal position snaps; topMargin stays where the drag left it.
     */
    private fun snapToEdge() {
        // 获取当前按钮的布局参数
        val layoutParams = layoutParams as RelativeLayout.LayoutParams

        // 判断按钮是否离左侧或右侧边缘较近
        if (layoutParams.leftMargin < edgeMargin) {
            // 贴靠到左侧边缘
            layoutParams.leftMargin = 0
        } else if (layoutParams.leftMargin + width > screenWidth - edgeMargin) {
            // 贴靠到右侧边缘
            layoutParams.leftMargin = screenWidth - width
        }

        // 更新按钮的布局
        this.layoutParams = layoutParams

    }
    private fun toggleFloatingView() {
        // Exactly one of the button and the panel is visible at a time; the flag records which
        // one.
        if (isFloatingButtonVisible) {
            buttonLayout.visibility = View.GONE
            floatingContent.visibility = View.VISIBLE

        } else {
            buttonLayout.visibility = View.VISIBLE
            floatingContent.visibility = View.GONE

        }
        isFloatingButtonVisible = !isFloatingButtonVisible
    }


}
