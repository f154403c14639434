package com.melrotor.renlebex.app.kotlin.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator

/**
 * Opens a company contact that is no link: an address with '@' in the mail app, any other text
 * (a phone number) in the dialler. Empty contacts open nothing.
 */
fun openContact(content: String?) {
    if (content.isNullOrBlank()) {
        return
    }
    val uri = if (content.contains("@")) Uri.parse("mailto:" + content.trim()) else Uri.parse("tel:" + content.trim())
    val intent = Intent(if (content.contains("@")) Intent.ACTION_SENDTO else Intent.ACTION_DIAL, uri)
    val context = RouteNavigator.resolveContext()
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
