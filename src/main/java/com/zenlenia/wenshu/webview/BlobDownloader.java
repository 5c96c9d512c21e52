/*
 * Saves a file that a WebView page holds as a blob URL. buildBlobReaderScript records the MIME
 * type and a .pptx file name in static fields and returns JavaScript that fetches the blob, reads
 * it as a data URL and hands it to the page's Android bridge object; getBase64FromBlobData,
 * exposed to that script, checks login, picks a path under the works folder, and a pool thread
 * decodes and writes the data in chunks while reporting to the listener. The static fields link
 * the two calls, so the script must be built before the page calls back, and a later build changes
 * the name used by every instance.
 */
package com.zenlenia.wenshu.webview;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.zenlenia.wenshu.manager.WorkThreadPool;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import logging.Logger2;

public class BlobDownloader {
    /**
     * 1,048,576 is a multiple of 4, so each chunk holds whole Base64 groups and decodes on its own
     * to exactly the bytes that decoding the full string would give.
     */
    private static final int CHUNK_SIZE = 1 * 1024 * 1024; // 1MB
    /**
     * Static, so the values set by the last blob buildBlobReaderScript call are used by whichever
     * instance saves next.
     */
    private static String mimeType = "";
    private static String fileName = "";
    private Context context;
    private DownloadListener2 listener;
    public BlobDownloader(Context context) {
        this.context = context;
    }

    /**
     * 获取下载文件的JavaScript代码，文件名统一补全为.pptx
     *
     * @param urlstring url
     * @param mimeType  文件类型：例如application/docx...
     * @param fileName  文件名
     * @return 交给WebView执行的JavaScript代码
     */
    public static String buildBlobReaderScript(String urlstring, String mimeType, String fileName) {
        // Any name without that ending gets it appended, even one with another extension:
        // report.docx becomes report.docx.pptx.
        if (!fileName.endsWith(".pptx")) {
            fileName = fileName + ".pptx";
        }
        Logger2.log("getBase64StringFromBlobUrl blobUrl = " +urlstring
                + ";fileMimeType = " + mimeType
                + ";urlFileName = " + fileName);
            // Only URLs starting with blob record the type and name; other URLs leave the previous
            // static values in place and get a script that only logs.
            if (urlstring.startsWith("blob")) {
            BlobDownloader.mimeType = mimeType;
            BlobDownloader.fileName = fileName;
            return "javascript: var xhr = new XMLHttpRequest();" +
                    "            console.log('11111');" +
                    "xhr.open('GET', '" + urlstring + "', true);" +
                    "xhr.setRequestHeader('Content-type','" + mimeType + ";charset=UTF-8');" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobFile = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobFile);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "            console.log('AAAAA');" +
                    "            Android.getBase64FromBlobData(base64data);" +
                    "        }" +
                    "    }" +
                    "    else {console.log('BBBB');}" +
                    "};" +
                    "xhr.send();";
        }
        return "javascript: console.log('It is not a Blob URL');";
    }

    // 设置下载监听
    public void setDownloadListener(DownloadListener2 listener) {
        this.listener = listener;
    }

    // 将 Base64 数据转换为文件并保存
    @JavascriptInterface
    public void getBase64FromBlobData(String base64Data) {
        // A non-Activity context is passed as null; when the check returns false the data is
        // dropped and nothing is written or reported.
        boolean isLogged = Utils.ensureLogin(
                context instanceof Activity ? (Activity) context : null);
        if (!isLogged) {
            return;
        }
        Logger2.log("getBase64FromBlobData");
        saveBase64Data(base64Data);
    }

    private void saveBase64Data(String base64Data) {
        // getName keeps only the last path segment, so any directory part in the stored name is
        // dropped before joining with the works path.
        String name = new File(fileName).getName();
        File file = new File(CommonConfig.getWorksPath() + name);
        if (file.exists()) {
            // On a clash the current millisecond count is prefixed, so a.pptx becomes that number
            // followed by a.pptx; the new name is not checked again.
            file = new File(CommonConfig.getWorksPath() + System.currentTimeMillis() + name);
        }
        String filePath = file.getPath().toString();
        Logger2.log("路径：" + filePath);
        writeDecodedChunks(base64Data, file);
    }

    // 将解码后的分块数据写入文件
    private void writeDecodedChunks(String base64Data, File outputFile) {
        // Decoding runs on a pool thread, so the bridge call returns at once and all listener
        // callbacks arrive on that worker thread.
        WorkThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart();
                }
                // The false flag truncates any existing file instead of appending to it.
                try (FileOutputStream fos = new FileOutputStream(outputFile, false)) {
                    // Drops the data URL header up to the first comma; with no comma indexOf gives
                    // -1, so the whole string is decoded.
                    String data = base64Data.substring(base64Data.indexOf(',') + 1);
                    // Example: 2,500,000 characters gives ceil(2.38) = 3 chunks; empty data gives
                    // 0 chunks, an empty file, and onComplete still fires.
                    int totalChunks = (int) Math.ceil(data.length() / (double) CHUNK_SIZE);
                    for (int i = 0; i < totalChunks; i++) {
                        if (listener != null) {
                            // Progress is sent before each chunk, so three chunks report 0, 33 and
                            // 66; 100 is never sent and onComplete marks the end.
                            listener.onProgress(i * 100 / totalChunks);
                        }
                        int start = i * CHUNK_SIZE;
                        int end = Math.min(start + CHUNK_SIZE, data.length());
                        String chunk = data.substring(start, end);
                        byte[] decodedChunk = Base64.decode(chunk, Base64.DEFAULT);
                        fos.write(decodedChunk); // 将解码后的数据写入文件
                    }
                    fos.flush(); // 确保数据写入
                    if (listener != null) {
                        listener.onComplete(outputFile.getAbsolutePath());
                    }
                } catch (IOException e) {
                    // The IOException is only printed, so onComplete is skipped and the listener
                    // gets no failure callback.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Only onComplete must be implemented; onStart and onProgress default to doing nothing.
     */
    public interface DownloadListener2 {
        default void onStart() {

        }

        default void onProgress(int progress) {

        }

        void onComplete(String path);
    }

}
