// Stand-in for SmartRefreshLayout v1: the layout as its header creators and listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
