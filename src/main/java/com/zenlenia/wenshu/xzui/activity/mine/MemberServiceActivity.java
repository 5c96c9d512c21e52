package com.zenlenia.wenshu.xzui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.MemberServiceContentUtil;
import com.zenlenia.wenshu.xzui.BaseActivity;

/**
 * Shows the member service agreement. The text comes from MemberServiceContentUtil.
 */
public class MemberServiceActivity extends BaseActivity {
    private View mBackIv;
    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private TextView mContentTv;

    private void fillContent() {
        MemberServiceContentUtil.setMemberServiceContent(mContentTv, this);
    }

    private void bindViews(View root) {
        mRootLl = (LinearLayout) root.findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) root.findViewById(R.id.m_title_tv);
        mContentTv = (TextView) root.findViewById(R.id.m_content_tv);
        mBackIv = root.findViewById(R.id.m_back_iv);
        mBackIv.setOnClickListener(v -> {
                    onBackClicked(v);
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                }
        );
    }

    /**
     * Only the back view is wired to this handler.
     */
    private void onBackClicked(View v) {
        switch (v.getId()) {
            case R.id.m_back_iv:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_service;
    }

    @Override
    protected void initView() {
        // Binding must come first, since the title and content calls below use the bound
        // TextViews.
        bindViews(getWindow().getDecorView());
        mTitleTv.setText("会员服务协议");
        setSystemBarStyle(true, true, false);
        fillContent();

    }
}
