package com.zenlenia.wenshu.xzui.activity.tools;

import android.content.Intent;

import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;

import app.callback.ItemClickListener;

/**
 * Handles the VIP prompt's buttons for VideoFormatActivity.
 */
class VideoChargeListener implements ItemClickListener {
    final VideoFormatActivity activity;

    VideoChargeListener(final VideoFormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemsClick(int position) {
        // Only position 1 opens ChargeActivity; other positions do nothing.
        if (position == 1) {
            activity.startActivity(new Intent(activity, ChargeActivity.class));
        }
    }
}
