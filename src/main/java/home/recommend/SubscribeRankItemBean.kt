/*
 * Holds one subscription ranking entry with its name, image, link, description and ranked
 * companies, and marks it as an adapter multi-item entity.
 */
package home.recommend

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class SubscribeRankItemBean(
        var name: String? ="",
        var itemShowed: Boolean = false,
        var photoUrl: String? = "",
        var rankId: Long = 0L,
        var currentlinkUrl: String? = "",
        var desc: String? = "",
        var rankCompanys: MutableList<RankCompanyItemBean>? = null
) : Serializable, MultiItemEntity {
    /**
     * Always returns 0, so every instance shares one view type.
     */
    override fun getItemType() = 0
}
