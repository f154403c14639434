package com.melrotor.renlebex.app.kotlin.companymodule.model

/**
 * 内容类型
 */
enum class GuideDetailViewType(val type: Int) {
    /**
     * Codes 0 to 3 equal each entry's ordinal.
     */
    INTERVIEW_FLOW(0),//面试流程
    INTERVIEW_SOURCE(1),//面试来源
    INTERVIEW_QUESTION(2),//面试真题
    INTERVIEW_HANDPICK(3),//面试提升
}
