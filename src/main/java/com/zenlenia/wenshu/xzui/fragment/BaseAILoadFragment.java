package com.zenlenia.wenshu.xzui.fragment;

import action.ItemStateListener;
import action.DialogLifecycle;

import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog2;

public abstract class BaseAILoadFragment extends BaseFragment implements DialogLifecycle , ItemStateListener {
    protected LoadingDialog2 loadingDialog;

    @Override
    public void showProgressDialog(String message) {
        // The dialog is created lazily on first show and reused afterwards. Its fake progress
        // restarts from 0 on every show.
        post(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog2(requireActivity());
                }
                loadingDialog.startFakeProgress(0);
                loadingDialog.show();
            }
        });
    }

    @Override
    public void dismissProgressDialog() {
        post(new Runnable() {
            @Override
            public void run() {
                // Checked here, not before posting: a show posted earlier runs first and may only
                // now have built the dialog. Nothing to dismiss if no dialog was ever built.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }
}
