/*
 * LiveEvent carrying an Interaction and encBalaId; both have defaults, so either may be omitted.
 */
package app.model

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ReviewDetailPraiseChangedEvent(var interaction: Interaction?=null,
                                          var encBalaId : String? = "") : LiveEvent
