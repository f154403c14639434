/*
 * Serializable holder for a chat group unread count, defaulting to zero.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import java.io.Serializable

data class ChatGroupUnreadResp(var count: Int = 0) : Serializable
