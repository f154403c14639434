/*
 * Holds one patent's detail fields as mutable, nullable properties. Most text fields default to
 * "-", title and pdfUrl default to empty strings, the three LinkTextBean lists default to empty
 * lists, and transactionList defaults to null. The class is Serializable and also a
 * MultiItemEntity, so a multi-type adapter can show it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 * 专利详情
 */
data class PatentInfoBean(
         var title: String? = "",
         var legalStatusDesc: String? = "-",
         var kindCodeDesc: String? = "-",
         var applyDateStr: String? = "-",
         var applyNumber: String? = "-",
         var publicationNumber: String? = "-",
         var publicationDateStr: String? = "-",
         var classifyNumber: String? = "-",
         var applyPerson: String? = "-",
         var applyPersonComs: List<LinkTextBean>? = arrayListOf(),
         var inventor: String? = "-",
         var inventorComs: List<LinkTextBean>? = arrayListOf(),
         var agency: String? = "-",
         var agencyComs: List<LinkTextBean>? = arrayListOf(),
         var applyAddress: String? = "-",
         var applyPostCode: String? = "-",
         var summary: String? = "-",
         var transactionList: List<TransLegalStatusBean>? = null,
         var pdfUrl: String? = ""
): Serializable , MultiItemEntity {

    /**
     * Every instance returns the fixed type 0, so any adapter that uses this value groups all
     * patents under one view type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
