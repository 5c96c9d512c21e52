// Stand-in for the backend's official document format command (14601): lays the text out as an official document, a .docx and one page picture per page.
package com.zenlenia.wenshu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * The first line of the content is the title, the other lines are paragraphs. The layout is the
 * official one: 28 characters a line, 22 lines a page, the title centred, each paragraph indented
 * by two characters. The answer gives the .docx (wordUrl) and a picture of each page (imageUrls),
 * where every laid-out line shows as a bar as long as its text.
 */
final class Format {

    private static final int CHARS = 28;
    private static final int LINES = 22;
    private static final int CELL = 16;
    private static final AtomicInteger next = new AtomicInteger(1);

    private Format() {
    }

    static JsonObject answer(JsonObject param) {
        List<String> paragraphs = new ArrayList<>();
        for (String line : BackendServer.str(param, "content").split("\\n")) {
            if (!line.trim().isEmpty()) {
                paragraphs.add(line.trim());
            }
        }
        if (paragraphs.isEmpty()) {
            return BackendServer.fail("-1", "排版内容不能为空");
        }
        String name = "format-" + next.getAndIncrement();
        // each laid-out line: {indent, length, 1 for the title}
        List<int[]> lines = new ArrayList<>();
        for (int i = 0; i < paragraphs.size(); i++) {
            String p = paragraphs.get(i);
            if (i == 0) {
                for (int at = 0; at < p.length(); at += CHARS) {
                    int len = Math.min(CHARS, p.length() - at);
                    lines.add(new int[]{(CHARS - len) / 2, len, 1});
                }
                lines.add(new int[]{0, 0, 0});
                continue;
            }
            int left = p.length() + 2;
            for (boolean first = true; left > 0; first = false) {
                int len = Math.min(CHARS, left);
                lines.add(first ? new int[]{2, len - 2, 0} : new int[]{0, len, 0});
                left -= len;
            }
        }
        JsonArray images = new JsonArray();
        for (int page = 0; page * LINES < lines.size(); page++) {
            images.add(BackendServer.store(name + "-" + (page + 1) + ".png",
                    png(lines.subList(page * LINES, Math.min(lines.size(), (page + 1) * LINES)))));
        }
        JsonObject data = new JsonObject();
        data.addProperty("wordUrl", BackendServer.store(name + ".docx", docx(paragraphs)));
        data.add("imageUrls", images);
        return BackendServer.ok(data);
    }

    private static byte[] docx(List<String> paragraphs) {
        try (XWPFDocument doc = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (int i = 0; i < paragraphs.size(); i++) {
                XWPFParagraph p = doc.createParagraph();
                XWPFRun run = p.createRun();
                run.setText(paragraphs.get(i));
                if (i == 0) {
                    p.setAlignment(ParagraphAlignment.CENTER);
                    run.setFontFamily("方正小标宋简体");
                    run.setFontSize(22);
                } else {
                    p.setIndentationFirstLine(640);
                    run.setFontFamily("仿宋_GB2312");
                    run.setFontSize(16);
                }
            }
            doc.write(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(List<int[]> lines) {
        int margin = 2 * CELL;
        BufferedImage page = new BufferedImage(CHARS * CELL + 2 * margin, LINES * CELL * 3 / 2 + 2 * margin,
                BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, page.getWidth(), page.getHeight());
        for (int i = 0; i < lines.size(); i++) {
            int[] line = lines.get(i);
            g.setColor(line[2] == 1 ? Color.BLACK : Color.DARK_GRAY);
            g.fillRect(margin + line[0] * CELL, margin + i * CELL * 3 / 2, line[1] * CELL, line[2] == 1 ? CELL : CELL * 3 / 4);
        }
        g.dispose();
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            ImageIO.write(page, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
