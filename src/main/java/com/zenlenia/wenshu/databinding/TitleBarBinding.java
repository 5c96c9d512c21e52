/*
 * Wraps an existing PageTitleBar. bind only casts the given view, so nothing is looked up and no
 * child can be missing; getRoot returns that same view.
 */
package com.zenlenia.wenshu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for the title bar under titleBar: the view is a PageTitleBar, which builds its own
 * title and back views, so no children are looked up.
 */
public final class TitleBarBinding implements ViewBinding {
    @NonNull
    private final PageTitleBar rootView;

    /**
     * Private, so the only way in is bind, which does the cast.
     */
    private TitleBarBinding(@NonNull PageTitleBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public PageTitleBar getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        // A view that is not a PageTitleBar fails with ClassCastException.
        return new TitleBarBinding((PageTitleBar) rootView);
    }
}
