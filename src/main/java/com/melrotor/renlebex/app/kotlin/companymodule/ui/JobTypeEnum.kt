/*
 * Maps each tab to an Int type. HOME and BALA both carry 0, so the type alone cannot tell them
 * apart.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

enum class JobTypeEnum(val type: Int) {
    HOME(0),
    INTERVIEW(1),
    SALARY(2),
    RECRUIT(3),
    BUSINESS(4),
    CHAT_GROUP(5),
    BALA(0),
    INTERVIEW_ANCHOR(12),
}
