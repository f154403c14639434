package com.melrotor.renlebex.app.kotlin.companymodule.ui

/**
 * The company page's tabs by pager position: home (where reviews are written), interviews,
 * salaries, jobs, business records and the chat group; the interview anchor opens the interview
 * tab scrolled to its interview section (positions above 10 are shifted down by 10).
 */
enum class CompanyModuleType(val type: Int) {
    HOME(0),
    BALA(0),
    INTERVIEW(1),
    SALARY(2),
    RECRUIT(3),
    BUSINESS(4),
    CHAT_GROUP(5),
    INTERVIEW_ANCHOR(11)
}
