/*
 * Upgrade listener whose onUpdate body is empty, so no migration SQL runs here when oldVersion
 * rises to newVersion.
 */
package com.melrotor.renlebex.app.kotlin.common;

import android.database.sqlite.SQLiteDatabase;

import com.mitera.orm.library.db.assit.SQLiteHelper;

/**
 * 数据库需要更新版本号的话，在这里处理 SQL
 */
public class DatabaseUpdateHandler  implements SQLiteHelper.OnUpdateListener {
    @Override
    public void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
