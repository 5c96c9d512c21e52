/*
 * Namespace for plain row holders. HistoryRecordEntity has public fields only and no behavior of
 * its own.
 */
package com.zenlenia.wenshu.network.db.dao;

/**
 * Rows the record queries return, from FavoriteRecords and HistoryRecords alike.
 */
public final class FavoriteRecordRows {

    public static class HistoryRecordEntity {
        public int recordID;
        public long timeStamp;
        public String record;
        public String conversationId;
        public String msgId;
    }
}
