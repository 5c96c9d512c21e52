/*
 * Room database implementation behind AppDatabase that owns two tables, FavoriteRecords and
 * HistoryRecords, and hands out one DAO for each. createOpenHelper connects a RoomOpenHelper
 * delegate to the platform SQLite open helper. createAllTables builds the schema and stores the
 * identity hash on a fresh file, onValidateSchema checks the on-disk layout after a create or
 * migration, and onOpen publishes the connection and starts invalidation tracking. The same two
 * table names appear in the invalidation tracker, the create and drop statements, clearAllTables
 * and the validation, so a table added to the schema must be added in every one of them.
 */
package com.zenlenia.wenshu.network.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.zenlenia.wenshu.network.db.dao.FavoriteRecordDaoImpl;
import com.zenlenia.wenshu.network.db.dao.FavoriteRecordsDao;
import com.zenlenia.wenshu.network.db.dao.HistoryRecordDao;
import com.zenlenia.wenshu.network.db.dao.HistoryRecordsDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Lazily built DAO caches. They are volatile so that the unlocked fast-path read in the
   * accessors sees an instance fully published by another thread.
   */
  private volatile FavoriteRecordsDao _favoriteRecordsDao;

  private volatile HistoryRecordDao _historyRecordDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty. The trailing names are the
    // tables whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteRecords","HistoryRecords");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 7 goes to the delegate, and RoomOpenHelper compares it with the file's
    // version to choose between create, migrate or plain open. The two strings after the delegate
    // are the identity hash and a legacy hash, which it checks against room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteRecords` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `record` TEXT, `conversationId` TEXT, `msgId` TEXT)");
        // This is a non-unique composite index over conversationId then msgId. It must match the
        // Index entry built in onValidateSchema, or validation fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteRecords_conversationId_msgId` ON `FavoriteRecords` (`conversationId`, `msgId`)");
        // The SQL DEFAULT 0 on favoriteId is mirrored by the "0" default in the validation column,
        // so the two must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryRecords` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `record` TEXT, `favoriteId` INTEGER NOT NULL DEFAULT 0)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash, which must equal the hash passed to RoomOpenHelper
        // below or opening the file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2198335d147ef2293798afb7776346d0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryRecords`");
        // This runs when a destructive migration wipes the schema. Registered callbacks are told
        // only after both tables are dropped.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before invalidation tracking is set up and before user
        // callbacks run, so those callbacks can already work through this database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Any FTS sync triggers are removed before migration steps run, so the migrations see
        // plain tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected layout is built per table and compared with TableInfo.read of the live
        // file. The fourth Column argument is the primary-key position: 1 for recordID and 0 for
        // every other column. The first mismatch returns an invalid result whose message prints
        // both layouts.
        final HashMap<String, TableInfo.Column> _columnsFavoriteRecords = new HashMap<String, TableInfo.Column>(5);
        _columnsFavoriteRecords.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteRecords.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteRecords.put("record", new TableInfo.Column("record", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteRecords.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteRecords.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteRecords = new HashSet<TableInfo.Index>(1);
        _indicesFavoriteRecords.add(new TableInfo.Index("index_FavoriteRecords_conversationId_msgId", false, Arrays.asList("conversationId", "msgId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoFavoriteRecords = new TableInfo("FavoriteRecords", _columnsFavoriteRecords, _foreignKeysFavoriteRecords, _indicesFavoriteRecords);
        final TableInfo _existingFavoriteRecords = TableInfo.read(_db, "FavoriteRecords");
        if (! _infoFavoriteRecords.equals(_existingFavoriteRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteRecords(com.zenlenia.wenshu.network.requests.bean.FavoriteRecords).\n"
                  + " Expected:\n" + _infoFavoriteRecords + "\n"
                  + " Found:\n" + _existingFavoriteRecords);
        }
        final HashMap<String, TableInfo.Column> _columnsHistoryRecords = new HashMap<String, TableInfo.Column>(4);
        _columnsHistoryRecords.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryRecords.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryRecords.put("record", new TableInfo.Column("record", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true with default "0" matches favoriteId INTEGER NOT NULL DEFAULT 0 from
        // createAllTables.
        _columnsHistoryRecords.put("favoriteId", new TableInfo.Column("favoriteId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryRecords = new HashSet<TableInfo.ForeignKey>(0);
        // The empty index set matches the absence of any CREATE INDEX for HistoryRecords.
        final HashSet<TableInfo.Index> _indicesHistoryRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryRecords = new TableInfo("HistoryRecords", _columnsHistoryRecords, _foreignKeysHistoryRecords, _indicesHistoryRecords);
        final TableInfo _existingHistoryRecords = TableInfo.read(_db, "HistoryRecords");
        if (! _infoHistoryRecords.equals(_existingHistoryRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryRecords(com.zenlenia.wenshu.network.requests.bean.HistoryRecords).\n"
                  + " Expected:\n" + _infoHistoryRecords + "\n"
                  + " Found:\n" + _existingHistoryRecords);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2198335d147ef2293798afb7776346d0", "d955e74dd0d72c7fc8620985e02ae5a3");
    // The platform helper is built with this database name and the RoomOpenHelper callback, so
    // every create, upgrade and open of the file passes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface is mapped to the converter classes its implementation declares, so Room
    // can check that they were supplied when the database was built.
    _typeConvertersMap.put(FavoriteRecordsDao.class, FavoriteRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HistoryRecordDao.class, HistoryRecordsDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both this spec set and the migration list below are
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public void clearAllTables() {
    // This must not run on the main thread. Both tables are emptied inside one transaction, so a
    // failure leaves neither table cleared.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FavoriteRecords`");
      _db.execSQL("DELETE FROM `HistoryRecords`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint moves the deletes into the main file and
      // VACUUM then compacts it. VACUUM runs only when no outer transaction is still open, because
      // SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  com.zenlenia.wenshu.network.db.dao.FavoriteRecordsDao favoriteRecordsDao() {
    // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
    // re-check inside synchronized ensures only one instance is built per database.
    if (_favoriteRecordsDao != null) {
      return _favoriteRecordsDao;
    } else {
      synchronized(this) {
        if(_favoriteRecordsDao == null) {
          _favoriteRecordsDao = new com.zenlenia.wenshu.network.db.dao.FavoriteRecordDaoImpl(this);
        }
        return _favoriteRecordsDao;
      }
    }
  }

  @Override
  com.zenlenia.wenshu.network.db.dao.HistoryRecordDao historyRecordsDao() {
    // This uses the same lazy, locked-once pattern as favoriteRecordsDao, locking on this database
    // instance.
    if (_historyRecordDao != null) {
      return _historyRecordDao;
    } else {
      synchronized(this) {
        if(_historyRecordDao == null) {
          _historyRecordDao = new com.zenlenia.wenshu.network.db.dao.HistoryRecordsDaoImpl(this);
        }
        return _historyRecordDao;
      }
    }
  }
}
