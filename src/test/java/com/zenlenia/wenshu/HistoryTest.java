/*
 * Covers what writing leaves behind. A document written from Home is listed under Mine's
 * creations, opened in full, and deleted. An instruction saved as a favourite is listed and fills
 * the input when picked. Favourites in a version 1 database file are still shown once the app has
 * opened that file. Lists are checked through their adapters' data and awaited, because they fill
 * after the screen appears.
 */
package com.zenlenia.wenshu;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlenia.wenshu.xzui.FlowResultShowActivityV2;
import com.zenlenia.wenshu.xzui.activity.FavoriteRecordsActivity;
import com.zenlenia.wenshu.xzui.activity.HistoryRecordsActivity;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.ShowHistoryRecordsActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.CollectRecordActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentWritingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** History: what the writing jobs save, listed under Mine's "my creations", opened and removed; saved instructions. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    public void writingIsListedOpenedAndRemoved() {
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.click(home, R.id.tv_gwxz);
        DocumentWritingActivity writing = Screens.next(home);
        Screens.type(writing, R.id.et_input, "防汛工作通知");
        // the save at the stream's end drops a call within 800 ms of wall time after login's SMS code request
        Screens.pause();
        Screens.click(writing, R.id.tv_start_create);
        FlowResultShowActivityV2 result = Screens.next(writing);
        Screens.waitUntil(() -> text(result.getWindow().getDecorView(), R.id.m_result_tv).contains("防汛工作通知的下一步打算"));
        // The word count fills in after the text, so waiting for its 字 suffix means the stream has
        // ended before the history is opened.
        Screens.waitUntil(() -> text(result.getWindow().getDecorView(), R.id.size_tv).endsWith("字"));

        Screens.mine(home).findViewById(R.id.iv_my_create).performClick();
        HistoryRecordsActivity history = Screens.next(home);
        RecyclerView list = history.findViewById(R.id.advanced_original_records_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Exactly one row, so a missing or duplicated save fails here.
        Screens.waitUntil(() -> adapter.getData().size() == 1);
        String saved = text(Screens.item(list, 0), R.id.item_history_content);
        assertTrue(saved, saved.startsWith("防汛工作通知"));

        Screens.item(list, 0).performClick();
        ShowHistoryRecordsActivity shown = Screens.next(history);
        // The opened record's text loads after the screen starts, so it is awaited before being
        // checked.
        Screens.waitUntil(() -> !text(shown.getWindow().getDecorView(), R.id.show_history_records_text).isEmpty());
        assertTrue(text(shown.getWindow().getDecorView(), R.id.show_history_records_text).contains("防汛工作通知的主要做法"));

        Screens.item(list, 0).findViewById(R.id.item_history_delete).performClick();
        // Deleting through the row's own button empties the adapter once the removal is done.
        Screens.waitUntil(() -> adapter.getData().isEmpty());
    }

    @Test
    public void collectedInstructionIsPickedForWriting() {
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.click(home, R.id.tv_gwxz);
        DocumentWritingActivity writing = Screens.next(home);
        Screens.click(writing, R.id.ll_collect);
        // Saving an empty request only toasts and opens no list.
        assertEquals("请输入您的文章需求!", Screens.toast());

        Screens.type(writing, R.id.et_input, "写一份乡村振兴汇报稿");
        Screens.click(writing, R.id.ll_collect);
        assertEquals("收藏成功", Screens.toast());
        // A successful save opens the list of saved instructions.
        CollectRecordActivity collected = Screens.next(writing);
        RecyclerView list = collected.findViewById(R.id.rv_collect_list);
        assertEquals("写一份乡村振兴汇报稿", text(Screens.item(list, 0), R.id.tv_content));

        // Clearing the input first proves that the text checked at the end comes from the picked
        // favourite.
        Screens.type(writing, R.id.et_input, "");
        Screens.item(list, 0).performClick();
        // Picking a row finishes the list with a result; Robolectric does not deliver results by
        // itself, so it is handed to the writing screen by hand.
        assertTrue(collected.isFinishing());
        shadowOf(writing).receiveResult(shadowOf(writing).getNextStartedActivityForResult().intent,
                shadowOf(collected).getResultCode(), shadowOf(collected).getResultIntent());
        assertEquals("写一份乡村振兴汇报稿", text(writing.getWindow().getDecorView(), R.id.et_input));
    }

    @Test
    public void favouritesOfAnOldDatabaseAreKept() {
        // a database file as the app's first version wrote it
        File file = RuntimeEnvironment.getApplication().getDatabasePath("app.db");
        // The databases directory may not exist yet on a fresh Robolectric app, and opening the
        // file would fail without it.
        file.getParentFile().mkdirs();
        try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            old.execSQL("CREATE TABLE FavoriteRecords (recordID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, timeStamp INTEGER NOT NULL, record TEXT)");
            old.execSQL("INSERT INTO FavoriteRecords (timeStamp, record) VALUES (1600000000000, '旧版收藏的文字')");
            // Version 1 marks the file as the old schema, which the app must open with its
            // favourite row still readable.
            old.setVersion(1);
        }
        // Starting the app and logging in lets it open the old file before the list is shown.
        Screens.home();
        Screens.login();
        // nothing in the running app opens the favourites list (only the unused ChatFragment does)
        FavoriteRecordsActivity favourites = Robolectric.buildActivity(FavoriteRecordsActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.records_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Screens.waitUntil(() -> adapter.getData().size() == 1);
        assertEquals("旧版收藏的文字", text(Screens.item(list, 0), R.id.content_tv));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
