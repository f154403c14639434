package com.melrotor.renlebex.app.kotlin.common.router

import androidx.fragment.app.FragmentActivity
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.InputPhoneActivity
import org.junit.Assert.assertEquals
import com.melrotor.renlebex.app.host.AppHost
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A route opens the activity the route table maps it to, with the values the navigator attaches.
 */
@RunWith(RobolectricTestRunner::class)
class RouteNavigatorTest {

    /** The app's startup wrapped the test host's Instrumentation; the host's tear-down needs its own back. */
    @After
    fun restoreInstrumentation() = AppHost().close()

    @Test
    fun loginRouteOpensTheLoginScreen() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup()

        Navigator.openLogin(protocolCheck = true)

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(InputPhoneActivity::class.java.name, started.component?.className)
        assertEquals(true, started.getBooleanExtra("com.melrotor.renlebex.bundle_protocol_check", false))
    }
}
