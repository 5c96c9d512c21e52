/*
 * Static helpers for files. Names are parsed on '/' separators. Reads return "" on failure, and
 * writes and copies create the parent folder first. Picked Uris are turned into readable paths,
 * files are saved into shared MediaStore collections, WorksFileBean records are built for the
 * works folder, and share flows are started. Most methods log through Logger2 and return false,
 * null or "" instead of throwing; copyFile is the one that throws. Works-folder paths are formed
 * by joining CommonConfig.getWorksPath() and a bare name by plain concatenation.
 */
package com.zenlenia.wenshu.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.zenlenia.wenshu.clipboard.ExportManager;
import com.zenlenia.wenshu.manager.ShareHelper;
import com.zenlenia.wenshu.network.requests.bean.RecordData;
import com.zenlenia.wenshu.network.requests.bean.WorksFileBean;
import com.zenlenia.wenshu.ui.dialog.PptShareDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import app.callback.ItemClickListener;
import app.crypto.ApiConfig;
import logging.Logger2;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * File helpers: names and suffixes, reading and writing, copying, the works folder and exports.
 */
public class FileUtil {

    /**
     * exportDoc calls onExportStart on the calling thread. onExportFinish, and then onExportError
     * if the write failed, come later on the UI thread.
     */
    public interface ExportCallback {
        void onExportStart();

        void onExportFinish();

        void onExportError(String message);
    }

    // ---- names ----

    /** The part after the last '/', e.g. "/a/b/c.txt" gives "c.txt". */
    public static String extractFileName(String path) {
        if (path == null) return "";
        // Only '/' counts as a separator, so "a\\b.txt" is returned whole, and a path with no '/'
        // comes back unchanged.
        int i = path.lastIndexOf('/');
        return i >= 0 ? path.substring(i + 1) : path;
    }

    public static String getFileName(String path) {
        return extractFileName(path);
    }

    public static String getFileNameAndEx(String path) {
        return extractFileName(path);
    }

    /** The name without its last extension, e.g. "/a/c.txt" gives "c". */
    public static String getFileNameNoEx(String name) {
        String n = extractFileName(name);
        int i = n.lastIndexOf('.');
        // i > 0 keeps a name that starts with its only dot whole, so ".nomedia" stays ".nomedia",
        // while "a.tar.gz" gives "a.tar".
        return i > 0 ? n.substring(0, i) : n;
    }

    public static String getFileNameWithoutSuffix(String name) {
        return getFileNameNoEx(name);
    }

    /** The text after the last '.' of the file name, without the dot; "" when there is none. */
    public static String getExtensionName(String path) {
        String n = extractFileName(path);
        int i = n.lastIndexOf('.');
        // i >= 0 here, so ".nomedia" gives "nomedia" even though getFileNameNoEx treats that name
        // as having no extension.
        return i >= 0 ? n.substring(i + 1) : "";
    }

    public static String getFileSuffix(String path) {
        return getExtensionName(path);
    }

    /** Replaces the characters file systems refuse in a name. */
    public static String sanitizeFileName(String name) {
        if (name == null) return "";
        // Each backslash, slash, colon, asterisk, question mark, double quote, angle bracket, bar,
        // CR, LF and tab becomes '_', and only then are the ends trimmed. For example, "a/b:c "
        // gives "a_b_c".
        return name.replaceAll("[\\\\/:*?\"<>|\\r\\n\\t]", "_").trim();
    }

    public static String randomFileName() {
        // 32 lower-case hex characters with the dashes of the UUID removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- queries ----

    public static boolean isExist(String path) {
        // False for folders and for the empty string as well as for missing paths.
        return path != null && path.length() > 0 && new File(path).isFile();
    }

    public static boolean isExistFolder(String path) {
        // Also false when nothing exists at the path.
        return path != null && new File(path).isDirectory();
    }

    /** Size in bytes, 0 when the file is missing. */
    public static long getFileSize(String path) {
        if (path == null) return 0;
        File f = new File(path);
        return f.isFile() ? f.length() : 0;
    }

    public static String getFileLastModifiedTime(String path) {
        // A missing file has a lastModified of 0, so the result is the epoch formatted in the
        // local zone rather than an error.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(new File(path).lastModified()));
    }

    // ---- reading ----

    /** A file of the app's assets as text; "" when it can't be read. */
    public static String readJson(Context context, String assetName) {
        // The whole asset is held in memory as one string.
        try (InputStream is = context.getAssets().open(assetName)) {
            return new String(readAll(is), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger2.log("readJson " + assetName + ": " + e);
            return "";
        }
    }

    /** A text file as UTF-8; "" when it can't be read. */
    public static String readTxt(String path) {
        try (InputStream is = new FileInputStream(path)) {
            return new String(readAll(is), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger2.log("readTxt " + path + ": " + e);
            return "";
        }
    }

    public static String readFileData(String path) {
        return readTxt(path);
    }

    /**
     * Reads to the end of the stream but does not close it; the callers' try blocks do that.
     */
    private static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int len;
        while ((len = is.read(buf)) != -1) {
            bos.write(buf, 0, len);
        }
        return bos.toByteArray();
    }

    // ---- writing, copying, deleting ----

    /** Writes the text as UTF-8, creating the folder; append adds to the end of the file. */
    public static boolean saveFile(String path, String content, boolean append) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        // append false truncates an existing file. null content writes nothing, which leaves an
        // empty file when not appending.
        try (FileOutputStream fos = new FileOutputStream(file, append)) {
            fos.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            Logger2.log("saveFile " + path + ": " + e);
            return false;
        }
    }

    public static boolean saveDocxWithMetadata(String path, String text) {
        return DocxWithMetadataUtils.saveDocxWithMetadata(path, text);
    }

    public static void copyFile(File src, File dst) throws IOException {
        File dir = dst.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        // Both channels close through try-with-resources. An existing dst is truncated before the
        // copy.
        try (FileChannel in = new FileInputStream(src).getChannel();
             FileChannel out = new FileOutputStream(dst).getChannel()) {
            in.transferTo(0, in.size(), out);
        }
    }

    /** Copies src to dst; false when it failed. Copying a file onto itself succeeds. */
    public static boolean fileChannelCopy(String src, String dst) {
        try {
            // Opening dst for writing truncates it, so copying a file onto itself would empty it
            // before it was read. Comparing canonical paths catches this even through "." or ".."
            // segments.
            if (new File(src).getCanonicalPath().equals(new File(dst).getCanonicalPath())) {
                return true;
            }
            copyFile(new File(src), new File(dst));
            return true;
        } catch (IOException e) {
            Logger2.log("fileChannelCopy: " + e);
            return false;
        }
    }

    public static boolean delFile(String path) {
        // False for null, for a missing path and for a folder that is not empty.
        return path != null && new File(path).delete();
    }

    /** Deletes everything inside the folder; the folder itself stays. */
    public static void delAllFile(String path) {
        if (path == null) return;
        File[] files = new File(path).listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                // The subfolder is emptied first because File.delete fails on a folder that still
                // holds files. Failed deletes are ignored.
                delAllFile(f.getAbsolutePath());
            }
            f.delete();
        }
    }

    /** Downloads url into savePath + fileName on the calling thread. */
    public static boolean downloadFile(Context context, String url, String savePath, String fileName) {
        // execute blocks until the whole body is written, so this must run off the main thread,
        // where Android forbids network calls.
        Request request = new Request.Builder().url(url).build();
        try (Response response = ApiConfig.createClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                Logger2.log("downloadFile HTTP " + response.code());
                return false;
            }
            File dir = new File(savePath);
            if (!dir.exists()) dir.mkdirs();
            try (InputStream is = body.byteStream();
                 FileOutputStream fos = new FileOutputStream(new File(dir, sanitizeFileName(fileName)))) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
            }
            return true;
        } catch (Exception e) {
            Logger2.log("downloadFile " + url + ": " + e);
            return false;
        }
    }

    // ---- content and media store ----

    /**
     * A readable path for a picked Uri: the file itself for file: Uris and primary-storage
     * documents, else the MediaStore data column, else a copy in the tmp folder under the
     * document's display name. null when nothing can be read.
     */
    public static String getPathFromUriOnKitKat(Context context, Uri uri) {
        if (uri == null) return null;
        // A file: Uri already carries a usable path.
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        ContentResolver cr = context.getContentResolver();
        try {
            // For external storage documents, an id such as "primary:Download/x.pdf" gives the
            // external storage directory plus "/Download/x.pdf". Other volumes, and any exception
            // here, fall through to the query.
            if (DocumentsContract.isDocumentUri(context, uri)
                    && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            }
        } catch (Exception ignored) {
        }
        String name = null;
        // The DATA column is used only when the file it names can actually be read. Otherwise the
        // display name is kept as the name for the copy below.
        try (Cursor c = cr.query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int data = c.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0 && c.getString(data) != null && new File(c.getString(data)).canRead()) {
                    return c.getString(data);
                }
                int dn = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (dn >= 0) name = c.getString(dn);
            }
        } catch (Exception e) {
            Logger2.log("getPathFromUri query: " + e);
        }
        // With no display name, the file-name part of the last path segment is used, or a random
        // name when even that is missing.
        if (name == null) name = uri.getLastPathSegment() == null ? randomFileName() : extractFileName(uri.getLastPathSegment());
        // Copies go into the tmp folder under the sanitized name, so picking a second document
        // with the same name overwrites the first copy.
        File out = new File(CommonConfig.getTmpPath(), sanitizeFileName(name));
        out.getParentFile().mkdirs();
        try (InputStream is = cr.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (is == null) return null;
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) os.write(buf, 0, len);
            return out.getAbsolutePath();
        } catch (Exception e) {
            Logger2.log("getPathFromUri copy: " + e);
            return null;
        }
    }

    /** Saves the bitmap as a PNG into the shared Pictures collection. */
    public static boolean saveImageToGallery2(Context context, Bitmap bitmap) {
        if (bitmap == null) return false;
        ContentValues values = new ContentValues();
        // The name is the current time in milliseconds. RELATIVE_PATH is only set on Android Q and
        // later; earlier versions use the collection's default folder.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver cr = context.getContentResolver();
        // insert returns null when the provider refuses the row, which is reported as false.
        Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return false;
        try (OutputStream os = cr.openOutputStream(uri)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            return os != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (Exception e) {
            Logger2.log("saveImageToGallery2: " + e);
            return false;
        }
    }

    /** Copies the file into the shared Movies (video) or Download collection. */
    public static boolean saveToMediaStore(Context context, String path, String mimeType) {
        File file = new File(path);
        // A null mimeType counts as not video and goes into the Download or Files collection.
        boolean video = mimeType != null && mimeType.startsWith("video/");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        Uri collection;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later, videos go to Movies and everything else to the Downloads collection.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_DOWNLOADS);
            collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        } else {
            // Before Q there is no Downloads collection, so files that are not video are inserted
            // into the external Files collection with no relative path.
            collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external");
        }
        ContentResolver cr = context.getContentResolver();
        Uri uri = cr.insert(collection, values);
        if (uri == null) return false;
        try (InputStream is = new FileInputStream(file); OutputStream os = cr.openOutputStream(uri)) {
            if (os == null) return false;
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) os.write(buf, 0, len);
            return true;
        } catch (Exception e) {
            Logger2.log("saveToMediaStore: " + e);
            return false;
        }
    }

    // ---- works files ----

    /** Where a works record's file lies: the works folder plus its file name. */
    public static String getFileSavePath(WorksFileBean bean) {
        // Joined by plain concatenation, so the works path has to end with a separator for the
        // result to lie inside it.
        return CommonConfig.getWorksPath() + bean.getFileName();
    }

    /** The record's type code from a suffix: 1 PDF, 2 DOC, 3 EXCEL, 4 PPT, 5 TXT, 7 image. */
    private static int fileTypeOf(String suffix) {
        // The suffix is lower-cased, so "PDF" maps like "pdf". null, "" and unknown suffixes all
        // fall to 7.
        switch (suffix == null ? "" : suffix.toLowerCase()) {
            case "pdf": return 1;
            case "doc": case "docx": return 2;
            case "xls": case "xlsx": return 3;
            case "ppt": case "pptx": return 4;
            case "txt": return 5;
            default: return 7;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /** A new works record for a file of the given suffix, titled and named fileTitle. */
    public static WorksFileBean creatMyWorksFileBean(String suffix, String fileTitle) {
        WorksFileBean bean = new WorksFileBean();
        // Name and title both start as fileTitle; saveImportFile then replaces the name with a
        // unique one.
        bean.setFileName(fileTitle);
        bean.setFileTitle(fileTitle);
        bean.setFileType(fileTypeOf(suffix));
        bean.setCreatTime(now());
        return bean;
    }

    /**
     * A new works record for an imported file: stored under a fresh unique name in the works
     * folder, titled with the original name.
     */
    public static WorksFileBean saveImportFile(String filePath, String fileName) {
        String suffix = getFileSuffix(fileName);
        WorksFileBean bean = creatMyWorksFileBean(suffix, fileName);
        // For "report.PDF" the stored name is 32 hex characters plus ".PDF", the title stays
        // "report.PDF" and the type is 1. The size is read from the source path; this method
        // builds the record and copies nothing.
        bean.setFileName(randomFileName() + (suffix.isEmpty() ? "" : "." + suffix));
        bean.setFileSize(getFileSize(filePath));
        return bean;
    }

    // ---- export ----

    /** Shows the share choices; the listener gets 1 poster, 2 WeChat, 3 save/link. */
    public static void exportPPT(Activity activity, ItemClickListener listener) {
        PptShareDialog dialog = new PptShareDialog(activity);
        dialog.setOnItemsClickListener(listener);
        dialog.show();
    }

    /** Shares a works file that lies in the works folder, to WeChat or through the chooser. */
    public static void exportPPT(Activity activity, WorksFileBean bean) {
        // Choice 2 goes to WeChat. Any other choice, including 1 and 3, goes through the general
        // share path.
        exportPPT(activity, position -> {
            RecordData recordData = new RecordData();
            // Only the bare file name is passed, so the file has to lie in the works folder, as
            // getFileSavePath places it.
            recordData.setTxtFileName(bean.getFileName());
            ShareHelper.getInstance(activity).exportWork(position == 2
                    ? ShareHelper.ExportType.ExportToWX : ShareHelper.ExportType.ExportToOther, recordData);
        });
    }

    /** Writes the text to a .docx in the works folder off the main thread, then shares it. */
    public static void exportDoc(String text, Activity activity, ExportCallback callback) {
        callback.onExportStart();
        // The name has a resolution of one second, so two exports in the same second get the same
        // name and the second overwrites the first.
        String name = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".docx";
        // The docx is built on a plain background thread; only the callbacks and the share hop
        // back to the UI thread through the activity.
        new Thread(() -> {
            boolean ok = DocxWithMetadataUtils.saveDocxWithMetadata(CommonConfig.getWorksPath() + name, text);
            activity.runOnUiThread(() -> {
                // onExportFinish always comes first, so the caller can hide its progress before an
                // error or the share sheet appears.
                callback.onExportFinish();
                if (!ok) {
                    callback.onExportError("文件写入失败");
                    return;
                }
                RecordData recordData = new RecordData();
                recordData.setTxtFileName(name);
                recordData.setText(text);
                // The text goes along with the file name, and the export is handed to
                // ExportManager rather than the ShareHelper used by exportPPT.
                ExportManager.getInstance(activity).exportRecord(ExportManager.ExportTarget.ExportToOther, recordData);
            });
        }).start();
    }
}
