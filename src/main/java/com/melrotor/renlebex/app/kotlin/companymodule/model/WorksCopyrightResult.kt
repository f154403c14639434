package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.network.result.ListData
import java.io.Serializable

/**
 * softCopyRightList defaults to null, not an empty list, until assigned.
 */
data class WorksCopyrightResult(var softCopyRightList: MutableList<WorksCopyrightBean>? = null) : ListData<WorksCopyrightBean>(), Serializable {
}
