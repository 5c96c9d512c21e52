/*
 * Covers writing from a sample. Two tests write a two-line draft to external storage, open 以稿写稿
 * from Home, and import the file through the upload dialog and the TextWordActivity list. One then
 * writes a result and checks that each section imitates one draft line. The other checks that the
 * import puts the file ahead of a history entry already stored. The third stores 文风仿写 as a
 * favourite, opens it from the Writing tab's favourites page, and checks its result.
 */
package com.zenlenia.wenshu;

import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.network.requests.bean.HistoryFileInfoBean;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.WritingCollectUtils;
import com.zenlenia.wenshu.xzui.FlowResultShowActivity;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.home.ArticleImitationActivity;
import com.zenlenia.wenshu.xzui.activity.home.DocCopyWritingActivity;
import com.zenlenia.wenshu.xzui.activity.home.TextWordActivity;
import com.zenlenia.wenshu.xzui.fragment.WritingCollectFragment;
import com.zenlenia.wenshu.xzui.fragment.WritingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing from a sample: a draft imported from a file, and an article imitated from a typed one. */
@RunWith(RobolectricTestRunner.class)
public class ImitationTest {
    /**
     * Two lines, so each result is expected to hold one numbered section per line: 一、 for the
     * first and 二、 for the second.
     */
    static final String DRAFT = "一年来，我始终把学习放在首位。\n坚持履职尽责，圆满完成各项任务。";

    @Test
    public void draftFromFileIsImitated() throws Exception {
        HomeActivity home = Screens.home();
        Screens.login();
        // Storage access is granted before the draft is written and before the app lists the
        // files.
        Screens.allowStorage();
        Files.write(new File(Environment.getExternalStorageDirectory(), "述职稿.txt").toPath(),
                DRAFT.getBytes(StandardCharsets.UTF_8));
        Screens.hotWriting(home, "以稿写稿");
        DocCopyWritingActivity copy = Screens.next(home);
        Screens.click(copy, R.id.m_create_tv);
        assertEquals("请输入写作主题!", Screens.toast());

        Screens.click(copy, R.id.m_upload_tv);
        // The dialog's ll entry leads to the list of local text files.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll).performClick();
        TextWordActivity files = Screens.next(copy);
        ListView list = files.findViewById(R.id.m_txt_lv);
        // The list fills after the screen starts, so the one file written above is awaited.
        Screens.waitUntil(() -> list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        Screens.click(files, R.id.m_next_tv);
        // The draft is copied into the input unchanged, newline included.
        assertEquals(DRAFT, ((TextView) copy.findViewById(R.id.m_input_et)).getText().toString());

        Screens.type(copy, R.id.m_topic_et, "2024年度个人述职报告");
        Screens.click(copy, R.id.m_create_tv);
        String text = result(copy, "二、");
        // The result starts with the topic and a blank line, then a section quoting each draft
        // line.
        assertTrue(text, text.startsWith("2024年度个人述职报告\n\n一、仿照原文“一年来，我始终把学习放在首位。”的写法"));
        assertTrue(text, text.contains("二、仿照原文“坚持履职尽责，圆满完成各项任务"));
    }

    @Test
    public void fileFromUploadKeepsEarlierHistory() throws Exception {
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.allowStorage();
        HistoryFileInfoBean earlier = new HistoryFileInfoBean();
        earlier.setName("旧稿.txt");
        earlier.setContent("旧稿内容");
        List<HistoryFileInfoBean> stored = new ArrayList<>();
        stored.add(earlier);
        // One file is already in the history before the import.
        Utils.setHistoryFileList(stored);
        Files.write(new File(Environment.getExternalStorageDirectory(), "述职稿.txt").toPath(),
                DRAFT.getBytes(StandardCharsets.UTF_8));
        Screens.hotWriting(home, "以稿写稿");
        DocCopyWritingActivity copy = Screens.next(home);

        Screens.click(copy, R.id.m_upload_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll).performClick();
        TextWordActivity files = Screens.next(copy);
        ListView list = files.findViewById(R.id.m_txt_lv);
        Screens.waitUntil(() -> list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        Screens.click(files, R.id.m_next_tv);
        List<HistoryFileInfoBean> history = Utils.getHistoryFileList();
        assertEquals(2, history.size());
        assertEquals("述职稿.txt", history.get(0).getName());
        // The new import goes first, and the older entry is kept after it rather than replaced.
        assertEquals("旧稿.txt", history.get(1).getName());
    }

    @Test
    public void articleFromFavouritesIsImitated() {
        HomeActivity home = Screens.home();
        Screens.login();
        // 文风仿写 was on home in an earlier version; a user who kept it among the favourites opens it there
        SortInfo kept = new SortInfo();
        kept.title = "文风仿写";
        // Only the title is set, under work_place, so it is the single item in the favourites list
        // clicked at index 0.
        WritingCollectUtils.toggleCollect(kept, "work_place");
        Screens.click(home, R.id.ll_writing);
        // Stays null if the Writing tab or its favourites page is not attached, and clickItem
        // below then fails.
        RecyclerView favourites = null;
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof WritingFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof WritingCollectFragment) {
                        favourites = page.getView().findViewById(R.id.rv_create_sort);
                    }
                }
            }
        }
        Screens.clickItem(favourites, 0);
        ArticleImitationActivity imitation = Screens.next(home);
        Screens.click(imitation, R.id.m_create_tv);
        assertEquals("请输入您的文章需求!", Screens.toast());

        Screens.type(imitation, R.id.m_input_1, "基层减负");
        Screens.type(imitation, R.id.m_input_2, DRAFT);
        Screens.click(imitation, R.id.m_create_tv);
        String text = result(imitation, "二、");
        // The topic typed in m_input_1 leads the result and is named in the first section.
        assertTrue(text, text.startsWith("基层减负\n\n一、仿照原文“一年来，我始终把学习放在首位。”的写法，围绕“基层减负”"));
    }

    /** The text the result page started from this screen shows once it holds the words. */
    private static String result(android.app.Activity from, String words) {
        // Idles the main looper so the started result activity has been recorded, then waits until
        // its text holds the given words, since the text arrives in pieces.
        ShadowLooper.idleMainLooper();
        FlowResultShowActivity result = Screens.next(from);
        TextView shown = result.findViewById(R.id.m_result_tv);
        Screens.waitUntil(() -> shown.getText().toString().contains(words));
        return shown.getText().toString();
    }
}
