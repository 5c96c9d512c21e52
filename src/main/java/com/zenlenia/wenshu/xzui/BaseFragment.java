package com.zenlenia.wenshu.xzui;

import action.ToastAction;
import action.DialogLifecycle;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.gravity.android.ScreenAutoTracker;
import cn.gravity.android.aop.FragmentTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.GravityPageTitles;
import com.zenlenia.wenshu.ui.chrome.PageChrome;
import com.zenlenia.wenshu.ui.chrome.TitleBarProvider;
import com.zenlenia.wenshu.ui.chrome.SystemBarState;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog3;

import org.json.JSONObject;

public class BaseFragment extends Fragment
        implements ToastAction, DialogLifecycle, ScreenAutoTracker {

    protected LoadingDialog3 progressDialog;
    /**
     * This stays null until configureChrome is called. While it is null, applyChromeConfig uses
     * the state derived from the root view instead of these flags.
     */
    private Boolean statusIcons;
    private boolean navigationIcons = true;
    private boolean keyboardEnabled;
    /**
     * Set in onDestroy and cleared in onViewCreated. dismissProgressDialog does nothing while it
     * is set.
     */
    boolean viewDestroyed;

    public void showProgressDialog(final String message) {
        // getActivity() must be non-null here, so call this only while the fragment is attached.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null) {
                    // message applies only when the dialog is first built. Later calls keep the
                    // first message.
                    progressDialog = new LoadingDialog3(getActivity(), message,
                            new LoadingDialog3.LoadingCallback() {
                                @Override
                                public void onConfirm() {
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
                progressDialog.showProgress();
            }
        });
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && !viewDestroyed) {
            getActivity().runOnUiThread(() -> progressDialog.hide());
        }
    }

    public void updateProgressMessage(String content) {
        // Throws NullPointerException unless the dialog already exists. showProgressDialog creates
        // it only after its UI-thread task has run.
        progressDialog.setContent(content);
    }

    public boolean isProgressDialogShowing() {
        // Same precondition as updateProgressMessage.
        return progressDialog.isShowing2();
    }

    @Override
    public String getScreenUrl() {
        return this.getClass().getSimpleName();
    }

    @Override
    public JSONObject getTrackProperties() {
        return GravityPageTitles.getTrackProperties(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewDestroyed = true;
    }

    @Override
    public void onDestroyView() {
        // Tells the page chrome this fragment is gone and clears its chrome tag before the view is
        // torn down.
        if (getActivity() instanceof TitleBarProvider) {
            PageChrome locator = ((TitleBarProvider) getActivity()).getTitleBarLocator();
            if (locator != null) {
                locator.onFragmentHidden(this);
            }
        }
        if (getView() != null) {
            getView().setTag(R.id.page_chrome_config, null);
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset here so that a recreated view can dismiss the dialog again.
        viewDestroyed = false;
        applyChromeConfig(view);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    protected final void configureChrome(boolean lightStatusBar,
                                         boolean lightNavigationBar, boolean keyboardVisible) {
        // The flags are applied now if the view exists, otherwise on the next onViewCreated.
        statusIcons = lightStatusBar;
        navigationIcons = lightNavigationBar;
        keyboardEnabled = keyboardVisible;
        if (getView() != null) {
            applyChromeConfig(getView());
        }
    }

    private void applyChromeConfig(View view) {
        SystemBarState state = SystemBarState.forRoot(view, keyboardEnabled);
        if (statusIcons != null) {
            state = state.withFlags(statusIcons, navigationIcons, keyboardEnabled);
        }
        // requireActivity throws if the fragment is not attached.
        PageChrome.applyConfig(requireActivity(), view, state);
        if (getActivity() instanceof TitleBarProvider) {
            PageChrome locator = ((TitleBarProvider) getActivity()).getTitleBarLocator();
            if (locator != null) {
                locator.onFragmentShown(this);
            }
        }
    }
}
