/*
 * Immutable, serializable record of one held company, its holding paths and linked texts, usable
 * as a row in a multi-type list adapter.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 * coms is nullable though it defaults to an empty list, so readers must handle null.
 */
data class HoldBean(val holdCompanyId: Int,
                    val companyLogo: String,
                    val holdCompanyName: String,
                    val holdPath: List<HoldPath>,
                    val scale: String,
                    val coms: List<LinkTextBean>? = arrayListOf()) : Serializable, MultiItemEntity {

    /**
     * Every instance returns type 0, so all rows share one view type.
     */
    override fun getItemType(): Int = 0

}
