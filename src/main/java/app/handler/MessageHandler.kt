/*
 * Implementations receive Android Message objects through a single handleMessage callback.
 */
package app.handler

import android.os.Message

/**
 * 功能：消息处理统一接口
 */
interface MessageHandler {
    fun handleMessage(msg: Message)
}
