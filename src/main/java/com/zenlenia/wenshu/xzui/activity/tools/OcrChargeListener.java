package com.zenlenia.wenshu.xzui.activity.tools;

import android.content.Intent;

import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;

import app.callback.ItemClickListener;

/**
 * Handles the VIP prompt's buttons for OCRFragment.
 */
class OcrChargeListener implements ItemClickListener {
    final OCRFragment fragment;

    OcrChargeListener(final OCRFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemsClick(int position) {
        // Only position 1 opens ChargeActivity; other positions do nothing.
        if (position == 1) {
            fragment.startActivity(new Intent(fragment.getActivity(), ChargeActivity.class));
        }
    }
}
