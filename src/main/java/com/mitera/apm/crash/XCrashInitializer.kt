/*
 * Sets up xCrash for the process and handles what it writes. init tracks foreground state through
 * the process lifecycle and routes Java, native and ANR crashes to onCrashHappened, while the fast
 * ANR callback only logs. A call with emergency text reports the log through CrashReporter at once
 * and deletes it. A call without it adds scene, free storage and channel sections to the tombstone
 * and leaves it on disk, where registerTombstoneCleanup later reports and deletes every stored
 * tombstone.
 */
package com.mitera.apm.crash

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.mitera.apm.Apm
import com.mitera.apm.event.ApmAnalyzer
import com.mitera.apm.lifecycle.LifecycleTracker
import debug.DebugSwitch
import log.Logger
import org.json.JSONObject
import app.util2.ActivityUtils
import app.util2.DiskUtils
import xcrash.ICrashCallback
import xcrash.TombstoneManager
import xcrash.TombstoneParser
import xcrash.XCrash
import java.io.File
import java.io.FileWriter
import java.util.Date

object XCrashInitializer {

    /**
     * Set to true on ON_START and false on ON_STOP by the observer added in init; read through
     * isForeground.
     */
    private var foreground: Boolean = false

    /**
     * Taken when this object is first initialized, so it reflects first access rather than process
     * start.
     */
    val initTime: Date = Date()

    fun init(context: Context) {
        val crashCallback = ICrashCallback { logPath: String?, emergency: String? ->
            onCrashHappened(logPath, emergency)
        }
        val anrFastCallback = ICrashCallback { logPath: String?, emergency: String? ->
            onAnrFastCallback(logPath, emergency)
        }
        Logger.d("XCrashInitializer", "xCrash SDK init: start")
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_START) {
                setForeground(true)
                Logger.d("XCrashInitializer", "isForeground: " + true)
            } else if (event == Lifecycle.Event.ON_STOP) {
                setForeground(false)
                Logger.d("XCrashInitializer", "isForeground: " + false)
            }
        })

        // Each log kind keeps at most 10 files, thread dumps are limited to 10 threads whose names
        // match the whitelists, and the ANR check of the process state is turned off.
        XCrash.init(
            context,
            XCrash.InitParameters()
                .setJavaLogCountMax(10)
                .setJavaDumpAllThreadsWhiteList(arrayOf("^main$", "^Binder:.*", ".*Finalizer.*"))
                .setJavaDumpAllThreadsCountMax(10)
                .setJavaCallback(crashCallback)
                .setNativeLogCountMax(10)
                .setNativeDumpAllThreadsWhiteList(
                    arrayOf(
                        "^xcrash\\.sample$",
                        "^Signal Catcher$",
                        "^Jit thread pool$",
                        ".*(R|r)ender.*",
                        ".*Chrome.*"
                    )
                )
                .setNativeDumpAllThreadsCountMax(10)
                .setNativeCallback(crashCallback)
                .setAnrCheckProcessState(false)
                .setAnrLogCountMax(10)
                .setAnrCallback(crashCallback)
                .setAnrFastCallback(anrFastCallback)
                .setPlaceholderCountMax(3)
                .setPlaceholderSizeKb(512)
                .setLogFileMaintainDelayMs(3000)
        )
        Logger.d("XCrashInitializer", "xCrash SDK init: end")
    }

    private fun onCrashHappened(logPath: String?, emergency: String?) {
        // The crash-happened event with the log path is sent before anything else touches the log.
        ApmAnalyzer.instance
            .setAction("action_crash_happened")
            .withP2(logPath)
            .sendDynamic()
        Logger.d("XCrashInitializer", "log path: " + (logPath ?: "(null)") + ", emergency: " + (emergency ?: "(null)"))
        if (emergency != null) {
            writeDebugJson(logPath!!, emergency)
            processLogFile(logPath, emergency)
        } else {
            val sceneString = LifecycleTracker.currentScene()
            // These sections are appended to the tombstone file itself, so they are already in the
            // file when registerTombstoneCleanup later reports it.
            TombstoneManager.appendSection(logPath, "key_scene_trace", sceneString)
            val diskUtils = DiskUtils
            TombstoneManager.appendSection(
                logPath,
                "key_available_internal_storage",
                diskUtils.getAvailableCacheBytes().toString()
            )
            TombstoneManager.appendSection(
                logPath,
                "key_available_external_storage",
                diskUtils.getAvailableExternalBytes().toString()
            )
            val channelCode: Any? = Apm.instance.getConfig().getExtra("key_app_channel")
            // Any other type, including null, is left out.
            if (channelCode is Int || channelCode is String) {
                TombstoneManager.appendSection(logPath, "key_app_channel", channelCode.toString())
            }
            writeDebugJson(logPath!!, null)
        }
    }

    private fun onAnrFastCallback(logPath: String?, emergency: String?) {
        Logger.d("XCrashInitializer", "anrFastCallback is called: " + logPath + ", " + emergency)
    }

    private fun writeDebugJson(logPath: String, emergency: String?) {
        if (!DebugSwitch.isEnabled()) {
            return
        }
        var fileWriter: FileWriter? = null
        try {
            // One debug.json in the xCrash log directory, overwritten on every call because the
            // writer does not append.
            val debugFile = File(XCrash.getLogDir() + "/debug.json")
            debugFile.createNewFile()
            fileWriter = FileWriter(debugFile, false)
            val kvMap: Map<String, String>? = TombstoneParser.parse(logPath, emergency)
            val jsonObject = JSONObject(kvMap as Map<*, *>)
            fileWriter.write(jsonObject.toString())
        } catch (e: Exception) {
            Logger.e("XCrashInitializer", "debug failed", e)
        } finally {
            try {
                fileWriter?.close()
            } catch (cleanupError: Exception) {
                // ignored
            }
        }
    }

    private fun processLogFile(logPath: String, emergency: String?) {
        CrashReporter.report(logPath, emergency)
        // The tombstone is deleted as soon as report returns, whatever the upload outcome.
        TombstoneManager.deleteTombstone(logPath)
    }

    val isForeground: Boolean
        get() = this.foreground

    fun registerTombstoneCleanup() {
        // Runs on the main thread and passes null emergency, so each tombstone goes straight
        // through CrashReporter.report without the sections onCrashHappened adds.
        ActivityUtils.runOnMainThread {
            val allTombstones = TombstoneManager.getAllTombstones()
            Logger.d("XCrashInitializer", "allTombstones >>> " + allTombstones.size)
            for (tombstone in allTombstones) {
                processLogFile(tombstone.absolutePath, null)
            }
        }
    }

    /**
     * Any caller may change the flag; the next ON_START or ON_STOP event overwrites it.
     */
    fun setForeground(value: Boolean) {
        this.foreground = value
    }
}
