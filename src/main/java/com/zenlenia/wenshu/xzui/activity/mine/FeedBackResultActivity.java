package com.zenlenia.wenshu.xzui.activity.mine;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.xzui.BaseActivity;

/**
 * Confirmation screen shown after FeedBackActivity2 submits successfully. The title text matches
 * the complaint screen.
 */
public class FeedBackResultActivity extends BaseActivity {
    LinearLayout titleBar;
    TextView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedbak_result;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.include_title);
        titleView = findViewById(R.id.m_title_tv);

        //设置样式
        setSystemBarStyle(true, true, false);

        //设置数据
        titleView.setText("我要投诉");
    }
}
