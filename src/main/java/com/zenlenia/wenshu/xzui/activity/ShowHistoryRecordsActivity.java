package com.zenlenia.wenshu.xzui.activity;

import action.ToastAction;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.AppDatabase;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;

import com.zenlenia.wenshu.network.db.dao.FavoriteRecordRows.HistoryRecordEntity;

public class ShowHistoryRecordsActivity extends BaseActivity implements ToastAction {
    public static final String EXTRA_SHOW_HISTORY_RECORD = "KEY_SHOW_HISTORY_RECORD";
    private TextView historyText;
    private LinearLayout rootLayout;
    private TextView titleText;
    private View backView;
    private Button showHistoryButton;
    private View historyButtonView;

    /**
     * Every click except back needs a login; if ensureLogin returns false, the click is dropped.
     * Copying the record also needs VIP status, otherwise the charge screen opens instead.
     */
    private void handleClick(View v) {
        if (v.getId() != R.id.m_back_iv) {
            if (!Utils.ensureLogin(this)) {
                return;
            }
        }
        int id = v.getId();
        if (id == R.id.m_back_iv) {
            onBackPressed();
        } else if (id == R.id.show_history_records_btn) {

            if (!VipStatusChecker.getInstance().isVip()) {
                Utils.goCharge(this);
                return;
            }
            ClipboardHelper.getInstance(this).copyWithPermission(this, historyText.getText().toString());
        }
    }

    private void bindViews(View root) {
        rootLayout = root.findViewById(R.id.m_root_ll);
        historyText = root.findViewById(R.id.show_history_records_text);
        showHistoryButton = root.findViewById(R.id.show_history_records_btn);
        titleText = root.findViewById(R.id.m_title_tv);
        backView = root.findViewById(R.id.m_back_iv);
        // Both fields point to the same view id, so the button gets only one listener.
        historyButtonView = root.findViewById(R.id.show_history_records_btn);

        backView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        historyButtonView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_history_records;
    }

    @Override
    protected void initView() {
        View mDecorView = getWindow().getDecorView();
        // titleText and the other views stay null until this binding runs, so it must come before
        // any setText call.
        bindViews(mDecorView);
        titleText.setText("历史记录");
        setSystemBarStyle(true, true, true);

        // The extra is read as an int. -1 means no record was passed, and then the text stays
        // empty.
        long recordId = getIntent().getIntExtra(EXTRA_SHOW_HISTORY_RECORD, -1);

        if (recordId != -1) {
            LiveData<HistoryRecordEntity> recordLiveData = AppDatabase.getHistoryRecordsDao().findRecordById(recordId);
            // The observer is tied to this activity's lifecycle. A null result, such as no row for
            // the id, leaves the current text unchanged.
            recordLiveData.observe(this, new Observer<HistoryRecordEntity>() {
                @Override
                public void onChanged(HistoryRecordEntity recordResult) {
                    if (recordResult != null) {
                        // Flag 0 is the legacy HTML parsing mode.
                        Spanned spanned = Html.fromHtml(recordResult.record, 0);
                        historyText.setText(spanned);
                    }
                }
            });
        }
    }
}
