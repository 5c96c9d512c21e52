/*
 * Walks the first start as a printout rather than with assertions. It launches the splash screen,
 * accepts the consent dialog, follows the intent that was started and dumps each screen's visible
 * text. The order is required: the dialog must be accepted and the looper advanced before the next
 * intent exists.
 */
package com.zenlenia.wenshu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.xzui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's launcher (README): starts the backend stand-in, lets Robolectric create the
 * app from its manifest, walks the first start (consent, init, intro) to the home screen and
 * prints what each screen shows. Run with -Dtest=Start; it is no test of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        System.out.println("backend stand-in: " + BackendServer.start());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("== consent dialog");
        print(consent.getWindow().getDecorView(), "");
        consent.findViewById(R.id.agreement).performClick();
        // Three seconds of looper time let the posted and delayed work after agreeing run, so a
        // started intent is there to read.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("== " + next.getComponent().getShortClassName());
        // The next screen's class comes from the intent rather than being fixed, so the walk
        // follows whatever screen the splash started.
        Activity home = Robolectric.buildActivity(classOf(next), next).setup().get();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        print(home.getWindow().getDecorView(), "");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Prints each shown text of the tree, indented by depth. */
    static void print(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree, so only what is
        // on screen gets printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and each level of nesting adds two spaces of indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
