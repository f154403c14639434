package constant

import com.melrotor.renlebex.app.module.webview.WebUrl

/**
 * Pages that explain why the app asks for each system permission; they live on the web host of
 * the current host setting, beside the other agreements.
 */
object UrlConstants {
    val USER_PROTOCOL_CAMERA: String get() = WebUrl.getWebHost() + "/agreement/permission/camera"
    val USER_PROTOCOL_PHONE_STATE: String get() = WebUrl.getWebHost() + "/agreement/permission/phone"
    val USER_PROTOCOL_STARAGE: String get() = WebUrl.getWebHost() + "/agreement/permission/storage"
}
