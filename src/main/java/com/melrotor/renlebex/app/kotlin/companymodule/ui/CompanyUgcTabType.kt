/*
 * Maps each company UGC tab to a fixed integer type, 1 to 5 in order; values are Serializable.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

enum class CompanyUgcTabType(val type: Int) : Serializable {

    /**
     * 面试
     */
    INTERVIEW(1),

    /**
     * 面试攻略
     */
    INTERVIEW_GUIDE(2),

    /**
     * 面试题
     */
    INTERVIEW_QUESTION(3),

    /**
     * 薪酬
     */
    SALARY(4),

    CHAT_GROUP(5),
}
