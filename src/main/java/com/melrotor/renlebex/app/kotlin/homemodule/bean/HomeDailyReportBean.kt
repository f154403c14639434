/*
 * Wraps a single daily report card item so it can be serialized.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.companymodule.model.FocusDailyListItemBean
import java.io.Serializable

/**
 * The card has no default, so callers must pass it, even if it is null.
 */
data class HomeDailyReportBean(
        var statDate8CardVO: FocusDailyListItemBean?
) : Serializable
