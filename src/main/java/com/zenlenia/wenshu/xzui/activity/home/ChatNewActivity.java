package com.zenlenia.wenshu.xzui.activity.home;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.fragment.ChatFragmentNew;

public class ChatNewActivity extends BaseActivity {

    private ChatFragmentNew chatFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_new;
    }

    @Override
    protected void initView() {
        setSystemBarStyle(true, true, true);

        Intent intent = getIntent();
        String intent_name = intent.getStringExtra("TITLE");
        TextBean textBean=(TextBean) intent.getParcelableExtra("TEXT");
        // Official-writing mode is on only when the title contains "公文写作助手". A missing title means
        // off.
        boolean isOfficialWriting = intent_name != null
                && intent_name.contains("公文写作助手");

        FragmentManager fm = getSupportFragmentManager();

        // Reuses a fragment already registered under this tag, for example after recreation,
        // instead of creating a second one. The tag must match the one used below.
        chatFragment = (ChatFragmentNew) fm.findFragmentByTag("ChatFragmentNew");
        if (chatFragment == null) {
            // 创建 ChatFragmentNew
            chatFragment = ChatFragmentNew.newInstance(intent_name, textBean,
                    "standalone", isOfficialWriting);
        }

        // 放入 content_fl 容器中
        FragmentTransaction ft = fm.beginTransaction();
        if (!chatFragment.isAdded()) {
            ft.add(com.zenlenia.wenshu.R.id.content_fl, chatFragment, "ChatFragmentNew");
        }
        getTitleBarLocator().setFragment(chatFragment);
        ft.commit();

    }

}
