package com.zenlenia.wenshu.network.db;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zenlenia.wenshu.network.db.dao.FavoriteRecordsDao;
import com.zenlenia.wenshu.network.db.dao.HistoryRecordDao;
import com.zenlenia.wenshu.network.requests.bean.FavoriteRecords;
import com.zenlenia.wenshu.network.requests.bean.HistoryRecords;

import java.util.Locale;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.room.migration.Migration;

@Database(entities = {FavoriteRecords.class, HistoryRecords.class}, version = 7, exportSchema = true)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;
    private static final String historyColumns = "recordID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
            + "timeStamp INTEGER NOT NULL, "
            + "record TEXT";
    // This is the final HistoryRecords shape. A rebuild derives both its expected old definition
    // and its temporary table from this string by text replacement.
    private static final String historyTableSql = "CREATE TABLE IF NOT EXISTS HistoryRecords (" + historyColumns + ", favoriteId INTEGER NOT NULL DEFAULT 0)";

    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // This creates the table without favoriteId, which the 2→3 step adds later.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS HistoryRecords ("
                            + historyColumns
                            + ")");
            database.execSQL("ALTER TABLE FavoriteRecords ADD COLUMN conversationId TEXT");
            database.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS index_FavoriteRecords_conversationId"
                            + " ON FavoriteRecords(conversationId)");
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            addFavoriteIdColumnIfMissing(database);
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP INDEX IF EXISTS index_FavoriteRecords_conversationId");
            database.execSQL("ALTER TABLE FavoriteRecords ADD COLUMN msgId TEXT");
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_FavoriteRecords_conversationId_msgId"
                            + " ON FavoriteRecords(conversationId, msgId)");
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Read first, because the counter row follows the rename and disappears when
            // FavoriteRecords_old is dropped.
            long sequence = readSequence(database, "FavoriteRecords");
            database.execSQL("DROP INDEX IF EXISTS index_FavoriteRecords_conversationId_msgId");
            database.execSQL("ALTER TABLE FavoriteRecords RENAME TO FavoriteRecords_old");
            database.execSQL(
                    "CREATE TABLE FavoriteRecords ("
                            + "recordID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                            + "timeStamp INTEGER NOT NULL, "
                            + "record TEXT, "
                            + "conversationId TEXT, "
                            + "msgId TEXT"
                            + ")");
            database.execSQL(
                    "INSERT INTO FavoriteRecords (recordID, timeStamp, record, conversationId, msgId)"
                            + " SELECT recordID, timeStamp, record, conversationId, msgId"
                            + " FROM FavoriteRecords_old");
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_FavoriteRecords_conversationId_msgId"
                            + " ON FavoriteRecords(conversationId, msgId)");
            database.execSQL("DROP TABLE FavoriteRecords_old");
            restoreSequence(database, "FavoriteRecords", sequence);
        }
    };

    private static void addFavoriteIdColumnIfMissing(SupportSQLiteDatabase database) {
        // Creates the table in its final shape when it is missing. The column check below then
        // only matters for a table created by the 1→2 step.
        database.execSQL(historyTableSql);

        boolean found = false;
        try (Cursor cursor = database.query("PRAGMA table_info(HistoryRecords)")) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                if ("favoriteId".equals(cursor.getString(nameIndex))) {
                    found = true;
                    break;
                }
            }
        }

        if (!found) {
            // SQLite refuses to add a NOT NULL column without a non-null default, so DEFAULT 0 is
            // required here.
            database.execSQL("ALTER TABLE HistoryRecords ADD COLUMN favoriteId INTEGER NOT NULL DEFAULT 0");
        }
    }

    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 5→6 and 6→7 run the same steps, and each step skips work already done. A database at
            // either version ends in the same shape.
            addFavoriteIdColumnIfMissing(database);
            rebuildHistoryRecords(database);
        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            addFavoriteIdColumnIfMissing(database);
            rebuildHistoryRecords(database);
        }
    };

    // Recreates HistoryRecords so that favoriteId carries DEFAULT 0, but only when the
    // existing table has exactly the expected shape (no indexes, no triggers).
    private static void rebuildHistoryRecords(SupportSQLiteDatabase database) {
        boolean alreadyRebuilt = false;
        try (Cursor cursor = database.query("PRAGMA table_info(HistoryRecords)")) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int defaultIndex = cursor.getColumnIndexOrThrow("dflt_value");
            while (cursor.moveToNext()) {
                if (!"favoriteId".equals(cursor.getString(nameIndex))) {
                    continue;
                }
                String defaultValue = cursor.getString(defaultIndex);
                // A null dflt_value means the column has no default yet and needs the rebuild. "0"
                // means an earlier run already did it. Any other default aborts rather than being
                // overwritten.
                alreadyRebuilt = "0".equals(defaultValue);
                if (!alreadyRebuilt && defaultValue != null) {
                    throw new IllegalStateException(
                            "Cannot safely migrate HistoryRecords: unexpected favoriteId default");
                }
                break;
            }
        }
        if (alreadyRebuilt) {
            return;
        }

        // The expected pre-rebuild shape is the final one without the favoriteId default, ending
        // in "favoriteId INTEGER NOT NULL)". After normalizing, Room's backtick-quoted DDL
        // compares equal to it.
        String expectedSql = normalizeSql(historyTableSql.replace(" DEFAULT 0", ""));
        boolean matchesExpectedDefinition = false;
        try (Cursor cursor = database.query(
                "SELECT sql FROM sqlite_master WHERE type = 'table' AND name = 'HistoryRecords'")) {
            matchesExpectedDefinition = cursor.moveToFirst()
                    && expectedSql.equals(normalizeSql(cursor.getString(0)));
        }
        if (!matchesExpectedDefinition) {
            throw new IllegalStateException(
                    "Cannot safely migrate HistoryRecords: unsupported table definition");
        }

        // DROP TABLE would silently discard any index or trigger, so finding either aborts the
        // migration instead.
        try (Cursor cursor = database.query("PRAGMA index_list(HistoryRecords)")) {
            if (cursor.moveToFirst()) {
                throw new IllegalStateException(
                        "Cannot safely migrate HistoryRecords: unexpected index");
            }
        }

        try (Cursor cursor = database.query(
                "SELECT name FROM sqlite_master WHERE type = 'trigger'"
                        + " AND tbl_name = 'HistoryRecords'")) {
            if (cursor.moveToFirst()) {
                throw new IllegalStateException(
                        "Cannot safely migrate HistoryRecords: unexpected trigger");
            }
        }

        long sequence = readSequence(database, "HistoryRecords");
        // For example, this gives "CREATE TABLE HistoryRecords_v6 (...favoriteId INTEGER NOT NULL
        // DEFAULT 0)". Editing historyTableSql changes this temporary table, the expected
        // definition and the final shape together.
        String temporaryTableSql = historyTableSql.replace("IF NOT EXISTS HistoryRecords", "HistoryRecords_v6");
        database.execSQL(temporaryTableSql);
        // The explicit column lists keep every recordID value unchanged.
        database.execSQL(
                "INSERT INTO HistoryRecords_v6 (recordID, timeStamp, record, favoriteId)"
                        + " SELECT recordID, timeStamp, record, favoriteId FROM HistoryRecords");
        database.execSQL("DROP TABLE HistoryRecords");
        database.execSQL("ALTER TABLE HistoryRecords_v6 RENAME TO HistoryRecords");
        restoreSequence(database, "HistoryRecords", sequence);
    }

    // Strips quoting, whitespace, case and IF NOT EXISTS so table definitions can be compared.
    private static String normalizeSql(String sql) {
        return sql.replace("`", "")
                .replace("\"", "")
                .replaceAll("\\s+", "")
                .toUpperCase(Locale.US)
                .replace("IFNOTEXISTS", "");
    }

    private static long readSequence(SupportSQLiteDatabase database, String tableName) {
        try (Cursor cursor = database.query(
                "SELECT seq FROM sqlite_sequence WHERE name = ?",
                new Object[]{tableName})) {
            // A table that has never had a row inserted has no sqlite_sequence entry, so this
            // reads as 0.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
    }

    // Keeps the AUTOINCREMENT counter from going below the value it had before the table was rebuilt.
    private static void restoreSequence(
            SupportSQLiteDatabase database,
            String tableName,
            long sequence
    ) {
        // MAX keeps a counter already pushed higher by the copied rows, and the insert covers a
        // table with no counter row. Saved 42 over an existing 10 gives 42; with no row, 42 is
        // inserted.
        database.execSQL(
                "UPDATE sqlite_sequence SET seq = MAX(seq, ?) WHERE name = ?",
                new Object[]{sequence, tableName});
        database.execSQL(
                "INSERT INTO sqlite_sequence (name, seq)"
                        + " SELECT ?, ? WHERE NOT EXISTS ("
                        + "SELECT 1 FROM sqlite_sequence WHERE name = ?)",
                new Object[]{tableName, sequence, tableName});
    }

    @VisibleForTesting
    public static void closeDatabase() {
        RoomDatabase database = instance;
        if (database == null) {
            throw new IllegalStateException("AppDatabase has not been initialized");
        }
        database.close();
    }

    public static void init(Application application) {
        // Each call replaces the instance. The getters below dereference it directly, so init must
        // run before either of them.
        synchronized (AppDatabase.class) {
            instance = buildDatabase(application, "app.db");
        }
    }

    abstract FavoriteRecordsDao favoriteRecordsDao();

    public static FavoriteRecordsDao getFavoriteRecordsDao() {
        return instance.favoriteRecordsDao();
    }

    abstract HistoryRecordDao historyRecordsDao();

    public static HistoryRecordDao getHistoryRecordsDao() {
        return instance.historyRecordsDao();
    }

    static AppDatabase buildDatabase(Context context, String databaseName) {
        // The application context keeps the database from holding an Activity. Every version from
        // 1 to 7 needs a step here, or Room fails to open an older file.
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, databaseName)
                .addMigrations(
                        MIGRATION_1_2,
                        MIGRATION_2_3,
                        MIGRATION_3_4,
                        MIGRATION_4_5,
                        MIGRATION_5_6,
                        MIGRATION_6_7
                ).build();
    }
}
