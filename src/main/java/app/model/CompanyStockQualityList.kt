/*
 * Serializable holder for one optional equity pledge record, null by default, printed as
 * CompanyStockQualityListBeanResp.
 */
package app.model

import java.io.Serializable

data class CompanyStockQualityList(
    var equityPledged : EquityPledge? = null,
) : Serializable {
    override fun toString(): String {
        return "CompanyStockQualityListBeanResp(equityPledged=$equityPledged)"
    }
}
