/*
 * Drives the VIP purchase from Home's Mine page through the Screens helpers. It opens
 * ChargeActivity, follows the agreement link, then walks the agreement, pay-method and confirm
 * dialogs until the payment is reported as cancelled. It checks the coupon offered on leaving and
 * the unpaid order in the bills list. It then turns the backend's VIP flag on so that a reopened
 * bills list accepts an invoice request. The @After method turns the flag off again even when an
 * assertion fails earlier.
 */
package com.zenlenia.wenshu;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.ui.dialog.ConfirmDialog;
import com.zenlenia.wenshu.ui.dialog.CouponDialog;
import com.zenlenia.wenshu.ui.dialog.PayMethodDialog;
import com.zenlenia.wenshu.ui.dialog.VipAgreementDialog;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.BillsActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.MemberServiceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Buying VIP from Mine: the order stays unpaid, VIP stays off, leaving offers the coupon, and the order shows in the
 * bills; once paid (the test's setVip), its bill takes an invoice request.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest {

    @Test
    public void unpaidOrderLeavesVipOffAndIsBilled() {
        HomeActivity home = Screens.home();
        Screens.login();
        View mine = Screens.mine(home);
        // Waits for the charge label to show the non-member text, so login and VIP status have
        // loaded before the tap.
        Screens.waitUntil(() -> "成为会员".contentEquals(((TextView) mine.findViewById(R.id.tv_charge)).getText()));
        mine.findViewById(R.id.tv_charge).performClick();
        ChargeActivity charge = Screens.next(home);
        GradientView pay = charge.findViewById(R.id.m_pay_tv);
        // the first product the stand-in lists costs 9.9
        Screens.waitUntil(() -> "确认协议并支付￥10".contentEquals(pay.getText()));

        TextView agreement = charge.findViewById(R.id.membership_agreement_tv);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        MemberServiceActivity service = Screens.next(charge);
        assertEquals("会员服务协议", ((TextView) service.findViewById(R.id.m_title_tv)).getText().toString());

        // Each dialog is taken with getLatestDialog right after the click that opens it, so the
        // agreement dialog must be confirmed before the pay-method dialog can be read.
        Screens.click(charge, R.id.m_pay_tv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VipAgreementDialog);
        dialog.findViewById(R.id.m_sure_tv).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayMethodDialog);
        dialog.findViewById(R.id.m_confirm_pay_tv).performClick();
        // The confirm dialog comes asynchronously, so it is polled for rather than read at once.
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Screens.waitUntil(() -> "支付失败：用户中途取消".equals(Screens.toast()));
        // The cancelled payment must leave the VIP status off.
        assertFalse(VipStatusChecker.getInstance().isVip());

        // leaving brings the stand-in's coupon: 30 off the lifetime product, counting down
        charge.onBackPressed();
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CouponDialog);
        assertEquals(View.VISIBLE, charge.findViewById(R.id.ll_coupon).getVisibility());
        assertEquals("30", ((TextView) charge.findViewById(R.id.tv_discount_amount)).getText().toString());
        // 268 is the lifetime price after the 30 discount, so the price before the coupon is 298.
        assertEquals("确认协议并支付￥268", pay.getText().toString());
        TextView countdown = charge.findViewById(R.id.cdv_countdown);
        String left = countdown.getText().toString();
        // Advancing the main looper two seconds lets the countdown tick, so its text must differ
        // from the value read before.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotEquals(left, countdown.getText().toString());

        // The coupon dialog is dismissed and the charge screen finished so that the Mine page
        // takes the next click.
        ShadowDialog.getLatestDialog().dismiss();
        charge.finish();
        mine.findViewById(R.id.ll_xfjl).performClick();
        BillsActivity bills = Screens.next(home);
        ListView list = bills.findViewById(R.id.m_bill_lv);
        Screens.waitUntil(() -> list.getAdapter().getCount() > 0);
        // The last row is taken as the order just made; getView builds it straight from the
        // adapter, with no layout pass.
        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        assertEquals("周会员（未支付）", ((TextView) row.findViewById(R.id.desc)).getText().toString());

        // A new BillsActivity is opened after the flag is set, so the list is loaded again with
        // the order paid.
        BackendServer.setVip(true);
        bills.finish();
        mine.findViewById(R.id.ll_xfjl).performClick();
        BillsActivity paid = Screens.next(home);
        ListView paidList = paid.findViewById(R.id.m_bill_lv);
        Screens.waitUntil(() -> paidList.getAdapter().getCount() > 0);
        int last = paidList.getAdapter().getCount() - 1;
        // The view, position and id all use the last index; the click opens the invoice dialog for
        // that order.
        paidList.performItemClick(paidList.getAdapter().getView(last, null, paidList), last, last);
        Dialog invoice = ShadowDialog.getLatestDialog();
        // The personal heading type is chosen before the personal fields are filled in.
        invoice.findViewById(R.id.heading_type_person).performClick();
        ((TextView) invoice.findViewById(R.id.person_name_et)).setText("张三");
        ((TextView) invoice.findViewById(R.id.person_num_et)).setText(Screens.PHONE);
        ((TextView) invoice.findViewById(R.id.person_mailbox_et)).setText("zhangsan@mail.example");
        invoice.findViewById(R.id.apply_for).performClick();
        Screens.waitUntil(() -> "申请成功".equals(Screens.toast()));
    }

    @After
    public void notVip() {
        // Runs after every test, including failed ones.
        BackendServer.setVip(false);
    }
}
