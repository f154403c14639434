/*
 * Lists the two message channels that the subscription view model switches its endpoint on.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

enum class MessageChannel {
    COMPANY,
    TOPIC
}
