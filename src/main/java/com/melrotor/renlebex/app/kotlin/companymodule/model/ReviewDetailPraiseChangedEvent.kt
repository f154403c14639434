/*
 * A LiveEventBus event that carries an Interaction and an ID string, both nullable.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ReviewDetailPraiseChangedEvent(
    var interaction: Interaction? = null,
    var encBalaId: String? = ""
) : LiveEvent
