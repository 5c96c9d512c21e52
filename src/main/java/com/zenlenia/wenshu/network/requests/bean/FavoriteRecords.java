/*
 * A Room entity: the database assigns recordID on insert, the constructor stamps timeStamp with
 * the current time, and the non-unique index on the id pair speeds lookups.
 */
package com.zenlenia.wenshu.network.requests.bean;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A chat answer the user kept, found again by its conversation and message ids.
 */
@Entity(indices = {@Index({"conversationId", "msgId"})})
public class FavoriteRecords {
    @PrimaryKey(autoGenerate = true)
    public int recordID;
    public long timeStamp;
    public String record;
    public String conversationId;
    public String msgId;

    public FavoriteRecords() {
        timeStamp = System.currentTimeMillis();
    }
}
