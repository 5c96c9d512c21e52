package com.zenlenia.wenshu.network.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.common.util.concurrent.ListenableFuture;
import com.zenlenia.wenshu.network.requests.bean.FavoriteRecords;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the FavoriteRecords table. Every write runs in its own transaction, and every
 * read resolves asynchronously, either through a future or through LiveData that re-queries when
 * the table changes.
 */
public final class FavoriteRecordDaoImpl implements FavoriteRecordsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteRecords> __insertionAdapterOfFavoriteRecords;

  private final EntityDeletionOrUpdateAdapter<FavoriteRecords> __deletionAdapterOfFavoriteRecords;

  private final EntityDeletionOrUpdateAdapter<FavoriteRecords> __updateAdapterOfFavoriteRecords;

  /**
   * These statements are compiled once and shared between calls, so each one must be released
   * after every use before it can be acquired again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByConversation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByConversationAndMsg;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoriteRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteRecords = new EntityInsertionAdapter<FavoriteRecords>(__db) {
      @Override
      public String createQuery() {
        // A recordID of 0 is bound as NULL, so SQLite assigns a fresh id instead of storing 0. OR
        // REPLACE makes a row with an existing recordID be removed and rewritten rather than
        // failing.
        return "INSERT OR REPLACE INTO `FavoriteRecords` (`recordID`,`timeStamp`,`record`,`conversationId`,`msgId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FavoriteRecords entity) {
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        // A null field is bound with bindNull, so the column stores NULL rather than the text
        // "null".
        if (entity.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.record);
        }
        if (entity.conversationId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.conversationId);
        }
        if (entity.msgId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.msgId);
        }
      }
    };
    this.__deletionAdapterOfFavoriteRecords = new EntityDeletionOrUpdateAdapter<FavoriteRecords>(__db) {
      @Override
      public String createQuery() {
        // Only recordID identifies the row. The other fields of the entity are ignored, so a stale
        // copy still deletes its row.
        return "DELETE FROM `FavoriteRecords` WHERE `recordID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FavoriteRecords entity) {
        statement.bindLong(1, entity.recordID);
      }
    };
    this.__updateAdapterOfFavoriteRecords = new EntityDeletionOrUpdateAdapter<FavoriteRecords>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict aborts the statement. The surrounding transaction
        // is then never marked successful, so nothing is committed.
        return "UPDATE OR ABORT `FavoriteRecords` SET `recordID` = ?,`timeStamp` = ?,`record` = ?,`conversationId` = ?,`msgId` = ? WHERE `recordID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FavoriteRecords entity) {
        // recordID is both set here and matched in the WHERE clause, so an update never moves a
        // row to another key.
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        if (entity.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.record);
        }
        if (entity.conversationId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.conversationId);
        }
        if (entity.msgId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.msgId);
        }
        // The WHERE clause matches on the same record id.
        statement.bindLong(6, entity.recordID);
      }
    };
    this.__preparedStmtOfDeleteByRecordId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from FavoriteRecords where recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from FavoriteRecords where conversationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByConversationAndMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from FavoriteRecords where conversationId = ? and msgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from FavoriteRecords";
        return _query;
      }
    };
  }

  // No type converters are needed by this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ListenableFuture<Long> insert(final FavoriteRecords favoriteRecords) {
    // The true flag marks this as a write, so it runs on Room's transaction executor rather than
    // the query executor.
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Resolves to the row id of the inserted row. With OR REPLACE, this is the id of the
          // replacing row.
          final Long _result = __insertionAdapterOfFavoriteRecords.insertAndReturnId(favoriteRecords);
          // This must come before endTransaction. If the insert throws, this step is skipped and
          // endTransaction rolls everything back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> update(final FavoriteRecords favoriteRecords) {
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Resolves to the number of rows changed, which is 0 when no row has this recordID.
          final Integer _result = __updateAdapterOfFavoriteRecords.handle(favoriteRecords);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> delete(final FavoriteRecords favoriteRecords) {
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Resolves to the number of rows removed, which is 0 when no row has this recordID.
          final Integer _result = __deletionAdapterOfFavoriteRecords.handle(favoriteRecords);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> deleteByRecordId(final long recordId) {
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is taken before the transaction and released in finally on every
        // path, after endTransaction, so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordId.acquire();
        _stmt.bindLong(1, recordId);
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
  public ListenableFuture<Integer> deleteByConversation(final String conversationId) {
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversation.acquire();
        // In SQL, "= NULL" is never true, so a null conversationId deletes nothing and resolves to
        // 0.
        if (conversationId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, conversationId);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByConversation.release(_stmt);
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> deleteByConversationAndMsg(final String conversationId,
      final String msgId) {
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversationAndMsg.acquire();
        // If either id is null, no row matches and the result is 0.
        if (conversationId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, conversationId);
        }
        if (msgId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, msgId);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByConversationAndMsg.release(_stmt);
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> deleteAll() {
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Resolves to the number of rows removed, which is 0 on an empty table.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public LiveData<List<FavoriteRecordRows.HistoryRecordEntity>> getFavoritesPage(final long start,
      final long queryQuantity) {
    // SQLite reads "limit a, b" as offset a, then count b. For example, start=20 and
    // queryQuantity=10 yield the 21st to 30th newest rows. A negative count means no upper bound.
    final String _sql = "select recordID, timeStamp, record, conversationId, msgId from FavoriteRecords order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, queryQuantity);
    // Re-runs the callable whenever FavoriteRecords changes, reusing the same bound statement each
    // time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<FavoriteRecordRows.HistoryRecordEntity>>() {
      @Override
      public List<FavoriteRecordRows.HistoryRecordEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // These indices follow the order of the SELECT list, so reordering columns there means
          // updating them here.
          final int _cursorIndexOfRecordID = 0;
          final int _cursorIndexOfTimeStamp = 1;
          final int _cursorIndexOfRecord = 2;
          final int _cursorIndexOfConversationId = 3;
          final int _cursorIndexOfMsgId = 4;
          // Presized from the row count, so the list does not grow while filling.
          final List<FavoriteRecordRows.HistoryRecordEntity> _result = new ArrayList<FavoriteRecordRows.HistoryRecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteRecordRows.HistoryRecordEntity _item;
            _item = new FavoriteRecordRows.HistoryRecordEntity();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(_cursorIndexOfRecord);
            }
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _item.conversationId = null;
            } else {
              _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _item.msgId = null;
            } else {
              _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is released only when the callable goes away.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FavoriteRecordRows.HistoryRecordEntity>> getRecentFavoritesPage(final long start,
      final long queryQuantity) {
    // Returns the same page as getFavoritesPage, but with "limit ? offset ?" the count binds
    // first: queryQuantity goes to slot 1 and start to slot 2.
    final String _sql = "select recordID, timeStamp, record, conversationId, msgId from FavoriteRecords order by timeStamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<FavoriteRecordRows.HistoryRecordEntity>>() {
      @Override
      public List<FavoriteRecordRows.HistoryRecordEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = 0;
          final int _cursorIndexOfTimeStamp = 1;
          final int _cursorIndexOfRecord = 2;
          final int _cursorIndexOfConversationId = 3;
          final int _cursorIndexOfMsgId = 4;
          final List<FavoriteRecordRows.HistoryRecordEntity> _result = new ArrayList<FavoriteRecordRows.HistoryRecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteRecordRows.HistoryRecordEntity _item;
            _item = new FavoriteRecordRows.HistoryRecordEntity();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(_cursorIndexOfRecord);
            }
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _item.conversationId = null;
            } else {
              _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _item.msgId = null;
            } else {
              _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released here for the same reason as in getFavoritesPage.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ListenableFuture<Boolean> exists2(final String conversationId, final String msgId) {
    // exists(...) always yields one row holding 0 or 1, so this resolves to true or false. A null
    // id matches nothing and gives false.
    final String _sql = "select exists(select 1 from FavoriteRecords where conversationId = ? and msgId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    // Cancelling the returned future signals the running query to stop.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // The false flag makes this a read. _statement is handed over with true, so it is released
    // once the callable finishes.
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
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
  public ListenableFuture<Long> findRecordId(final String conversationId, final String msgId) {
    // Resolves to null when no row matches both ids or when either id is null. If several rows
    // match, limit 1 without an order by returns an unspecified one of them.
    final String _sql = "select recordID from FavoriteRecords where conversationId = ? and msgId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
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
  public ListenableFuture<Long> findRecordIdByConversation(final String conversationId) {
    // Resolves to null when nothing matches or conversationId is null. With several rows in one
    // conversation, which id comes back is not defined.
    final String _sql = "select recordID from FavoriteRecords where conversationId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.guava.GuavaRoom.createListenableFuture(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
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
  public LiveData<List<FavoriteRecordRows.HistoryRecordEntity>> getRecentFavorites(final long queryQuantity) {
    // Returns the newest rows first, at most queryQuantity of them. A negative value returns all
    // rows.
    final String _sql = "select recordID, timeStamp, record, conversationId, msgId from FavoriteRecords order by timeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<FavoriteRecordRows.HistoryRecordEntity>>() {
      @Override
      public List<FavoriteRecordRows.HistoryRecordEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = 0;
          final int _cursorIndexOfTimeStamp = 1;
          final int _cursorIndexOfRecord = 2;
          final int _cursorIndexOfConversationId = 3;
          final int _cursorIndexOfMsgId = 4;
          final List<FavoriteRecordRows.HistoryRecordEntity> _result = new ArrayList<FavoriteRecordRows.HistoryRecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteRecordRows.HistoryRecordEntity _item;
            _item = new FavoriteRecordRows.HistoryRecordEntity();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(_cursorIndexOfRecord);
            }
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _item.conversationId = null;
            } else {
              _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _item.msgId = null;
            } else {
              _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FavoriteRecordRows.HistoryRecordEntity>> getAllFavorites() {
    // There is no order by, so the row order is not defined and can change between refreshes.
    final String _sql = "select recordID, timeStamp, record, conversationId, msgId from FavoriteRecords";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FavoriteRecords"}, false, new Callable<List<FavoriteRecordRows.HistoryRecordEntity>>() {
      @Override
      public List<FavoriteRecordRows.HistoryRecordEntity> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = 0;
          final int _cursorIndexOfTimeStamp = 1;
          final int _cursorIndexOfRecord = 2;
          final int _cursorIndexOfConversationId = 3;
          final int _cursorIndexOfMsgId = 4;
          final List<FavoriteRecordRows.HistoryRecordEntity> _result = new ArrayList<FavoriteRecordRows.HistoryRecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteRecordRows.HistoryRecordEntity _item;
            _item = new FavoriteRecordRows.HistoryRecordEntity();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfRecord)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(_cursorIndexOfRecord);
            }
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _item.conversationId = null;
            } else {
              _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _item.msgId = null;
            } else {
              _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
