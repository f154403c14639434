/*
 * Models a company's executive team as a Serializable list item for multi-type adapters; the
 * nested executive record is also Serializable and a MultiItemEntity, so either level can feed
 * such an adapter.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CompanyBusinessCoreTeamsResult(
    val companyExecutiveList: List<CompanyExecutive>
) : Serializable, MultiItemEntity {

    /**
     * Always returns 0, so every instance shares one view-type key in a multi-type adapter.
     */
    override fun getItemType(): Int {
        return 0
    }

    /**
     * One executive record; every property is read-only except likeCount, which can be changed in
     * place.
     */
    data class CompanyExecutive(
        val companyId: Int,
        val createTime: String,
        val gender: Int,
        val headUrl: String,
        val id: Int,
        val introduction: String,
        val isCeo: Int,
        var likeCount: Int,
        val mergeAuditStatus: Int,
        val name: String,
        val position: Int,
        val positionName: String,
        val status: Int,
        val updateTime: String,
        val weight: Int
    ) : Serializable, MultiItemEntity {
        /**
         * Also always 0, the same key as the outer class.
         */
        override fun getItemType(): Int {
            return 0
        }
    }
}
