/*
 * Carries one encBalaId string as an event posted through LiveEventBus.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ReEditReviewEvent(val encBalaId: String) : LiveEvent
