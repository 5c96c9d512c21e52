/*
 * Runs category generation for Home's hot writing "通知". The first test picks the entry by adapter
 * position after forcing a layout, checks the toast for empty input, and reads the generated text
 * on FlowResultShowActivity. The second test logs in with a separate phone number and generates
 * until a result page reports the trial as spent. It then checks that the dialog's positive button
 * starts ChargeActivity.
 */
package com.zenlenia.wenshu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.xzui.FlowResultShowActivity;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;

import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Category generation from Home's hot writing "通知": the form, then the text on the result page. */
@RunWith(RobolectricTestRunner.class)
public class CreaterTest {

    private static final String CONTENT = "关于开展安全生产大检查的通知";

    @Test
    public void noticeIsGenerated() {
        HomeActivity home = Screens.home();
        Screens.login();
        RecyclerView hot = home.findViewById(R.id.recyclerView_hot_writing);
        // The RecyclerView has no view holders until it is measured and laid out; an exact 1080 by
        // 1000 size gives position 6 room to be bound, and idleMainLooper runs any posted work.
        hot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        hot.layout(0, 0, 1080, 1000);
        ShadowLooper.idleMainLooper();
        // Position 6 is the "通知" entry, as the title assertion below confirms.
        hot.findViewHolderForAdapterPosition(6).itemView.performClick();
        CreaterActivity creater = Screens.next(home);
        assertEquals("通知", ((TextView) creater.findViewById(R.id.m_title_tv)).getText().toString());

        Screens.click(creater, R.id.m_create_tv);
        // Generating with an empty input is refused with a toast, and no result page opens.
        assertEquals("存在未填项，请输入内容！", Screens.toast());

        Screens.type(creater, R.id.m_input_et, CONTENT);
        Screens.click(creater, R.id.m_create_tv);
        // The result page starts asynchronously, so its intent is polled for before Screens.next
        // reads it.
        Screens.waitUntil(() -> shadowOf(creater).peekNextStartedActivity() != null);
        FlowResultShowActivity result = Screens.next(creater);
        TextView text = result.findViewById(R.id.m_result_tv);
        Screens.waitUntil(() -> text.getText().toString().contains("下一步打算"));
        // The full text is the failure message, so a mismatch shows what was generated.
        assertTrue(text.getText().toString(), text.getText().toString().contains(CONTENT));
    }

    @Test
    public void trialEndsAndOffersVip() {
        HomeActivity home = Screens.home();
        String phone = "13900139000"; // a user of their own: the free uses are all theirs
        Screens.login(phone);
        Screens.hotWriting(home, "通知");
        CreaterActivity creater = Screens.next(home);
        Screens.type(creater, R.id.m_input_et, CONTENT);
        FlowResultShowActivity result = null;
        // Stops at the first page that reports the trial spent; if ten uses never spend it, the
        // assertion after the loop fails.
        for (int use = 1; use <= 10 && (result == null || !trialSpent(result)); use++) { // the free uses, then one more
            // Screens.pause precedes each tap, as the taps in ChatTest do, because a tap within 2
            // s of a guarded one is dropped.
            Screens.pause();
            Screens.click(creater, R.id.m_create_tv);
            Screens.waitUntil(() -> shadowOf(creater).peekNextStartedActivity() != null);
            FlowResultShowActivity page = Screens.next(creater);
            TextView text = page.findViewById(R.id.m_result_tv);
            // The wait ends on either outcome, because a spent page never shows the finished text.
            Screens.waitUntil(() -> text.getText().toString().contains("下一步打算") || trialSpent(page));
            result = page;
        }
        assertTrue(trialSpent(result));
        // The positive button of the dialog shown with the spent trial leads to the charge screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        assertEquals(ChargeActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean trialSpent(FlowResultShowActivity result) {
        return "试用次数已用完，请开通会员".equals(((TextView) result.findViewById(R.id.m_result_tv)).getText().toString());
    }
}
