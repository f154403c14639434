/*
 * Gives each company-page section a fixed integer code in type, independent of declaration order.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

enum class ViewType(val type: Int) {

    COMPANY_PERSON_INFO(1),

    COMPANY_PROFILE(2),

    COMPANY_FOOTER(3),

    COMPANY_RISK(4),

    COMPANY_INTELLECTUAL(5),

    COMPANY_RECRUIT(6),

    COMPANY_HR_DEVELOPMENT(7),

    COMPANY_RISK_FOLLOW(8),

    COMPANY_MANAGE_INFO(9),

    COMPANY_MANAGE_RISK(10),

    COMPANY_PERSON_INFO_ATLAS(11),

    /**
     * Code 12 is unused, so from here type is the ordinal plus 2 rather than plus 1:
     * COMPANY_RATING has ordinal 11 and type 13.
     */
    COMPANY_RATING(13),

    COMPANY_QUESTION(14),

    COMPANY_EVALUATION(15),

    COMPANY_TIME_LINE(16),
    COMPANY_WORK_EXPERIENCE(17);
}
