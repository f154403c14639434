/*
 * Pairs a year number with an optional TimeLineVO; both fields are mutable.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

data class TimeLineListData(var year: Int, var vo: TimeLineVO?):Serializable
