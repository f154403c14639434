/*
 * Holds a home recommendation card's user, text, CompanyBean list and a "more" text with its link;
 * every field has a default, so it can be built empty.
 */
package home.recommend

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import java.io.Serializable

data class HomeRecommendCardCompany(var user: BaseUserInfo = BaseUserInfo(),
                                    var content: String? = "",

                                    var companyList: MutableList<CompanyBean>? = arrayListOf(),

                                    var moreContent: String? = "",
                                    var moreUrl: String? = "") : Serializable
