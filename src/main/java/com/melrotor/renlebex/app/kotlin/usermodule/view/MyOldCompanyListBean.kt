/*
 * A serializable data holder describing a former company, used as an item in a multi-type list.
 * getItemType returns 0 for every instance, so all of them share a single view type, and every
 * field has a default.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class MyOldCompanyListBean(
    var companyId: Long = 0L,
    var logo: String? = null,
    var name: String? = null,
    var score: Double = 0.0,
    var industry: String? = null,
    var city: String? = null,
    var userReviewFlag: Int = 0,
    var comDesc: String? = null,
    var companyOpenUrl: String? = null,
    var publishReviewUrl: String? = null,
    var validateFlag: Int = 0,
) : MultiItemEntity, Serializable {
    override fun getItemType(): Int {
        return 0
    }
}
