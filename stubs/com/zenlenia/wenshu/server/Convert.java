// Stand-in for the backend's document conversion service: Apache PDFBox and POI do the work, text is drawn
// with Debian's fonts-wqy-microhei (Chinese and Latin letters).
package com.zenlenia.wenshu.server;

import org.apache.fontbox.ttf.TrueTypeCollection;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.multipdf.PDFMergerUtility;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFTextBox;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;

/**
 * Any uploaded PDF, Word (.docx/.doc), PowerPoint (.pptx/.ppt) or image file becomes a PDF (Word: its
 * paragraphs on A4 pages; slides: a page per slide, each text where its shape stands; an image: a page),
 * and from that PDF a Word, Excel or PowerPoint file of its text (a page break, sheet or slide a page) or
 * one PNG of its pages one under another.
 */
final class Convert {

    private static final String FONT = "/usr/share/fonts/truetype/wqy/wqy-microhei.ttc";
    private static final float MARGIN = 50;
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "convert");
        thread.setDaemon(true);
        return thread;
    });

    private Convert() {
    }

    /** The source as a file of the given extension (pdf, png, docx, xlsx, pptx), or null if it can't be converted within a minute. */
    static byte[] to(String ext, byte[] source) {
        return within(() -> "pdf".equals(ext) ? toPdf(source) : "png".equals(ext) ? toPng(source) : fromPdf(toPdf(source), ext));
    }

    /** The files as one PDF, each converted to PDF first; null if one can't be. */
    static byte[] merge(List<byte[]> sources) {
        return within(() -> {
            List<PDDocument> parts = new ArrayList<>();
            try (PDDocument all = new PDDocument()) {
                PDFMergerUtility merger = new PDFMergerUtility();
                for (byte[] source : sources) {
                    parts.add(Loader.loadPDF(toPdf(source)));
                    merger.appendDocument(all, parts.get(parts.size() - 1));
                }
                return bytes(all);
            } finally {
                for (PDDocument part : parts) {
                    part.close();
                }
            }
        });
    }

    /** A Word document with one paragraph a line. */
    static byte[] docx(List<String> lines) {
        try (XWPFDocument doc = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (String line : lines) {
                doc.createParagraph().createRun().setText(line);
            }
            doc.write(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] within(Callable<byte[]> job) {
        Future<byte[]> result = WORKER.submit(job);
        try {
            return result.get(60, TimeUnit.SECONDS);
        } catch (Exception e) {
            result.cancel(true);
            return null;
        }
    }

    private static byte[] toPdf(byte[] source) throws IOException {
        switch (kind(source)) {
            case "pdf":
                return source;
            case "slides":
                return slides(source);
            case "docx":
                try (XWPFDocument word = new XWPFDocument(new ByteArrayInputStream(source))) {
                    List<String> paragraphs = new ArrayList<>();
                    for (XWPFParagraph paragraph : word.getParagraphs()) {
                        paragraphs.add(paragraph.getText());
                    }
                    return pages(paragraphs);
                }
            case "doc":
                try (WordExtractor word = new WordExtractor(new ByteArrayInputStream(source))) {
                    return pages(Arrays.asList(word.getParagraphText()));
                }
            default:
                try (PDDocument doc = new PDDocument()) {
                    PDImageXObject image = PDImageXObject.createFromByteArray(doc, source, "image");
                    PDPage page = new PDPage(new PDRectangle(image.getWidth(), image.getHeight()));
                    doc.addPage(page);
                    try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                        content.drawImage(image, 0, 0);
                    }
                    return bytes(doc);
                }
        }
    }

    /** pdf, slides (.pptx or .ppt), docx, doc, or image for anything else. */
    private static String kind(byte[] source) throws IOException {
        FileMagic magic = FileMagic.valueOf(source);
        if (magic == FileMagic.PDF) {
            return "pdf";
        }
        if (magic == FileMagic.OLE2) {
            try (POIFSFileSystem fs = new POIFSFileSystem(new ByteArrayInputStream(source))) {
                return fs.getRoot().hasEntry("PowerPoint Document") ? "slides" : "doc";
            }
        }
        if (magic == FileMagic.OOXML) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(source))) {
                for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                    if (entry.getName().startsWith("ppt/")) {
                        return "slides";
                    }
                    if (entry.getName().startsWith("word/")) {
                        return "docx";
                    }
                }
            }
        }
        return "image";
    }

    /** A page the size of a slide for each slide, each text shape's lines drawn from its top left. */
    private static byte[] slides(byte[] source) throws IOException {
        try (SlideShow<?, ?> show = SlideShowFactory.create(new ByteArrayInputStream(source)); PDDocument doc = new PDDocument()) {
            PDFont font = font(doc);
            Dimension size = show.getPageSize();
            for (Slide<?, ?> slide : show.getSlides()) {
                PDPage page = new PDPage(new PDRectangle(size.width, size.height));
                doc.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    for (Shape<?, ?> shape : slide.getShapes()) {
                        if (shape instanceof TextShape) {
                            Rectangle2D at = shape.getAnchor();
                            float y = size.height - (float) at.getY();
                            for (String line : wrap(Arrays.asList(((TextShape<?, ?>) shape).getText().split("\\R")), font, 18, (float) at.getWidth())) {
                                y -= 22;
                                show(content, font, 18, line, (float) at.getX(), y);
                            }
                        }
                    }
                }
            }
            return bytes(doc);
        }
    }

    /** Paragraphs flowed onto A4 pages, wrapped at the margins. */
    private static byte[] pages(List<String> paragraphs) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            PDFont font = font(doc);
            PDRectangle a4 = PDRectangle.A4;
            PDPageContentStream content = null;
            float y = 0;
            for (String line : wrap(paragraphs, font, 12, a4.getWidth() - 2 * MARGIN)) {
                if (content == null || y < MARGIN) {
                    if (content != null) {
                        content.close();
                    }
                    PDPage page = new PDPage(a4);
                    doc.addPage(page);
                    content = new PDPageContentStream(doc, page);
                    y = a4.getHeight() - MARGIN;
                }
                show(content, font, 12, line, MARGIN, y);
                y -= 18;
            }
            if (content == null) {
                doc.addPage(new PDPage(a4));
            } else {
                content.close();
            }
            return bytes(doc);
        }
    }

    /** WenQuanYi Micro Hei, read into memory from its collection, embedded as the subset used. */
    private static PDFont font(PDDocument doc) throws IOException {
        if (!new File(FONT).isFile()) {
            throw new IOException("no CJK font at " + FONT + " (Debian package fonts-wqy-microhei)");
        }
        TrueTypeCollection fonts = new TrueTypeCollection(new FileInputStream(FONT));
        return PDType0Font.load(doc, fonts.getFontByName("WenQuanYiMicroHei"), true);
    }

    private static void show(PDPageContentStream content, PDFont font, float size, String line, float x, float y) throws IOException {
        content.beginText();
        content.setFont(font, size);
        content.newLineAtOffset(x, y);
        content.showText(line);
        content.endText();
    }

    /** Each paragraph cut into lines that fit the width (at a space where the line has one); characters the font lacks become "?". */
    private static List<String> wrap(List<String> paragraphs, PDFont font, float size, float width) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String paragraph : paragraphs) {
            StringBuilder line = new StringBuilder();
            for (int cp : paragraph.replaceAll("\\p{Cntrl}", " ").codePoints().toArray()) {
                String ch = new String(Character.toChars(cp));
                try {
                    font.encode(ch);
                } catch (IllegalArgumentException e) {
                    ch = "?";
                }
                if (line.length() > 0 && font.getStringWidth(line + ch) / 1000 * size > width) {
                    int space = line.lastIndexOf(" ");
                    String rest = space > 0 ? line.substring(space + 1) : "";
                    lines.add(line.substring(0, space > 0 ? space : line.length()));
                    line = new StringBuilder(rest);
                }
                line.append(ch);
            }
            lines.add(line.toString());
        }
        return lines;
    }

    /** A Word, Excel or PowerPoint file of the PDF's text: a page break, a sheet or a slide for each page, a paragraph, row or line for each line. */
    private static byte[] fromPdf(byte[] pdf, String ext) throws IOException {
        List<List<String>> pages = new ArrayList<>();
        Dimension size;
        try (PDDocument doc = Loader.loadPDF(pdf)) {
            PDFTextStripper stripper = new PDFTextStripper();
            for (int i = 1; i <= doc.getNumberOfPages(); i++) {
                stripper.setStartPage(i);
                stripper.setEndPage(i);
                List<String> lines = new ArrayList<>();
                for (String line : stripper.getText(doc).split("\\R")) {
                    if (!line.trim().isEmpty()) {
                        lines.add(line.trim());
                    }
                }
                pages.add(lines);
            }
            PDRectangle first = doc.getNumberOfPages() > 0 ? doc.getPage(0).getMediaBox() : PDRectangle.A4;
            size = new Dimension((int) first.getWidth(), (int) first.getHeight());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if ("xlsx".equals(ext)) {
            try (XSSFWorkbook book = new XSSFWorkbook()) {
                for (int i = 0; i < pages.size(); i++) {
                    XSSFSheet sheet = book.createSheet("第" + (i + 1) + "页");
                    for (int r = 0; r < pages.get(i).size(); r++) {
                        sheet.createRow(r).createCell(0).setCellValue(pages.get(i).get(r));
                    }
                }
                book.write(out);
            }
        } else if ("pptx".equals(ext)) {
            try (XMLSlideShow show = new XMLSlideShow()) {
                show.setPageSize(size);
                for (List<String> page : pages) {
                    XSLFTextBox box = show.createSlide().createTextBox();
                    box.setAnchor(new Rectangle2D.Double(MARGIN / 2, MARGIN / 2, size.width - MARGIN, size.height - MARGIN));
                    box.clearText();
                    for (String line : page) {
                        box.addNewTextParagraph().addNewTextRun().setText(line);
                    }
                }
                show.write(out);
            }
        } else {
            try (XWPFDocument word = new XWPFDocument()) {
                for (List<String> page : pages) {
                    boolean first = true;
                    for (String line : page) {
                        XWPFParagraph paragraph = word.createParagraph();
                        paragraph.setPageBreak(first && word.getParagraphs().size() > 1);
                        paragraph.createRun().setText(line);
                        first = false;
                    }
                }
                word.write(out);
            }
        }
        return out.toByteArray();
    }

    /** The pages one under another, at 72 dpi (a point a pixel), scaled down so that the image is at most 30000 pixels high. */
    private static byte[] toPng(byte[] source) throws IOException {
        try (PDDocument doc = Loader.loadPDF(toPdf(source))) {
            float height = 0;
            for (PDPage page : doc.getPages()) {
                height += page.getMediaBox().getHeight();
            }
            float dpi = 72 * Math.min(1, 30000 / Math.max(1, height));
            PDFRenderer renderer = new PDFRenderer(doc);
            List<BufferedImage> pages = new ArrayList<>();
            int width = 1;
            int total = 0;
            for (int i = 0; i < doc.getNumberOfPages(); i++) {
                pages.add(renderer.renderImageWithDPI(i, dpi));
                width = Math.max(width, pages.get(i).getWidth());
                total += pages.get(i).getHeight();
            }
            BufferedImage all = new BufferedImage(width, Math.max(1, total), BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = all.createGraphics();
            g.setColor(java.awt.Color.WHITE);
            g.fillRect(0, 0, width, Math.max(1, total));
            int y = 0;
            for (BufferedImage page : pages) {
                g.drawImage(page, 0, y, null);
                y += page.getHeight();
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(all, "png", out);
            return out.toByteArray();
        }
    }

    private static byte[] bytes(PDDocument doc) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.save(out);
        return out.toByteArray();
    }
}
