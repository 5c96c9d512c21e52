package com.zenlenia.wenshu.ui.chrome;

/**
 * Implemented by hosts that supply a PageChrome for locating their title bar.
 */
public interface TitleBarProvider {
    PageChrome getTitleBarLocator();
}
