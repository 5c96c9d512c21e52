// Stand-in for EasyFloat: called with a float window's inflated layout so the caller can wire it up.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
