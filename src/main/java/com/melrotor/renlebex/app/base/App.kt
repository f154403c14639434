/*
 * Publishes the Application as a process-wide singleton from the earliest lifecycle point,
 * attachBaseContext, and holds shared app resources. It keeps a one-thread executor, a main-thread
 * handler, a cache directory and an ORM database, each created or resolved on first use. It also
 * tracks foreground state. Assigning isForeground calls the registered callback, sends analytics
 * events on transitions and reports every change. foregroundFlag records whether such an
 * assignment has happened yet.
 */
package com.melrotor.renlebex.app.base

import android.app.Application
import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.mitera.orm.library.LiteOrm
import com.melrotor.renlebex.app.network.parmas.CommonParam
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import com.melrotor.renlebex.app.base.MainLooperGuard.startLooper
import com.lordera.startup.StartupManager
import analytics.ActiveLogRequest
import analytics.UploadActiveReporter
import startup.StartupInitializer
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class App : Application() {
    companion object {
        @get:JvmName("getApp")
        lateinit var instance: App
            private set

        @JvmStatic
        fun getInstance(): App = instance

        @JvmStatic
        fun get(): App = instance

        const val PROCESS_MAIN = 1
        const val PROCESS_MMS = 2
        const val PROCESS_IPC = 3
        const val PROCESS_PUSHSERVICE = 5
        const val PROCESS_OBRETOR = 6
        const val PROCESS_OTHER = -1

        /**
         * Starts as PROCESS_OTHER (-1) and is not changed anywhere in this class.
         */
        var processType = PROCESS_OTHER
    }

    val threadPool: ExecutorService by lazy {
        // With exactly one worker thread, submitted tasks run one at a time in submission order.
        Executors.newFixedThreadPool(1) { r -> Thread(r, "app-thread-pool") }
    }

    val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    var appCacheDir: File? = null
        private set
        get() {
            // Resolved once and cached in the backing field. The external cache dir is tried when
            // storage is mounted or not removable, and internal cacheDir is used when that yields
            // null.
            if (null == field) {
                if ((Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) ||
                    !Environment.isExternalStorageRemovable()) {
                    field = externalCacheDir;
                }

                if (null == field) {
                    field = cacheDir;
                }
            }
            return field
        }

    val database: LiteOrm by lazy { StartupInitializer.ormInstance }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
        try {
            startLooper()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Runs after instance is assigned, so code reading App.instance during initialization sees
        // this object.
        StartupInitializer().initStartup(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        StartupManager.notifyInitialized()
    }

    /**
     * 是否在前台
     */
    var isForeground = true
        set(value) {
            if (value) CommonParam.RESUME_TIME = System.currentTimeMillis()
            onAppStateChangedCallback?.onAppStateChanged(value)
            // Sends app-active-push on a background-to-foreground switch, or on the very first
            // assignment whatever its value, because foregroundFlag is still 0. Example: the field
            // starts true and the first set is true, so equal values but flag 0 means send; a
            // later true-to-true set sends nothing.
            if ((field != value && value) || foregroundFlag == 0) {
                val status = PermissionUtils.isNotificationEnabled() // 通知栏权限是否开启
                ActiveLogRequest.builder().action("app-active-push").value(if (status) 1 else 0).build()
                    .send()
            }
            // Sent on every false assignment, including repeated ones.
            if (!value) {
                ActiveLogRequest.builder().action("app_hide").build().send()
            }
            field = value
            // Called on every assignment, changed or not; the callback above runs before the field
            // is updated.
            UploadActiveReporter.reportActive(value)
            foregroundFlag = 1
        }

    /**
     * 0 until isForeground is first assigned, then 1 permanently.
     */
    var foregroundFlag = 0
        private set

    override fun onLowMemory() {
        super.onLowMemory()
        System.gc()
    }

    /**
     * Single slot; each setOnAppStateChangedCallback call replaces the previous listener.
     */
    private var onAppStateChangedCallback: OnAppStateChangedCallback? = null

    fun setOnAppStateChangedCallback(onAppStateChangedCallback: OnAppStateChangedCallback) {
        this.onAppStateChangedCallback = onAppStateChangedCallback
    }

    interface OnAppStateChangedCallback {
        fun onAppStateChanged(isForeground: Boolean)
    }
}
