/*
 * Converts a picked MP4 to AVI through the Tools tab and checks the written file's header. VIP is
 * set at BackendServer and awaited in VipStatusChecker before the tool opens. An empty pick must
 * give the 请选择视频 toast. The success toast carries the output path after its colon.
 */
package com.zenlenia.wenshu;

import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.tools.VideoFormatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tools tab, video format: a picked MP4 converted to AVI by ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class VideoFormatTest {

    @After
    public void notVip() {
        // @After runs even when the test fails, so the VIP flag set on BackendServer is reset
        // before later tests.
        BackendServer.setVip(false);
    }

    @Test
    public void mp4BecomesAvi() throws Exception {
        BackendServer.setVip(true);
        HomeActivity home = Screens.home();
        Screens.login();
        // The test waits here until the tool screen can see VIP status already set.
        Screens.waitUntil(() -> VipStatusChecker.getInstance().isVip());
        Screens.allowStorage();
        Screens.clickItem(Screens.tools(home).findViewById(R.id.rvOther), 3); // 视频格式转换
        VideoFormatActivity format = Screens.next(home);

        Screens.click(format, R.id.video_tv);
        assertEquals("请选择视频", Screens.toast());

        // Conversion goes through the mobile-ffmpeg stub, so this step needs an ffmpeg program on
        // the PATH.
        Screens.pickMedia(format, Screens.video("holiday.mp4", "假期"));
        Screens.clickItem(format.findViewById(R.id.recycler_view), 1); // AVI
        Screens.click(format, R.id.video_tv);
        Screens.waitUntil(() -> Screens.toast().startsWith("视频格式转换"));

        String message = Screens.toast();
        assertTrue(message, message.startsWith("视频格式转换成功:") && message.endsWith(".avi"));
        // Everything after the first colon is the path: 视频格式转换成功:/a/b.avi gives /a/b.avi. If the
        // file is shorter than 12 bytes, copyOf pads it with zeros, so the asserts fail instead of
        // throwing.
        byte[] head = Arrays.copyOf(Files.readAllBytes(new File(message.substring(message.indexOf(':') + 1)).toPath()), 12);
        // A RIFF file holds RIFF in bytes 0–3, a size in bytes 4–7 that is not checked, and the
        // form type AVI in bytes 8–11.
        assertEquals("RIFF", new String(head, 0, 4, StandardCharsets.US_ASCII));
        assertEquals("AVI ", new String(head, 8, 4, StandardCharsets.US_ASCII));
    }
}
