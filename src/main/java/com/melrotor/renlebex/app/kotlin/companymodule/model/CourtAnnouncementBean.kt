/*
 * Serializable court notice record whose text fields are all nullable and default to empty
 * strings, plus a Long id defaulting to 0. It implements MultiItemEntity so a BaseQuickAdapter
 * multi-type list can hold it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CourtAnnouncementBean(var litigant: String? = "",
                                 var category: String? = "",
                                 var court: String? = "",
                                 var publishDateStr: String? = "",
                                 var content: String? = "",
                                 var publicationPage: String? = "",
                                 var litigantNoChangeLine: String? = "",
                                 var courtNoChangeLine: String? = "",
                                 var id: Long = 0) : MultiItemEntity, Serializable {

    /**
     * Always returns 0, so every instance maps to the same item view type.
     */
    override fun getItemType(): Int = 0

}
