/*
 * Holds one inspection record: its plan, task, organization, type and date as text, plus a list of
 * detail entries. As a multi-item entity, a multi-type list adapter can display it.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CompanyDoubleRandomCheck(
    val checkDateStr: String? = "",
    val checkOrg: String? = "",
    val checkPlanName: String? = "",
    val checkPlanNum: String? = "",
    val checkTaskName: String? = "",
    val checkTaskNum: String? = "",
    val checkTypeDesc: String? = "",
    val randomCheckDetailList: List<RandomCheckDetail> = ArrayList()
) : Serializable, MultiItemEntity {
    /**
     * Always returns 0, so a multi-type adapter shows every record with the layout registered for
     * type 0.
     */
    override fun getItemType(): Int = 0

    override fun toString(): String {
        return "CompanyDoubleRandomCheckListBean(checkDateStr=$checkDateStr, checkOrg=$checkOrg, checkPlanName=$checkPlanName, checkPlanNum=$checkPlanNum, checkTaskName=$checkTaskName, checkTaskNum=$checkTaskNum, checkTypeDesc=$checkTypeDesc, randomCheckDetailList=$randomCheckDetailList)"
    }
}
