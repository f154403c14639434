/*
 * Carries a salary card's user, text with highlight spans, salary entries and an optional more
 * link, as Serializable data.
 */
package home.recommend

import app.velvovo.LinkTextBean
import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import java.io.Serializable

/**
 * Every property has a default, so a no-argument instance exists.
 */
data class HomeRecommendCardSalary(
        var user: BaseUserInfo = BaseUserInfo(),
        var content: String = "",
        var highlightsContent: MutableList<LinkTextBean>? = mutableListOf(),
        var userId:Long=0,
        var salaryList: MutableList<SalaryBean>? = mutableListOf(),
        var moreContent:String? ="",
        var moreUrl:String? = "",
) : Serializable
