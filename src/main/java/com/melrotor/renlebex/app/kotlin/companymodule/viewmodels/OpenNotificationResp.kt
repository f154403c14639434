/*
 * Response wrapper whose data field carries the notification prompt, or null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import java.io.Serializable

data class OpenNotificationResp(
    var data: OpenNotificationBean?
): Serializable
