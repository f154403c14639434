/*
 * LiveEventBus event whose only payload is the encBalaId string.
 */
package app.model

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ReEditReviewEvent(val encBalaId:String):LiveEvent
