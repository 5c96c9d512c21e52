/*
 * Writes a document from Home's quick entry. The test checks the toast for empty input, saves the
 * instruction, clears the input and fills it back in from the saved list. It then chooses the
 * third tone in the settings dialog and generates the text. The result must start with the
 * instruction and name the tone. The optimise menu's shortening entry must then give a shorter
 * text.
 */
package com.zenlenia.wenshu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.xzui.FlowResultShowActivityV2;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.CollectRecordActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentWritingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Document writing from Home's quick entry: a saved instruction, a tone, then the text on the result page. */
@RunWith(RobolectricTestRunner.class)
public class DocumentWritingTest {

    private static final String REQUIREMENT = "关于优化营商环境的工作汇报";

    @Test
    public void savedInstructionIsWrittenInTheChosenTone() {
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.click(home, R.id.tv_gwxz);
        DocumentWritingActivity writing = Screens.next(home);

        Screens.click(writing, R.id.tv_start_create);
        // Starting with no requirement is refused with a toast.
        assertEquals("请输入您的文章需求!", Screens.toast());

        // save the instruction, then pick it from the saved list into an empty input
        Screens.type(writing, R.id.et_input, REQUIREMENT);
        Screens.click(writing, R.id.ll_collect);
        // The instruction is saved only while the input holds text.
        assertEquals("收藏成功", Screens.toast());
        Screens.type(writing, R.id.et_input, "");
        // The next activity started from the writing screen is built as the saved list.
        CollectRecordActivity saved = Screens.next(writing);
        RecyclerView list = saved.findViewById(R.id.rv_collect_list);
        ShadowLooper.idleMainLooper();
        list.getChildAt(0).performClick();
        // Robolectric does not deliver activity results by itself, so the saved list's result
        // intent is fed back to the writing screen by hand.
        shadowOf(writing).receiveResult(new Intent(writing, CollectRecordActivity.class), Activity.RESULT_OK,
                shadowOf(saved).getResultIntent());
        assertEquals(REQUIREMENT, ((TextView) writing.findViewById(R.id.et_input)).getText().toString());

        // tone: 庄重正式
        Screens.click(writing, R.id.m_write_setting_ll);
        Dialog settings = ShadowDialog.getLatestDialog();
        RecyclerView tones = settings.findViewById(R.id.rv_tone_options);
        // measure(0, 0) passes UNSPECIFIED in both directions; the layout that follows creates the
        // child rows, and child 2 is the third tone.
        tones.measure(0, 0);
        tones.layout(0, 0, 1080, 1000);
        tones.getChildAt(2).performClick();
        settings.findViewById(R.id.tv_confirm).performClick();

        Screens.click(writing, R.id.tv_start_create);
        // The result page starts asynchronously, so its intent is polled for.
        Screens.waitUntil(() -> shadowOf(writing).peekNextStartedActivity() != null);
        FlowResultShowActivityV2 result = Screens.next(writing);
        TextView text = result.findViewById(R.id.m_result_tv);
        Screens.waitUntil(() -> text.getText().toString().contains("下一步打算"));
        assertTrue(text.getText().toString().startsWith(REQUIREMENT));
        assertTrue(text.getText().toString().contains("庄重正式"));

        // the optimise menu's 文章缩写 writes the text shorter
        String written = text.getText().toString();
        View optimise = result.findViewById(R.id.floating_button);
        // The optimise button is enabled only after the text is done, so it is clicked only then.
        Screens.waitUntil(optimise::isEnabled);
        optimise.performClick();
        ViewGroup options = result.findViewById(R.id.llList);
        // Clicks every option whose text matches, with no break; the rows are assumed to be
        // TextViews.
        for (int i = 0; i < options.getChildCount(); i++) {
            if ("文章缩写".contentEquals(((TextView) options.getChildAt(i)).getText())) {
                options.getChildAt(i).performClick();
            }
        }
        View next = result.findViewById(R.id.btn_continue_optimize);
        // The continue button, shown and enabled, is taken as the sign that shortening has
        // finished.
        Screens.waitUntil(() -> next.isShown() && next.isEnabled());
        // The text must not be empty and must be shorter than before; the text itself is the
        // failure message.
        assertTrue(text.getText().toString(), text.length() > 0 && text.length() < written.length());
    }
}
