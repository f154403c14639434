/*
 * Serializable record of one enforcement case that can serve as a list row through
 * MultiItemEntity; string fields default to empty strings and the id defaults to 0.
 */
package app.model

import app.velvovo.LinkTextBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class ExecutedPersonBean(
    var executedPerson: String? = "",//失信被执行人姓名
    var executedPersonComs: MutableList<LinkTextBean>? = mutableListOf(),//失信被执行人名称
    var personNo: String? = "",//立案案卷号
    var executeSubject: String? = "",//执行标的
    var executeGov: String? = "",//执行机构
    var punishShowDateStr: String? = "",//执行时间
    var caseNumber: String? = "",//执行文书字号
    var id: Long = 0
) : Serializable, MultiItemEntity {
    /**
     * Always returns 0, so a multi-type adapter treats every record as the same row type.
     */
    override fun getItemType(): Int = 0

    /**
     * Labelled BeExecutorBean and lists every field, including id.
     */
    override fun toString(): String {
        return "BeExecutorBean(executedPerson=$executedPerson, executedPersonComs=$executedPersonComs, personNo=$personNo, executeSubject=$executeSubject, executeGov=$executeGov, punishShowDateStr=$punishShowDateStr, caseNumber=$caseNumber, id=$id)"
    }

}
