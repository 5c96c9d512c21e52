/*
 * Creates one database helper on the first getInstance call and keeps a single WorksFileBeanDao
 * over its writable database. The constructor opens the database at once, creating the table
 * through WorksFileBeanDao.createTable on first creation. The manager takes its context from
 * WsdApplication, so the application must exist before the first call.
 */
package com.zenlenia.wenshu.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenlenia.wenshu.WsdApplication;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Opens the greenDAO database of converted files on first use and hands out its DAO.
 */
public class DatabaseManager {
    private static final String DB_NAME = "works_file.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file; onCreate runs only when
     * the database is first created.
     */
    private static final int DB_VERSION = 1;
    /**
     * volatile together with the locked second check lets exactly one instance be built even when
     * threads race on the first call.
     */
    private static volatile DatabaseManager instance;

    private final WorksFileBeanDao worksFileDao;

    private DatabaseManager(Context context) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // true adds IF NOT EXISTS, so an existing table is left alone.
                WorksFileBeanDao.createTable(new StandardDatabase(db), true);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Opening happens here, on the thread of the first getInstance call, and may create the
        // file.
        Database db = new StandardDatabase(helper.getWritableDatabase());
        // DaoConfig is built from the DAO class, whose Properties describe the columns.
        worksFileDao = new WorksFileBeanDao(new DaoConfig(db, WorksFileBeanDao.class));
    }

    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(WsdApplication.getInstance());
                }
            }
        }
        return instance;
    }

    public WorksFileBeanDao getWorksFileDao() {
        return worksFileDao;
    }
}
