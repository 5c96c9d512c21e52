// Stand-in for Baidu OCR: the app ships no OCR licence, so getting an access token fails through OnResultListener.onError; text recognition runs Debian's tesseract.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class OCR {

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onError(new OCRError(-1, "no OCR licence in this build"));
    }

    /**
     * Reads the image's lines with Debian's tesseract (chi_sim+eng) and answers in the service's
     * JSON ({"words_result_num": n, "words_result": [{"words": line}]}) on the main thread; without
     * tesseract, or when it fails, onError.
     */
    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Process process = new ProcessBuilder("tesseract", params.getImageFile().getAbsolutePath(),
                        "stdout", "-l", "chi_sim+eng").redirectError(ProcessBuilder.Redirect.DISCARD).start();
                String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (process.waitFor() != 0) {
                    throw new IOException("tesseract could not read " + params.getImageFile());
                }
                JSONArray words = new JSONArray();
                for (String line : text.split("\n")) {
                    if (!line.trim().isEmpty()) {
                        words.put(new JSONObject().put("words", line.trim()));
                    }
                }
                GeneralResult result = new GeneralResult(new JSONObject()
                        .put("words_result_num", words.length()).put("words_result", words).toString());
                mainHandler.post(() -> listener.onResult(result));
            } catch (IOException | InterruptedException | JSONException e) {
                mainHandler.post(() -> listener.onError(new OCRError(-1, e.getMessage())));
            }
        }).start();
    }
}
