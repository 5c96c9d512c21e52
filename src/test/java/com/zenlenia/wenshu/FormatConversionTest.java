package com.zenlenia.wenshu;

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

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Tools tab, PDF to Word: the picked PDF is uploaded, converted by the stand-in and the result saved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screens.NumericAddresses.class)
public class FormatConversionTest {

    private static final String PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 100]/Contents 4 0 R>>endobj\n"
            + "4 0 obj<</Length 44>>stream\nBT /F1 12 Tf 10 50 Td (Quarterly report) Tj ET\nendstream endobj\n"
            + "trailer<</Root 1 0 R>>\n%%EOF\n";

    @After
    public void notVip() {
        BackendServer.setVip(false);
    }

    @Test
    public void pdfBecomesWord() throws Exception {
        BackendServer.setVip(true);
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.waitUntil(() -> VipStatusChecker.getInstance().isVip());
        Screens.allowStorage();
        View tools = Screens.tools(home);
        Screens.clickItem(tools.findViewById(R.id.rvPdf), 1); // PDF转Word
        FormatConversionActivity conversion = Screens.next(home);

        Screens.click(conversion, R.id.m_submit_tv);
        assertEquals("请选择文件", Screens.toast());

        Screens.click(conversion, R.id.m_update_cl);
        Screens.pick(conversion, Screens.file("report.pdf", PDF.getBytes(StandardCharsets.US_ASCII)));
        Screens.waitUntil(() -> shadowOf(conversion).peekNextStartedActivity() != null);
        FormatConversionResultActivity result = Screens.next(conversion);

        assertEquals("report.docx", ((TextView) result.findViewById(R.id.m_result_update_tv)).getText().toString());
        WorksFileBean saved = (WorksFileBean) DatabaseManager.getInstance().getWorksFileDao().queryBuilder()
                .where(WorksFileBeanDao.Properties.FileName.eq("report.docx")).unique();
        try (InputStream in = new URL(saved.getDownloadFile()).openStream();
             XWPFWordExtractor word = new XWPFWordExtractor(new XWPFDocument(in))) {
            assertEquals("Quarterly report", word.getText().trim());
        }
    }
}
