/*
 * Describes one company account entry as a serializable multi-item list entity.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class CompanyWeiboResult(
    var url: String? = "",
    var name: String? = "",
    var industry: String? = "",
    var desc: String? = "",
    var icon: String? = ""
) : Serializable, MultiItemEntity {
    /**
     * Always returns 0, so all instances share one view type.
     */
    override fun getItemType(): Int {
        return 0
    }
}
