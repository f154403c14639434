package startup

import android.util.Log
import app.lanlevik.ExceptionThrottle

/**
 * Receives the chat service's exception reports and statistics events and writes them to the log.
 */
class CityGroupCategoryProvider : ExceptionThrottle.ExceptionCallback {

    override fun onException(throwable: Throwable, flag: Boolean) {
        Log.e(TAG, "chat service exception, urgent = $flag", throwable)
    }

    override fun onMessage(message: String) {
        Log.i(TAG, "chat service event: $message")
    }

    private companion object {
        const val TAG = "MMSReport"
    }
}
