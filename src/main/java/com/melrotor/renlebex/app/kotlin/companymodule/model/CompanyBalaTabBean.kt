/*
 * Serializable list item that bundles counts, a paging flag, a link, a rating summary, filter tags
 * and several entry lists for one tab.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import java.io.Serializable

/**
 * Counts default to 0 and lists to empty, but each nullable list may still be set to null.
 */
data class CompanyBalaTabBean(
    var totalCount: Int = 0,
    var foldCount: Int = 0,
    var hasfold: Boolean = false,
    var jumpUrl: String? = "",
    var hasNext: Boolean = false,
    var companyBalaRatingStatVO: CompanyBalaRatingBean? = null,
    var filters: MutableList<TagCountBean>? = mutableListOf(),
    var balaList: MutableList<CompanyEvaluationListBean>? = mutableListOf(),
    var workTasteCount: Int = 0,
    var workTasteList: MutableList<CompanyWorkTasteBean>? = mutableListOf(),
    var list: MutableList<CompanyEvaluationListBean>? = mutableListOf()
) : BaseItemBean(), Serializable
