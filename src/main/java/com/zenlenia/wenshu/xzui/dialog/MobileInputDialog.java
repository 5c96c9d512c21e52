package com.zenlenia.wenshu.xzui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.zenlenia.baseutils.utils.PhoneUtils;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.StringUtil;

/**
 * Dialog that collects a mobile number and passes it to the listener only when it is non-blank and
 * PhoneValidator.isMobile accepts it.
 */
public class MobileInputDialog extends Dialog {

    OnPhoneSubmitListener listener;
    String phone;//手机号
    Context context;
    private EditText telephoneEdit;
    private View closeView;
    private View sureView;

    public MobileInputDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    private void onViewClick(View v) {
        int vId = v.getId();
        if (vId == R.id.m_close_iv) {
            dismiss();
        } else if (vId == R.id.m_sure_tv) {
            phone = telephoneEdit.getText().toString();
            // A blank or whitespace-only entry gets its own prompt before the format check runs.
            if (StringUtil.isEmptyTrim(phone.trim())) {
                ToastUtils.showToast(context, "请输入您的联系电话!");
            } else if (PhoneUtils.isValidPhone(phone)) {
                // The text goes to the listener as typed, without trimming. The dialog closes only
                // on a valid number; otherwise it stays open with a toast.
                listener.onSubmit(phone);
                dismiss();
            } else {
                ToastUtils.showToast(context, "手机号格式不正确!");
            }
        }
    }

    private void onCloseClick(View v) {
        onViewClick(v);
    }

    private void initViews(View rootView) {
        telephoneEdit = rootView.findViewById(R.id.m_telephone_et);
        closeView = rootView.findViewById(R.id.m_close_iv);
        sureView = rootView.findViewById(R.id.m_sure_tv);
        closeView.setOnClickListener(this::onCloseClick);
        sureView.setOnClickListener(this::onSureClick);
    }

    private void onSureClick(View v) {
        onViewClick(v);
    }

    public void setListener(OnPhoneSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mobile);
        // The views are looked up on the decor view, so this must come after setContentView.
        initViews(getWindow().getDecorView());
    }

    public interface OnPhoneSubmitListener {
        void onSubmit(String phone);
    }
}
