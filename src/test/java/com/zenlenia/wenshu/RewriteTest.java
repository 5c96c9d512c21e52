/*
 * Drives the polish screen opened from Home's hot writing grid. An empty input must be refused
 * with a toast. TEXT is then sent with a target chosen by its position in the target list, and the
 * result screen's text is checked. The second test taps position 5, types a custom target, and
 * expects the typed target in the closing part of the result.
 */
package com.zenlenia.wenshu;

import android.widget.TextView;

import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentRewriteActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.GwResultNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Polish from Home's hot writing grid: the text given comes back polished to the chosen target on the result page. */
@RunWith(RobolectricTestRunner.class)
public class RewriteTest {
    /**
     * Two sentences. The first test expects the first sentence to be kept and a connective to be
     * added before the second.
     */
    static final String TEXT = "今年以来，我局认真落实上级部署，扎实推进各项重点工作。全年完成项目审批一百二十件，"
            + "办结群众诉求三百余件，服务质量稳步提升。";

    @Test
    public void polishShowsTheResult() {
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.hotWriting(home, "公文润色");
        DocumentRewriteActivity rewrite = Screens.next(home);
        assertEquals("公文润色", ((TextView) rewrite.findViewById(R.id.tv_title)).getText().toString());

        Screens.click(rewrite, R.id.tv_rewrite);
        assertEquals("请输入文案!", Screens.toast());

        Screens.type(rewrite, R.id.et_input, TEXT);
        // Target position 3 is chosen, and the test then expects the result to end with that
        // target's name.
        Screens.clickItem(rewrite.findViewById(R.id.rv_polish_target), 3);
        Screens.click(rewrite, R.id.tv_rewrite);
        // The rewrite answer arrives off the main thread, so the test waits for a started activity
        // before next() builds it; next() would fail on none.
        Screens.waitUntil(() -> shadowOf(rewrite).peekNextStartedActivity() != null);
        GwResultNewActivity result = Screens.next(rewrite);
        String shown = ((TextView) result.findViewById(R.id.tv_result_content)).getText().toString();
        assertTrue(shown, shown.startsWith("今年以来，我局认真落实上级部署，扎实推进各项重点工作。同时，全年完成项目审批"));
        assertTrue(shown, shown.endsWith("（润色目标：梳理逻辑）"));
    }

    @Test
    public void typedCustomTargetIsSent() {
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.hotWriting(home, "公文润色");
        DocumentRewriteActivity rewrite = Screens.next(home);
        Screens.type(rewrite, R.id.et_input, TEXT);
        // Position 5 is tapped before the custom target is typed, and the result must end with the
        // typed text.
        Screens.clickItem(rewrite.findViewById(R.id.rv_polish_target), 5);
        Screens.type(rewrite, R.id.et_custom_target, "突出成效");
        Screens.click(rewrite, R.id.tv_rewrite);
        Screens.waitUntil(() -> shadowOf(rewrite).peekNextStartedActivity() != null);
        GwResultNewActivity result = Screens.next(rewrite);
        String shown = ((TextView) result.findViewById(R.id.tv_result_content)).getText().toString();
        assertTrue(shown, shown.endsWith("突出成效）"));
    }
}
