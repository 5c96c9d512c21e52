/*
 * A Room entity whose recordID the database assigns on insert; the constructor stamps timeStamp,
 * which Room replaces with the stored value when it reads a row.
 */
package com.zenlenia.wenshu.network.requests.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved result text. favoriteId links it to the FavoriteRecords row it was saved with (0 for
 * none). timeStamp is the creation time, newest first in the lists.
 */
@Entity
public class HistoryRecords {
    @PrimaryKey(autoGenerate = true)
    public int recordID;
    public long timeStamp;
    public String record;
    /**
     * The default applies to SQL inserts that omit this column; Java objects already start at 0.
     */
    @ColumnInfo(defaultValue = "0")
    public int favoriteId;

    public HistoryRecords() {
        timeStamp = System.currentTimeMillis();
    }
}
