/*
 * Holds a company's rating summary and also serves as an anchor item. It flattens its parent
 * ratings into accordion banner entries. Call buildBannerList after companyRatingList is set,
 * because bannerList is rebuilt only from that list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.chart.radarchart.RadarData

import java.io.Serializable

data class CompanyRatingInfo(
    var desc: String = "",
    var ratingStatus: Int = 0,// 评价状态 0未评价 1评价中 2已评价
    var showFlag: Int = 0,//0：不打开对外展示开关 1：打开对外展示开关
    var companyRatingList: List<RatingParentItemBean> = emptyList(),
    var convertedRadarList: List<RadarData>? = null,//转化成radar格式，可直接给radar使用
    var bannerList: MutableList<RatingBannerBean> = mutableListOf(),//banner列表，可直接给手风琴使用
    var listPosition: Int = 0,//当前选中角标位置
    var lastSelectPosition: Int = -1, //上次对应的选中角标

    var contributionCount: Int = 0,//公司评价贡献排名
    var progress: Int = 0,//公司评分贡献比例 ，如50表示贡献了公司评价的50%以上
    var totalProgress: Int = 0,
    var jumpUrl: String = "",
    var isShow: Boolean = false
) : Serializable, IAnchorBean {

    fun buildBannerList() {
        // Clearing first makes repeated calls rebuild the list instead of appending to it. Three
        // parent ratings always give three banners.
        bannerList.clear()
        companyRatingList.forEach { ratingParentItemBean ->
            val ratingBannerBean =
                RatingBannerBean(ratingParentItemBean.ratingItem?.name ?: "", ratingParentItemBean.realScore)
            // When subItemRating is null or empty, the banner's list is left as it is. Otherwise
            // it gets one child banner per sub-item.
            if (!ratingParentItemBean.subItemRating.isNullOrEmpty()) {
                val list = arrayListOf<RatingBannerBean>()
                ratingParentItemBean.subItemRating?.forEach { subItemRatingBean ->
                    list.add(RatingBannerBean(subItemRatingBean.ratingItem?.name ?: "", subItemRatingBean.realScore))
                }
                ratingBannerBean.list = list
            }
            bannerList.add(ratingBannerBean)
        }
    }

    /**
     * Always reports visible, whatever ratingStatus or showFlag say.
     */
    override fun canShow(): Boolean {
        return true
    }
}
