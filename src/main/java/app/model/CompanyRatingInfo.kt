/*
 * Holds a company's rating-module data and turns its nested rating list into a flat list of banner
 * entries. buildBannerList reads companyRatingList and rebuilds bannerList from it, so it must run
 * after the ratings are set and again whenever they change.
 */
package app.model

import com.melrotor.renlebex.chart.radarchart.RadarData
import java.io.Serializable

/**
 * @Description: 公司评价相关信息
 */
data class CompanyRatingInfo(
    var desc: String = "",
    /**
     * 评价模块状态
     */
    var ratingStatus: Int = 0,

    var showFlag: Int = 0,
    /**
     * 评分信息
     */
    var companyRatingList: List<RatingParentItemBean> = emptyList(),
    /**
     * 转化后的评分列表
     */
    var convertedRadarList: List<RadarData>? = null,

    var bannerList: MutableList<RatingBannerBean> = ArrayList(),
    var listPosition: Int = 0,
    var lastSelectPosition: Int = -1,
    var contributionCount: Int = 0,
    var progress: Int = 0,
    var totalProgress: Int = 0,
    var jumpUrl: String = "",
    var isShow :Boolean = false
) : Serializable {
    /**
     * Clears bannerList before refilling it, so repeated calls never duplicate entries; each
     * rating parent yields exactly one top-level banner, in list order.
     */
    fun buildBannerList() {
        bannerList.clear()
        for (companyRatingItem in companyRatingList) {
            // A missing ratingItem or name becomes an empty title instead of throwing.
            val first = RatingBannerBean(companyRatingItem.ratingItem?.name?:"", companyRatingItem.realScore)
            // Sub-ratings are attached only when there is at least one
            if (!companyRatingItem.subItemRating.isNullOrEmpty()) {
                // Children get the same name-and-realScore mapping as their parent and are
                // attached to it in order.
                val second = ArrayList<RatingBannerBean>()
                companyRatingItem.subItemRating?.let {
                    for (item in it) {
                        second.add(RatingBannerBean(item.ratingItem?.name?:"", item.realScore))
                    }
                }
                first.setList(second)
            }
            bannerList.add(first)
        }
    }

    fun canShow(): Boolean {
        return true
    }
}
