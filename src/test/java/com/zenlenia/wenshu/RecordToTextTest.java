/*
 * Checks record-to-text: with VIP on and a user logged in, the test writes a WAV whose comment tag
 * carries the words. It registers MusicLibrary as the media store so the app lists that file as
 * its only song. It then picks the song in AddMediaActivity and waits for the words to show in the
 * result. The NumericAddresses shadow applies to every test in the class, and notVip resets the
 * backend afterwards.
 */
package com.zenlenia.wenshu;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.Media;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.home.AddMediaActivity;
import com.zenlenia.wenshu.xzui.activity.home.RecordToTxtActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertEquals;

/** Tools tab, record to text: a recording from the phone's music list turned into its words. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screens.NumericAddresses.class)
public class RecordToTextTest {

    /**
     * Runs after every test, so VIP turned on in recordingBecomesText does not carry over to other
     * tests in the process.
     */
    @After
    public void notVip() {
        BackendServer.setVip(false);
    }

    /** The phone's media store, listing one two-second recording as music. */
    public static final class MusicLibrary extends ContentProvider {
        /**
         * Set by the test before the app queries the provider. query reads its length and path, so
         * it must be set first.
         */
        static File song;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query answers with the same single row, whatever the uri, selection or sort.
            MatrixCursor songs = new MatrixCursor(new String[]{Media._ID, Media.TITLE, Media.ARTIST, Media.ALBUM,
                    Media.ALBUM_ID, Media.DURATION, Media.SIZE, Media.DATA, Media.IS_MUSIC});
            // The row has a duration of 2000 ms and IS_MUSIC 1. The test expects the row to show
            // "weekly.wav", the file name in DATA, rather than the TITLE value.
            songs.addRow(new Object[]{1, "weekly", "", "", 1, 2000, song.length(), song.getPath(), 1});
            return songs;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void recordingBecomesText() {
        BackendServer.setVip(true);
        HomeActivity home = Screens.home();
        Screens.login();
        // The screen's behaviour depends on VIP, so the test waits until the app's checker has
        // fetched the VIP status.
        Screens.waitUntil(() -> VipStatusChecker.getInstance().isVip());
        Screens.allowStorage();
        // Screens.recording builds two seconds of silence, with the sentence in the WAV comment
        // tag.
        MusicLibrary.song = Screens.file("weekly.wav", Screens.recording("本周完成了需求评审和接口联调"));
        // Registering under MediaStore.AUTHORITY sends the app's media store queries to
        // MusicLibrary.
        Robolectric.setupContentProvider(MusicLibrary.class, MediaStore.AUTHORITY);

        Screens.tools(home).findViewById(R.id.iv_left).performClick();
        RecordToTxtActivity record = Screens.next(home);
        // Copying before any result exists must give the toast and nothing else.
        Screens.click(record, R.id.m_copy_tv);
        assertEquals("请先提取出结果!", Screens.toast());

        Screens.click(record, R.id.m_add_ll);
        AddMediaActivity add = Screens.next(record);
        ListView list = add.findViewById(R.id.m_audio_lv);
        // getView inflates row 0 straight from the adapter, so no layout of the ListView is
        // needed.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("weekly.wav", ((TextView) row.findViewById(R.id.m_title_tv)).getText().toString());
        // Tapping the row's root selects the song; m_next_tv then hands it back to the record
        // screen.
        row.findViewById(R.id.m_root_ll).performClick();
        Screens.click(add, R.id.m_next_tv);

        TextView result = record.findViewById(R.id.m_result_tv);
        // The text comes back off the main thread, so the test polls until the result view has any
        // text.
        Screens.waitUntil(() -> result.length() > 0);
        assertEquals("本周完成了需求评审和接口联调", result.getText().toString());
    }
}
