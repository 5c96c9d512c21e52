package com.zenlenia.wenshu;

import com.zenlenia.wenshu.network.db.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void smsCodeLogsIn() {
        Screens.home();
        Screens.login();
        assertTrue(UserProfile.getInstance().isLoggedIn());
    }
}
