/*
 * Serializable, mutable model for one interview-guide entry of a company, built for a multi-type
 * list adapter. getItemType hands back viewType to pick the row layout. The boolean flags record
 * where the entry sits among related and recommended guides, and whether showMoreGuide is set.
 * Every String property defaults to "" but also accepts null.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class CompanyUgcInterviewGuide(
    var jobTitle: String? = "",
    var lableStr: String? = "",
    var updateTimeStr: String? = "",
    var encGuideId: String? = "",
    var encCompanyId: String? = "",
    var expect: String? = "",
    var logo: String? = "",
    var companyName: String? = "",
    var haseSubscribe: Boolean = false,
    var viewType: Int = 0,
    var relatedGuideListEmpty: Boolean = false, //专业面经列表是否为空
    var firstRelatedGuide: Boolean = false, //专业面经是否是第一个
    var lastRelatedGuide: Boolean = false, //专业面经是否是最后一个
    var firstRecommendGuide: Boolean = false, //推荐面经是否是第一个
    var showMoreGuide: Boolean = false
) : Serializable, MultiItemEntity {


    /**
     * Returns viewType as it stands, so the layout follows whatever value was last assigned.
     * Entries that never set it all share type 0.
     */
    override fun getItemType(): Int {
        return viewType
    }

    /**
     * Replaces the data-class default and prints all fifteen properties in declaration order under
     * the CompanyUgcInterviewGuideBean label.
     */
    override fun toString(): String {
        return "CompanyUgcInterviewGuideBean(jobTitle=$jobTitle, lableStr=$lableStr, updateTimeStr=$updateTimeStr, " +
                "encGuideId=$encGuideId, encCompanyId=$encCompanyId, expect=$expect, logo=$logo, " +
                "companyName=$companyName, haseSubscribe=$haseSubscribe, viewType=$viewType, " +
                "relatedGuideListEmpty=$relatedGuideListEmpty, firstRelatedGuide=$firstRelatedGuide, " +
                "lastRelatedGuide=$lastRelatedGuide, firstRecommendGuide=$firstRecommendGuide, " +
                "showMoreGuide=$showMoreGuide)"
    }

}
