/*
 * Opens the analytics greenDAO database once per process and keeps the resulting DaoSession for
 * callers of getSession. init picks the file name from the debug flag and the process name. It
 * then chooses a development helper or an upgrade-aware helper, and sets the flag only after a
 * session exists. getSession returns null until init has succeeded.
 */
package analytics.storage;

import android.content.Context;

import com.mitera.apm.Apm;
import com.mitera.apm.common.net.analysis.SysNetMonitorBeanDao;

import org.greenrobot.greendao.database.Database;

import db.DaoMaster;
import db.DaoSession;
import com.blankj.utilcode.util.ProcessUtils;
import log.Logger;
import util.StringUtils2;

public class DaoSessionManager {

    private static final String TAG = Logger.tag("DaoSessionManager");

    private static final DaoSessionManager INSTANCE = new DaoSessionManager();

    /**
     * volatile so threads that skip the lock still see the flag. Updates to it happen inside the
     * synchronized init.
     */
    private volatile static boolean initialized = false;
    private DaoSession session;

    private DaoSessionManager() { }

    public static DaoSessionManager getInstance() {
        return INSTANCE;
    }

    public DaoSession getSession() {
        return session;
    }

    /**
     * After a successful run, later calls return at once and their Context is ignored.
     */
    public synchronized void init(Context context) {
        if (initialized){
            return;
        }

        boolean isDebug = Apm.getInstance().isDebugEnabled();
        // Stays empty in the main process, so the main database file has no suffix.
        String processName = "";
        // Processes other than the main one get a database file of their own.
        if (!ProcessUtils.isMainProcess()) {
            processName = ProcessUtils.getCurrentProcessName();
            Logger.log(TAG, "Current process name: " + processName);
            // For example, a process named app:push gives the suffix _app:push, and the file
            // becomes apm-analytics-db_app:push.
            if (!StringUtils2.isEmpty(processName)) {
                processName = "_" + processName;
            }
        }

        // Debug runs use a dev_ file with DevOpenHelper, which keeps debug data apart from the
        // release file.
        DaoMaster.OpenHelper helper = isDebug
                ? new DaoMaster.DevOpenHelper(context, "dev_apm-analytics-db" + processName)
                : new SchemaUpgradeHelper(context, "apm-analytics-db" + processName);
        // Opening the writable database is where create or upgrade runs. If it throws, initialized
        // stays false, so a later init tries again.
        Database db = helper.getWritableDb();
        session = new DaoMaster(db).newSession();
        if (session != null) {
            initialized = true;
        }
    }

    /**
     * Release helper that runs the base upgrade first and then applies schema steps chosen by the
     * old version.
     */
    private static class SchemaUpgradeHelper extends DaoMaster.OpenHelper {

        public SchemaUpgradeHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            super.onUpgrade(db, oldVersion, newVersion);
            // Version 1 lacks the table, version 2 lacks the failure count columns.
            switch (oldVersion) {
                case 1:
                    // true makes greenDAO create the table only if it does not already exist.
                    SysNetMonitorBeanDao.createTable(db, true);
                    break;
                case 2:
                    try {
                        // Both columns are added in one transaction, so a failing second ALTER
                        // leaves neither. NOT NULL DEFAULT 0 gives existing rows a count of 0.
                        db.beginTransaction();

                        String sql = "ALTER TABLE \"SYS_NET_MONITOR_BEAN\" ADD COLUMN \"RESP_FAIL_COUNT\" INTEGER NOT NULL DEFAULT 0;";
                        db.execSQL(sql);
                        sql = "ALTER TABLE \"SYS_NET_MONITOR_BEAN\" ADD COLUMN \"BIZ_FAIL_COUNT\" INTEGER NOT NULL DEFAULT 0;";
                        db.execSQL(sql);

                        db.setTransactionSuccessful();
                    } finally {
                        // In finally, so the transaction is always closed; it rolls back unless
                        // setTransactionSuccessful was reached.
                        db.endTransaction();
                    }

                    break;
                case 3:
                    break;
                default:
                    break;

            }
        }
    }
}
