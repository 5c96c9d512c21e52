// Stand-in for EasyFloat: which screen side a float window keeps to.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    BOTTOM, RESULT_HORIZONTAL
}
