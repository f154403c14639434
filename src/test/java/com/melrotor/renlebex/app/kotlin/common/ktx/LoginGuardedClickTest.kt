package com.melrotor.renlebex.app.kotlin.common.ktx

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melrotor.renlebex.app.host.AppHost
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.TriggerLoginDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A login-guarded click: logged out it opens the login prompt instead of acting, logged in it acts.
 */
@RunWith(RobolectricTestRunner::class)
class LoginGuardedClickTest {

    @After
    fun logout() {
        UserManagerV2.logout("")
        AppHost().close()
    }

    @Test
    fun loggedOutClickOpensLoginAndLoggedInClickRuns() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var clicks = 0

        val guarded = View(activity).apply { clickWithTriggerLogin("登录后查看") { clicks++ } }
        guarded.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, clicks)
        val prompt = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TriggerLoginDialogActivity::class.java.name, prompt.component?.className)

        UserManagerV2.setTempUserInfo(UserInfo(id = 7, userId = 7, appTicket = "ticket", mobile = "13800000000", identity = 1))
        UserManagerV2.applyTempUserInfo {}
        assertTrue(UserManagerV2.isLoggedIn())
        val afterLogin = View(activity).apply { clickWithTriggerLogin("登录后查看") { clicks++ } }
        afterLogin.performClick()
        assertEquals(1, clicks)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
