package com.mitera.apm.common.net.analysis;

import org.greenrobot.greendao.database.Database;

/**
 * Table "SYS_NET_MONITOR_BEAN" of the APM SDK's analytics schema (greenDAO generated code, written by
 * hand): only the table statements its callers use; its columns are those the schema upgrade names.
 */
public class SysNetMonitorBeanDao {

    public static final String TABLENAME = "SYS_NET_MONITOR_BEAN";

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SYS_NET_MONITOR_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"RESP_FAIL_COUNT\" INTEGER NOT NULL DEFAULT 0," +
                "\"BIZ_FAIL_COUNT\" INTEGER NOT NULL DEFAULT 0);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYS_NET_MONITOR_BEAN\"");
    }
}
