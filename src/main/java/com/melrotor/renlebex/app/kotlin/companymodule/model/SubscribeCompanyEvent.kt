/*
 * Carries a company id, user id and subscription flag as a LiveEventBus event.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.jeremyliao.liveeventbus.core.LiveEvent

data class SubscribeCompanyEvent(
    var companyId : Long,
    var userId : Long,
    var hasSubscribe : Boolean,
) : LiveEvent
