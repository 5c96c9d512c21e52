// Stand-in for the conversion service's PDF reading: the text a PDF's pages show, written out as a Word file.
package com.zenlenia.wenshu.server;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

/**
 * Reads the strings shown by Tj/TJ in a PDF's content streams (Flate streams inflated), one line per
 * text object (BT ... ET). Fonts with custom encodings are not decoded.
 */
final class PdfText {

    private static final Pattern STREAM = Pattern.compile("(<<(?:(?!>>).)*>>)\\s*stream\\r?\\n(.*?)endstream", Pattern.DOTALL);
    private static final Pattern TEXT_OBJECT = Pattern.compile("BT(.*?)ET", Pattern.DOTALL);
    private static final Pattern STRING = Pattern.compile("\\(((?:\\\\.|[^\\\\)])*)\\)");

    private PdfText() {
    }

    static List<String> lines(byte[] pdf) {
        List<String> lines = new ArrayList<>();
        Matcher stream = STREAM.matcher(new String(pdf, StandardCharsets.ISO_8859_1));
        while (stream.find()) {
            String content = stream.group(2);
            if (stream.group(1).contains("/FlateDecode")) {
                content = inflate(content.getBytes(StandardCharsets.ISO_8859_1));
            }
            Matcher text = TEXT_OBJECT.matcher(content);
            while (text.find()) {
                StringBuilder line = new StringBuilder();
                Matcher string = STRING.matcher(text.group(1));
                while (string.find()) {
                    line.append(string.group(1).replaceAll("\\\\(.)", "$1"));
                }
                if (line.length() > 0) {
                    lines.add(new String(line.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
        return lines;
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

    private static String inflate(byte[] data) {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            return "";
        } finally {
            inflater.end();
        }
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
