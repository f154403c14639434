package com.melrotor.renlebex.app.config;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * Crash-report settings: the user that reports are filed under.
 */
public final class BuglyConfig {

    private BuglyConfig() {
    }

    public static void setUid(long uid) {
        CrashReport.setUserId(String.valueOf(uid));
    }
}
