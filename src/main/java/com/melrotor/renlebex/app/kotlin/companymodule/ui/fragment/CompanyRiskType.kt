/*
 * Defines a single risk kind, RISK_FOLLOW, with integer code 0.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

enum class CompanyRiskType(val type: Int) {
    RISK_FOLLOW(0)

}
