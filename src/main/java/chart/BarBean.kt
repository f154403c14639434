/*
 * Holds one bar's value, label, unit, flags and its drawn bounds and region as a serializable
 * item.
 */
package chart

import android.graphics.RectF
import android.graphics.Region
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class BarBean(
    var num: Float = 0f,
    var name: String? = "",
    var isDivider: Boolean = false,
    var unit: String? = "",
    var isSelected: Boolean = false,
    var arcRect: RectF? = null,
    var region: Region? = null,
    var showMarker: Boolean = false,
    var extendedParameters: String? = null,
    var icon: String? = null,
    var isMiddleNumber: Boolean = false,
    var percentInBar: Float? = 0f,
) : MultiItemEntity, Serializable {
    /**
     * Every bar returns type 1, so the adapter gives all bars one layout.
     */
    override fun getItemType(): Int = 1
}
