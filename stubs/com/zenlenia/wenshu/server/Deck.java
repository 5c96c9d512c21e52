// Stand-in for the PPT service's deck files: a PowerPoint file made with Apache POI from an outline and a template.
package com.zenlenia.wenshu.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.apache.poi.xslf.usermodel.SlideLayout;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFSlideMaster;
import org.apache.poi.xslf.usermodel.XSLFTextShape;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class Deck {

    private Deck() {
    }

    /** A title slide (the outline's title over the template's name), then a slide per section with its points. */
    static byte[] pptx(JsonObject outline, String templateId) {
        try (XMLSlideShow show = new XMLSlideShow(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            XSLFSlideMaster master = show.getSlideMasters().get(0);
            XSLFSlide title = show.createSlide(master.getLayout(SlideLayout.TITLE));
            title.getPlaceholder(0).setText(BackendServer.str(outline, "title"));
            title.getPlaceholder(1).setText(templateName(templateId));
            for (JsonElement e : outline.getAsJsonArray("children")) {
                JsonObject section = e.getAsJsonObject();
                XSLFSlide slide = show.createSlide(master.getLayout(SlideLayout.TITLE_AND_CONTENT));
                slide.getPlaceholder(0).setText(BackendServer.str(section, "title"));
                XSLFTextShape points = slide.getPlaceholder(1);
                points.clearText();
                for (JsonElement point : section.getAsJsonArray("children")) {
                    points.addNewTextParagraph().addNewTextRun().setText(BackendServer.str(point.getAsJsonObject(), "title"));
                }
            }
            show.write(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The template's name (its file name less ".pptx"), or "" for an unknown id. */
    private static String templateName(String templateId) {
        for (JsonElement e : Data.pptTemplates("")) {
            if (BackendServer.str(e.getAsJsonObject(), "id").equals(templateId)) {
                return BackendServer.str(e.getAsJsonObject(), "fileName").replace(".pptx", "");
            }
        }
        return "";
    }
}
