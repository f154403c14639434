/*
 * Ends every running process that shares the app's uid, then the calling process itself, as
 * cleanup on exit. The single static method reads the running process list from the activity
 * manager, matches entries by uid, and terminates them before the current process, swallowing any
 * failure.
 */
package common.config;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils {


    /*
     *退出清理进程资源
     */
    public static void killApplication(Context mContext) {

        // A null context returns without killing anything.
        if (null == mContext) {
            return;
        }

        // Any exception, such as from the service lookup, lands in the empty catch and also skips
        // the self-kill below.
        try {

            ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            // Only processes with this uid are targeted; other entries in the list are left alone.
            long uid = mContext.getApplicationInfo().uid;

            List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager
                    .getRunningAppProcesses();
            // A null or empty list skips the loop, but the current process is still killed below.
            if (appProcessInfos != null && appProcessInfos.size() > 0) {
                for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
                    // The calling process is skipped in this loop.
                    if (appProcessInfo.pid == android.os.Process.myPid()) {
                        continue;
                    }
                    if (appProcessInfo.uid == uid) {
                        int appPid = appProcessInfo.pid;
                        // Each match gets a kill request followed by SIGNAL_KILL on the same pid.
                        android.os.Process.killProcess(appPid);

                        android.os.Process.sendSignal(appPid,
                                android.os.Process.SIGNAL_KILL);
                    }
                }
            }

            // The self-kill must come last, because nothing after it runs once this process dies.
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
        }
    }

}
