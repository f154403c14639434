/*
 * Serializable per-day entry that pairs an Int date and its text form with a stat list and a
 * total. getItemType always returns 0, so every entry shares one adapter view type.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable
import java.util.ArrayList

data class FocusDailyListItem(
    val date8: Int? = 0,
    val date8Desc: String? = "",
    val stats: List<FocusDailyListItemStatBean>? = ArrayList(),
    val totalCount: Int? = 0
) : Serializable , MultiItemEntity {

    override fun getItemType(): Int {
        return 0
    }

    override fun toString(): String {
        return "FocusDailyListItemBean(date8=$date8, date8Desc=$date8Desc, stats=$stats, totalCount=$totalCount)"
    }
}
