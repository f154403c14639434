/*
 * Pairs a mutable list of investor items with a boolean hasNext flag, both defaulted.
 */
package app.model

import java.io.Serializable

data class CompanyHolderBean(
        var list: MutableList<CompanyDetail2.InvestorItem> = ArrayList(),
        var hasNext: Boolean = false
) : Serializable
