package com.zenlenia.wenshu.network.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Shared write operations for DAOs. Each resolves through a future, so the row is not written yet
 * when the call returns.
 */
public interface BaseDao<T> {

    /**
     * Insert an object in the database, replacing any existing row with the same key.
     *
     * @param obj the object to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    ListenableFuture<Long> insert(T obj);

    /**
     * Update an object from the database.
     * Resolves to the number of updated rows.
     *
     * @param obj the object to be updated
     */
    @Update
    ListenableFuture<Integer> update(T obj);


    /**
     * Delete an object from the database
     *
     * @param obj the object to be deleted
     */
    @Delete
    ListenableFuture<Integer> delete(T obj);
}
