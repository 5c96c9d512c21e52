package com.zenlenia.wenshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;

import app.callback.ItemClickListener;

import androidx.annotation.NonNull;

/**
 * 支付方式选择弹窗
 */
public class PayMethodDialog extends Dialog {

    Context ownerContext;
    /**
     * Pay-type codes handed to the listener on confirm: 2 is Alipay, 1 is WeChat. The dialog opens
     * with Alipay selected.
     */
    private static final int PAY_TYPE_ALIPAY = 2;
    private static final int PAY_TYPE_WECHAT = 1;
    private int selectedPayType = PAY_TYPE_ALIPAY;
    private ImageView alipayCheckView;
    private View alipayLayout;
    private ImageView wxCheckView;
    private View wxLayout;
    private View divider2, divider1;
    private View confirmPayView;
    int payTypeCache;
    ItemClickListener itemsClickListener;

    public PayMethodDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        ownerContext = context;
    }

    /** 更新支付方式图标 */
    private void updatePayIcons() {
        // The null checks let this run before bindViews, or with a layout that lacks one of the
        // icons.
        if (alipayCheckView != null) {
            alipayCheckView.setImageResource(selectedPayType == PAY_TYPE_ALIPAY ? R.mipmap.icon_pay_check : R.mipmap.icon_pay_uncheck);
        }
        if (wxCheckView != null) {
            wxCheckView.setImageResource(selectedPayType == PAY_TYPE_WECHAT ? R.mipmap.icon_pay_check : R.mipmap.icon_pay_uncheck);
        }
    }

    /** 选择支付方式 */
    private void selectPayType(int type) {
        selectedPayType = type;
        updatePayIcons();
    }

    private void bindViews(View rootView) {
        alipayLayout = rootView.findViewById(R.id.m_alipay_ll);
        wxLayout = rootView.findViewById(R.id.m_wx_ll);
        alipayCheckView = rootView.findViewById(R.id.m_alipay_check_iv);
        wxCheckView = rootView.findViewById(R.id.m_wx_check_iv);
        confirmPayView = rootView.findViewById(R.id.m_confirm_pay_tv);
        divider1 = rootView.findViewById(R.id.m_divider_1);
        divider2 = rootView.findViewById(R.id.m_divider_2);
        // When WeChat pay is off, its row and both dividers are hidden. The selection stays on
        // Alipay because a GONE row receives no taps.
        if (!AppConfigManager.getInstance().isShowWechatPay()) {
            wxLayout.setVisibility(View.GONE);
            if (divider1 != null) {
                divider1.setVisibility(View.GONE);
            }
            if (divider2 != null) {
                divider2.setVisibility(View.GONE);
            }
        }
        alipayLayout.setOnClickListener(v -> {
            selectPayType(PAY_TYPE_ALIPAY);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        wxLayout.setOnClickListener(v -> {
            selectPayType(PAY_TYPE_WECHAT);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        // The listener gets the current code before the dialog closes. With no listener set,
        // confirm just dismisses.
        confirmPayView.setOnClickListener(v -> {
            if (itemsClickListener != null) {
                itemsClickListener.onItemsClick(selectedPayType);
            }
            dismiss();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        // Shows the default selection's icons before the first tap.
        updatePayIcons();
    }

    public void setOnItemsClickListener(ItemClickListener callback) {
        itemsClickListener = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        // Views are looked up from the decor view, so setContentView must come first.
        bindViews(getWindow().getDecorView());
        Window window = getWindow();
        if (window != null) {
            // Full width, content height, pinned to the bottom with the slide-in animation.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
