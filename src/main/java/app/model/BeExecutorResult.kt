/*
 * Holds an optional list of ExecutedPersonBean entries, null by default, as a ListData subtype
 * typed to that same entry class.
 */
package app.model

import com.melrotor.renlebex.app.network.result.ListData

data class BeExecutorResult(
    var excutivePersonList: List<ExecutedPersonBean>? = null
) : ListData<ExecutedPersonBean>()
