/*
 * Wraps one general-recognition call of the Baidu OCR SDK around an image file and hands back a
 * string. Success passes the SDK's raw JSON, and failure passes the error message to the same
 * callback method.
 */
package com.zenlenia.wenshu.camera;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

import java.io.File;

/**
 * Sends one image to Baidu general text recognition. The callback gets the service's JSON answer
 * (lines under "words_result"), or the error message when recognition fails.
 */
public class OcrClient {

    public interface OcrCallback {
        void onResult(String result);
    }

    public static void recognize(Context context, String filePath, final OcrCallback callback) {
        GeneralBasicParams params = new GeneralBasicParams();
        // The path is only wrapped in a File; whether it exists is left to the SDK.
        params.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeGeneralBasic(params, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                callback.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                // Errors arrive through onResult as well, so a caller must tell JSON from an error
                // message by inspecting the text.
                callback.onResult(error.getMessage());
            }
        });
    }
}
