package app.process

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import java.io.File

/**
 * Process name and app-upgrade detection for the startup code.
 */
object ProcessHelper {
    private const val PREFS = "process_helper"
    private const val KEY_VERSION = "last_version_code"

    /**
     * The name of this process; never null: falls back to /proc and then to an empty name.
     */
    @JvmStatic
    fun getSafeCurProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.let { return it }
        }
        return try {
            File("/proc/${Process.myPid()}/cmdline").readText().trim('\u0000', ' ', '\n')
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * True on the first start after an install or an upgrade: the version code stored at the last
     * start differs from the installed one, which is then stored.
     */
    @JvmStatic
    fun isUpgradeNeeded(context: Context): Boolean {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val current = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.getLong(KEY_VERSION, -1L) == current) {
            return false
        }
        prefs.edit().putLong(KEY_VERSION, current).apply()
        return true
    }
}
