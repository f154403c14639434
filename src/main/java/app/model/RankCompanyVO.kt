/*
 * Holds one ranked company entry for a list adapter, carrying display text, rank change and
 * optional salary and interview counts.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class RankCompanyVO(

    /**
     * 公司名称
     */
    var companyName: String = "",

    /**
     * 企业logo
     */
    var companyLogo: String = "",

    /**
     * 基本描述
     */
    var basicDesc: String = "",

    val type: Int,

    val rankChange: Int,

    val salaryCountStr: String?,

    val interviewCountStr: String?

) : MultiItemEntity, Serializable {

    /**
     * Every instance reports item type 0, so the separate type field does not pick the adapter's
     * view type.
     */
    override fun getItemType(): Int = 0
}
