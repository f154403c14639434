/*
 * Event sent over LiveEventBus with a nullable Interaction and an encWorkTasteId string.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.jeremyliao.liveeventbus.core.LiveEvent

data class WorkTasteDetailPraiseChangedEvent(
    var interaction: Interaction? = null,
    var encWorkTasteId:String? = ""
): LiveEvent
