/*
 * Carries one page of encrypted work-taste ids for one company, together with its paging state, as
 * a Serializable value.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * Every field has a default, so an unset response reads as an empty page with hasNext false.
 */
data class WorkTastePageResp(var encWorkTasteIdList: List<String>? = null,
                             /**分页offset*/
                             var pageIndex: Int = 0,
                             /**分页size*/
                             var range: Int = 0,
                             /**是否有下一页*/
                             var hasNext: Boolean = false,
                             /**encId公司*/
                             var encCompanyId: String? = null) : Serializable
