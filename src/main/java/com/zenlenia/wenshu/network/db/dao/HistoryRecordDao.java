package com.zenlenia.wenshu.network.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.google.common.util.concurrent.ListenableFuture;
import com.zenlenia.wenshu.network.requests.bean.HistoryRecords;

import java.util.List;

@Dao
public interface HistoryRecordDao extends BaseDao<HistoryRecords> {

    /**
     * The future yields the number of rows deleted, 0 when none match.
     */
    @Query("delete from HistoryRecords where recordID = :recordID")
    ListenableFuture<Integer> deleteByRecordId(long recordID);

    @Query("select recordID, timeStamp, record from HistoryRecords where recordID = :recordID")
    LiveData<FavoriteRecordRows.HistoryRecordEntity> findRecordById(long recordID);

    /**
     * Newest first; rows with equal timeStamp have no defined order, so paging across them may
     * repeat or skip rows.
     */
    @Query("select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit :queryQuantity")
    LiveData<List<FavoriteRecordRows.HistoryRecordEntity>> findLatestRecords(long queryQuantity);

    @Query("select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit :queryQuantity offset :start")
    LiveData<List<FavoriteRecordRows.HistoryRecordEntity>> findRecordsWithOffset(long queryQuantity, long start);

    /**
     * SQLite reads "limit a, b" as offset a, then count b, so this matches findRecordsWithOffset
     * with the arguments swapped: start 20, queryQuantity 10 returns the 21st to 30th newest rows.
     */
    @Query("select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit :start, :queryQuantity")
    LiveData<List<FavoriteRecordRows.HistoryRecordEntity>> findRecordsPage(long start, long queryQuantity);


    @Query("delete from HistoryRecords where favoriteId = :favoriteId")
    ListenableFuture<Integer> deleteByFavoriteId(int favoriteId);

    @Query("select favoriteId from HistoryRecords where recordID = :recordID")
    ListenableFuture<Integer> findFavoriteIdByRecordId(long recordID);

    /**
     * No order clause, so row order is unspecified.
     */
    @Query("select recordID, timeStamp, record from HistoryRecords")
    LiveData<List<FavoriteRecordRows.HistoryRecordEntity>> findAllRecords();

    @Query("SELECT COUNT(*) FROM HistoryRecords WHERE record = :record")
    ListenableFuture<Integer> countByRecord(String record);

}
