/*
 * Company event tabs, each carrying an Int code from 2 to 6.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

enum class CompanyEventTabType(val type: Int) : Serializable {
    EVENT_NEWS(2),
    EVENT_ENTERPRISE_INFO(3),
    EVENT_ENTERPRISE_RISK(4),
    EVENT_INTELLECTUAL_PROPERTY(5),
    EVENT_INTERVIEW(6)
}
