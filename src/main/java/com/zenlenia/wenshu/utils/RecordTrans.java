/*
 * startRecordTrans either passes a remote address straight to transcribe, or checks the local
 * file, uploads it under a random name and passes the returned URL on. transcribe sends the URL to
 * the backend, and deliver turns the JSON answer into one of the three codes.
 */
package com.zenlenia.wenshu.utils;

import android.content.Context;

import com.zenlenia.wenshu.export.OssUploader;
import com.zenlenia.wenshu.export.UploadCallback;
import com.zenlenia.wenshu.network.requests.EventRequestClient;

import org.json.JSONObject;

import java.util.HashMap;

import app.callback.ChatListener;
import app.callback.CodeMessageCallback;
import logging.Logger2;

/**
 * Speech to text of an audio or video file through the backend's transcription command
 * (videoTransV2, 13015). A local file is first uploaded to OSS and its address sent; a remote
 * address is sent as it is. The callback gets, on the main thread, code 2 with the text, code 3
 * with a message when the upload, the request or the answer failed, code 4 with the server's
 * message when it refused.
 */
public class RecordTrans {
    public static final int CODE_SUCCESS = 2;
    public static final int CODE_FAILED = 3;
    public static final int CODE_REFUSED = 4;

    /**
     * Protected, as is transcribe, so a subclass can send an address itself.
     */
    protected final Context context;
    protected final CodeMessageCallback callback;

    public RecordTrans(Context context, CodeMessageCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Must be called on a thread with a Looper (the upload answers on it). */
    public void startRecordTrans(String path, boolean localFile) {
        if (!localFile) {
            transcribe(path);
            return;
        }
        if (!FileUtil.isExist(path)) {
            callback.onResult(CODE_FAILED, "文件不存在");
            return;
        }
        String ext = FileUtil.getExtensionName(path);
        // Keeps the extension: "a/b.mp3" uploads as a random name plus ".mp3", and a path without
        // an extension uploads as the bare random name.
        String name = FileUtil.randomFileName() + (ext.isEmpty() ? "" : "." + ext);
        OssUploader.getInstance(context).uploadTimeLimited(path, name, null, new UploadCallback() {
            @Override
            public void onResult(boolean success, String msg, String url) {
                if (success) {
                    transcribe(url);
                } else {
                    // Upload failures carry the uploader's message under CODE_FAILED.
                    callback.onResult(CODE_FAILED, msg);
                }
            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    protected void transcribe(String url) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("url", url);
        EventRequestClient.getInstance().requestVideoTrans(params, new ChatListener() {
            @Override
            public void onFailed() {
                // A failed request gives a fixed retry message, not the server's.
                callback.onResult(CODE_FAILED, "识别失败，请重试");
            }

            @Override
            public void onSuccess(String data) {
                deliver(data);
            }
        });
    }

    private void deliver(String body) {
        try {
            JSONObject json = new JSONObject(body);
            String code = json.optString("code");
            // Both "0" and "200" count as success; a missing code reads as "" and is treated as
            // refused.
            if (!"0".equals(code) && !"200".equals(code)) {
                // The message is taken from msg, then from message, then a fixed text.
                String msg = json.optString("msg", json.optString("message", "识别失败"));
                callback.onResult(CODE_REFUSED, msg);
                return;
            }
            Object data = json.opt("data");
            // data may be an object holding text or a plain string; a missing data field gives an
            // empty string.
            String text = data instanceof JSONObject ? ((JSONObject) data).optString("text") : json.optString("data");
            // Blank or whitespace-only text counts as nothing recognised.
            if (StringUtil.isEmptyTrim(text)) {
                callback.onResult(CODE_FAILED, "未识别到文案");
            } else {
                callback.onResult(CODE_SUCCESS, text);
            }
        } catch (Exception e) {
            // A body that is not JSON ends here as CODE_FAILED.
            Logger2.log("RecordTrans answer: " + e);
            callback.onResult(CODE_FAILED, "识别失败，请重试");
        }
    }
}
