/*
 * Serializable list item for a limited-high-consumption record, where text fields default to a
 * dash and pdfUrl defaults to empty.
 */
package app.model

import app.velvovo.LinkTextBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class LimitedHighPayBean(
    // 限制高额消费人
    var limitConsumer: String? = "-",
    // 关联企业
    var limitConsumerComs: MutableList<LinkTextBean>? = mutableListOf(),
    // 有影响的公司
    var relevance: String? = "-",
    // 申请人
    var applyPerson: String? = "-",
    var punishShowDateStr: String? = "-",
    var publishDateStr: String? = "-",
    var pdfUrl: String? = "",
    var caseNumber: String? = "-",
    var  id: Long = 0L,
) : Serializable, MultiItemEntity {
    /**
     * This is a constant 0, so every instance reports the same item type to multi-item adapters.
     */
    override fun getItemType() = 0
}
