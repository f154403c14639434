package app.apm.net

import log.Logger
import com.mitera.apm.Apm

object DeviceIdProvider {
    // Empty when the device id is missing or cannot be read.
    val deviceId: String
        get() {
            try {
                // A non-String "did" value fails the cast and is handled like a read failure.
                val did = Apm.getInstance().getConfig().getValue("did") as String?
                if (did != null) {
                    return did
                }
            } catch (e: Throwable) {
                Logger.error("APM-RequestUtils", e.message)
            }
            return ""
        }
}
