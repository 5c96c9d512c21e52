package com.zenlenia.wenshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;

import androidx.annotation.NonNull;

public class ScenarioDialog extends Dialog {
    public interface OnScenarioSelectListener {
        void onScenarioSelected(int scenarioId);
    }

    private final OnScenarioSelectListener listener;

    public ScenarioDialog(@NonNull Context context, OnScenarioSelectListener listener) {
        super(context, R.style.BottomDialog);
        this.listener = listener;
    }

    private void initViews() {
        TextView tvCase1 = findViewById(R.id.tv_case1);
        TextView tvCase2 = findViewById(R.id.tv_case2);
        TextView tvCase3 = findViewById(R.id.tv_case3);
        TextView tvCase4 = findViewById(R.id.tv_case4);

        // Scenario ids are 1-based, in the order of the four case views
        View.OnClickListener caseListener = v -> {
            int scenarioId = -1;
            if(v.getId()==R.id.tv_case1) scenarioId = 1;
            else if(v.getId()==R.id.tv_case2) scenarioId = 2;
            else if(v.getId()==R.id.tv_case3) scenarioId = 3;
            else if(v.getId()==R.id.tv_case4) scenarioId = 4;
            if (listener != null) {
                listener.onScenarioSelected(scenarioId);
            }
            dismiss();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        };

        tvCase1.setOnClickListener(caseListener);
        tvCase2.setOnClickListener(caseListener);
        tvCase3.setOnClickListener(caseListener);
        tvCase4.setOnClickListener(caseListener);

        findViewById(R.id.tv_desc).setOnClickListener(v -> {
            new ProductTipDialog(getContext()).show();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();

            int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            params.width = (int) (screenWidth * 0.85);

            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mock_scenario);
        initViews();
    }
}
