package com.melrotor.renlebex.app.db.basedata.sqliteasset;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens a database that ships in assets/databases/ (copied out on first use) through the served
 * sqliteassethelper library.
 */
public class SQLiteAssetHelper extends com.readystatesoftware.sqliteasset.SQLiteAssetHelper {
    public SQLiteAssetHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
