/*
 * Holds one question-type entry of the home recommendation feed: author, ids, text, images,
 * counters and an optional nested question.
 */
package home.recommend

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo

/**
 * Every parameter has a default, so it can be built with no arguments; pics starts as an empty
 * mutable list.
 */
data class HomeRecommendQuestionBean(
    var user:BaseUserInfo = BaseUserInfo(),
    var ugcId:Long=0,
    var companyId:Long=0,
    var label:String?="",
    var title:String?="",
    var pics:List<String> = emptyList<String>().toMutableList(),
    var picNum:Int=0,
    var content:String="",
    var good:Int=0,
    var question:QuestionBean?=null,
    var commentCountDesc:String?="",
    var pubCommentDesc:String?="",
    var prosCount:Long=0,
    var hasLike:Int=0
):PointDataItem()
