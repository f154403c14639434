package com.mitera.orm.library.db;

import android.content.Context;

import com.mitera.orm.library.db.assit.SQLiteHelper;

/**
 * Where and at which version the database is opened, and who is told when that version rises.
 */
public class DataBaseConfig {
    public Context context;
    public String dbName;
    public int dbVersion;
    public SQLiteHelper.OnUpdateListener onUpdateListener;

    public DataBaseConfig(Context context, String dbName, int dbVersion, SQLiteHelper.OnUpdateListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.dbName = dbName;
        this.dbVersion = dbVersion;
        this.onUpdateListener = listener;
    }
}
