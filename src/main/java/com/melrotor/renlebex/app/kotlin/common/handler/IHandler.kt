/*
 * Contract for a callback that receives an Android Message.
 */
package com.melrotor.renlebex.app.kotlin.common.handler

import android.os.Message

interface IHandler {
    fun handleMessage(msg: Message)
}
