package app.model

import com.melrotor.renlebex.app.network.result.ListData

/**
 * softCopyRightList defaults to null rather than empty, so readers must check for null.
 */
data class WorksCopyrightResult(
    var softCopyRightList: List<WorksCopyright>? = null
) : ListData<WorksCopyright>()
