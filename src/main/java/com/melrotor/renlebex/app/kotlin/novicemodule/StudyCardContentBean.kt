package com.melrotor.renlebex.app.kotlin.novicemodule

import java.io.Serializable

/**
 * cardType Integer 打卡计划卡片样式，0或者null：计划结束，1:计划未创建，2:计划进行中、未结束
hasRecord       Boolean   是否有打卡记录
youlePlanNoneCardVO   youle.study.plan.none.card.vo   否   计划未创建卡片视图实体
youlePlanEndCardVO   youle.study.plan.other.card.vo   否   计划结束卡片对象；
                cardType=0或者null的时候，取“youlePlanEndCardVO”字段
youlePlanOtherCardVO   youle.study.plan.other.card.vo   否   计划未结束卡片对象；
                cardType=2的时候，取“youlePlanOtherCardVO”字段
youleStudyChatGroupCardVO youle.study.chat.group.card.v
 */
class StudyCardContentBean(
    var cardType: Int,
    var hasRecord: Boolean,
    var youlePlanNoneCardVO: StudyPlanNoneBean? = null,
    var youlePlanEndCardVO: StudyPlanOtherBean? = null,
    var youlePlanOtherCardVO: StudyPlanOtherBean? = null,
    var youleStudyChatGroupCardVO: StudyChatGroupCardBean? = null
) : Serializable {

}
