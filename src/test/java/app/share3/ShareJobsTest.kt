package app.share3

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import apistub.ApiServer
import app.host.HostManager
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.host.AppHost
import com.melrotor.renlebex.app.host.RelaunchShadow
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity
import com.melrotor.renlebex.app.utils.PrivacyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import share2.ShareMediaType
import java.io.File

/**
 * Sharing from a screen: the share config request's result reaches the callback that started the share.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RelaunchShadow::class], qualifiers = "w360dp-h1600dp")
class ShareJobsTest {

    private class Recorder(private val activity: FragmentActivity) : ShareCallback {
        val failed = mutableListOf<Long>()

        override fun getShareContext() = activity

        override fun onShareFail(platform: ShareChannel, mShareType: ShareMediaType, entityId: Long, shareUgcType: ShareUgcType) {
            failed += entityId
        }
    }

    /** A share on a screen where another one ran before: its failed config request is reported to it alone. */
    @Test
    fun aFailedShareIsReportedToTheCallbackThatStartedIt() {
        val server = ApiServer.start(0, File("stubs/server/seed.json"))
        PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", "DEFINE")
        PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", server.url)
        HostManager.initDefaultHost()
        PreferenceStore.putBoolean("com.melrotor.renlebex.has_agree__privacy_agreement", true)
        PrivacyManager.PrivacyAgreement.syncAgreedFromStorage()
        AppHost.awaitStartup()
        val host = AppHost().startFromLauncher()
        try {
            assertTrue("home", host.runUntil({ host.top() is MainActivity }, 60000))
            val activity = host.top() as FragmentActivity
            val configs = ViewModelProvider(activity).get(ShareViewModel::class.java).shareConfigs
            val first = Recorder(activity)
            val second = Recorder(activity)
            first.startShare(1L, ShareUgcType.SHARE_UGC_TYPE_INTERVIEW)
            assertTrue("configs fetched", host.runUntil({ configs.value != null }, 10000))
            server.stop()
            second.startShare(2L, ShareUgcType.SHARE_UGC_TYPE_INTERVIEW)
            assertTrue("failure reported", host.runUntil({ second.failed.isNotEmpty() }, 10000))
            assertEquals(listOf(2L), second.failed)
            assertEquals(emptyList<Long>(), first.failed)
        } finally {
            host.close()
            server.stop()
        }
    }
}
