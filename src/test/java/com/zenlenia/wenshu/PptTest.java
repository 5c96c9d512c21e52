/*
 * Walks the AI PPT feature through its screens against BackendServer. pptMain reaches the PPT
 * screen and keeps it in main. outline types a topic and waits for the streamed rows. preview goes
 * on through the template screen to the preview activity. The preview's WebView runs no script
 * here, so runPage plays the page's part: it goes through the fragment's JS bridge and posts the
 * deck request with OkHttp. The tests check the outline titles, the empty-topic toast, export
 * gated on VIP, renaming and deleting a work, and a replaced template downloaded as a .pptx that
 * is read back with Apache POI.
 */
package com.zenlenia.wenshu;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.requests.PptApiClient;
import com.zenlenia.wenshu.network.requests.bean.ListPptTemplateItemBean;
import com.zenlenia.wenshu.network.requests.bean.PPTWorkItemBean;
import com.zenlenia.wenshu.network.requests.bean.PptOutlineItemBean;
import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.ui.adapter.rv.PptOutlineAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.PptTemplateAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.PptWorksAdapter;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.home.PPTMainActivity;
import com.zenlenia.wenshu.xzui.activity.home.PPTOutlineStreamActivity;
import com.zenlenia.wenshu.xzui.activity.home.PPTPreviewActivity;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.xzui.activity.home.PPTWorksActivity;
import com.zenlenia.wenshu.xzui.activity.home.ReplaceTemplateActivity;
import com.zenlenia.wenshu.xzui.activity.home.TemplateActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.xzui.fragment.PPTWebViewFragmentNew;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AI PPT: the outline streamed from a topic, the deck in the preview, the works list. */
@RunWith(RobolectricTestRunner.class)
public class PptTest {

    /**
     * Holds the PPT screen of the latest pptMain call; worksAreListedRenamedAndDeleted later taps
     * its right-hand button to open the works list.
     */
    private PPTMainActivity main;

    @After
    public void notVip() {
        // Runs after every test, so a test that turned VIP on does not leave it on in the backend
        // for the next one.
        BackendServer.setVip(false);
    }

    /** From home to the AI PPT screen, storage access granted (home then loads the remote settings). */
    private PPTMainActivity pptMain() {
        Screens.allowStorage();
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.click(home, R.id.tv_ppt);
        main = Screens.next(home);
        return main;
    }

    private PPTOutlineStreamActivity outline(String topic) {
        pptMain();
        Screens.type(main, R.id.input_cet, topic);
        Screens.click(main, R.id.m_create_tv);
        PPTOutlineStreamActivity outline = Screens.next(main);
        RecyclerView rows = outline.findViewById(R.id.recycler_view);
        // The test expects row 0 to be the topic itself, so a count above 1 means the stream has
        // delivered at least one section.
        Screens.waitUntil(() -> rows.getAdapter().getItemCount() > 1);
        return outline;
    }

    /** The outline's next step, the first template of the shown tab, then the preview. */
    private PPTPreviewActivity preview(String topic) {
        PPTOutlineStreamActivity outline = outline(topic);
        Screens.click(outline, R.id.tv_next);
        TemplateActivity templates = Screens.next(outline);
        // templateGrid waits until the grid has templates, and clickItem lays the grid out so that
        // row 0 has a view holder to tap.
        Screens.clickItem(templateGrid(templates), 0);
        Screens.click(templates, R.id.submit_tv);
        PPTPreviewActivity preview = Screens.next(templates);
        // Idling lets the preview attach its fragment and load the page URL that webOf and runPage
        // read.
        ShadowLooper.idleMainLooper();
        return preview;
    }

    /** The template grid of the shown tab of a template screen, once it lists templates. */
    private static RecyclerView templateGrid(android.app.Activity templates) {
        // The ViewPager and its adapter appear only after the template data loads, so both are
        // checked before the cast on the next lines.
        Screens.waitUntil(() -> templates.findViewById(R.id.viewpager) != null
                && ((ViewPager) templates.findViewById(R.id.viewpager)).getAdapter() != null);
        ViewPager tabs = templates.findViewById(R.id.viewpager);
        View shown = ((FragmentStatePagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem()).getView();
        RecyclerView grid = shown.findViewById(R.id.recycler_view);
        // The grid's rows arrive from the network after the pager is set up, so the test waits for
        // them as well.
        Screens.waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        return grid;
    }

    private static WebView webOf(PPTPreviewActivity preview) {
        // The preview keeps its WebView in the fragment placed in fl_container; the test casts to
        // reach its getter.
        return ((PPTWebViewFragmentNew) preview.getSupportFragmentManager().findFragmentById(R.id.fl_container)).getWebView();
    }

    /**
     * Does what the preview page's script does in a WebView (Robolectric's runs none): asks the
     * fragment for its data, posts the new deck's request it is handed (sendUserInfo) to the PPT
     * service, reports the end. Returns the service's answer, the deck.
     */
    private static String runPage(WebView web) throws IOException {
        // trans_obj is the name under which the fragment registered its JsBridge; the WebView's
        // shadow records every registered interface by name.
        PPTWebViewFragmentNew.JsBridge page = (PPTWebViewFragmentNew.JsBridge) shadowOf(web).getJavascriptInterface("trans_obj");
        page.loadJosn(Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("type"));
        ShadowLooper.idleMainLooper();
        // The bridge replies by loading a javascript: URL. The regex captures the quoted request
        // body and the numeric second argument: "javascript:sendUserInfo('{…}', 42)" gives "{…}"
        // and "42".
        Matcher call = Pattern.compile("javascript:sendUserInfo\\('(.*)', (\\d+)\\)").matcher(shadowOf(web).getLastLoadedUrl());
        // matches() needs the whole URL to fit the pattern, so any other last-loaded URL fails
        // here.
        assertTrue(call.matches());
        // The captured number becomes the t parameter. The body is posted with a null media type,
        // just as the captured text came.
        Request request = new Request.Builder().url(PptApiClient.BASE_URL + "c=15053&v=9.1&a=andwsd&t=" + call.group(2))
                .post(RequestBody.create(call.group(1), null)).build();
        // A blocking call on the test thread. The response body is read once, as the deck JSON
        // that the assertions then search.
        String deck = new OkHttpClient().newCall(request).execute().body().string();
        // Reporting success through endFlow lets the preview finish its flow; the next test checks
        // that the bottom bar is then visible.
        page.endFlow(200, "SUCCESS");
        ShadowLooper.idleMainLooper();
        return deck;
    }

    @Test
    public void outlineStreamsFromTheTopic() {
        // The outline's row 0 is expected to be the topic, and row 1 a section title built from
        // it.
        RecyclerView rows = outline("乡村振兴").findViewById(R.id.recycler_view);
        List<PptOutlineItemBean> items = ((PptOutlineAdapter) rows.getAdapter()).getData();
        assertEquals("乡村振兴", items.get(0).getTitle());
        assertEquals("乡村振兴的背景与意义", items.get(1).getTitle());
    }

    @Test
    public void emptyTopicGetsItsMessage() {
        // Creating with no topic typed must give a toast and start no outline screen.
        Screens.click(pptMain(), R.id.m_create_tv);
        assertEquals("请输入PPT主题", Screens.toast());
    }

    @Test
    public void deckShowsInThePreviewAndExportNeedsVip() throws IOException {
        PPTPreviewActivity preview = preview("数字乡村");
        WebView web = webOf(preview);
        // The page is loaded from the backend's base URL with type 2, and runPage passes that type
        // to the bridge.
        assertEquals(BackendServer.start() + "/ppt/preview.html?type=2", shadowOf(web).getLastLoadedUrl());
        String deck = runPage(web);
        assertTrue(deck, deck.contains("\"title\":\"数字乡村的主要做法\""));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.bottom_ll).getVisibility());
        Screens.click(preview, R.id.export_tv);
        // Without VIP, export starts ChargeActivity, which the shadow records but the test never
        // builds.
        assertEquals(ChargeActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void worksAreListedRenamedAndDeleted() throws IOException {
        // A deck must be created through the page first, so that the works list has an entry for
        // this topic.
        runPage(webOf(preview("智慧校园")));
        Screens.click(main, R.id.m_right_tv);
        PPTWorksActivity works = Screens.next(main);
        RecyclerView rows = works.findViewById(R.id.recycler_view);
        List<PPTWorkItemBean> list = ((PptWorksAdapter) rows.getAdapter()).getData();
        // list is the adapter's own data list, so polling it sees the rows once the works request
        // is answered.
        Screens.waitUntil(() -> !list.isEmpty());
        PPTWorkItemBean work = list.get(0);
        assertEquals("智慧校园", work.getPptName());

        Screens.clickItem(rows, 0);
        // A row tap opens an action dialog. Its rename entry opens a second dialog, which then
        // becomes the latest one.
        ShadowDialog.getLatestDialog().findViewById(R.id.rename_tv).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.input_cet)).setText("智慧校园建设汇报");
        rename.findViewById(R.id.submit_tv).performClick();
        // list.get(0) is read again on each poll, so the wait ends once the renamed work replaces
        // the old entry.
        Screens.waitUntil(() -> "智慧校园建设汇报".equals(list.get(0).getPptName()));

        Screens.clickItem(rows, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_tv).performClick();
        // work was kept from before the delete. The wait passes when the list is empty or its
        // first row is a different work.
        Screens.waitUntil(() -> list.isEmpty() || !work.getId().equals(list.get(0).getId()));
    }

    @Test
    public void deckWithAReplacedTemplateDownloadsAsPptx() throws IOException {
        // VIP is turned on before the app starts, so the status the app fetches is already VIP.
        BackendServer.setVip(true);
        PPTPreviewActivity preview = preview("数字乡村");
        // Export behaves differently for VIP, so the test waits until the checker has the status
        // before exporting.
        Screens.waitUntil(() -> VipStatusChecker.getInstance().isVip());
        runPage(webOf(preview));

        Screens.click(preview, R.id.switch_tv);
        ReplaceTemplateActivity replace = Screens.next(preview);
        // The first tab shows recently used templates, so its first entry is the template the deck
        // was built with.
        String used = ((PptTemplateAdapter) templateGrid(replace).getAdapter()).getItem(0).getFileName(); // 最近使用
        ((ViewPager) replace.findViewById(R.id.viewpager)).setCurrentItem(1); // 全部
        ShadowLooper.idleMainLooper();
        RecyclerView grid = templateGrid(replace);
        // Item 1 of the all-templates tab is chosen, and it must differ from the used one so that
        // a replacement can be seen in the file.
        ListPptTemplateItemBean chosen = ((PptTemplateAdapter) grid.getAdapter()).getItem(1);
        assertNotEquals(used, chosen.getFileName());
        Screens.clickItem(grid, 1);
        Screens.click(replace, R.id.ok_tv);
        // Robolectric does not deliver results between activities, so the replace screen's result
        // is handed to the preview under the intent the preview started.
        shadowOf(preview).receiveResult(shadowOf(preview).getNextStartedActivityForResult().intent,
                shadowOf(replace).getResultCode(), shadowOf(replace).getResultIntent());
        ShadowLooper.idleMainLooper();
        WebView web = webOf(preview);
        // With the new template the page is run again, so the deck and its fileUrl now come from
        // the chosen template.
        String deck = runPage(web);

        Screens.click(preview, R.id.export_tv);
        // The export dialog's link entry makes the fragment load startDownload in the page instead
        // of opening the charge screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.m_link_ll).performClick();
        assertEquals("javascript:startDownload()", shadowOf(web).getLastLoadedUrl());
        // what the page's startDownload does: it hands the deck's file to the WebView as a download
        Matcher file = Pattern.compile("\"fileUrl\":\"([^\"]+)\"").matcher(deck);
        // The deck JSON must carry a fileUrl; its first match is the file that gets downloaded.
        assertTrue(deck, file.find());
        // The download listener is called directly with the .pptx MIME type and a content length
        // of 0.
        shadowOf(web).getDownloadListener().onDownloadStart(file.group(1), "", "",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", 0);
        // String.valueOf turns a missing toast into "null", so the prefix check fails quietly
        // until the download toast appears.
        Screens.waitUntil(() -> String.valueOf(Screens.toast()).startsWith("下载成功"));

        // The app saves the download under the works path, named by the topic. Try-with-resources
        // closes the slide show and its stream.
        try (XMLSlideShow show = new XMLSlideShow(new FileInputStream(new File(CommonConfig.getWorksPath(), "数字乡村.pptx")))) {
            List<String> titles = new ArrayList<>();
            for (XSLFSlide slide : show.getSlides()) {
                // Placeholder 0 of each slide holds the slide title, so the list follows the
                // deck's slide order.
                titles.add(slide.getPlaceholder(0).getText());
            }
            assertEquals(List.of("数字乡村", "数字乡村的背景与意义", "数字乡村的主要做法", "数字乡村的下一步打算"), titles);
            // The first slide's second placeholder is expected to hold the chosen template's file
            // name without .pptx, which shows the deck used that template.
            assertEquals(chosen.getFileName().replace(".pptx", ""), show.getSlides().get(0).getPlaceholder(1).getText());
        }
    }
}
