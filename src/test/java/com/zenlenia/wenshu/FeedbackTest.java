/*
 * Checks the three feedback forms reached from Mine: the complaint form through the feedback-type
 * list, and the report and rating forms through About. Each test logs in, opens its form, submits
 * it empty to see the prompt toast, fills it in and submits again. It then waits for the activity
 * to finish and reads the last JSON body BackendServer stored, to check the fields actually sent.
 * last and text are small readers for the server's feedback list and a TextView's text.
 */
package com.zenlenia.wenshu;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.mine.AboutActivity;
import com.zenlenia.wenshu.xzui.activity.mine.EvaActivity;
import com.zenlenia.wenshu.xzui.activity.mine.FeedBackActivity;
import com.zenlenia.wenshu.xzui.activity.mine.FeedBackActivity2;
import com.zenlenia.wenshu.xzui.activity.mine.FeedBackResultActivity;
import com.zenlenia.wenshu.xzui.activity.mine.FeedBackTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Feedback from Mine and from About: complaint, report, rating. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void complaintSentAndConfirmed() {
        HomeActivity home = Screens.home();
        Screens.login();
        View mine = Screens.mine(home);
        // The complaint entry may still be hidden right after the page appears, so the click waits
        // until it is visible.
        Screens.waitUntil(() -> mine.findViewById(R.id.ll_fkjb).getVisibility() == View.VISIBLE);
        mine.findViewById(R.id.ll_fkjb).performClick();
        FeedBackTypeActivity types = Screens.next(home);
        // Submitting the type list with no choice made leads to the 【其他问题】 type, as the heading
        // checked below shows.
        Screens.click(types, R.id.submit_tv);
        FeedBackActivity2 complaint = Screens.next(types);
        assertEquals("描述【其他问题】的具体情况", text(complaint, R.id.description_tv));

        Screens.click(complaint, R.id.m_commit_tv);
        assertEquals("请填写投诉原因以便我们核实情况!", Screens.toast());

        Screens.type(complaint, R.id.m_feedback_et, "同一笔订单扣了两次款");
        Screens.type(complaint, R.id.m_mobile_et, Screens.PHONE);
        Screens.click(complaint, R.id.m_commit_tv);
        // The activity finishes only after the send, so waiting on isFinishing puts the toast and
        // server checks after the request.
        Screens.waitUntil(complaint::isFinishing);
        assertEquals("反馈已提交", Screens.toast());
        // A complaint is followed by a result page whose title names it as a complaint.
        FeedBackResultActivity result = Screens.next(complaint);
        assertEquals("我要投诉", text(result, R.id.m_title_tv));
        JsonObject sent = last();
        assertEquals("同一笔订单扣了两次款", sent.get("advice").getAsString());
        assertEquals(Screens.PHONE, sent.get("contact").getAsString());
    }

    @Test
    public void reportSentFromAbout() {
        HomeActivity home = Screens.home();
        Screens.login();
        View mine = Screens.mine(home);
        mine.findViewById(R.id.ll_gywm).performClick();
        AboutActivity about = Screens.next(home);
        Screens.click(about, R.id.m_feedback_ll);
        FeedBackActivity report = Screens.next(about);
        Screens.click(report, R.id.m_commit_tv);
        assertEquals("请输入您的建议内容!", Screens.toast());

        Screens.type(report, R.id.m_feedback_et, "这个模板有错别字");
        Screens.type(report, R.id.m_mobile_et, Screens.PHONE);
        Screens.click(report, R.id.m_commit_tv);
        Screens.waitUntil(report::isFinishing);
        assertEquals("反馈已提交", Screens.toast());
        JsonObject sent = last();
        // The form reached from About is stored with the type 举报.
        assertEquals("举报", sent.get("type").getAsString());
        assertEquals("这个模板有错别字", sent.get("advice").getAsString());
    }

    @Test
    public void ratingSent() {
        HomeActivity home = Screens.home();
        Screens.login();
        View mine = Screens.mine(home);
        mine.findViewById(R.id.ll_gywm).performClick();
        AboutActivity about = Screens.next(home);
        Screens.click(about, R.id.m_eva_ll);
        EvaActivity eva = Screens.next(about);
        Screens.click(eva, R.id.m_eva_tv);
        assertEquals("请给满意度打分!", Screens.toast());

        ((SimpleRatingBar) eva.findViewById(R.id.m_eva_star)).setRating(4);
        Screens.type(eva, R.id.m_input_et, "好用");
        // The counter shows typed characters over the 200 limit: 好用 is 2 characters, giving 2/200.
        assertEquals("2/200", text(eva, R.id.m_limit_tv));
        Screens.click(eva, R.id.m_eva_tv);
        Screens.waitUntil(eva::isFinishing);
        assertEquals("满意度测评已提交!", Screens.toast());
        // Rating and text travel together in the advice field, joined by a bar; the float rating 4
        // prints as 4.0.
        assertEquals("4.0|好用", last().get("advice").getAsString());
    }

    /**
     * Takes the last stored body as the one just sent; an empty list makes get(-1) throw.
     */
    private static JsonObject last() {
        List<JsonObject> all = BackendServer.getFeedback();
        return all.get(all.size() - 1);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
