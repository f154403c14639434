/*
 * Serializable paged result: a required hasNext flag, a list of stat items and Int date fields,
 * with lists defaulting to empty.
 */
package app.model

import java.io.Serializable

data class FocusDailyDetailListBean(
        val hasNext: Boolean,
        val list: MutableList<FocusDailyListItemStatBean>? = ArrayList(),
        val date8List: MutableList<Int>? = ArrayList(),
        val date8: Int? = 0
): Serializable
