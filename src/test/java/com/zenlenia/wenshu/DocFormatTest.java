/*
 * Opens official document formatting from Home's hot writing entry and first checks the toast for
 * empty input. It then types a title and ten equal paragraphs, starts formatting, and counts the
 * views that the result page adds for the pages. Finally it checks that the download is refused
 * with a VIP tip dialog.
 */
package com.zenlenia.wenshu;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.OfficialDocFormatActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.OfficialDocFormatResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Official document format from Home: the text given is laid out in pages; the download is for VIP. */
@RunWith(RobolectricTestRunner.class)
public class DocFormatTest {

    @Test
    public void textIsLaidOutInPages() {
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.hotWriting(home, "公文排版");
        OfficialDocFormatActivity format = Screens.next(home);
        Screens.click(format, R.id.tv_start);
        // Starting with no text is refused with a toast and opens no page.
        assertEquals("请输入需要排版的公文内容", Screens.toast());

        // a title and ten paragraphs of 62 characters: 1 + 1 + 10 x 3 lines of 28, two pages of 22 lines
        StringBuilder text = new StringBuilder("关于做好年度安全生产工作的通知");
        // Each paragraph is added after a newline, so the text is the title plus ten lines of
        // input.
        for (int i = 0; i < 10; i++) {
            text.append("\n").append("各单位要压实安全生产责任，开展隐患排查整治，确保全年不发生较大以上安全事故，切实保障人民群众生命财产安全，维护社会大局稳定。");
        }
        Screens.type(format, R.id.et_input, text.toString());
        Screens.click(format, R.id.tv_start);
        Screens.waitUntil(() -> shadowOf(format).peekNextStartedActivity() != null);
        OfficialDocFormatResultActivity result = Screens.next(format);
        LinearLayout pages = result.findViewById(R.id.ll_image_list);
        Screens.waitUntil(() -> pages.getVisibility() == View.VISIBLE);
        // 32 lines at 22 per page give 2 pages; the 1 is one more child that the list holds
        // besides the pages.
        assertEquals(1 + 2, pages.getChildCount());

        Screens.click(result, R.id.btn_download);
        Dialog tip = ShadowDialog.getLatestDialog();
        // The download is refused for a user without VIP, and the message is read from the tip
        // dialog.
        assertEquals("使用此功能需要开通VIP会员!", ((TextView) tip.findViewById(R.id.message)).getText().toString());
    }
}
