package app.appcontext

import android.app.Application
import android.content.Context

/**
 * The application context for code that has no Context at hand; set once at start.
 */
object AppContext {
    lateinit var context: Context
        private set

    fun setup(application: Application) {
        context = application
    }
}
