package com.melrotor.renlebex.app.kotlin.common.user

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

/**
 * 登录状态变化事件
 */
data class LoginStateChanged(var login: Boolean) : LiveEvent,
    Serializable
