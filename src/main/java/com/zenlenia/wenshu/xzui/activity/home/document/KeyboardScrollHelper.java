package com.zenlenia.wenshu.xzui.activity.home.document;

final class KeyboardScrollHelper {
    private KeyboardScrollHelper() {
    }

    /** Returns how much the visible height has shrunk, or 0 when that is below the threshold. */
    static int computeKeyboardHeight(int screenHeight, int visibleHeight, int threshold) {
        // Example: screen 2000, visible 1200, threshold 300 gives 800. Visible 1900 gives 100,
        // which is below the threshold, so it returns 0.
        int keyboardHeight = Math.max(0, screenHeight - visibleHeight);
        return keyboardHeight >= threshold ? keyboardHeight : 0;
    }

    /** Returns a scroll position that keeps the input between inputTop and inputBottom visible. */
    static int computeScrollOffset(int scrollY, int visibleHeight, int inputTop, int inputBottom) {
        int visibleBottom = scrollY + visibleHeight;
        // Bottom overflow is checked first and scrolls just enough to align the input bottom.
        if (inputBottom > visibleBottom) {
            return scrollY + (inputBottom - visibleBottom);
        }
        if (inputTop < scrollY) {
            return Math.max(0, inputTop);
        }
        return scrollY;
    }
}
