/*
 * Covers both answers to the consent dialog on first start. The backend is started once for the
 * class, and each test builds a fresh splash screen showing the privacy dialog. Agreeing must
 * start Home with its home-tab label. Refusing must show a statement dialog and start no screen.
 */
package com.zenlenia.wenshu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.ui.dialog.PrivacyDialog;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first start: the consent dialog, then agree to reach home, or refuse to get the statement. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() {
        BackendServer.start();
    }

    @Test
    public void agreeingReachesHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof PrivacyDialog);
        consent.findViewById(R.id.agreement).performClick();
        // Three seconds of looper time let the work that follows agreeing finish before the
        // started intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not run the started activity itself, so Home is built from the captured
        // intent to check its label.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals("首页", ((TextView) home.findViewById(R.id.m_home_tv)).getText().toString());
    }

    @Test
    public void refusingShowsTheStatement() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.disagreement).performClick();
        // A plain idle runs the refusal's pending work; the latest dialog is then the statement
        // and no longer the consent dialog.
        ShadowLooper.idleMainLooper();
        Dialog statement = ShadowDialog.getLatestDialog();
        assertTrue(statement instanceof AlertDialog);
        assertTrue(statement.isShowing());
        assertTrue(((TextView) statement.findViewById(R.id.m_title_tv)).getText().toString().startsWith("欢迎使用"));
        // Refusing must not move on, so no activity may have been started from the splash screen.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
