/*
 * Pairs a required card type and record flag with four optional card payloads, two of which are
 * both typed PlanEndCard.
 */
package app.lesson

import java.io.Serializable

class StudyCard(
    var cardType: Int,
    var hasRecord: Boolean,
    var youlePlanNoneCardVO: PlanNoneCard? = null,
    var youlePlanEndCardVO: PlanEndCard? = null,
    var youlePlanOtherCardVO: PlanEndCard? = null,
    var youleStudyChatGroupCardVO: ChatGroupCard? = null
) : Serializable
