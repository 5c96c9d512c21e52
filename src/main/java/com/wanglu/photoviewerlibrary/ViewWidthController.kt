package com.wanglu.photoviewerlibrary

import android.view.View

class ViewWidthController(private val mTarget: View) {

    fun setWidth(width: Int) {
        // Changing layoutParams alone does not trigger a relayout, so requestLayout applies it.
        mTarget.layoutParams.width = width
        mTarget.requestLayout()
    }

    fun getWidth(): Int {
        return mTarget.layoutParams.width
    }

}
