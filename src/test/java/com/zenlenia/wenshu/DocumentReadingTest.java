/*
 * Drives the template tab through Robolectric. Each test opens Home, usually logged in through
 * templateTab, taps a listed category, sample, template or resource pack, and checks the reading
 * screen that opens. Non-VIP tests expect the gated layout, and expect a tap on its paywall to
 * start ChargeActivity. VIP tests switch the backend's VIP flag on, then wait for VipStatusChecker
 * to report it before tapping, and the @After hook turns the flag off again. Views are located by
 * walking the shown window tree for an exact or trailing text match, and taps climb to the nearest
 * ancestor that has a click listener.
 */
package com.zenlenia.wenshu;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.xzui.FlowResultShowActivityV2;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentPreviewActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.OffDocuSampleActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.PdfPreviewActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.TopicWordListActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.WordDetailActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.WordDetailListActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The template tab's samples, templates and resource packs, the reading screens they open, and their shorten and expand. */
@RunWith(RobolectricTestRunner.class)
public class DocumentReadingTest {

    /** Home, logged in, on the template tab with the samples of the stand-in listed. */
    private static HomeActivity templateTab() {
        // Logging in after Home is up puts the template tab in its signed-in state before the tab
        // is tapped.
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.click(home, R.id.ll_document);
        // Waiting for a known sample title means the tab's lists have arrived from the backend, so
        // callers can search them at once.
        Screens.waitUntil(() -> withText(home, "工作计划范文（1）.doc") != null);
        return home;
    }

    @Test
    public void sampleCategoryListsItsArticles() {
        HomeActivity home = templateTab();
        View section = withText(home, "工作计划范文（1）.doc");
        // Climbs from the title to the first ancestor that holds a "more" button, and treats that
        // ancestor as the category section containing the sample.
        while (section.findViewById(R.id.section_more) == null) {
            section = (View) section.getParent();
        }
        section.findViewById(R.id.section_more).performClick();
        TopicWordListActivity list = Screens.next(home);
        Screens.waitUntil(() -> withText(list, "工作计划范文（1）.doc") != null);
        assertNotNull(withText(list, "工作计划"));
        RecyclerView articles = list.findViewById(R.id.rv);
        // The category holds three articles, but only shown rows can be matched by text.
        assertEquals(3, articles.getAdapter().getItemCount());
        // Scrolling to position 2 and idling the main looper lets the RecyclerView lay out the
        // third row, so the text search can then see "（3）.pdf".
        articles.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        assertNotNull(withText(list, "工作计划范文（3）.pdf"));
    }

    @Test
    public void samplePageOpensBeforeItsTypesAreCached() {
        templateTab();
        // The page is built after the cached sample types are removed, and must open with an empty
        // list.
        SPUtils.remove("off_docu_sample"); // as after the local data reset
        OffDocuSampleActivity page = Robolectric.buildActivity(OffDocuSampleActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /**
     * The backend's VIP flag outlives a single test, so it is reset after every test, including
     * the ones that never set it.
     */
    @After
    public void notVip() {
        BackendServer.setVip(false);
    }

    @Test
    public void homeCategoryListsItsSamples() {
        HomeActivity home = Screens.home();
        // click climbs from the label to its clickable row, because the label itself may have no
        // listener.
        click(withText(home, "材料解读"));
        TopicWordListActivity list = Screens.next(home);
        Screens.waitUntil(() -> withText(list, "材料解读范文（1）.doc") != null);
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void homeShowsCachedTemplatesWhenOfflineNextDay() {
        HomeActivity first = Screens.home();
        // The first Home must finish loading its templates before the date is changed, since that
        // load is what writes the cache.
        Screens.waitUntil(() -> ((RecyclerView) first.findViewById(R.id.rv_material_gwmb)).getAdapter().getItemCount() > 0);
        // With the fetch date set to an earlier day and the network removed, the second Home can
        // only fall back to the cached templates.
        SPUtils.put("off_docu_template_date", "2000-01-01"); // the templates were fetched on an earlier day
        shadowOf(first.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling runs the loading that the new Home posted during setup, so the adapter count read
        // below is final.
        ShadowLooper.idleMainLooper();
        RecyclerView templates = home.findViewById(R.id.rv_material_gwmb);
        assertEquals(5, templates.getAdapter().getItemCount());
        assertEquals("通知", ((TextView) Screens.item(templates, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void wordSampleShowsItsTextBehindTheVipGate() {
        HomeActivity home = templateTab();
        click(withText(home, "工作总结范文（2）.doc"));
        WordDetailActivity detail = Screens.next(home);
        assertEquals("工作总结范文（2）", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_content)).getText().toString().contains("编号102"));
        // For a non-VIP user the action bar (ll) is hidden and the VIP banner (ll_ad) is shown in
        // its place.
        assertEquals(View.GONE, detail.findViewById(R.id.ll).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_ad).getVisibility());
        Screens.click(detail, R.id.ll_ad);
        assertStarted(detail, ChargeActivity.class);
    }

    @Test
    public void wordSampleShortensAndExpandsForVip() {
        BackendServer.setVip(true);
        HomeActivity home = templateTab();
        // The server flag alone does not change what the app sees. Until the checker has
        // refreshed, the detail page would still open gated.
        Screens.waitUntil(() -> VipStatusChecker.getInstance().isVip());
        click(withText(home, "工作总结范文（2）.doc"));
        WordDetailActivity detail = Screens.next(home);
        int sample = ((TextView) detail.findViewById(R.id.tv_content)).length();
        // Both checks measure against the same sample length: shortening must give less text and
        // expanding must give more.
        assertTrue(processed(detail, R.id.tv_shorten) < sample);
        assertTrue(processed(detail, R.id.tv_expand) > sample);
    }

    /** The length of the text the reading page's process menu entry gives on the result page. */
    private static int processed(WordDetailActivity detail, int entry) {
        Screens.click(detail, R.id.lin_process);
        ViewGroup content = detail.findViewById(android.R.id.content);
        // Looking the entry up inside the newest child of the content frame keeps a view with the
        // same id elsewhere on the page from matching.
        content.getChildAt(content.getChildCount() - 1).findViewById(entry).performClick(); // the menu over the page
        FlowResultShowActivityV2 result = Screens.next(detail);
        View optimise = result.findViewById(R.id.floating_button);
        // The length is read only once the optimise button is both shown and enabled; the result
        // text is taken as complete at that point.
        Screens.waitUntil(() -> optimise.isShown() && optimise.isEnabled());
        return ((TextView) result.findViewById(R.id.m_result_tv)).length();
    }

    @Test
    public void pdfSampleIsFetchedBehindTheVipGate() throws Exception {
        HomeActivity home = templateTab();
        click(withText(home, "工作总结范文（3）.pdf"));
        PdfPreviewActivity pdf = Screens.next(home);
        // The progress view going away marks the end of the fetch, so the cache directory is only
        // inspected after that.
        Screens.waitUntil(() -> pdf.findViewById(R.id.pdf_progress).getVisibility() == View.GONE);
        File[] fetched = pdf.getCacheDir().listFiles((dir, name) -> name.endsWith(".pdf"));
        assertEquals(1, fetched.length);
        assertEquals("工作总结范文（3）.pdf", fetched[0].getName());
        // The cached file must be byte-for-byte what the URL in the pdfurl extra serves, and it
        // must be stored under the sample's own name.
        try (InputStream served = new URL(pdf.getIntent().getStringExtra("pdfurl")).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(fetched[0].toPath()));
        }
        // The mask covers the preview and the action bar stays hidden until the user is VIP.
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.ll_pdf_mask).getVisibility());
        assertEquals(View.GONE, pdf.findViewById(R.id.ll).getVisibility());
        Screens.click(pdf, R.id.ll_pdf_mask);
        assertStarted(pdf, ChargeActivity.class);
    }

    @Test
    public void vipSavesThePdfSampleAsWord() {
        BackendServer.setVip(true);
        HomeActivity home = templateTab();
        Screens.waitUntil(() -> VipStatusChecker.getInstance().isVip());
        // Storage access is granted before any export, because saving a Word file writes to the
        // works folder.
        Screens.allowStorage();
        click(withText(home, "工作总结范文（3）.pdf"));
        PdfPreviewActivity pdf = Screens.next(home);
        Screens.waitUntil(() -> pdf.findViewById(R.id.lin_export_doc).isShown());
        // The export keeps the title as the first line and puts the whole body on the second.
        assertEquals("工作总结范文\n编号103。一、基本情况。二、主要做法。三、下一步打算。", savedWord(pdf, R.id.lin_export_doc));
    }

    @Test
    public void vipDownloadsTheTemplate() {
        BackendServer.setVip(true);
        HomeActivity home = templateTab();
        Screens.waitUntil(() -> VipStatusChecker.getInstance().isVip());
        Screens.allowStorage();
        click(withText(home, "通知.doc"));
        WordDetailListActivity template = Screens.next(home);
        Screens.waitUntil(() -> template.findViewById(R.id.lin_export_doc).isShown());
        assertEquals("通知\n关于开展××工作的通知", savedWord(template, R.id.lin_export_doc));
    }

    /** Taps the view, and returns the text of the Word file it saves to the works folder once wholly written. */
    private static String savedWord(Activity screen, int id) {
        // Created in advance so that listing the folder works even before the first export.
        File dir = new File(CommonConfig.getWorksPath());
        dir.mkdirs();
        // Names already present are recorded first, so that only a file created by this tap counts
        // as the saved one.
        java.util.List<String> before = java.util.Arrays.asList(dir.list());
        Screens.click(screen, id);
        // A one-element array carries the extracted text out of the lambda, which cannot assign a
        // local variable.
        String[] text = new String[1];
        Screens.waitUntil(() -> {
            File[] saved = dir.listFiles((d, name) -> !before.contains(name));
            // Until the new file exists, saved[0] throws and the poll goes on. A file that is
            // still being written fails to parse as Word in the same way.
            try (XWPFWordExtractor word = new XWPFWordExtractor(new XWPFDocument(new FileInputStream(saved[0])))) {
                text[0] = word.getText().trim();
                return true;
            } catch (Exception e) { // not there or not whole yet
                return false;
            }
        });
        return text[0];
    }

    @Test
    public void templateShowsItsPagesBehindTheVipGate() {
        HomeActivity home = templateTab();
        // The template row may arrive after the samples that templateTab waits for.
        Screens.waitUntil(() -> withText(home, "通知.doc") != null);
        click(withText(home, "通知.doc"));
        WordDetailListActivity template = Screens.next(home);
        assertEquals("通知", ((TextView) template.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView pages = template.findViewById(R.id.ry);
        // The template has one page image, and its URL from the intent extra ends in the served
        // path.
        assertEquals(1, pages.getAdapter().getItemCount());
        assertTrue(template.getIntent().getStringArrayListExtra("list").get(0).endsWith("/files/template-1.png"));
        assertEquals(View.VISIBLE, template.findViewById(R.id.ll_ad).getVisibility());
        Screens.click(template, R.id.ll_ad);
        assertStarted(template, ChargeActivity.class);
    }

    @Test
    public void resourcePackDownloadIsForVipOnly() {
        HomeActivity home = templateTab();
        // The resource pack row may load later than the samples, so it is waited for separately.
        Screens.waitUntil(() -> withText(home, "讲话稿范文") != null);
        click(withText(home, "讲话稿范文"));
        DocumentPreviewActivity pack = Screens.next(home);
        assertNotNull(withText(pack, "讲话稿范文\n素材包"));
        // With ending set to true, the search matches a text view whose full URL ends in this
        // path. It shows that the pack's image list has been filled.
        Screens.waitUntil(() -> withText(pack, "/files/material-3.png", true) != null);
        Screens.click(pack, R.id.tv_download);
        // A non-VIP download shows the toast and also starts ChargeActivity.
        assertEquals("仅VIP用户使用！", Screens.toast());
        assertStarted(pack, ChargeActivity.class);
    }

    private static void assertStarted(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so each call checks a different
        // start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    /** Clicks the view or the nearest parent that takes clicks. */
    private static void click(View view) {
        // Assumes some ancestor takes clicks. The tap goes to the first one found, which may be a
        // whole list row rather than the label.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static TextView withText(Activity activity, String text) {
        return withText(activity, text, false);
    }

    /** A shown text view of the screen holding the text (or ending with it). */
    private static TextView withText(Activity activity, String text, boolean ending) {
        // Searching from the decor view covers the activity's whole window, title bar included.
        return find(activity.getWindow().getDecorView(), text, ending);
    }

    private static TextView find(View view, String text, boolean ending) {
        // isShown requires every ancestor to be visible, so text inside a hidden group never
        // matches even though the walk still enters it.
        if (view instanceof TextView && view.isShown()) {
            String shown = ((TextView) view).getText().toString();
            if (ending ? shown.endsWith(text) : shown.equals(text)) {
                return (TextView) view;
            }
        }
        // The walk is depth-first in child order and returns the first match, so when several
        // views carry the text, the one earliest in the tree wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, ending);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null tells callers such as waitUntil that the text is not on screen yet.
        return null;
    }
}
