package com.zenlenia.wenshu.xzui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 通用懒加载 Fragment
 * <p>
 * 核心规则：只有当 View 已创建 && Fragment 处于 resumed 状态 && Fragment 已 attach 时，才触发 onLazyLoad2
 * 子类实现 onLazyLoad2 即可，其余生命周期全部自动处理
 */
public abstract class BaseLazyFragment<VB extends ViewBinding> extends BaseVBFragment<VB> {

    // 视图已销毁标志
    boolean destroyed2;

    private boolean viewCreated2 = false;
    private boolean resumed2 = false;
    private boolean loaded = false;

    /**
     * Loads once per view lifetime, and only when the view exists, the fragment is resumed and it
     * is attached. loaded is set after onLazyLoad2, so an exception thrown there leaves it false.
     */
    private void tryLoad() {
        if (viewCreated2 && resumed2 && !loaded && isAdded()) {
            onLazyLoad2();
            loaded = true;
        }
    }

    /**
     * 子类实现具体的加载逻辑，可被多次触发
     * 确保 isAdded() == true，不会有 Activity null 崩溃
     */
    protected abstract void onLazyLoad2();

    //====================================生命周期判断=======================================
    /**
     * 查询当前 Fragment 是否已经加载过数据
     */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * 外部主动触发重新加载，无论之前是否加载过
     */
    public void reloadData() {
        loaded = false;
        // Resumed state is ignored here, so this also loads while paused. If there is no view yet,
        // loaded stays false and the next onResume or onViewCreated loads instead.
        if (viewCreated2 && isAdded()) {
            onLazyLoad2();
            loaded = true;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these flags makes a recreated view load again.
        viewCreated2 = false;
        resumed2 = false;
        loaded = false;
        destroyed2 = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // loaded is kept, so resuming after a pause does not load again.
        resumed2 = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed2 = true;
        tryLoad();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        destroyed2 = false;
        viewCreated2 = true;
        tryLoad();
    }

    @Override
    public boolean isInvalid() {
        // Fragment 已分离或视图已销毁
        return isDetached() || destroyed2;
    }

    /**
     * 强制下次重新加载
     */
    public void invalidateLoad() {
        loaded = false;
        tryLoad();
    }
}
