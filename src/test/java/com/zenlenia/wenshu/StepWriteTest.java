/*
 * Runs guided step writing against BackendServer. A document kind from the writing tab goes
 * through title and keyword, a generated summary, outline and content, and ends saved with one
 * matching history row. Two tests enter through Home's hot writing entry for the work report form
 * and fill it from its first example. One of them then checks the summary, and the other
 * regenerates the outline. One test checks the intents built for two template ids. Fragments are
 * found by class, and lists are laid out by hand so their rows exist.
 */
package com.zenlenia.wenshu;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.network.db.AppDatabase;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.utils.HotWritingNav;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.xzui.fragment.DocumentSubFragment;
import com.zenlenia.wenshu.xzui.fragment.StepWriteFormFragment;
import com.zenlenia.wenshu.xzui.fragment.WritingFragment;
import com.zenlenia.wenshu.xzui.fragment.stepwritefragment.ContentFragment;
import com.zenlenia.wenshu.xzui.fragment.stepwritefragment.OutlineFragment;
import com.zenlenia.wenshu.xzui.fragment.stepwritefragment.SummaryFragment;
import com.zenlenia.wenshu.xzui.fragment.stepwritefragment.TypeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Guided step writing from the writing tab (title and keyword, summary, outline, content, saved to history), and a form of write.json from Home. */
@RunWith(RobolectricTestRunner.class)
public class StepWriteTest {

    /**
     * Title typed on the first step; the summary, the content and the saved history row are all
     * checked against it.
     */
    private static final String TITLE = "关于安全生产的请示";

    @Test
    public void stepsWriteAndSaveTheDocument() throws Exception {
        BackendServer.setVip(true); // the steps generate more often than a trial allows
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.click(home, R.id.ll_writing);
        // The kinds list is a DocumentSubFragment nested inside the writing tab's WritingFragment,
        // so it is found through that fragment's child manager.
        DocumentSubFragment kinds = child(fragment(home, WritingFragment.class), DocumentSubFragment.class);
        RecyclerView list = kinds.getView().findViewById(R.id.recyclerView);
        // Kinds load asynchronously and the adapter may still be unset, hence the null check
        // before counting.
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        // Rows exist only after layout; the second row is the kind opened.
        list.getChildAt(1).performClick();
        StepWriteActivity step = Screens.next(home);

        View type = fragment(step, TypeFragment.class).getView();
        type.findViewById(R.id.tv_step_1_to_summary).performClick();
        // Moving on with an empty title is refused with this toast.
        assertEquals("请输入标题", Screens.toast());
        ((TextView) type.findViewById(R.id.et_title)).setText(TITLE);
        type.findViewById(R.id.tv_keyword).performClick();
        Dialog keyword = ShadowDialog.getLatestDialog();
        ((TextView) keyword.findViewById(R.id.et_keyword)).setText("隐患排查");
        keyword.findViewById(R.id.tv_confirm).performClick();
        // With the title and keyword now set, the same button moves on to the summary step.
        type.findViewById(R.id.tv_step_1_to_summary).performClick();

        View summary = fragment(step, SummaryFragment.class).getView();
        TextView summaryText = summary.findViewById(R.id.et_result);
        // The summary is generated in the background, so the test waits for text before checking
        // that it begins with the title.
        Screens.waitUntil(() -> summaryText.length() > 0);
        assertTrue(summaryText.getText().toString().startsWith(TITLE));
        summary.findViewById(R.id.tv_step_2_to_outline).performClick();

        View outline = fragment(step, OutlineFragment.class).getView();
        RecyclerView outlines = outline.findViewById(R.id.recyclerView);
        Screens.waitUntil(() -> outlines.getAdapter().getItemCount() > 0);
        outline.findViewById(R.id.tv_step_3_create).performClick();

        View content = fragment(step, ContentFragment.class).getView();
        View save = content.findViewById(R.id.tv_step_4_save);
        // The test treats save becoming enabled as the end of content generation.
        Screens.waitUntil(save::isEnabled);
        String text = ((TextView) content.findViewById(R.id.et_result)).getText().toString();
        // The content must carry the first heading built from the title and the keyword typed in
        // the dialog.
        assertTrue(text, text.contains("1、" + TITLE + "的背景与意义"));
        assertTrue(text, text.contains("关于“隐患排查”"));

        save.performClick();
        // The dialog must be showing and already hold its content view before its text is read.
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_content) != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_content)).getText()
                .toString().startsWith("作品已保存"));
        // The count of history rows holding exactly the saved text is fetched with get and must be
        // one.
        assertEquals(1, (int) AppDatabase.getHistoryRecordsDao().countByRecord(text).get());
    }

    @Test
    public void workReportFormFillsFromItsExampleAndSummarises() {
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.hotWriting(home, "工作汇报");
        // Robolectric does not run the started intent itself, so the step activity is built from
        // it and set up through create, start and resume.
        ActivityController<StepWriteActivity> opened = Robolectric.buildActivity(StepWriteActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        StepWriteActivity step = opened.get();

        RecyclerView form = fragment(step, StepWriteFormFragment.class).getView().findViewById(R.id.rv_form);
        // The work report form has five rows, the first labelled 汇报标题.
        assertEquals(5, form.getAdapter().getItemCount());
        View first = Screens.item(form, 0);
        assertEquals("汇报标题", ((TextView) first.findViewById(R.id.tv_label)).getText().toString());
        // Tapping the first row's example opens a dialog, and picking its first entry fills the
        // form.
        first.findViewById(R.id.tv_example).performClick();
        Screens.clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0);
        // Row 2 may be off screen, so the list scrolls to it and is laid out again before its
        // input is read.
        form.scrollToPosition(2);
        layout(form);
        String filled = ((TextView) Screens.item(form, 2).findViewById(R.id.et_input)).getText().toString();
        assertTrue(filled, filled.startsWith("推行企业开办一窗通办"));
        step.findViewById(R.id.tv_step_1_to_summary).performClick();

        TextView summary = fragment(step, SummaryFragment.class).getView().findViewById(R.id.et_result);
        Screens.waitUntil(() -> summary.length() > 0);
        assertTrue(summary.getText().toString(), summary.getText().toString().startsWith("关于我县优化营商环境工作汇报"));
        // The summary must also carry the period named in the chosen example.
        assertTrue(summary.getText().toString(), summary.getText().toString().contains("2026年上半年"));
        opened.pause().stop().destroy(); // its step pages leave the event bus the other test's pages post on
    }

    @Test
    public void workReportOutlineRegeneratesOnItsForm() {
        BackendServer.setVip(true); // a trial's three generations are shared with the other tests
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.hotWriting(home, "工作汇报");
        ActivityController<StepWriteActivity> opened = Robolectric.buildActivity(StepWriteActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        StepWriteActivity step = opened.get();
        RecyclerView form = fragment(step, StepWriteFormFragment.class).getView().findViewById(R.id.rv_form);
        Screens.item(form, 0).findViewById(R.id.tv_example).performClick();
        Screens.clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0);
        step.findViewById(R.id.tv_step_1_to_summary).performClick();
        View summary = fragment(step, SummaryFragment.class).getView();
        Screens.waitUntil(() -> ((TextView) summary.findViewById(R.id.et_result)).length() > 0);
        summary.findViewById(R.id.tv_step_2_to_outline).performClick();

        OutlineFragment outline = fragment(step, OutlineFragment.class);
        RecyclerView outlines = outline.getView().findViewById(R.id.recyclerView);
        Screens.waitUntil(() -> outlines.getAdapter().getItemCount() > 0);
        // Regenerate is tapped once the first outline has arrived, and the test waits for the
        // progress dialog to close so the refreshed rows are read.
        outline.getView().findViewById(R.id.tv_recreate).performClick();
        Screens.waitUntil(() -> !outline.isProgressDialogShowing());
        String first = ((TextView) Screens.item(outlines, 0).findViewById(R.id.tv_title)).getText().toString();
        // The regenerated first heading must still contain 营商环境 from the form's example.
        assertTrue(first, first.contains("营商环境"));
        opened.pause().stop().destroy();
    }

    @Test
    public void hotWritingOpensCongratulationAndRevisionTemplates() {
        // For each of the two ids, a TextBean with only its id and title set must route to
        // StepWriteActivity and carry a DocumentInfoBean under bean with the same title.
        for (int id : new int[] {11, 24}) {
            TextBean item = new TextBean();
            item.id = id;
            item.title = "模板" + id;
            Intent intent = HotWritingNav.buildIntent(RuntimeEnvironment.getApplication(), item);
            assertEquals(StepWriteActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(item.title, ((DocumentInfoBean) intent.getSerializableExtra("bean")).title);
        }
    }

    /**
     * Returns the first fragment of the given class in the activity's support fragment manager.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return first(activity.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * The same lookup in a parent fragment's child manager, for fragments nested inside another.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        return first(parent.getChildFragmentManager().getFragments(), type);
    }

    /**
     * Fragments are scanned in manager order, and the first instance of type is cast and returned;
     * if none is found, the test fails with an AssertionError naming the class.
     */
    private static <T extends Fragment> T first(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Lays the view out at exactly 1080 by 1920 so a list creates its visible rows, then idles the
     * main looper so work posted during layout runs before the test reads them.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }
}
