package cache

import android.content.Context
import android.content.Intent

/**
 * Tells the app's components inside this package that cached chat data is stale because new group
 * messages arrived, so each reloads it on its next show.
 */
fun Context.refreshChatCache() {
    sendBroadcast(Intent("$packageName.action.REFRESH_CHAT_CACHE").setPackage(packageName))
}
