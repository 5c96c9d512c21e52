/*
 * Adds nothing to RecordTrans: the constructor hands the context and the CodeMessageCallback to it
 * unchanged, so all behaviour comes from the parent.
 */
package com.zenlenia.wenshu.utils;

import android.content.Context;

import app.callback.CodeMessageCallback;

/**
 * RecordTrans for media the server already holds (a parsed share link's play address), sent with
 * startRecordTrans(url, false).
 */
public class ServerRecordTrans extends RecordTrans {

    public ServerRecordTrans(Context context, CodeMessageCallback callback) {
        super(context, callback);
    }
}
