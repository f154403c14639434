/*
 * Wraps a nullable, mutable list of PatentInfo as a ListData result.
 */
package app.model

import com.melrotor.renlebex.app.network.result.ListData

data class PatentInfoResult(
        var patentInfoList: MutableList<PatentInfo>? = null

) : ListData<PatentInfo>()
