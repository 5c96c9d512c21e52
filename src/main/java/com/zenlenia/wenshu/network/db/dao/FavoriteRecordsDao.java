package com.zenlenia.wenshu.network.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.google.common.util.concurrent.ListenableFuture;
import com.zenlenia.wenshu.network.requests.bean.FavoriteRecords;

import java.util.List;

/**
 * Queries for the FavoriteRecords table, where a conversationId plus msgId pair identifies one
 * message. The "limit 1" lookups have no ORDER BY, so when several rows match, any one may come
 * back. Both paging queries treat start as the number of rows skipped, because "limit start,
 * quantity" and "limit quantity offset start" mean the same thing.
 */
@Dao
public interface FavoriteRecordsDao extends BaseDao<FavoriteRecords> {
    /**
     * 按会话ID与消息ID查询记录ID
     */
    @Query("select recordID from FavoriteRecords where conversationId = :conversationId and msgId = :msgId limit 1")
    ListenableFuture<Long> findRecordId(String conversationId, String msgId);

    /**
     * 是否存在同会话+同消息的收藏
     */
    @Query("select exists(select 1 from FavoriteRecords where conversationId = :conversationId and msgId = :msgId)")
    ListenableFuture<Boolean> exists2(String conversationId, String msgId);

    /**
     * 按会话ID查询任一条收藏的记录ID
     */
    @Query("select recordID from FavoriteRecords where conversationId = :conversationId limit 1")
    ListenableFuture<Long> findRecordIdByConversation(String conversationId);

    /**
     * 删除同会话同消息的收藏
     */
    @Query("delete from FavoriteRecords where conversationId = :conversationId and msgId = :msgId")
    ListenableFuture<Integer> deleteByConversationAndMsg(String conversationId, String msgId);

    /**
     * Removes every favorite. The future yields the number of rows deleted, which is 0 on an empty
     * table.
     */
    @Query("delete from FavoriteRecords")
    ListenableFuture<Integer> deleteAll();

    /**
     * 删除某个会话的所有收藏
     */
    @Query("delete from FavoriteRecords where conversationId = :conversationId")
    ListenableFuture<Integer> deleteByConversation(String conversationId);

    /**
     * 按recordID删除
     */
    @Query("delete from FavoriteRecords where recordID = :recordID")
    ListenableFuture<Integer> deleteByRecordId(long recordID);

    /**
     * 查询最近收藏（降序，限制条数）
     */
    @Query("select recordID, timeStamp, record, conversationId, msgId from FavoriteRecords order by timeStamp desc limit :queryQuantity")
    LiveData<List<FavoriteRecordRows.HistoryRecordEntity>> getRecentFavorites(long queryQuantity);

    /**
     * 查询最近收藏分页（按timeStamp降序）
     */
    @Query("select recordID, timeStamp, record, conversationId, msgId from FavoriteRecords order by timeStamp desc limit :start, :queryQuantity")
    LiveData<List<FavoriteRecordRows.HistoryRecordEntity>> getFavoritesPage(long start, long queryQuantity);

    /**
     * 查询全部收藏
     */
    @Query("select recordID, timeStamp, record, conversationId, msgId from FavoriteRecords")
    LiveData<List<FavoriteRecordRows.HistoryRecordEntity>> getAllFavorites();

    /**
     * 查询最近收藏分页（offset写法，按timeStamp降序）
     */
    @Query("select recordID, timeStamp, record, conversationId, msgId from FavoriteRecords order by timeStamp desc limit :queryQuantity offset :start")
    LiveData<List<FavoriteRecordRows.HistoryRecordEntity>> getRecentFavoritesPage(long start, long queryQuantity);
}
