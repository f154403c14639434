/*
 * Carries one patent's details, serializable so it can be passed between screens, and usable as an
 * item in a multi-type list adapter. Most text fields default to "-" as a placeholder, while title
 * and pdfUrl default to empty.
 */
package app.model

import app.velvovo.LinkTextBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class PatentInfoBean(
    var title:String?="",
    var legalStatusDesc:String?="-",
    var kindCodeDesc:String?="-",
    var applyDateStr:String?="-",
    var applyNumber:String?="-",
    var publicationNumber:String?="-",
    var publicationDateStr:String?="-",
    var classifyNumber:String?="-",
    var applyPerson:String?="-",
    var applyPersonComs:List<LinkTextBean>?=ArrayList(),
    var inventor:String?="-",
    var inventorComs:List<LinkTextBean>?=ArrayList(),
    var agency:String?="-",
    var agencyComs:List<LinkTextBean>?=ArrayList(),
    var applyAddress:String?="-",
    var applyPostCode:String?="-",
    var summary:String?="-",
    var transactionList:List<TransLegalStatusBean>?=null,
    var pdfUrl:String?="",
):Serializable,MultiItemEntity{
    /**
     * Always returns 0, so every patent item maps to the same layout.
     */
    override fun getItemType(): Int {
        return 0
    }
}

/** The patent under the name the patent route and its screen pass it by. */
typealias PatentInfo = PatentInfoBean
