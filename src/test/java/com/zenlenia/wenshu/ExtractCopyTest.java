/*
 * Exercises the Tools tab's extract-copy screen through Robolectric. Setup turns VIP on, logs in,
 * waits until the app sees VIP, and opens the screen. Tests then reach the link page or the video
 * page through the fragment that shows it. The link test uploads a spoken recording to the backend
 * and pastes share text that contains its URL. The video test picks a generated local video. Both
 * wait for the result screen and compare the recognised words. The remaining tests check that an
 * unreadable file has zero duration, and that a loading dialog hidden right after it was shown
 * stays hidden once the looper has run.
 */
package com.zenlenia.wenshu;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenlenia.wenshu.clipboard.MediaDurationUtil;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractCopyActivity;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractCopyLinkFragment;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractCopyVideoFragment;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractResultActivity;
import com.zenlenia.wenshu.xzui.activity.tools.VideoCopyExtractFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Tools tab, extract copy: the words of a shared short video's link, and of a local video. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screens.NumericAddresses.class)
public class ExtractCopyTest {

    private ExtractCopyActivity extract;

    @Before
    public void openExtractCopy() {
        BackendServer.setVip(true);
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.waitUntil(() -> VipStatusChecker.getInstance().isVip());
        // The extract-copy entry is the bottom-right tile of the Tools tab.
        Screens.tools(home).findViewById(R.id.iv_right_bottom).performClick();
        extract = Screens.next(home);
    }

    @After
    public void notVip() {
        BackendServer.setVip(false);
    }

    @Test
    public void sharedLinkGivesItsWords() throws Exception {
        // a short video someone shared, held by the video site (the stand-in)
        HttpURLConnection put = (HttpURLConnection) new URL(BackendServer.start() + "/files/talk.wav").openConnection();
        // The PUT must be answered with 200 before the link is pasted, so that the file the link
        // points to is already stored.
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(Screens.recording("今天聊聊短视频文案怎么写"));
        }
        assertEquals(200, put.getResponseCode());
        View link = page(ExtractCopyLinkFragment.class);

        // An empty link field is rejected with a toast instead of a request.
        link.findViewById(R.id.m_extract_tv).performClick();
        assertEquals("请粘贴短视频分享链接", Screens.toast());

        ((TextView) link.findViewById(R.id.m_link_et)).setText("看看这个作品 " + BackendServer.start() + "/files/talk.wav 复制打开");
        link.findViewById(R.id.m_extract_tv).performClick();
        ExtractResultActivity result = resultOf(extract);
        assertEquals("今天聊聊短视频文案怎么写", ((TextView) result.findViewById(R.id.m_result_et)).getText().toString());
    }

    @Test
    public void localVideoGivesItsWords() {
        Screens.allowStorage();
        View video = page(ExtractCopyVideoFragment.class);

        // Confirming with no video chosen only shows a toast.
        video.findViewById(R.id.m_sure_tv).performClick();
        assertEquals("请先选择视频", Screens.toast());

        video.findViewById(R.id.m_add_ll).performClick();
        // The generated video carries the spoken sentence that the result page must show.
        Screens.pickMedia(extract, Screens.video("meeting.mp4", "会议纪要请在周五前提交"));
        video.findViewById(R.id.m_sure_tv).performClick();
        ExtractResultActivity result = resultOf(extract);
        assertEquals("会议纪要请在周五前提交", ((TextView) result.findViewById(R.id.m_result_et)).getText().toString());
    }

    @Test
    public void unreadableVideoHasNoLength() {
        // a device throws on stop() of a player that never got prepared; ASSERT makes the stand-in do so too
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        // Makes setting this path as the data source throw, so getDuration meets a player that
        // never got prepared.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/gone.mp4"), new IOException("no such file"));
        // An unreadable file is reported as length 0 instead of throwing.
        assertEquals(0L, (long) MediaDurationUtil.getDuration("/sdcard/gone.mp4"));
    }

    @Test
    public void loadingHiddenRightAfterShowingIsGone() {
        VideoCopyExtractFragment video = new VideoCopyExtractFragment();
        // commitNow attaches the fragment before showLoading runs, so the dialog has a host.
        extract.getSupportFragmentManager().beginTransaction().add(video, null).commitNow();
        video.showLoading("解析中...");
        video.hideLoading();
        // Idling runs anything that was posted, so a show that happens late would be caught
        // reopening the dialog.
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void progressDismissedRightAfterShowingIsGone() {
        // findFragment resolves the fragment that owns the link page's view.
        ExtractCopyLinkFragment link = FragmentManager.findFragment(page(ExtractCopyLinkFragment.class));
        link.showProgressDialog("解析中...");
        link.dismissProgressDialog();
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private View page(Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of the type, and fails with an
        // AssertionError when none is attached.
        for (Fragment f : extract.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static ExtractResultActivity resultOf(ExtractCopyActivity extract) {
        // Peeking leaves the intent in place, so Screens.next can still take it to build the
        // result screen.
        Screens.waitUntil(() -> shadowOf(extract).peekNextStartedActivity() != null);
        return Screens.next(extract);
    }
}
