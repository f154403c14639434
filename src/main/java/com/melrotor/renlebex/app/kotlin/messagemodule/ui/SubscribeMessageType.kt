/*
 * Chooses which tap event SubscribeMessageBinder logs: the company card or the topic card.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

enum class SubscribeMessageType {
    COMPANY, TOPIC

}
