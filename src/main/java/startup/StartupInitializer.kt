/*
 * Runs app startup for each process. It sorts the process into main, mms or other, does quick
 * setup on the calling thread, then moves database upgrade and SDK setup to the app thread pool.
 * In the main process that background task waits for privacy consent before starting logging,
 * tracking and SDKs, and sets the flag read by isReady only afterwards. The companion lazily
 * builds one shared LiteOrm database. initStartup registers this object with StartupManager so the
 * startup callbacks arrive here.
 */
package startup

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import app.appcontext.AppContext
import app.appinit.AppInitializer
import app.data.BaseDataDbHelper
import app.host.HostManager
import app.logconfig.LoggerConfig
import app.logconfig.LoggerInitializer
import log.Logger
import app.logprinter.LogcatPrinter
import app.prefs.PreferenceStore
import app.prefs.PrefsSession
import app.process.ProcessHelper
import app.share2.WeChatShareHelper
import app.startupcallback.ErrorHandler
import app.startupcallback.StartupListener
import app.track.TrackManager
import app.trackconfig.TrackConfig
import app.webview.WebViewHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory
import com.dueeeke.videoplayer.player.VideoViewConfig
import com.dueeeke.videoplayer.player.VideoViewManager
import com.mitera.orm.library.LiteOrm
import com.mitera.orm.library.db.DataBaseConfig
import com.mitera.orm.library.log.OrmLog
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.ActivityCallbacks
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.NoOpDatabaseUpdateListener
import com.melrotor.renlebex.app.kotlin.common.tools.ApmManager
import com.melrotor.renlebex.app.kotlin.common.tools.SdkInitializer
import com.melrotor.renlebex.app.kotlin.common.tools.ShumengHelper
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.splash.WelcomeActivityV2
import com.melrotor.renlebex.app.kotlin.webmodule.ui.SimpleWebActivity
import com.melrotor.renlebex.app.module.receiver.NetTypeReceiver
import com.melrotor.renlebex.app.network.result.SearchHistory
import com.melrotor.renlebex.app.utils.PrivacyManager
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout
import com.melrotor.lib.tlog.TLog
import com.lordera.renlebex.inspector.KzInspector
import com.lordera.startup.StartupManager
import java.nio.charset.Charset
import mqtt.KZChatManager
import mqtt.bussiness.chat.phrase.PhraseInfo

class StartupInitializer : StartupListener, ErrorHandler {

    /**
     * Set at the start of onAppCreate. The timing logs subtract it to report elapsed milliseconds.
     */
    private var startTime: Long = 0

    companion object {

        /**
         * Written on the pool thread in onBackground and read from other threads through isReady,
         * hence volatile. Only the main process ever sets it true.
         */
        @Volatile
        private var isSdkReady: Boolean = false

        /**
         * Volatile so the unlocked null check in ormInstance sees an instance built on another
         * thread.
         */
        @Volatile
        private var orm: LiteOrm? = null

        /**
         * SDK是否初始化完成
         */
        val isReady: Boolean
            get() = isSdkReady

        /**
         * Double-checked lazy access. Once the database is built, the null check skips the lock,
         * and initDatabase rechecks under the lock so two racing callers still create one
         * instance.
         */
        val ormInstance: LiteOrm
            get() {
                if (orm == null) {
                    initDatabase()
                }
                return orm!!
            }

        @Synchronized
        private fun initDatabase() {
            if (orm != null) {
                return
            }
            // 版本升级不要更改这个名字，不然会导致数据读取异常
            OrmLog.isPrint = false
            orm = LiteOrm.newSingleInstance(
                    DataBaseConfig(
                            App.getInstance(), "com_melrotor_renlebex.db", 4,
                            NoOpDatabaseUpdateListener()))
            orm?.writableDatabase

            // The stored flag makes this SearchHistory purge happen only on the first build that
            // finds the flag unset. Every later build skips it.
            if (!PreferenceStore.getBoolean("delete_search_history_defore_db_version2", false)) {
                orm?.delete(SearchHistory::class.java)
                PreferenceStore.putBoolean2("delete_search_history_defore_db_version2", true)
            }
        }
    }

    override fun onAppCreate(isMainProcess: Boolean) {
        startTime = System.currentTimeMillis()
        PrivacyManager.syncAgreedFromStorage()
        val processName = getProcessName(App.getInstance())
        LogUtils.d("KZStartup", "processName = $processName")
        // Must run before the App.processType checks below, which read the type set here.
        setAppMode(isMainProcess, processName)
        PreferenceStore.preloadPrefs()
        AppInitializer.init(App.getInstance())
        Logger.info("KZStartup", "onAppCreate")
        if (isMainProcess) {
            TrackManager.init(TrackConfig(App.getInstance()))
            HostManager.initDefaultHost()
            AppContext.setup(App.getInstance())
            App.getInstance().registerActivityLifecycleCallbacks(ActivityCallbacks())
        }
        Logger.info("KZStartup", "onAppCreate时间 " + (System.currentTimeMillis() - startTime))
        // only the main process (1) and the mms process (2) run the background setup
        if (App.processType == App.PROCESS_MAIN || App.processType == App.PROCESS_MMS) {
            // The mms process starts chat here, while the main process starts it later in
            // onComplete.
            if (App.processType == App.PROCESS_MMS) {
                KZChatManager.init()
            }
            // Upgrade and background setup run in this order on one pooled thread. SDK setup
            // therefore never overlaps the upgrade, and onAppCreate returns without waiting for
            // either.
            App.getInstance().threadPool.execute {
                upgradeDatabase()
                onBackground(isMainProcess)
            }
        }
    }

    /**
     * The builder takes WelcomeActivityV2 and this object as both listener and error handler.
     */
    fun initStartup(application: Application) {
        val builder = StartupManager.Builder(
                WelcomeActivityV2::class.java)
        builder.setListener(this)
                .setErrorHandler(this)
        StartupManager.initialize(application, getProcessName(application), builder)
    }

    /**
     * True only for SimpleWebActivity's canonical name. Any other name, or null, gives false.
     */
    override fun shouldOverrideIntent(className: String?, intent: Intent?): Boolean {
        return className == SimpleWebActivity::class.java.canonicalName
    }

    /**
     * The main process starts chat here, while mms already did so in onAppCreate. Keep that split
     * when changing either call.
     */
    override fun onComplete(isMainProcess: Boolean) {
        LogUtils.d("KZStartup", "onComplete")
        if (isMainProcess) {
            KZChatManager.init()
        }
    }

    private fun upgradeDatabase() {
        if (ProcessHelper.isUpgradeNeeded(App.getInstance())) {
            Logger.info("KZStartup", "onUpgrade")
            val session = PrefsSession()
            session.commit()
            BaseDataDbHelper.getInstance().readableDatabase
            val mQueryPhrases = App.getInstance().database.query(PhraseInfo::class.java)
            // Seeding only an empty table means a repeated upgrade adds no duplicate phrases.
            if (mQueryPhrases.isEmpty()) {
                App.getInstance().database.insert(createPhraseInfo(R.string.phrase_talk_text_1))
                App.getInstance().database.insert(createPhraseInfo(R.string.phrase_talk_text_2))
                App.getInstance().database.insert(createPhraseInfo(R.string.phrase_talk_text_3))
            }
            UserManagerV2.upgradeLegacyUserData()
        }
    }

    private fun createPhraseInfo(stringRes: Int): PhraseInfo {
        val phrase = PhraseInfo()
        phrase.content = App.getInstance().getString(stringRes)
        return phrase
    }

    /**
     * In the main process, waitUntilReady blocks before ShumengHelper and everything after it, so
     * those steps run only once consent exists.
     */
    private fun onBackground(isMainProcess: Boolean) {
        LogUtils.d("KZStartup", "onBackground1")
        if (isMainProcess) {
            TLog.initializer(App.getInstance().getApplicationContext(), false)
            waitUntilReady()
            ShumengHelper.init(App.getInstance().getApplicationContext())
            UserManagerV2.restoreUser()
            Logger.info("KZStartup", "onBackground1时间 " + (System.currentTimeMillis() - startTime))
            Logger.setPrinter(LogcatPrinter())
            Logger.setVerboseEnabled(false)
            Logger.setDebugEnabled(false)
            TrackManager.flush()
            Logger.info("KZStartup", "onBackground2时间 " + (System.currentTimeMillis() - startTime))
            HostManager.initDefaultHost()
            initSdks()
            Logger.info("KZStartup", "onBackground3时间 " + (System.currentTimeMillis() - startTime))
            Logger.info("KZStartup", "onBackground8")
        }
        LogUtils.d("KZStartup", "初始化了sdk " + App.processType)
        // Both main and mms run onSdkReady, but only main sets isSdkReady, so isReady stays false
        // in mms. Other process types never get here, because onAppCreate schedules this only for
        // main and mms.
        when (App.processType) {
            App.PROCESS_MAIN -> {
                onSdkReady(App.getInstance())
                isSdkReady = true
            }
            App.PROCESS_MMS -> onSdkReady(App.getInstance())
            else -> {
            }
        }
    }

    /**
     * Loops with an empty body until hasAgreed returns true, keeping this pool thread busy until
     * consent is given.
     */
    private fun waitUntilReady() {
        try {
            while (isNotReady()) {
            }
        } catch (pE: InterruptedException) {
            pE.printStackTrace()
        }
    }

    private fun getProcessName(context: Context): String {
        return ProcessHelper.getSafeCurProcessName()
    }

    private fun onSdkReady(mApp: Application) {
    }

    private fun initSdks() {
        Utils.init(App.getInstance())
        ApmManager.start(App.getInstance())
        ApmManager.sync()
        initBugly()
        SdkInitializer.init(App.getInstance())
        KZRefreshLayout.installDefaultCreators()
        LoggerInitializer.init(
                LoggerConfig.Builder(App.getInstance()).setDebug(false).setCharset(Charset.forName("UTF-8")).build())
        NetTypeReceiver.init(App.getInstance())
        WeChatShareHelper.registerApp()
        WebViewHelper.init(App.getInstance())
        initVideoPlayer()
        KzInspector.get().enableInspector(false)
    }

    private fun initVideoPlayer() {
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                .setPlayerFactory(ExoMediaPlayerFactory.create(App.getInstance()))
                .build())
    }

    private fun isNotReady() = !PrivacyManager.hasAgreed()

    /**
     * isMainProcess takes priority. Otherwise any name containing "mms", such as "app:mms", gives
     * PROCESS_MMS, and any other name gives PROCESS_OTHER.
     */
    private fun setAppMode(isMainProcess: Boolean, processName: String) {
        if (isMainProcess) {
            App.processType = App.PROCESS_MAIN
        } else if (processName.contains("mms")) {
            App.processType = App.PROCESS_MMS
        } else {
            App.processType = App.PROCESS_OTHER
        }
    }

    /**
     * When called from initSdks this check always passes, because waitUntilReady has already
     * returned.
     */
    private fun initBugly() {
        if (PrivacyManager.hasAgreed()) {
            Log.i("bugly", "bugly init")
        }
    }
}
