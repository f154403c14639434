/*
 * Adds to ListData<T> a nullable rcmdList of a separate element type K.
 */
package salary

import com.melrotor.renlebex.app.network.result.ListData

data class SearchListData<T, K>(var rcmdList: List<K>? = null): ListData<T>()
