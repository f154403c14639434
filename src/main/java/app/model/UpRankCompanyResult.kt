/*
 * Serializable list entry pairing an optional title with an optional list of UpRankBean rows.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class UpRankCompanyResult(
    var titleVO: UpRankTitleBean? = null,
    var listVOs: MutableList<UpRankBean>? = null
) :
    MultiItemEntity, Serializable {
    override fun getItemType(): Int
        =0
}
