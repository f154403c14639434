/*
 * Holds one company entry from a search, with every property defaulted so an instance can be built
 * with no arguments. It plugs into the RecommendItem hierarchy by reporting a fixed item type.
 */
package salary

import app.velvovo.LinkTextBean
import com.melrotor.renlebex.app.kotlin.common.RecommendItem

/**
 * Most nullable strings and lists start as empty values, but profileLabelVOs, highlightsGaikuo and
 * balaDes start as null, so readers must null-check those. equals and copy cover every constructor
 * property.
 */
data class SearchCompanyBeanV2(
    var companyId: Long = 0,
    var companyName: String? = "",
    var encCompanyId: String? = "",
    var exchangeType: String? = "",
    var highlightsName: List<String>? = emptyList(),
    var highlightsReason: List<String>? = emptyList(),
    var profileLabelVOs: MutableList<LinkTextBean>? = null,
    var gaikuo: String? = "",
    var highlightsGaikuo: MutableList<String>? = null,
    var profileLabel: List<String>? = emptyList(),
    var itvCount: Int = 0,
    var legal: String? = "",
    var logo: String? = "",
    var ratingNum: Int = 0,
    var ratingOpen: Boolean = false,
    var reason: String = "",
    var recruitCount: Int = 0,
    var rating: Float = 0F,
    var balaCount: Int = 0,
    var balaDes: List<String>? = null,
    var registFinance: String? = "",
    var registTime: String? = "",
    var basicDesc: String? = "",
    var bannerVOBasicDesc: String? = "",
    var status: Int = 0,
    var statusStr: String? = "",
    var jobCountStr: String? = "",
    var jobIncreaseDesc: String? = "",
    var reasonType: Int = 0

) : RecommendItem() {
    /**
     * Returns 0 for every instance, whatever its fields hold.
     */
    override fun getItemType(): Int {
        return 0
    }
}
