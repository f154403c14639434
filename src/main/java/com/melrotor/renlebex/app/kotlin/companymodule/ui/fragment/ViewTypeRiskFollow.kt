/*
 * Lists the view types of a risk-follow list; its only entry uses type 0.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

enum class ViewTypeRiskFollow(val type: Int) {
    RISK_FOLLOW(0)
}
