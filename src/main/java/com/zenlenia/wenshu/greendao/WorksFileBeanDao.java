/*
 * Maps WorksFileBean objects to and from WORKS_FILE_BEAN rows for greenDAO's AbstractDao.
 * Properties lists the eleven columns in a fixed order. That order is the bind index minus one and
 * the cursor offset, so createTable, both bindValues and readEntity must change together. The key
 * is fileId in _id: a null key lets SQLite assign the row id, which updateKeyAfterInsert copies
 * back into the entity.
 */
package com.zenlenia.wenshu.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenlenia.wenshu.network.requests.bean.WorksFileBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access for the WORKS_FILE_BEAN table: the converted files of the format-conversion
 * screens, keyed by fileId.
 */
public class WorksFileBeanDao extends AbstractDao<WorksFileBean, Long> {

    /**
     * Same name as the quoted table in createTable and dropTable.
     */
    public static final String TABLENAME = "WORKS_FILE_BEAN";

    /**
     * Each Property gives the ordinal, Java type, field name, whether it is the key, and the
     * column name.
     */
    public static class Properties {
        /**
         * The only key column; the key flag marks it as the primary key stored in _id.
         */
        public final static Property FileId = new Property(0, Long.class, "fileId", true, "_id");
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileTitle = new Property(2, String.class, "fileTitle", false, "FILE_TITLE");
        public final static Property CreatTime = new Property(3, String.class, "creatTime", false, "CREAT_TIME");
        public final static Property OssUrl = new Property(4, String.class, "ossUrl", false, "OSS_URL");
        public final static Property TaskId = new Property(5, String.class, "taskId", false, "TASK_ID");
        public final static Property DownloadFile = new Property(6, String.class, "downloadFile", false, "DOWNLOAD_FILE");
        public final static Property Password = new Property(7, String.class, "password", false, "PASSWORD");
        /**
         * The three primitive fields map to NOT NULL columns, because a primitive always has a
         * value to bind.
         */
        public final static Property FileSize = new Property(8, double.class, "fileSize", false, "FILE_SIZE");
        public final static Property FileType = new Property(9, int.class, "fileType", false, "FILE_TYPE");
        public final static Property FileSwitchResult = new Property(10, int.class, "fileSwitchResult", false, "FILE_SWITCH_RESULT");
    }

    public WorksFileBeanDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes the call harmless when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is AUTOINCREMENT, so row ids are not reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"WORKS_FILE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"FILE_NAME\" TEXT," +
                "\"FILE_TITLE\" TEXT," +
                "\"CREAT_TIME\" TEXT," +
                "\"OSS_URL\" TEXT," +
                "\"TASK_ID\" TEXT," +
                "\"DOWNLOAD_FILE\" TEXT," +
                "\"PASSWORD\" TEXT," +
                "\"FILE_SIZE\" REAL NOT NULL ," +
                "\"FILE_TYPE\" INTEGER NOT NULL ," +
                "\"FILE_SWITCH_RESULT\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table is an SQL error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORKS_FILE_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WorksFileBean entity) {
        // Statements are reused, so old bindings must be cleared; a null field is then skipped and
        // its column is bound as NULL.
        stmt.clearBindings();
        Long fileId = entity.getFileId();
        // A null key leaves _id unbound, so the insert gets a new row id.
        if (fileId != null) {
            stmt.bindLong(1, fileId);
        }
        // Indexes 2 to 8 follow the column order from FILE_NAME to PASSWORD.
        bindText(stmt, 2, entity.getFileName());
        bindText(stmt, 3, entity.getFileTitle());
        bindText(stmt, 4, entity.getCreatTime());
        bindText(stmt, 5, entity.getOssUrl());
        bindText(stmt, 6, entity.getTaskId());
        bindText(stmt, 7, entity.getDownloadFile());
        bindText(stmt, 8, entity.getPassword());
        // The primitive columns always get a value, which their NOT NULL rule needs.
        stmt.bindDouble(9, entity.getFileSize());
        stmt.bindLong(10, entity.getFileType());
        stmt.bindLong(11, entity.getFileSwitchResult());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WorksFileBean entity) {
        stmt.clearBindings();
        Long fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindLong(1, fileId);
        }
        String[] texts = {entity.getFileName(), entity.getFileTitle(), entity.getCreatTime(), entity.getOssUrl(),
                entity.getTaskId(), entity.getDownloadFile(), entity.getPassword()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                // Array position i is bind index i + 2, so texts[0], FILE_NAME, binds at 2 and
                // texts[6], PASSWORD, binds at 8.
                stmt.bindString(i + 2, texts[i]);
            }
        }
        stmt.bindDouble(9, entity.getFileSize());
        stmt.bindLong(10, entity.getFileType());
        stmt.bindLong(11, entity.getFileSwitchResult());
    }

    private static void bindText(DatabaseStatement stmt, int index, String value) {
        // Skipping a null leaves the cleared binding in place, which SQLite reads as NULL.
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the row's starting offset; a NULL _id gives a null key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public WorksFileBean readEntity(Cursor cursor, int offset) {
        WorksFileBean entity = new WorksFileBean();
        // Fills a fresh entity through the three-argument overload.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WorksFileBean entity, int offset) {
        // Column n of the table is read at offset + n, matching the Property ordinals.
        entity.setFileId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setFileName(readText(cursor, offset + 1));
        entity.setFileTitle(readText(cursor, offset + 2));
        entity.setCreatTime(readText(cursor, offset + 3));
        entity.setOssUrl(readText(cursor, offset + 4));
        entity.setTaskId(readText(cursor, offset + 5));
        entity.setDownloadFile(readText(cursor, offset + 6));
        entity.setPassword(readText(cursor, offset + 7));
        // The NOT NULL columns are read without a null check.
        entity.setFileSize(cursor.getDouble(offset + 8));
        entity.setFileType(cursor.getInt(offset + 9));
        entity.setFileSwitchResult(cursor.getInt(offset + 10));
    }

    private static String readText(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected final Long updateKeyAfterInsert(WorksFileBean entity, long rowId) {
        // The new row id is written back so the entity can be updated or deleted by key later.
        entity.setFileId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WorksFileBean entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getFileId() : null;
    }

    @Override
    public boolean hasKey(WorksFileBean entity) {
        // Unlike getKey, this dereferences the entity, so a null entity throws
        // NullPointerException.
        return entity.getFileId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true means rows can be updated by key as well as inserted.
        return true;
    }
}
