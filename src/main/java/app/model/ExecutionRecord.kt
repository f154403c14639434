/*
 * Holds one serializable execution record row for a multi-item list adapter, with every nullable
 * text field defaulting to a dash placeholder.
 */
package app.model

import app.velvovo.LinkTextBean
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * The id defaults to 0 and the linked-text list to a fresh empty list.
 */
data class ExecutionRecord(
    var executedPerson: String? = "-"
    , var executedPersonComs: MutableList<LinkTextBean>? = arrayListOf()
    , var personNo: String? = "-"
    , var executeSubject: String? = "-"
    , var executeGov: String? = "-"
    , var punishShowDateStr: String? = "-"
    , var endDateStr: String? = "-"
    , var unperformedAmt: String? = "-"
    , var caseNumber: String? = "-"
    , var id: Long = 0
) : Serializable, MultiItemEntity {
    /**
     * Returns 0 for every instance, so all these records share one view type.
     */
    override fun getItemType(): Int = 0

    override fun toString(): String {
        return "EndVersionBean(executedPerson=$executedPerson, executedPersonComs=$executedPersonComs, personNo=$personNo, executeSubject=$executeSubject, executeGov=$executeGov, punishShowDateStr=$punishShowDateStr, endDateStr=$endDateStr, unperformedAmt=$unperformedAmt, caseNumber=$caseNumber, id=$id)"
    }

}
