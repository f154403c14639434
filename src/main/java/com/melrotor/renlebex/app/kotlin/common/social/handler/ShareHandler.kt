package com.melrotor.renlebex.app.kotlin.common.social.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import callback.ResultListener
import share.PlatformConfig
import share2.ShareData

/**
 * One share channel: set up with its platform config, shares a piece of content and receives the
 * activity results of its share screens. A channel without a handler of its own does nothing.
 */
interface ShareHandler {
    fun init(context: Context, config: PlatformConfig) {}

    fun share(activity: Activity?, shareMedia: ShareData, listener: ResultListener?) {}

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {}
}
