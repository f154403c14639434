/*
 * An update listener for the ORM's SQLite helper that does nothing, so the schema stays as it is
 * when the version changes.
 */
package com.melrotor.renlebex.app.kotlin.common;

import android.database.sqlite.SQLiteDatabase;

import com.mitera.orm.library.db.assit.SQLiteHelper;

public class NoOpDatabaseUpdateListener implements SQLiteHelper.OnUpdateListener {
    @Override
    public void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
