/*
 * Lists the company page tabs, each with a fixed integer type.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

enum class CompanyTab(val type: Int) {
    INTERVIEW(1),
    INTERVIEW_GUIDE(2),
    INTERVIEW_QUESTION(3),
    SALARY(4),
    CHAT_GROUP(5)
}
