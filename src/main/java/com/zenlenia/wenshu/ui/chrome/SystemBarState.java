package com.zenlenia.wenshu.ui.chrome;

import android.view.View;
import android.view.WindowManager;

import com.zenlenia.wenshu.R;

/**
 * Immutable description of the system bar and keyboard state requested for a root view.
 */
public final class SystemBarState {
    public final View spacer;
    public final boolean statusIcons;
    public final boolean navigationIcons;
    public final boolean keyboardEnabled;
    public final int keyboardMode;

    public SystemBarState(View spacer, boolean statusIcons, boolean navigationIcons,
                          boolean keyboardEnabled, int keyboardMode) {
        this.spacer = spacer;
        this.statusIcons = statusIcons;
        this.navigationIcons = navigationIcons;
        this.keyboardEnabled = keyboardEnabled;
        this.keyboardMode = keyboardMode;
    }

    /**
     * The spacer is null when root is null or has no such view. statusIcons is false only when a
     * light-themed title bar is found. The keyboard mode is always adjust-resize here.
     */
    public static SystemBarState forRoot(View root, boolean keyboardEnabled) {
        PageTitleBar titleBar = PageChrome.findTitleBar(root);
        return new SystemBarState(
                root == null ? null : root.findViewById(R.id.page_status_bar_spacer),
                titleBar == null || !titleBar.isLightTheme(),
                true,
                keyboardEnabled,
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * This keeps the spacer and keyboard mode and replaces only the three flags.
     */
    public SystemBarState withFlags(boolean statusIcons, boolean navigationIcons,
                                    boolean keyboardEnabled) {
        return new SystemBarState(spacer, statusIcons, navigationIcons,
                keyboardEnabled, keyboardMode);
    }
}
