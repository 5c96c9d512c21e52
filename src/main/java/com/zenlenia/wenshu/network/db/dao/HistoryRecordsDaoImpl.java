package com.zenlenia.wenshu.network.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.guava.GuavaRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.common.util.concurrent.ListenableFuture;
import com.zenlenia.wenshu.network.db.dao.FavoriteRecordRows.HistoryRecordEntity;
import com.zenlenia.wenshu.network.requests.bean.HistoryRecords;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the HistoryRecords table. Writes run as ListenableFutures inside a
 * transaction. Reads return either LiveData that requeries when HistoryRecords changes, or a
 * one-shot future.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryRecordsDaoImpl implements HistoryRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryRecords> __insertionAdapterOfHistoryRecords;

  private final EntityDeletionOrUpdateAdapter<HistoryRecords> __deletionAdapterOfHistoryRecords;

  private final EntityDeletionOrUpdateAdapter<HistoryRecords> __updateAdapterOfHistoryRecords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByFavoriteId;

  public HistoryRecordsDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryRecords = new EntityInsertionAdapter<HistoryRecords>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a recordID of 0 into NULL, so a new entity gets a generated key instead of
        // being stored under key 0. OR REPLACE means a nonzero recordID that already exists
        // overwrites that row rather than failing.
        return "INSERT OR REPLACE INTO `HistoryRecords` (`recordID`,`timeStamp`,`record`,`favoriteId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HistoryRecords entity) {
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        if (entity.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.record);
        }
        statement.bindLong(4, entity.favoriteId);
      }
    };
    this.__deletionAdapterOfHistoryRecords = new EntityDeletionOrUpdateAdapter<HistoryRecords>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only recordID is matched; the other fields of the passed entity are ignored.
        return "DELETE FROM `HistoryRecords` WHERE `recordID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HistoryRecords entity) {
        statement.bindLong(1, entity.recordID);
      }
    };
    this.__updateAdapterOfHistoryRecords = new EntityDeletionOrUpdateAdapter<HistoryRecords>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // recordID is bound both as the new value and as the WHERE key, with the same value, so
        // the key never changes. OR ABORT makes a constraint violation fail the statement.
        return "UPDATE OR ABORT `HistoryRecords` SET `recordID` = ?,`timeStamp` = ?,`record` = ?,`favoriteId` = ? WHERE `recordID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HistoryRecords entity) {
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        if (entity.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.record);
        }
        statement.bindLong(4, entity.favoriteId);
        statement.bindLong(5, entity.recordID);
      }
    };
    // Shared statements are compiled once and reused. Each call must acquire and release them, as
    // the delete methods below do.
    this.__preparedStmtOfDeleteByRecordId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from HistoryRecords where recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFavoriteId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from HistoryRecords where favoriteId = ?";
        return _query;
      }
    };
  }

  // No type converters are needed, since every column binds as a long or a string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ListenableFuture<Long> insert(final HistoryRecords record) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted row, which is the generated key when recordID was
          // 0.
          final Long _result = __insertionAdapterOfHistoryRecords.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<HistoryRecordEntity>> findRecordsWithOffset(final long queryQuantity,
      final long start) {
    // In this form LIMIT comes before OFFSET, so quantity is bound first and start second. For
    // start 20 and quantity 10 this returns rows 21 to 30, newest first.
    final String _sql = "select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    // The query reruns and the LiveData emits again whenever HistoryRecords is written. The
    // statement is bound once here and reused on every rerun, so it is released only when the
    // callable is finalized.
    return __db.getInvalidationTracker().createLiveData(new String[] {"HistoryRecords"}, false, new Callable<List<HistoryRecordEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<HistoryRecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These indexes follow the column order of the SELECT. Reordering those columns means
          // updating these indexes too.
          final int _cursorIndexOfRecordID = 0;
          final int _cursorIndexOfTimeStamp = 1;
          final int _cursorIndexOfRecord = 2;
          // getCount sizes the list up front. An empty table yields an empty list, never null.
          final List<HistoryRecordEntity> _result = new ArrayList<HistoryRecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryRecordEntity _item;
            _item = new HistoryRecordEntity();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(_cursorIndexOfRecord);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<HistoryRecordEntity>> findAllRecords() {
    // There is no ORDER BY, so row order is not guaranteed.
    final String _sql = "select recordID, timeStamp, record from HistoryRecords";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"HistoryRecords"}, false, new Callable<List<HistoryRecordEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<HistoryRecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = 0;
          final int _cursorIndexOfTimeStamp = 1;
          final int _cursorIndexOfRecord = 2;
          final List<HistoryRecordEntity> _result = new ArrayList<HistoryRecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryRecordEntity _item;
            _item = new HistoryRecordEntity();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(_cursorIndexOfRecord);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> delete(final HistoryRecords record) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows deleted, which is 0 when recordID is not in the table.
          final int _total = __deletionAdapterOfHistoryRecords.handle(record);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<HistoryRecordEntity> findRecordById(final long recordID) {
    final String _sql = "select recordID, timeStamp, record from HistoryRecords where recordID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    return __db.getInvalidationTracker().createLiveData(new String[] {"HistoryRecords"}, false, new Callable<HistoryRecordEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public HistoryRecordEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = 0;
          final int _cursorIndexOfTimeStamp = 1;
          final int _cursorIndexOfRecord = 2;
          final HistoryRecordEntity _result;
          // Emits null when no row has this recordID, including after that row is deleted.
          if(_cursor.moveToFirst()) {
            _result = new HistoryRecordEntity();
            _result.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _result.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _result.record = null;
            } else {
              _result.record = _cursor.getString(_cursorIndexOfRecord);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> deleteByRecordId(final long recordID) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in finally after the
        // transaction ends. This returns it to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, recordID);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByRecordId.release(_stmt);
        }
      }
    });
  }

  @Override
  public LiveData<List<HistoryRecordEntity>> findRecordsPage(final long start,
      final long queryQuantity) {
    // In the "limit a, b" form a is the offset and b the count, so start is bound first. The
    // result equals findRecordsWithOffset for the same arguments.
    final String _sql = "select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, queryQuantity);
    return __db.getInvalidationTracker().createLiveData(new String[] {"HistoryRecords"}, false, new Callable<List<HistoryRecordEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<HistoryRecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = 0;
          final int _cursorIndexOfTimeStamp = 1;
          final int _cursorIndexOfRecord = 2;
          final List<HistoryRecordEntity> _result = new ArrayList<HistoryRecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryRecordEntity _item;
            _item = new HistoryRecordEntity();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(_cursorIndexOfRecord);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<HistoryRecordEntity>> findLatestRecords(final long queryQuantity) {
    final String _sql = "select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    return __db.getInvalidationTracker().createLiveData(new String[] {"HistoryRecords"}, false, new Callable<List<HistoryRecordEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<HistoryRecordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = 0;
          final int _cursorIndexOfTimeStamp = 1;
          final int _cursorIndexOfRecord = 2;
          final List<HistoryRecordEntity> _result = new ArrayList<HistoryRecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryRecordEntity _item;
            _item = new HistoryRecordEntity();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(_cursorIndexOfRecord);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> findFavoriteIdByRecordId(final long recordID) {
    final String _sql = "select favoriteId from HistoryRecords where recordID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    // The signal lets cancelling the future interrupt the query. The trailing true releases the
    // statement once the call finishes.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return GuavaRoom.createListenableFuture(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // The result is null both when no row has this recordID and when its favoriteId is NULL.
          // Callers cannot tell these two cases apart.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, _statement, true, _cancellationSignal);
  }

  // The int favoriteId is widened to long for binding.
  @Override
  public ListenableFuture<Integer> deleteByFavoriteId(final int favoriteId) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFavoriteId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, favoriteId);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByFavoriteId.release(_stmt);
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> countByRecord(final String record) {
    // A null record binds NULL, and "record = NULL" never matches in SQL, so the count is 0. COUNT
    // always returns exactly one non-null row, so the null branches below are not reached.
    final String _sql = "SELECT COUNT(*) FROM HistoryRecords WHERE record = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (record == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, record);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return GuavaRoom.createListenableFuture(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, _statement, true, _cancellationSignal);
  }

  @Override
  public ListenableFuture<Integer> update(final HistoryRecords record) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the number of rows changed. This is 0 when recordID does not exist, since
          // UPDATE never inserts.
          final int _total = __updateAdapterOfHistoryRecords.handle(record);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
