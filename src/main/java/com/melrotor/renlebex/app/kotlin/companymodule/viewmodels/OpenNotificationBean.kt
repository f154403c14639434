/*
 * Data for the notification prompt: its text content and an integer time.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import java.io.Serializable

data class OpenNotificationBean(
    var content: String?,
    var time: Int = 0
): Serializable
