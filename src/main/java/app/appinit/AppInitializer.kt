package app.appinit

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * The first setup every process needs before it logs or reads resources through utilcode.
 */
object AppInitializer {
    fun init(application: Application) {
        Utils.init(application)
    }
}
