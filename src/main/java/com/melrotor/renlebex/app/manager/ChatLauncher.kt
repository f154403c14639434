package com.melrotor.renlebex.app.manager

import mqtt.bussiness.model.ContactBean

/**
 * Builds the contact a chat or the contact dialog is opened with.
 */
object ChatLauncher {

    @JvmStatic
    fun createContactBean(userId: Long, avatar: String?, auth: Int, name: String?): ContactBean {
        val contact = ContactBean()
        contact.userId = userId
        contact.avatar = avatar
        contact.auth = auth
        contact.name = name
        return contact
    }
}
