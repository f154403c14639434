/*
 * Builds the JSON string of extra report context: app start time and identity, the given thread's
 * process and thread, device build details, running time, memory, storage, root and foreground
 * state, an optional channel and caller-supplied pairs. buildExtraInfo fills one JSONObject and
 * passes it to addDeviceInfo and addMemoryInfo, which add their keys to that same object. The
 * start timestamp and the running time both come from XCrashInitializer.getInitTime.
 */
package apm.report

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import com.mitera.apm.Apm
import com.mitera.apm.crash.XCrashInitializer
import app.util2.DiskUtils
import common.AppUtils
import log.Logger
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ExtraInfoCollector {

    fun buildExtraInfo(occurringThread: Thread, customMap: Map<String, String>?): String {
        val json = JSONObject()

        // app's information
        val startTime = XCrashInitializer.getInitTime()
        // The pattern gives local time with milliseconds and a numeric zone offset, so a time ends
        // like 14:05:09.123+0800.
        json.putOpt(
            "startTime",
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).format(startTime)
        )
        json.putOpt("appId", Apm.getContext().packageName)
        json.putOpt("appVersion", AppUtils.getAppVersion())
        json.putOpt("buildFingerprint", Build.FINGERPRINT)

        // thread's information
        val pid = Process.myPid()
        json.putOpt("processId", pid)
        json.putOpt("processName", DeviceUtils.getProcessName(Apm.getContext(), pid))
        json.putOpt("threadId", occurringThread.id)
        json.putOpt("threadName", occurringThread.name)

        // device's information
        addDeviceInfo(json)
        addMemoryInfo(json)

        // user defined info
        if (customMap != null) {
            var userString = ""
            try {
                userString = JSONObject(customMap).toString()
            } catch (ignored: Throwable) {
            }
            json.putOpt("userDefined", userString)
        }

        val result = json.toString()
        Logger.d("APM-Reporter", "ExtraInfo: %s", result)
        return result
    }

    private fun addDeviceInfo(jsonObject: JSONObject) {
        jsonObject.putOpt("apiLevel", Build.VERSION.SDK_INT.toString())
        jsonObject.putOpt("osVersion", Build.VERSION.RELEASE)
        jsonObject.putOpt("model", Build.FINGERPRINT)
        jsonObject.putOpt("manufacturer", Build.MANUFACTURER)
        jsonObject.putOpt("brand", Build.BRAND)
        jsonObject.putOpt("model", DeviceUtils.getModel())
        jsonObject.putOpt("abiList", DeviceUtils.getAbiList())
    }

    /**
     * Splits milliseconds using moduli 60, 60, 24 and 365, and skips zero units. For example,
     * 90061000 ms gives 1 s, 1 min, 1 h, 1 day and 0 years, so the result is "1天1小时1分1秒"; under
     * one second the result is empty.
     */
    private fun formatRunningTime(runningTime: Long): String {
        val tempM: Long = 1000
        val tempMI = 60000
        val tempMM = 60000L
        val tempH = 3600000
        val tempHH = 3600000L
        val tempD = 86400000
        val tempY = 31536000000L
        val seconds = runningTime / tempM % 60
        val minutes = runningTime / tempMI % (tempMM / tempM)
        val hours = runningTime / tempH % (tempD / tempHH)
        val year = runningTime / tempY
        val days = runningTime / tempD % (tempY / tempD)
        val builder = StringBuilder()
        if (year > 0) {
            builder.append(year)
            builder.append("年")
        }
        if (days > 0) {
            builder.append(days)
            builder.append("天")
        }
        if (hours > 0) {
            builder.append(hours)
            builder.append("小时")
        }
        if (minutes > 0) {
            builder.append(minutes)
            builder.append("分")
        }
        if (seconds > 0) {
            builder.append(seconds)
            builder.append("秒")
        }
        return builder.toString()
    }

    private fun addMemoryInfo(jsonObject: JSONObject) {
        val startTime = XCrashInitializer.getInitTime()
        // This uses the wall clock, so a negative difference makes every unit non-positive and the
        // running time empty.
        val runningTime = Date().time - startTime.time
        jsonObject.putOpt(
            "runningTime",
            formatRunningTime(runningTime)
        )
        jsonObject.putOpt("foreground", XCrashInitializer.isForeground())
        val memoryInfo = memoryInfo
        // MB is floored by integer division. For example, availMem 2 GiB of totalMem 8 GiB gives
        // "2048MB (25.00%)"; String.format uses the default locale, so the decimal separator can
        // vary.
        val m = memoryInfo.availMem / (1024 * 1024)
        val p = memoryInfo.availMem * 1.0f / memoryInfo.totalMem * 100
        jsonObject.putOpt(
            "availableMemory",
            m.toString() + "MB (" + String.format("%.2f", p) + "%)"
        )
        jsonObject.putOpt("rooted", DeviceUtils.isRooted())
        jsonObject.putOpt(
            "availableInternalStorage",
            DiskUtils.getAvailableCacheBytes().toString()
        )
        jsonObject.putOpt(
            "availableExternalStorage",
            DiskUtils.getAvailableExternalBytes().toString()
        )
        // Only Int or String values are stored, as strings; any other type or a missing value
        // leaves appChannel out.
        val channel = Apm.getInstance().getConfig().get("key_app_channel")
        if (channel is Int || channel is String) {
            jsonObject.putOpt("appChannel", channel.toString())
        }
    }

    /**
     * This queries ActivityManager on each access, so the values are taken at call time.
     */
    private val memoryInfo: ActivityManager.MemoryInfo
        get() {
            val am =
                Apm.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            am.getMemoryInfo(memoryInfo)
            return memoryInfo
        }

}
