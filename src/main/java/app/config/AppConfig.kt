package app.config

/**
 * App-wide constants the host managers read. The WeChat id is a placeholder; no backup chat IPs
 * are built in.
 */
object AppConfig {
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val WX_APP_ID_ONLINE = WX_APP_ID

    @JvmField
    val serverHosts: List<String> = ArrayList()
}
