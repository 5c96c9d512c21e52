/*
 * Checks logging in and phone binding through the real screens. The first test uses the shared SMS
 * login. The second logs out from settings, then starts from Mine's name label: one-tap login is
 * refused, a seven-digit number is refused, and the SMS code finally logs in. Every step waits on
 * Mine's name label, which name() reads. The third test clears the static ids so the app starts as
 * a visitor, then binds a number with its code.
 */
package com.zenlenia.wenshu;

import android.view.View;
import android.widget.TextView;

import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.LoginActivity;
import com.zenlenia.wenshu.xzui.activity.mine.MobileLoginActivity;
import com.zenlenia.wenshu.xzui.activity.mine.SetActivity;
import com.zenlenia.wenshu.xzui.activity.mine.VisitorBindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void smsCodeLogsIn() {
        Screens.home();
        Screens.login();
        assertTrue(UserProfile.getInstance().isLoggedIn());
    }

    /** Logged out in settings, Mine's login: one-tap refuses, a short number is refused, the SMS code logs in. */
    @Test
    public void oneTapRefusesAndSmsCodeLogsInFromMine() {
        HomeActivity home = Screens.home();
        View mine = Screens.mine(home);
        // login() is never called in this test, so it waits until the profile reports a logged-in
        // user before logging out.
        Screens.waitUntil(() -> UserProfile.getInstance().isLoggedIn());
        mine.findViewById(R.id.iv_setting).performClick();
        SetActivity set = Screens.next(home);
        Screens.click(set, R.id.m_out_login_tv);
        // Logout counts as applied only once Mine's name label shows the login prompt text.
        Screens.waitUntil(() -> "请登录".equals(name(mine)));

        mine.findViewById(R.id.m_name_tv).performClick();
        LoginActivity login = Screens.next(home);
        Screens.click(login, R.id.m_choice_iv);
        Screens.click(login, R.id.wx);
        assertEquals("一键登录失败请使用其他登录方式", Screens.toast());
        Screens.click(login, R.id.mobile);
        MobileLoginActivity sms = Screens.next(login);
        // Seven digits fail the app's number check, so the code request is refused with a toast.
        Screens.type(sms, R.id.m_phone_et, "1380013");
        Screens.click(sms, R.id.m_code_tv);
        assertEquals("手机号格式不正确!", Screens.toast());

        Screens.type(sms, R.id.m_phone_et, Screens.PHONE);
        // The pause matters because the app drops a tap on m_code_tv that comes within 800 ms of
        // the previous tap.
        Screens.pause();
        Screens.click(sms, R.id.m_code_tv);
        // smsCode waits until the screen itself holds the code, and only then returns it to be
        // typed.
        Screens.type(sms, R.id.m_code_et, Screens.smsCode(sms, Screens.PHONE));
        Screens.click(sms, R.id.m_choice_iv);
        Screens.click(sms, R.id.m_login_tv);
        // Success is seen when Mine's name label changes to the logged-in phone number.
        Screens.waitUntil(() -> Screens.PHONE.equals(name(mine)));
    }

    /** A visitor binds a phone number with its SMS code from Mine's bind prompt. */
    @Test
    public void visitorBindsPhoneBySmsCode() {
        // as on a fresh install: no account left from an earlier test in this process
        UserProfile.userId = "";
        // Both ids are cleared before home() is built, so the app starts without an account.
        UserProfile.guestId = "";
        HomeActivity home = Screens.home();
        View mine = Screens.mine(home);
        // Mine's bind prompt appears only after the app has set up its visitor state, so the test
        // polls its visibility.
        Screens.waitUntil(() -> mine.findViewById(R.id.m_bind_tv).getVisibility() == View.VISIBLE);
        mine.findViewById(R.id.m_bind_tv).performClick();
        VisitorBindActivity bind = Screens.next(home);
        Screens.click(bind, R.id.m_choice_iv);
        Screens.click(bind, R.id.m_one_login_tv);
        assertEquals("一键登录失败请使用其他绑定方式", Screens.toast());
        Screens.click(bind, R.id.mobile);
        String phone = "13900139000";
        Screens.type(bind, R.id.m_mobile_et, phone);
        Screens.pause();
        Screens.click(bind, R.id.m_code_tv);
        // The code request answers off the main thread, and the sent toast marks that the backend
        // now holds a code for the number.
        Screens.waitUntil(() -> "验证码已发送!".equals(Screens.toast()));
        // Here the code is read straight from the backend, because this screen is not a
        // MobileLoginActivity and smsCode cannot be used.
        Screens.type(bind, R.id.m_code_et, BackendServer.smsCode(phone));
        Screens.click(bind, R.id.m_bind_tv);
        // The bind screen finishing is the sign of success. After it the profile must no longer be
        // a guest and must carry the number.
        Screens.waitUntil(bind::isFinishing);
        assertEquals("绑定成功", Screens.toast());
        assertFalse(UserProfile.getInstance().isGuestLogin());
        assertEquals(phone, UserProfile.getInstance().telephone);
    }

    private static String name(View mine) {
        return ((TextView) mine.findViewById(R.id.m_name_tv)).getText().toString();
    }
}
