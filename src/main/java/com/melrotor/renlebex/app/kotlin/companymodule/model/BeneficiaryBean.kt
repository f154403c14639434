/*
 * Describes one beneficiary row: the holder, linked companies, holding paths and share scale. It
 * is serializable and usable as a single-type list item.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

data class BeneficiaryBean(
        val companyId: Long,
        val name: String,
        /**
         * 公司
         */
        val coms: List<LinkTextBean>? = arrayListOf(),
        val person: Boolean,
        /**
         * 法人
         */
        val legal: Boolean,
        val holdPath: List<HoldPath>,
        /**
         * 投资（股东）比例
         */
        val scale: String
) : Serializable, MultiItemEntity {
    /**
     * Always returns 0, so every beneficiary gets the same adapter view type.
     */
    override fun getItemType(): Int = 0
}
