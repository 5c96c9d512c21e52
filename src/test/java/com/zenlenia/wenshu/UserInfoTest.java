/*
 * Walks the Mine tab's user info screens against BackendServer: binding a phone with the SMS code
 * the server issued, renaming the user and logging out. Each step is checked on the server record
 * or on the tab. A second binding runs with no active network and must fail while its screen stays
 * open. The settings test checks which screen each of three rows opens.
 */
package com.zenlenia.wenshu;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.BindMobileActivity;
import com.zenlenia.wenshu.xzui.activity.mine.SetActivity;
import com.zenlenia.wenshu.xzui.activity.mine.UserInfoActivity;
import com.zenlenia.wenshu.xzui.activity.mine.WithDrawLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine's user info: a phone bound and the name changed on the server, then logged out; the Settings rows' screens. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Test
    public void profileChangedThenLoggedOut() {
        HomeActivity home = Screens.home();
        Screens.login();
        View mine = Screens.mine(home);
        mine.findViewById(R.id.m_name_tv).performClick();
        UserInfoActivity info = Screens.next(home);
        Screens.click(info, R.id.m_phone_et);
        BindMobileActivity bind = Screens.next(info);
        // A fresh phone number; its verification code is fetched back from the server after
        // sending.
        String phone = "13700137000";
        Screens.type(bind, R.id.m_phone_et, phone);
        Screens.pause();
        // The toast count is taken before sending, so the wait below sees a new toast and not one
        // left from earlier.
        int shown = ShadowToast.shownToastCount();
        Screens.click(bind, R.id.m_code_tv);
        Screens.waitUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("验证码已发送!", Screens.toast());
        Screens.type(bind, R.id.m_code_et, BackendServer.smsCode(phone));
        Screens.click(bind, R.id.m_bind_tv);
        // The test waits for the bind screen to finish before reading the server record.
        Screens.waitUntil(bind::isFinishing);
        // Screens.PHONE is the logged-in account, whose server record must now carry the bound
        // phone under telephone.
        assertEquals(phone, field(BackendServer.user(Screens.PHONE), "telephone"));

        mine.findViewById(R.id.m_name_tv).performClick();
        info = Screens.next(home);
        assertEquals(phone, ((TextView) info.findViewById(R.id.m_phone_et)).getText().toString());
        // An empty name is refused on save with this toast.
        Screens.type(info, R.id.m_username_et, "");
        Screens.click(info, R.id.m_save_tv);
        assertEquals("请输入用户名", Screens.toast());
        Screens.type(info, R.id.m_username_et, "公文小能手");
        Screens.click(info, R.id.m_save_tv);
        // The rename is saved asynchronously, so the test polls the server record until its name
        // changes.
        Screens.waitUntil(() -> "公文小能手".equals(field(BackendServer.user(Screens.PHONE), "name")));

        // The top-right button logs out; the Mine tab's name row goes back to 请登录 and the profile
        // reports logged out.
        Screens.click(info, R.id.m_right_tv);
        Screens.waitUntil(() -> "请登录".equals(((TextView) mine.findViewById(R.id.m_name_tv)).getText().toString()));
        assertFalse(UserProfile.getInstance().isLoggedIn());
    }

    @Test
    public void bindingWithoutNetworkSaysItFailed() {
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.mine(home).findViewById(R.id.m_name_tv).performClick();
        UserInfoActivity info = Screens.next(home);
        Screens.click(info, R.id.m_phone_et);
        BindMobileActivity bind = Screens.next(info);
        // Another phone number, with its code requested while the network is still up.
        Screens.type(bind, R.id.m_phone_et, "13700137001");
        Screens.pause();
        Screens.click(bind, R.id.m_code_tv);
        Screens.waitUntil(() -> "验证码已发送!".equals(Screens.toast()));
        Screens.type(bind, R.id.m_code_et, BackendServer.smsCode("13700137001"));
        // The active network is removed after the code is sent, so the bind request runs offline
        // and the screen must toast the failure and stay open.
        shadowOf(bind.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Screens.click(bind, R.id.m_bind_tv);
        Screens.waitUntil(() -> "更新用户信息失败!".equals(Screens.toast()));
        assertFalse(bind.isFinishing());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        HomeActivity home = Screens.home();
        // No login here; the settings icon alone opens SetActivity.
        Screens.mine(home).findViewById(R.id.iv_setting).performClick();
        SetActivity settings = Screens.next(home);
        Screens.click(settings, R.id.m_unregister_ll);
        assertEquals("注销账号", ((TextView) Screens.next(settings).findViewById(R.id.m_title_tv)).getText().toString());
        Screens.click(settings, R.id.m_subscribe_ll);
        assertEquals("订阅记录", ((TextView) Screens.next(settings).findViewById(R.id.m_title_tv)).getText().toString());
        Screens.click(settings, R.id.m_withdraw_ll);
        // The withdraw row is checked by the class of the screen it opens, not by a title.
        assertTrue(Screens.next(settings) instanceof WithDrawLoginActivity);
    }

    /**
     * Reads key from a server user record as a string, or returns null when the record is missing
     * or lacks the key, so waits can compare before the value exists.
     */
    private static String field(JsonObject user, String key) {
        return user == null || !user.has(key) ? null : user.get(key).getAsString();
    }
}
