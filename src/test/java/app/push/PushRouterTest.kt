package app.push

import androidx.fragment.app.FragmentActivity
import com.melrotor.renlebex.app.host.AppHost
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserBrowseHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A link of the app's own protocol opens the screen its target code names.
 */
@RunWith(RobolectricTestRunner::class)
class PushRouterTest {

    /** The app's startup wrapped the test host's Instrumentation; the host's tear-down needs its own back. */
    @After
    fun restoreInstrumentation() = AppHost().close()

    @Test
    fun protocolTargetOpensItsScreen() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup()

        PushRouter.handleScheme("demoapp://app.example/openWith?target=146")

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(UserBrowseHistoryActivity::class.java.name, started.component?.className)
    }
}
