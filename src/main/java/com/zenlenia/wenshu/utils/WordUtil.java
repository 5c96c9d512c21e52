package com.zenlenia.wenshu.utils;

import java.io.FileInputStream;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public class WordUtil {

    /**
     * 读取doc文件内容
     * @param path  doc文件的路径
     */
    public static String readWordDoc(String path) {
        try {
            FileInputStream fis= new FileInputStream(path);
            // A .doc file is an OLE2 container, so it goes through POIFS before HWPF, which reads
            // only the legacy binary format.
            POIFSFileSystem poifsFileSystem = new POIFSFileSystem(fis);
            HWPFDocument doc = new HWPFDocument(poifsFileSystem);
            return doc.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Failure returns fixed message text, which callers cannot tell apart from document
            // content.
            return "请检查是否授予了权限 or Word文档依赖包";
        }
    }
    /**
     * 读取docx文件内容
     * @param path docx文件的路径
     */
    public static String readWordDocx(String path) {
        try{
            FileInputStream fis= new FileInputStream(path);
            // XWPF reads only OOXML .docx files.
            XWPFDocument document = new XWPFDocument(fis);
            XWPFWordExtractor extractor = new XWPFWordExtractor(document);
            return extractor.getText();
        }catch(Exception e){
            e.printStackTrace();
            // Failure returns message text, not an exception.
            return "请将docx格式文档转为doc格式";
        }
    }

}
