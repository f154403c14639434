/*
 * Extends ListData with its own nullable limitHighPayList, null by default.
 */
package app.model

import com.melrotor.renlebex.app.network.result.ListData

data class LimitedHighPayResult constructor(
    var limitHighPayList: List<LimitedHighPayBean>? = null
) : ListData<LimitedHighPayBean>()
