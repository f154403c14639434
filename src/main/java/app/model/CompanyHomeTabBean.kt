/*
 * Serializable rating card for a company home page; only ratingDes lacks a default, so every
 * constructor call must supply it.
 */
package app.model

import java.io.Serializable

/**
 * 企业主页-评分卡
 */
data class CompanyHomeTabBean(
    var rating: Float = 0f,//评分
    var ratingDes: String,//风险描述
    var count: Int = 0,//看过企业的用户数
    var balaTagList: MutableList<BalaTagBean>? = mutableListOf(),//标签
    var avatorList: MutableList<String>? = mutableListOf(),//看过企业的用户头像列表
    var balaCard: CompanyEvaluationListBean? = null
) : Serializable {

    /**
     * Prints under the label CompanyHomeTabBalaBean, so logs show that name, not the class name.
     */
    override fun toString(): String {
        return "CompanyHomeTabBalaBean(rating=$rating, ratingDes=$ratingDes, count=$count, balaTagList=$balaTagList, avatorList=$avatorList, balaCard=$balaCard)"
    }
}
