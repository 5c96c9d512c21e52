package com.zenlenia.wenshu.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.xzui.activity.mine.HelpActivity;

import androidx.annotation.NonNull;

/**
 * Shows either the conduct notice (type 1) or the account-violation notice (any other type). Call
 * setType and setViolationCount before the first show(), because onCreate reads them only once.
 */
public class NoticeDialog extends Dialog {

    Context context;
    int noticeType;
    int violationCount;

    private ImageView speakIcon;
    private ImageView noticeIcon;
    private TextView tipText;
    private TextView sureText;
    private View closeButton;
    private View sureLayout;

    public NoticeDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    private void bindViews(View bindSource) {
        speakIcon = bindSource.findViewById(R.id.m_speak_iv);
        noticeIcon = bindSource.findViewById(R.id.m_notice_iv);
        tipText = bindSource.findViewById(R.id.m_tip_tv);
        sureText = bindSource.findViewById(R.id.m_sure_tv);
        closeButton = bindSource.findViewById(R.id.m_close_iv);
        sureLayout = bindSource.findViewById(R.id.m_sure_ll);

        closeButton.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        sureLayout.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.m_sure_ll) {
            // Only type 2 opens the help page, with the customer-service title. The context must
            // be an Activity for this cast.
            if (noticeType == 2) {
                HelpActivity.startWithTitle((Activity) context, "联系客服", "http://www.help-desk.example/kefu/");
            }
            dismiss();
        } else if (id == R.id.m_close_iv) {
            dismiss();
        }
    }

    /**
     * @param type 1：违规用语提示 2：封号提示
     */
    public void setType(int type) {
        noticeType = type;
    }
    public void setViolationCount(int number){
        violationCount = number;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        // Views are looked up from the decor view, so this must come after setContentView.
        bindViews(getWindow().getDecorView());
        if (noticeType == 1) {
            speakIcon.setVisibility(View.GONE);
            noticeIcon.setImageResource(R.mipmap.icon_notice);
            tipText.setText("本平台始终拥护中国共产党的领导，坚持一个中国原则，" +
                    "坚决抵制任何反动言论，立志建设一个美好的网络环境，" +
                    "您如果在使用中出现不合规发言，平台将在提醒后采取强制封号措施，" +
                    "为了您能正常使用本平台对话，" +
                    "请您在使用中理智文明发言。");
            sureText.setText("确定");
        } else {
            speakIcon.setVisibility(View.VISIBLE);
            noticeIcon.setImageResource(R.mipmap.icon_speak_tip);
            // Below the configured ban count, the text warns how many violations lead to a ban. At
            // or above it, the text only points to customer service. For example, with banNum 3, a
            // count of 2 warns and a count of 3 says contact.
            if(violationCount < AppConfigManager.getInstance().getBanNum() ){
                tipText.setText("您的账号存在违规，请注意违规"+AppConfigManager.getInstance().getBanNum()+"次后账号即将封禁。");
            }else{
                tipText.setText("您的账号存在违规，请联系客服解封");
            }

            sureText.setText("联系客服");
        }
    }

}
