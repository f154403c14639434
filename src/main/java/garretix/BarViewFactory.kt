package garretix

import android.content.Context
import android.view.View

/**
 * Creates or reuses the views placed behind the status and navigation bars.
 */
internal interface BarViewFactory {

    fun createStatusBarView(context: Context, translucent: Boolean): View

    fun createNavigationBarView(context: Context, translucent: Boolean): View

}
