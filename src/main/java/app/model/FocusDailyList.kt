/*
 * Serializable page of daily focus items with a paging flag, a date list and a current date.
 */
package app.model

import java.io.Serializable

data class FocusDailyList (
    val hasNext: Boolean? = false,
    val list: MutableList<FocusDailyListItem?>? = mutableListOf(),
    val date8List: MutableList<Int?>? = mutableListOf(),
    val date8: Int? = 0,
): Serializable{
    override fun toString(): String {
        // The output is labelled FocusDailyListBean, not the class name.
        return "FocusDailyListBean(hasNext=$hasNext, list=$list, date8List=$date8List, date8=$date8)"
    }
}
