package com.zenlenia.baseutils.widget.indicator.enums

/**
 * Values are plain Int constants, not an enum; 2 is unassigned.
 */
class IndicatorMode {
    companion object {
        //不显示指示器
        const val MODE_NONE = 0

        //固定间隔不滚动的指示器
        const val MODE_SOLID = 1

        //可滚动的指示器
        const val MODE_SCROLL = 3
    }
}
