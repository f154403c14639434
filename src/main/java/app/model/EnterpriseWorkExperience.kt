/*
 * Serializable holder for a company's work-experience section: photos, staff-review rating, score
 * and rank, welfare labels, work-time labels and videos, with their display counts, list position
 * and a show flag.
 */
package app.model

import java.io.Serializable

/**
 * 企业工作体验
 */
data class EnterpriseWorkExperience(
    //企业工作体验
    var photoList: List<String> = emptyList(),
    //员工点评比例说明
    var ratingNumShowDesc: String = "",
    //员工点评比例
    var ratingPercentageShow: Int = 0,
    //员工点评等级
    var reviewRank: Int = 0,
    //员工点评分数
    var score: Double? = 0.00,
    //员工点评等级描述
    var reviewRankDesc: String = "",
    //公司好福利
    var welfareLabelList: List<WorkExperienceItem> = emptyList(),
    //公司好福利数量显示
    var welfareLabelCount: Int? = 0,
    //企业标签列表
    var workTime: List<WorkExperienceItem> = emptyList(),
    //企业视频展示
    var videoPhotoList: List<EnterpriseMediaBean> = emptyList(),
    //企业视频展示数量显示
    var videoPhotoCount: Int? = 0,
    var listPosition: Int = 0,
    //是否显示
    var isShow: Boolean = false
) : Serializable {

    fun canShow(): Boolean {
        // True when any of videos, welfare labels or work-time labels is non-empty; photoList is
        // not checked, so photos alone give false.
        return !((videoPhotoList.isEmpty() && welfareLabelList.isEmpty()) && workTime.isEmpty())
    }

}
