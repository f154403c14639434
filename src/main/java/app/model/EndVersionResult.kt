/*
 * A ListData of ExecutionRecord with an extra endCaseList that stays null unless set.
 */
package app.model

import com.melrotor.renlebex.app.network.result.ListData

data class EndVersionResult(
    var endCaseList: MutableList<ExecutionRecord>? = null

) : ListData<ExecutionRecord>()
