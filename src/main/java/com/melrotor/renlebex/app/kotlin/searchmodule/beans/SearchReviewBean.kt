/*
 * Holds one review hit from a search, with its company, score, counts, pictures and highlight
 * lists, and reports the review value of UgcType as its item type.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.analysis.UgcType

import java.io.Serializable

/**
 * 搜索点评
 */
data class SearchReviewBean(
    val reviewId: Long,//点评id
    val name: String,
    val tiny: String,
    val companyId: Long,//公司id
    val companyName: String?,//公司名
    val workDesc: String,//工作情况
    val score: Long,//总评分
    val title: String,//标题
    val content: String,//内容
    val commentNum: Long,//评论数
    val usefulNum: Long,//有用数
    val usefulFlag: Int,//是否点过有用数
    val publishTime: String,//发布时间
    val pics: List<String>,//图片集合
    val highlightsTitle: MutableList<String>,
    val highlightsWorkDesc: MutableList<String>,
    val lid: String//列表id
) : BaseSearchBean(), Serializable {

    /**
     * The value is fixed for the class, so every review bean gets the same item type whatever its
     * fields hold.
     */
    override fun getItemType(): Int {
        return UgcType.REVIEW.value //点评
    }
}
