/*
 * Carries one page of change records with per-type filter counts and a hasNext flag for paging.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class CompanyBusinessChangeRecordResult(
        val filterTypes: List<CompanyBusinessChangeRecordFilterType>,
        val hasNext: Boolean,
        val list: List<CompanyBusinessChangeRecordContentBean>) : Serializable {

    /**
     * One filter option: a type name and how many records it covers.
     */
    data class CompanyBusinessChangeRecordFilterType(
            val count: Int,
            val typeName: String) : Serializable


    /**
     * Each record keeps the text before and after the change, plus its date and type.
     */
    data class CompanyBusinessChangeRecordContentBean(
            val afterContent: String,
            val date: String,
            val preContent: String,
            val type: Int,
            val typeName: String) : Serializable, MultiItemEntity {
        /**
         * Always returns 0, so every record uses the same item type.
         */
        override fun getItemType(): Int {
            return 0
        }
    }
}
