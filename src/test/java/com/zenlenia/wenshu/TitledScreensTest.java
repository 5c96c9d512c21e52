/*
 * Checks that a set of screens, opened elsewhere only through title lookup, can be created without
 * finishing at once. It then checks that the login route, with WeChat recorded as installed, opens
 * the pre-login choice, whose other option leads to the login screen.
 */
package com.zenlenia.wenshu;

import android.app.Activity;

import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.PCActivity;
import com.zenlenia.wenshu.xzui.activity.StatementActivity;
import com.zenlenia.wenshu.xzui.activity.YearEndTopicActivity;
import com.zenlenia.wenshu.xzui.activity.mine.LoginActivity;
import com.zenlenia.wenshu.xzui.activity.mine.PreLoginActivity;
import com.zenlenia.wenshu.xzui.activity.mine.SubscribeRecordActivity;
import com.zenlenia.wenshu.xzui.activity.mine.UnregisterActivity;
import com.zenlenia.wenshu.xzui.activity.mine.WithDrawLoginActivity;
import com.zenlenia.wenshu.xzui.activity.tools.FullTextPolishingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

/** The screens only the page-title registry names start; the WeChat login choice leads to the other ways. */
@RunWith(RobolectricTestRunner.class)
public class TitledScreensTest {

    @Test
    public void screensStart() {
        HomeActivity home = Screens.home();
        Class<?>[] screens = {SubscribeRecordActivity.class, UnregisterActivity.class, WithDrawLoginActivity.class,
                FullTextPolishingActivity.class, StatementActivity.class, PCActivity.class, YearEndTopicActivity.class};
        // Each screen goes through full setup with no extras, and any that finishes itself during
        // creation fails with its class name as the message.
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            assertFalse(screen.getSimpleName(), activity.isFinishing());
        }

        // Utils.goLogin's choice once a WeChat login has been seen
        SPUtils.put("isWeixinInstalled", true);
        // The flag is written before goLogin is called, so the route it picks sees the stored
        // value.
        com.zenlenia.wenshu.utils.Utils.goLogin(home);
        PreLoginActivity pre = Screens.next(home);
        // Choosing the other way moves from the pre-login screen to the login screen, which must
        // stay open.
        Screens.click(pre, R.id.sign_other_btn);
        LoginActivity login = Screens.next(pre);
        assertFalse(login.isFinishing());
    }
}
