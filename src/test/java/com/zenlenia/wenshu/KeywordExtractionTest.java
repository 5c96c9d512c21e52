/*
 * Drives the keyword extraction screen with native graphics, so the PNGs these tests render with
 * java.awt decode into real bitmaps inside the app. Before each test, Home is created, login
 * happens and the screen is opened from the tools tab. The typed-text test checks the top keyword
 * of a sentence. The photo tests go through storage permission, the album choice in the dialog,
 * the picked file and the crop screen, checking either the recognised text and its keyword or the
 * decoded width of a large image.
 */
package com.zenlenia.wenshu;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlenia.wenshu.xzui.activity.CropActivity;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractWordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tools tab, keyword extraction: the keywords of a typed text, and of a photo's text read through the crop screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeywordExtractionTest {

    /**
     * The extraction screen opened in setup; every test reads its views and passes it to the
     * screen helpers.
     */
    private ExtractWordActivity word;

    /**
     * The tools tab's top-right icon is clicked after login, and the screen it starts is taken as
     * the extraction screen.
     */
    @Before
    public void openKeywordExtraction() {
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.tools(home).findViewById(R.id.iv_right_top).performClick();
        word = Screens.next(home);
    }

    @Test
    public void typedTextGivesItsKeywords() {
        // Extract is clicked once before any text is typed, and the toast it gives is checked.
        Screens.click(word, R.id.m_extract_tv);
        assertEquals("", Screens.toast());

        Screens.type(word, R.id.m_input_et, "推进数字政府，建设数字政府，服务数字政府。");
        Screens.click(word, R.id.m_extract_tv);
        // Extraction finishes asynchronously, so the test waits for the list to get rows before
        // reading the first one.
        Screens.waitUntil(() -> ((ListView) word.findViewById(R.id.m_compare_lv)).getCount() > 0);
        // 数字政府 occurs three times in the sentence, so it is expected at the top of the list.
        assertEquals("数字政府", firstKeyword());
    }

    @Test
    public void photoTextGivesItsKeywords() throws Exception {
        Screens.allowStorage();
        Screens.click(word, R.id.photo_fetch_ll);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_addition).performClick();
        // The picked file is a rendered page with the same English line on three rows.
        Screens.pickMedia(word, photo("cloud data\ncloud data\ncloud data"));
        CropActivity crop = Screens.next(word);
        Screens.click(crop, R.id.m_confirm_iv);

        TextView input = word.findViewById(R.id.m_input_et);
        Screens.waitUntil(() -> input.length() > 0);
        // The recognised text doubles as the failure message, so a wrong reading shows what was
        // read.
        assertTrue(input.getText().toString(), input.getText().toString().contains("cloud data"));
        Screens.click(word, R.id.m_extract_tv);
        Screens.waitUntil(() -> ((ListView) word.findViewById(R.id.m_compare_lv)).getCount() > 0);
        assertEquals("cloud", firstKeyword());
    }

    @Test
    public void largePhotoIsLoadedSampledDown() throws Exception {
        Screens.allowStorage();
        Screens.click(word, R.id.photo_fetch_ll);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album_addition).performClick();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(2400, 1600, BufferedImage.TYPE_INT_RGB), "png", png);
        Screens.pickMedia(word, Screens.file("large.png", png.toByteArray()));
        CropActivity crop = Screens.next(word);
        ImageView shown = crop.findViewById(R.id.m_crop_iv);
        // The 2400 by 1600 image is shown 1200 wide, half its width, so the crop screen must have
        // decoded it sampled down rather than at full size.
        assertEquals(1200, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
    }

    /**
     * The list is never laid out here, so row 0 is built straight from the adapter with no
     * recycled view, and its m_txt_tv text is returned.
     */
    private String firstKeyword() {
        ListView list = word.findViewById(R.id.m_compare_lv);
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.m_txt_tv)).getText().toString();
    }

    /** A photo of printed lines: black text on white, as a PNG. */
    private static File photo(String text) throws Exception {
        BufferedImage image = new BufferedImage(600, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 600, 240);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 40));
        String[] lines = text.split("\n");
        // Line i is drawn at x 30 with baseline 60 + i * 60, so three lines sit at 60, 120 and 180
        // and, at 40 points, fit inside the 240-pixel height.
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 30, 60 + i * 60);
        }
        // Graphics are released before the image is encoded, and the PNG bytes are written out as
        // page.png.
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Screens.file("page.png", png.toByteArray());
    }
}
