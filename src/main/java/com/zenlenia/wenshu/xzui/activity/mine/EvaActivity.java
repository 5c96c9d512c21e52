/*
 * Collects a star rating and free text and submits them as feedback. The rating bar listener and
 * text watcher keep the rating and content fields current. A submit click needs a rating and a
 * logged-in profile, shows a loading indicator, then submitEvaluation sends the joined values
 * through FeedbackRequest. Both callbacks dismiss the indicator; only success closes the screen.
 */
package com.zenlenia.wenshu.xzui.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.FeedbackRequest;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.xzui.BaseActivity;
import app.callback.ErrorResultCallback;

public class EvaActivity extends BaseActivity {
    private LinearLayout rootLayout;
    private TextView titleView;
    private View backView;

    private EditText inputEdit;
    private TextView limitView;

    private SimpleRatingBar ratingBar;
    private View submitView;

    String rating;
    String content;

    private void submitEvaluation() {
        String softName = "满意度测评";
        FeedbackRequest submitter = new FeedbackRequest(this);
        // The body joins rating and text with a bar. Example: rating 4.0 and text "good" give
        // "4.0|good"; with no text typed, content is still null and Java concatenation produces
        // "4.0|null".
        submitter.submit(softName, "满意度", rating + "|" + content, "", "", new ErrorResultCallback() {
            @Override
            public void onFailed(String info) {
                // The server's failure info is not shown; every failure gives the same toast.
                ToastUtils.showToast(EvaActivity.this, "满意度提交失败!");
                dismissLoading();
            }

            @Override
            public void onSuccess(String ret) {
                dismissLoading();
                ToastUtils.showToast(EvaActivity.this, "满意度测评已提交!");
                finish();
            }
        });
    }

    private void bindViews(View root) {
        rootLayout = (LinearLayout) root.findViewById(R.id.m_root_ll);
        titleView = (TextView) root.findViewById(R.id.m_title_tv);
        ratingBar = (SimpleRatingBar) root.findViewById(R.id.m_eva_star);

        inputEdit = (EditText) root.findViewById(R.id.m_input_et);
        limitView = (TextView) root.findViewById(R.id.m_limit_tv);

        backView = root.findViewById(R.id.m_back_iv);
        submitView = root.findViewById(R.id.m_eva_tv);

        backView.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        submitView.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void handleClick(View view) {
        switch (view.getId()) {
        case R.id.m_back_iv:
            onBackPressed();
            break;
        case R.id.m_eva_tv:
            // rating stays null until the bar reports a change, so submission is blocked before
            // any star is touched.
            if (StringUtil.isEmpty(rating)) {
                ToastUtils.showToast(this, "请给满意度打分!");
                return;
            }
            UserProfile profile = UserProfile.getInstance();
            // A logged-out user is sent to PreLoginActivity and the screen stays open with nothing
            // submitted.
            if (!profile.isLoggedIn()) {
                PreLoginActivity.start(this);
                return;
            }
            showLoading("提交中...");
            submitEvaluation();
            break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eva;
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, false);
        titleView.setText("满意度测评");

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Rereads the full text on every change. The counter only displays the length
                // against 200: 12 characters show "12/200".
                content = inputEdit.getText().toString();
                limitView.setText(
                        content.length() + "/200"
                );
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ratingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // Stores the float as text, so 3.5 stars become "3.5", the form used in the
                // submitted body.
                EvaActivity.this.rating = rating + "";
            }
        });
    }
}
