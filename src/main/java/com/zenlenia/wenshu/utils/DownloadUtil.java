/*
 * Sends a GET request through a client from ApiConfig.createClient and streams the body into a
 * file. Results and progress reach an OnDownloadListener, all from the OkHttp callback thread, so
 * any UI work in the listener has to be posted to the main thread. One shared instance, reached
 * through get, serves every download.
 */
package com.zenlenia.wenshu.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.crypto.ApiConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a folder on OkHttp's worker thread. The listener is called on that thread.
 */
public class DownloadUtil {

    /**
     * Created lazily. get is synchronized, so concurrent first calls still make only one instance
     * and one client.
     */
    private static DownloadUtil instance;
    private final OkHttpClient client = ApiConfig.createClient();

    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * Saves the body of url as destDir + fileName, reporting progress in percent.
     */
    public void download(URL url, String destDir, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once. Every listener call comes later, from OkHttp's thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the response on every path, including the early return
                // for a failed status.
                try (Response r = response) {
                    ResponseBody body = r.body();
                    // A non-2xx status or a missing body is reported as an IOException whose
                    // message is "HTTP " followed by the code, for example "HTTP 404".
                    if (!r.isSuccessful() || body == null) {
                        listener.onDownloadFailed(new IOException("HTTP " + r.code()));
                        return;
                    }
                    File dir = new File(destDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File file = new File(dir, fileName);
                    // contentLength is -1 when the server sends no length. Progress is then never
                    // reported, but success still is.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // sum times 100 is computed as a long before dividing. For
                                // example, 4096 of 8192 bytes gives 50. The same percentage is
                                // usually reported several times in a row.
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                        fos.flush();
                    }
                    // Success is reported only after the file stream has been flushed and closed.
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /**
         * Every method but onDownloadSuccess has a default, so a listener overrides only what it
         * needs.
         */
        default void onDownloading(int progress) {
        }

        /** By default the message of the exception goes to onDownloadFailed(String). */
        default void onDownloadFailed(Exception e) {
            // The message may be null. A listener that overrides neither failure method gets
            // failures silently.
            onDownloadFailed(e.getMessage());
        }

        default void onDownloadFailed(String message) {
        }
    }
}
