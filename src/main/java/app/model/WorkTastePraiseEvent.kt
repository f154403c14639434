/*
 * Event for LiveEventBus carrying an Interaction with an encWorkTasteId; implementing LiveEvent
 * lets the bus post it.
 */
package app.model

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 分享点赞详情事件
 */
data class WorkTastePraiseEvent(
    var interaction: Interaction? = null,
    var encWorkTasteId: String? = ""
) : LiveEvent {

    override fun toString(): String {
        return "WorkTasteDetailPraiseChangedEvent(interaction=$interaction, encWorkTasteId=$encWorkTasteId)"
    }
}
