/*
 * Opens the golden-sentences writer from Home's hot writing list, finds its sample-sentence tab,
 * and checks that an empty topic is refused. It then fills in a topic and a sample, chooses two
 * groups, and expects a result page. The result text arrives over time, so the test waits until
 * the second group appears, then checks that the topic is used and no third group was written.
 */
package com.zenlenia.wenshu;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenlenia.wenshu.xzui.FlowResultShowActivity;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.home.OfficialDocumentGoldenSentencesActivity;
import com.zenlenia.wenshu.xzui.fragment.DocumentSentenceParagraphSummaryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Golden sentences from Home: a topic, a sample sentence and two groups give two groups of sentences. */
@RunWith(RobolectricTestRunner.class)
public class GoldenSentencesTest {

    @Test
    public void sampleTabWritesTheGroups() {
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.hotWriting(home, "公文金句");
        OfficialDocumentGoldenSentencesActivity golden = Screens.next(home);
        // The last matching fragment wins; if none is attached, tab stays null and the first click
        // below throws.
        View tab = null;
        for (Fragment f : golden.getSupportFragmentManager().getFragments()) {
            if (f instanceof DocumentSentenceParagraphSummaryFragment) {
                tab = f.getView();
            }
        }

        tab.findViewById(R.id.m_create_tv).performClick();
        assertEquals("请输入主题", Screens.toast());

        ((TextView) tab.findViewById(R.id.m_topic_et)).setText("乡村振兴");
        ((TextView) tab.findViewById(R.id.input_example_ll)).setText("民生无小事，枝叶总关情。");
        ((RadioButton) tab.findViewById(R.id.btnTwo)).setChecked(true);
        tab.findViewById(R.id.m_create_tv).performClick();
        // Runs the work posted to the main looper, so the result activity has been started before
        // Screens.next looks for it.
        ShadowLooper.idleMainLooper();
        FlowResultShowActivity result = Screens.next(golden);
        TextView shown = result.findViewById(R.id.m_result_tv);
        // The text grows as it arrives, so the checks wait for 第二组 rather than reading at once.
        Screens.waitUntil(() -> shown.getText().toString().contains("第二组"));
        String text = shown.getText().toString();
        assertTrue(text, text.contains("乡村振兴"));
        assertTrue(text, !text.contains("第三组"));
    }
}
