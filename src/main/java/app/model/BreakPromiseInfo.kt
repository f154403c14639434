/*
 * Holds one record of text fields and a list of LinkTextBean entries as a serializable value that
 * a multi-item list adapter can show as a single item type.
 */
package app.model

import app.velvovo.LinkTextBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Text properties default to "-" instead of null, but they stay nullable and can still be set to
 * null.
 */
data class BreakPromiseInfo(
    var companyId: Long = 0L,
    var caseNumber: String? = "-",
    var velvovoPersionName: String? = "-",
    var velvovoSituation: String? = "-",
    var executeBasisUnit: String? = "-",
    var executeCaseNumber: String? = "-",
    var executeCourt: String? = "-",
    var fileCaseDateStr: String? = "-",
    var obligations: String? = "-",
    var organizationCode: String? = "-",
    var performance: String? = "-",
    var province: String? = "-",
    var publishDateStr: String? = "-",
    var velvovoPersionComs: MutableList<LinkTextBean>? = mutableListOf()
) : Serializable, MultiItemEntity {

    /**
     * Always 0, so every instance maps to the same item view type.
     */
    override fun getItemType(): Int {
        return 0
    }

    /**
     * Lists all fourteen properties in declaration order, so adding a property means updating this
     * string too.
     */
    override fun toString(): String {
        return "BreakPromiseBean(companyId=$companyId, caseNumber=$caseNumber, " +
            "velvovoPersionName=$velvovoPersionName, velvovoSituation=$velvovoSituation, " +
            "executeBasisUnit=$executeBasisUnit, executeCaseNumber=$executeCaseNumber, " +
            "executeCourt=$executeCourt, fileCaseDateStr=$fileCaseDateStr, obligations=$obligations, " +
            "organizationCode=$organizationCode, performance=$performance, province=$province, " +
            "publishDateStr=$publishDateStr, velvovoPersionComs=$velvovoPersionComs)"
    }

}
