/*
 * Registers a notification channel with the system notification manager, reached through the App
 * instance, and skips registration when a channel with that id already exists.
 * createDefaultChannel only calls createChannel on API 26 and above, the level that createChannel
 * is marked for.
 */
package com.melrotor.renlebex.app.kotlin.common

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import com.melrotor.renlebex.app.base.App

class NotificationChannelHelper {
    companion object {


        @TargetApi(26)
        fun createChannel(channelId: String, channelName: String, importance: Int) {
            val mNotificationManager =
                App.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            var channel: NotificationChannel? = mNotificationManager.getNotificationChannel(channelId)
            // An existing channel keeps the settings it already has, because these are applied
            // only on first creation.
            if (channel == null) {
                channel = NotificationChannel(channelId, channelName, importance)
                channel.setShowBadge(true)
                channel.description = (channelName)
                channel.enableLights(true)
                channel.setShowBadge(true)
                channel.lightColor = Color.GREEN//灯光颜色
                //创建channel
                mNotificationManager.createNotificationChannel(channel)
            }
        }


        fun createDefaultChannel() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel("kz_push_1", "看准", NotificationManager.IMPORTANCE_HIGH)//渠道1
            }
        }


    }
}
