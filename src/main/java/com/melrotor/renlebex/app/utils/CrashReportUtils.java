package com.melrotor.renlebex.app.utils;

import com.tencent.bugly.crashreport.CrashReport;

public final class CrashReportUtils {

    /**
     * Catch and report exception with non-fatal level to inspect.
     *
     * @param e Exception
     */
    public static void postExceptionOrDebugThrow(Throwable e) {
        // Both methods only post the throwable as a caught exception. Neither rethrows it.
        CrashReport.postCatchedException(e);
    }

    public static void postException(Throwable e) {
        CrashReport.postCatchedException(e);
    }
}
