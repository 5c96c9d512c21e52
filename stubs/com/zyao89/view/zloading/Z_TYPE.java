// Stand-in for ZLoading: the loading animation a ZLoadingDialog shows.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    /**
     * The only type here; ZLoading defines many more animations.
     */
    CIRCLE_CLOCK
}
