/*
 * Registers the app's push notification channel on Android O and later. notifyPushChannel passes
 * the push channel id and name from ChannelManagerKt, with high importance, to
 * createNotificationChannel. That method gets the system NotificationManager through App.get() and
 * creates a channel only when none with that id exists yet. A new channel has its badge and lights
 * turned on and its light color set to green.
 */
package com.melrotor.renlebex.app.kotlin.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import com.melrotor.renlebex.app.base.App

class ChannelManager {
    companion object {
        @JvmStatic
        fun notifyPushChannel() {
            //推送
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // NotificationChannel needs API 26, so callers of createNotificationChannel must
                // check the SDK version as this call does.
                createNotificationChannel(
                    PUSH_NOTIFICATION_CHANNEL_ID,
                    PUSH_NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                )
            }
        }

        /**
         * 创建通知渠道
         * @param channelId 通道id
         * @param channelName 通道名称
         * @param importance 优先级
         */
        @JvmStatic
        fun createNotificationChannel(
            channelId: String,
            channelName: String,
            importance: Int
        ) {
            val manager =
                App.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = manager.getNotificationChannel(channelId)
            // A channel that already exists is left as it is, so new name, importance or light
            // settings here have no effect once the id is registered.
            if (notificationChannel == null) {//同一id的通道只创建一次
                val channel = NotificationChannel(channelId, channelName, importance)
                channel.setShowBadge(true)
                channel.description = channelName
                //开启通知灯
                channel.enableLights(true)
                // 显示角标
                channel.setShowBadge(true)
                //设置通知出现时呈现的灯光，前提：手机支持呼吸灯
                channel.lightColor = Color.GREEN
                manager.createNotificationChannel(channel)
            }
        }
    }


}
