/*
 * Checks every format conversion tool in the Tools tab as a VIP user. It builds a PDF, a
 * PowerPoint and a Word file in memory with PDFBox and Apache POI and places them as pickable
 * files. For each tool, convert opens the tool from its list position, checks the empty-submit
 * toast, picks the file, and waits for the result page. It then looks up the saved WorksFileBean
 * by the result name and opens its download URL. Each stream is parsed with the library for its
 * target format and checked page by page or slide by slide. A separate test opens the result page
 * directly and expects no loading dialog left showing.
 */
package com.zenlenia.wenshu;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenlenia.wenshu.greendao.DatabaseManager;
import com.zenlenia.wenshu.greendao.WorksFileBeanDao;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.requests.bean.WorksFileBean;
import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.tools.FormatConversionActivity;
import com.zenlenia.wenshu.xzui.activity.tools.FormatConversionResultActivity;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xslf.usermodel.XSLFTextShape;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tools tab, format conversion: a picked PDF, PowerPoint and Word file each uploaded, converted by the
 * stand-in to the format its tool names, and the result read back as that format.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screens.NumericAddresses.class)
public class FormatConversionTest {

    /**
     * The backend's VIP flag outlives the test, so it is switched off afterwards.
     */
    @After
    public void notVip() {
        BackendServer.setVip(false);
    }

    @Test
    public void eachKindBecomesItsFormat() throws Exception {
        BackendServer.setVip(true);
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.waitUntil(() -> VipStatusChecker.getInstance().isVip());
        Screens.allowStorage();
        View tools = Screens.tools(home);
        File pdf = Screens.file("report.pdf", pdf("Quarterly report", "Sales grew"));
        File pptx = Screens.file("deck.pptx", pptx("第一章 计划", "第二章 成果"));
        File docx = Screens.file("note.docx", docx("季度报告", "销售增长百分之十"));

        // PDF to Word turns each of the two pages into one paragraph: "Quarterly report" and
        // "Sales grew".
        try (XWPFWordExtractor word = new XWPFWordExtractor(new XWPFDocument(convert(home, tools, R.id.rvPdf, 1, pdf, "report.docx")))) {
            assertEquals("Quarterly report\nSales grew", word.getText().trim());
        }
        // PDF to PowerPoint gives one slide per page, so slide 1 holds the second page's text.
        try (XMLSlideShow show = new XMLSlideShow(convert(home, tools, R.id.rvPdf, 0, pdf, "report.pptx"))) {
            assertEquals(2, show.getSlides().size());
            assertEquals("Sales grew", ((XSLFTextShape) show.getSlides().get(1).getShapes().get(0)).getText());
        }
        BufferedImage pages = ImageIO.read(convert(home, tools, R.id.rvPdf, 2, pdf, "report.png"));
        // Two 300 x 100 pt pages stacked vertically give a single image 300 wide and 200 high.
        assertEquals(300, pages.getWidth());
        assertEquals(200, pages.getHeight());
        try (XSSFWorkbook book = new XSSFWorkbook(convert(home, tools, R.id.rvPdf, 3, pdf, "report.xlsx"))) {
            // PDF to Excel gives one sheet per page, with the page text in cell A1.
            assertEquals(2, book.getNumberOfSheets());
            assertEquals("Sales grew", book.getSheetAt(1).getRow(0).getCell(0).getStringCellValue());
        }
        try (PDDocument slides = Loader.loadPDF(convert(home, tools, R.id.rvOther, 0, pptx, "deck.pdf").readAllBytes())) {
            // PowerPoint to PDF gives one page per slide, so the second chapter's text must be
            // present.
            assertEquals(2, slides.getNumberOfPages());
            assertTrue(new PDFTextStripper().getText(slides).contains("第二章 成果"));
        }
        BufferedImage slides = ImageIO.read(convert(home, tools, R.id.rvOther, 1, pptx, "deck.jpg"));
        // POI's default slide is 540 pt high, so two slides stacked give 1080 pixels.
        assertEquals(2 * 540, slides.getHeight());
        try (PDDocument note = Loader.loadPDF(convert(home, tools, R.id.rvOther, 2, docx, "note.pdf").readAllBytes())) {
            // Word to PDF keeps the two paragraphs as two lines in order.
            assertEquals("季度报告\n销售增长百分之十", new PDFTextStripper().getText(note).trim());
        }
    }

    @Test
    public void resultPageLeavesNoLoadingShown() {
        Screens.home();
        WorksFileBean file = new WorksFileBean();
        file.setFileName("report.docx");
        // The page is fed only a WorksFileBean under "key" and no conversion has run, yet it must
        // leave no loading dialog showing.
        Robolectric.buildActivity(FormatConversionResultActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FormatConversionResultActivity.class).putExtra("key", file)).setup();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the tool at the position of a Tools tab list, picks the file and returns the converted file the result page names. */
    private static InputStream convert(HomeActivity home, View tools, int list, int position, File source, String result) throws IOException {
        // A guarded tap that comes too soon after the previous one is dropped, so each tool is
        // opened after a pause.
        Screens.pause();
        Screens.clickItem(tools.findViewById(list), position);
        FormatConversionActivity conversion = Screens.next(home);
        Screens.click(conversion, R.id.m_submit_tv);
        // Submitting before a file is picked only shows a toast.
        assertEquals("请选择文件", Screens.toast());

        Screens.click(conversion, R.id.m_update_cl);
        Screens.pick(conversion, source);
        // Conversion runs in the background, and the result page is started only when it ends.
        Screens.waitUntil(() -> shadowOf(conversion).peekNextStartedActivity() != null);
        FormatConversionResultActivity page = Screens.next(conversion);
        // The result name is the source's base name with the target extension, for example
        // report.pdf becoming report.docx.
        assertEquals(result, ((TextView) page.findViewById(R.id.m_result_update_tv)).getText().toString());
        // unique() expects exactly one saved row with this name, and each conversion in a run
        // produces a different name.
        WorksFileBean saved = (WorksFileBean) DatabaseManager.getInstance().getWorksFileDao().queryBuilder()
                .where(WorksFileBeanDao.Properties.FileName.eq(result)).unique();
        return new URL(saved.getDownloadFile()).openStream();
    }

    /** A PDF of 300 x 100 pt pages, each showing its text. */
    private static byte[] pdf(String... pages) throws IOException {
        // Each text gets its own 300 x 100 pt page, written in 12 pt Helvetica starting 10 pt from
        // the left and 50 pt up.
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (String text : pages) {
                PDPage page = new PDPage(new PDRectangle(300, 100));
                doc.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    content.beginText();
                    content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                    content.newLineAtOffset(10, 50);
                    content.showText(text);
                    content.endText();
                }
            }
            doc.save(out);
            return out.toByteArray();
        }
    }

    /** A PowerPoint file with a slide for each text, in a text box. */
    private static byte[] pptx(String... slides) throws IOException {
        try (XMLSlideShow show = new XMLSlideShow(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (String text : slides) {
                // Each text becomes the only shape on a new slide, which is why shape 0 is read
                // later.
                XSLFTextBox box = show.createSlide().createTextBox();
                box.setAnchor(new Rectangle2D.Double(50, 50, 600, 100));
                box.setText(text);
            }
            show.write(out);
            return out.toByteArray();
        }
    }

    /** A Word file with a paragraph for each text. */
    private static byte[] docx(String... paragraphs) throws IOException {
        try (XWPFDocument doc = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (String text : paragraphs) {
                // Each text becomes one paragraph with a single run.
                doc.createParagraph().createRun().setText(text);
            }
            // The document is written out before the try block closes it, so the returned bytes
            // are the whole file.
            doc.write(out);
            return out.toByteArray();
        }
    }
}
