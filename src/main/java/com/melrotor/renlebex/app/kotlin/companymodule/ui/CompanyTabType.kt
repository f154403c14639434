/*
 * Names the company page tabs, each carrying an integer type code. The codes run 0 to 6, and then
 * INTERVIEW_ANCHOR jumps to 12.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

enum class CompanyTabType(val type: Int) : Serializable {
    /**
     * 首页
     */
    HOME(0),
    BALA(1),

    /**
     * 面试
     */
    INTERVIEW(2),

    /**
     * 薪资
     */
    SALARY(3),

    /**
     * 招聘
     */
    RECRUIT(4),

    BUSINESS(5),


    CHAT_GROUP(6),

    INTERVIEW_ANCHOR(12),
}
