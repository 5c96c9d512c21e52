package com.zenlenia.wenshu.ui.fragment;

import action.DialogLifecycle;
import action.ItemStateListener;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog2;

public abstract class BaseLoadingFragment extends BaseFragment implements DialogLifecycle, ItemStateListener {

    protected LoadingDialog2 loadingDialog;


    @Override
    public void showLoading(String data) {
        // Both the dialog setup and the show go through post, as the dismiss in hideLoading does.
        post(new Runnable() {
            @Override
            public void run() {
                // The dialog is built once, on first use, and reused by later calls.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog2(requireActivity());
                }
                // Progress restarts from 0 on every show.
                loadingDialog.startFakeProgress(0);
                loadingDialog.show();
            }
        });
    }

    @Override
    public void hideLoading() {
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
