/*
 * Pairs a hasNext flag with an entry list, defaulting to false and empty.
 */
package app.model

import java.io.Serializable

data class CompanySpotCheckBean(
        val hasNext: Boolean? = false,
        val list: MutableList<CompanySpotCheckListBean>? = mutableListOf<CompanySpotCheckListBean>()
) : Serializable
