package com.zenlenia.wenshu.xzui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.xzui.BaseFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tab host that puts a single chat child fragment into tab_chat_container_fl and passes this tab's
 * visibility hints on to it.
 */
public class TabChatFragment extends BaseFragment {
    public static TabChatFragment newInstance() {
        return new TabChatFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.tab_chat_container_fl, ChatFragmentNew.newInstance("", null, "tab", true));
        transaction.commit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before this fragment is attached; the child manager is only read
        // once attached, so an early hint is not passed on.
        if (isAdded()) {
            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.tab_chat_container_fl);
            if (fragment != null) {
                fragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }
}
