package com.melrotor.renlebex.app.kotlin.common.user

import com.melrotor.renlebex.app.db.KZDatabase
import com.melrotor.renlebex.app.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The login user is stored in kz.db and read back when the app starts again.
 */
@RunWith(RobolectricTestRunner::class)
class UserStateRestartTest {

    /** The app's startup wrapped the test host's Instrumentation; the host's tear-down needs its own back. */
    @After
    fun restoreInstrumentation() = AppHost().close()

    @After
    fun logout() = UserManagerV2.logout("")

    /** What a new process has: no user in memory and no open database. */
    private fun restartProcess() {
        UserManagerV2::class.java.getDeclaredField("loginUser").apply { isAccessible = true }.set(UserManagerV2, null)
        KZDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null)
            ?.let { (it as KZDatabase).close() }
        KZDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun loginUserSurvivesRestartAndLogoutForgetsIt() {
        val user = UserInfo(id = 42, userId = 42, appTicket = "app-ticket", webTicket = "web-ticket", nickName = "Ann")
        Thread { UserManagerV2.updateLoginUser(user) }.apply { start(); join() }

        restartProcess()
        assertFalse(UserManagerV2.isLoggedIn())
        Thread { UserManagerV2.restoreUser() }.apply { start(); join() }

        assertTrue(UserManagerV2.isLoggedIn())
        assertEquals(42L, UserManagerV2.getUserId())
        assertEquals("app-ticket", UserManagerV2.getTicket())
        assertEquals("Ann", UserManagerV2.getNickName())

        Thread { UserManagerV2.logout("") }.apply { start(); join() }
        restartProcess()
        Thread { UserManagerV2.restoreUser() }.apply { start(); join() }
        assertFalse(UserManagerV2.isLoggedIn())
    }
}
