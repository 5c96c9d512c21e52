/*
 * Creates the parent folder, writes one paragraph per line of the text into a new XWPFDocument,
 * sets its title, creator and creation time, and writes it to the path. Any failure is logged and
 * reported as false rather than thrown.
 */
package com.zenlenia.wenshu.utils;

import org.apache.poi.ooxml.POIXMLProperties;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import logging.Logger2;

/**
 * Writes text into a .docx, one paragraph a line, with the document's core properties set.
 */
public class DocxWithMetadataUtils {

    /** Returns false when the file could not be written. */
    public static boolean saveDocxWithMetadata(String filePath, String text) {
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // The result of mkdirs is not checked. If the folder still cannot be made,
            // FileOutputStream throws below and the method returns false.
            dir.mkdirs();
        }
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(file)) {
            // A limit of -1 keeps trailing empty strings, so "a\n" gives two paragraphs, "a" and
            // an empty one. null text gives one empty paragraph.
            for (String line : (text == null ? "" : text).split("\n", -1)) {
                doc.createParagraph().createRun().setText(line);
            }
            POIXMLProperties.CoreProperties core = doc.getProperties().getCoreProperties();
            // The title is the file name without its extension; for "/x/report.docx" it is
            // "report".
            core.setTitle(FileUtil.getFileNameNoEx(file.getName()));
            core.setCreator(CommonConfig.toolName);
            // This POI setter takes an Optional of the date rather than the Date itself.
            core.setCreated(java.util.Optional.of(new Date()));
            doc.write(out);
            return true;
        } catch (Exception e) {
            Logger2.log("saveDocxWithMetadata failed: " + e);
            return false;
        }
    }
}
