package com.zenlenia.wenshu.xzui.activity.tools;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.network.db.AppDatabase;
import com.zenlenia.wenshu.network.requests.bean.HistoryRecords;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.activity.HistoryRecordsActivity;

import logging.Logger2;

/**
 * Shows text passed in through the "key" extra, lets the user save it to local history or share an
 * app link, and opens the history list from the title's right-hand text.
 */
public class FullTextPolishingActivity extends BaseActivity {
    private TextView rightTextView;
    private TextView resultTextView;
    private View saveLayout;
    private View shareLayout;
    private View rightLayout;

    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onCancel(SHARE_MEDIA arg0) {
            Logger2.log("onCancel");
        }

        @Override
        public void onError(SHARE_MEDIA arg0, Throwable arg1) {
            Logger2.log("onError");
        }

        @Override
        public void onResult(SHARE_MEDIA arg0) {
            Logger2.log("onResult");
        }

        @Override
        public void onStart(SHARE_MEDIA arg0) {
            Logger2.log("onStart");
        }
    };

    /**
     * All three clickable views come here, and the view id decides the action. An unmatched id
     * does nothing.
     */
    private void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.save_ll) {
            // The save reads the text currently displayed, not the original extra.
            String result = resultTextView.getText().toString();
            // Blank text is refused with a toast, so no empty record reaches history.
            if (StringUtil.isEmpty(result)) {
                ToastUtils.showToast(this, "请先输入文案!");
                return;
            }
            //保存到本地历史记录
            HistoryRecords historyRecords = new HistoryRecords();
            historyRecords.record = result;
            AppDatabase.getHistoryRecordsDao().insert(historyRecords);
            showToast("成功保存到历史记录!");
        } else if (id == R.id.share_ll) {
            String webUrl = "https://" + AppConfigManager.getInstance().getPcLink();
            UMWeb web = new UMWeb(webUrl);
            web.setTitle("真的很棒，值得推荐！批改润色一篇作文只要几秒钟！");//标题
            web.setThumb(new UMImage(this, R.mipmap.logo));
            web.setDescription(getString(R.string.app_name) + "app 一键成文，高定制，等你来看");
            // Sharing always targets WeChat. The callback only logs each stage and shows no result
            // to the user.
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } else if (id == R.id.m_right_tv) {
            startActivity(new Intent(FullTextPolishingActivity.this, HistoryRecordsActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_text_polishing;
    }

    /**
     * rightTextView and rightLayout both resolve to m_right_tv, so the history listener is set on
     * the title's right text.
     */
    private void bindViews(View bindSource) {
        resultTextView = bindSource.findViewById(R.id.result_tv);
        rightTextView = bindSource.findViewById(R.id.m_right_tv);
        saveLayout = bindSource.findViewById(R.id.save_ll);
        shareLayout = bindSource.findViewById(R.id.share_ll);
        rightLayout = bindSource.findViewById(R.id.m_right_tv);

        // handleClick runs before click tracking, so an early return inside it does not skip the
        // tracking call.
        saveLayout.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        shareLayout.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        rightLayout.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void initView() {
        // Views must be bound before the title text and result text are set below, or those fields
        // are still null.
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, true);
        setPageTitle("全文修饰");
        rightTextView.setText("历史记录");
        // If the "key" extra is missing, the TextView shows empty text and saving is refused.
        String content = getIntent().getStringExtra("key");
        resultTextView.setText(content);
    }
}
