/*
 * Wraps any value, null by default, as a BaseItemBean subtype.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

data class ListWrapBean(var data: Any? = null) : BaseItemBean()
