/*
 * Response wrapper whose judicialAssist carries one freeze record, null by default.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class StockFreezeBeanResp(var judicialAssist: StockFreezeBean? = null) : Serializable
