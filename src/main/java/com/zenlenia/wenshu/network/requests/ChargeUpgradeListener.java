package com.zenlenia.wenshu.network.requests;

import android.content.Context;
import android.content.Intent;

import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import app.callback.ItemClickListener;

/**
 * Only index 1 opens ChargeActivity; any other index does nothing.
 */
class ChargeUpgradeListener implements ItemClickListener {
    final Context context;

    ChargeUpgradeListener(final Context context) {
        this.context = context;
    }

    @Override
    public void onItemsClick(int which) {
        if (which == 1)
            this.context.startActivity(new Intent(this.context, ChargeActivity.class));
    }
}
