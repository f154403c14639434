/*
 * Forwards caught throwables to Bugly's CrashReport; reportExceptionWithApm also passes the same
 * throwable to Apm.reportException with a null second argument.
 */
package com.melrotor.renlebex.app.utils;

import com.mitera.apm.Apm;
import com.tencent.bugly.crashreport.CrashReport;

public final class CrashReporter {

    public static void reportException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);
    }

    public static void reportExceptionWithApm(Throwable throwable) {
        CrashReport.postCatchedException(throwable);

        Apm.reportException(throwable, null);
    }
}
