/*
 * Serializable wrapper for one GroupChatMessage; message stays null when none is set.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class SendMessageResult(
    var message: GroupChatMessage? = null,
): Serializable
