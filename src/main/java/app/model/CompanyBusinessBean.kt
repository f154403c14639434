/*
 * Multi-type list entry that adds a view type on top of CompanyDetail2.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CompanyBusinessBean(
    var viewType: Int
) : CompanyDetail2(), MultiItemEntity {
    /**
     * The multi-item adapter chooses the row layout from viewType, fixed at construction.
     */
    override fun getItemType(): Int {
        return viewType
    }
}
