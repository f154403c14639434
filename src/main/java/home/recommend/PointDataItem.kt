/*
 * Base list item adding tracking fields for subclasses to inherit.
 */
package home.recommend

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

open class PointDataItem: BaseListItem() {
    var belongId: Long = 0
    var fromType: String = ""
    var rcmdUgcId: String = ""
    var requestId: String? = ""
    var extParams: String? = ""
    var recSrc: String? = ""
    val pointDataSelf: PointDataItem get() = this

    /**
     * Sets fromType and belongId and returns this same object, so calls can chain; omitted
     * arguments reset them to empty and zero.
     */
    fun setPointData(fromType: String = "", belongId: Long = 0): PointDataItem = this.apply {
        this.fromType = fromType
        this.belongId = belongId
    }
}
