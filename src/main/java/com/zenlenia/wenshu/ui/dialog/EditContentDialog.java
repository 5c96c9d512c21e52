package com.zenlenia.wenshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.StringUtil;

import androidx.annotation.NonNull;

public class EditContentDialog extends Dialog {

    private TextView cancelButton;

    private TextView confirmButton;

    private EditText contentEdit;

    private Context context;

    private OnConfirmListener confirmListener;

    private String content;

    public EditContentDialog(@NonNull Context context, String content) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.content = content == null ? "" : content;
    }

    private void onButtonClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            String content = contentEdit.getText().toString().trim();
            if (StringUtil.isEmpty(content)) {
                ToastUtils.showToast(context, "");
                return;
            }
            if (null != confirmListener)
                confirmListener.onConfirm(content);
            dismiss();
        }
    }

    private void bindViews(View view) {
        contentEdit = (EditText) view.findViewById(R.id.et_content);
        cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
        confirmButton = (TextView) view.findViewById(R.id.tv_confirm);
        cancelButton.setOnClickListener(v -> {
            onButtonClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        confirmButton.setOnClickListener(v -> {
            onButtonClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_collect);
        bindViews(getWindow().getDecorView());
        contentEdit.setText(content);
        contentEdit.setSelection(contentEdit.getText().length());
        contentEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void setConfirmListener(OnConfirmListener listener){
        this.confirmListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }
}
