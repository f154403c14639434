/*
 * List item holding a rating summary: average score, count, description and jump link, plus two
 * nullable score lists that start empty rather than null.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class CompanyBalaRating(
    var desc:String? = "",
    var jumpUrl:String? = "",
    var score:Float = 0f,
    var count:Int = 0,
    var distribute: MutableList<ScorePercentBean>? = mutableListOf(),
    var list: MutableList<ScoreDistributeBean>? = mutableListOf(),

): BaseListItem()
