/*
 * Holds a nullable list of year-keyed TimeLineListData entries.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

data class TimeLineListResp(
    var voList: List<TimeLineListData>?
) : Serializable
