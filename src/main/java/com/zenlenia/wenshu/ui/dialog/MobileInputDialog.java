package com.zenlenia.wenshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.baseutils.utils.PhoneUtils;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.StringUtil;

import androidx.annotation.NonNull;

public class MobileInputDialog extends Dialog {
    private View closeButton;
    private View sureButton;
    private EditText phoneEditText;
    String phone;
    PhoneConfirmListener callback;
    Context context;

    public MobileInputDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * This is called from onCreate after setContentView, so the views are found on the decor view
     * of the inflated layout.
     */
    private void bindViews(View layout) {
        phoneEditText = layout.findViewById(R.id.m_telephone_et);

        closeButton = layout.findViewById(R.id.m_close_iv);
        sureButton = layout.findViewById(R.id.m_sure_tv);

        closeButton.setOnClickListener(v -> {
            onViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        sureButton.setOnClickListener(v -> {
            onViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void onViewClick(View v) {
        int itemId = v.getId();
        if(itemId == R.id.m_close_iv) {
            this.dismiss();

        } else if(itemId == R.id.m_sure_tv) {
            // The trimmed text is used only for the blank check. The callback gets the text as
            // typed.
            phone = phoneEditText.getText().toString();
            // If the input fails a check, a toast is shown and the dialog stays open for
            // correction.
            if(StringUtil.isEmptyTrim(phone.trim())) {
                ToastUtils.showToast(context, "请输入您的联系电话!");
                return;
            }
            if(!PhoneUtils.isPhoneValid(phone)) {
                ToastUtils.showToast(context, "手机号格式不正确!");
                return;
            }
            // setCallback must be called before the user confirms, because the callback is used
            // here without a null check. The dialog is dismissed only after the callback returns.
            callback.onPhoneSubmit(phone);
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.dialog_mobile);
        bindViews(getWindow().getDecorView());
    }

    public void setCallback(PhoneConfirmListener callback) {
        this.callback = callback;
    }

    public interface PhoneConfirmListener {
        void onPhoneSubmit(String phone);
    }
}
