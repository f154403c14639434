/*
 * Holds one page of business change records, their filter types with counts, and a hasNext flag;
 * every nested class is Serializable too.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CompanyBusinessChangeRecordResult(
        val filterTypes: List<CompanyBusinessChangeRecordFilterType>,
        val hasNext: Boolean,
        val list: List<CompanyBusinessChangeRecordContentBean>
) : Serializable {
    data class CompanyBusinessChangeRecordFilterType(
            val count: Int,
            val typeName: String
    ) : Serializable

    data class CompanyBusinessChangeRecordContentBean(
            val afterContent: String,
            val date: String,
            val preContent: String,
            val type: Int,
            val typeName: String
    ) : Serializable, MultiItemEntity {
        /**
         * Every record reports item type 0, so a multi-type list adapter draws all of them with
         * one layout.
         */
        override fun getItemType(): Int {
            return 0
        }
    }
}
