/*
 * Holds the push channel id and display name that ChannelManager uses.
 */
@file:JvmName("ChannelManagerKt")

package com.melrotor.renlebex.app.kotlin.common

//应用推送通道
const val PUSH_NOTIFICATION_CHANNEL_ID = "kz_push_1"
const val PUSH_NOTIFICATION_CHANNEL_NAME = "示例应用"
