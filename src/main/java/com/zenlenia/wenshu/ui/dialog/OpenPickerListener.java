package com.zenlenia.wenshu.ui.dialog;

import android.app.Activity;

import app.callback.ItemClickListener;

/**
 * Every item click opens the picker, whatever the position, using the count captured when this
 * listener was built.
 */
class OpenPickerListener implements ItemClickListener {
    final Activity activity;
    final int freeNum;

    OpenPickerListener(Activity activity, int freeNum) {
        this.activity = activity;
        this.freeNum = freeNum;
    }

    @Override
    public void onItemsClick(int position) {
        DialogHelper.openImagePicker(activity, freeNum);
    }
}
