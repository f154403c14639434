/*
 * Bundles a company's info with its release trends, kept both as raw values and as chart Entry
 * points, plus Y-axis integers and news cards.
 */
package home.recommend

import com.kz.renlebex.charting.data.Entry
import java.io.Serializable

/**
 * The Java serialization of an instance succeeds only if each non-null property value is itself
 * serializable.
 */
data class HomeCompanyRecruitGroupBean(
    var companyInfo: BaseCompanyInfo? = null,
    var releaseTrends: MutableList<Any>? = null,
    var convertedReleaseTrends : MutableList<Entry>? = null,
    var releaseTrendsYaxis : MutableList<Int>? = null,
    var newsList: List<UniversalCardBean>? = null
) : Serializable
