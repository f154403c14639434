/*
 * Holds a company suggested for review, as a serializable entry in a multi-type list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * 推荐程序员去评价的公司信息
 */
data class CompanyRecommendToReviewVO(
    val companyId: Long,
    val companyLogo: String,
    val companyName: String,
    val desc: String
): Serializable,MultiItemEntity{
    /**
     * Type 1 keeps this row apart from question entries, which use type 0.
     */
    override fun getItemType(): Int = 1
}
