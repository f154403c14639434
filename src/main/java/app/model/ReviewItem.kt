/*
 * Review entry that can be posted as a LiveEventBus event, holding plain and enc-prefixed ids,
 * text content, two ordering ints, a status and a type.
 */
package app.model

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ReviewItem(
    var balaId: Long = 0L,
    var content: String? = "",
    var encBalaId: String? = "",
    var encKzTopicUgcId: String? = "",
    val sciId: Long = 0L,
    val encSciId: String? = "",
    val encScid: String? = "",
    var showSort: Int = 0,
    var orderNum: Int = 0,
    var status: Int = 1,
    var type: Int = 0,
) : LiveEvent{
    /**
     * The label reads ReviewItemBean, and encSciId and encScid are printed as separate fields.
     */
    override fun toString(): String {
        return "ReviewItemBean(balaId=$balaId, content=$content, encBalaId=$encBalaId, encKzTopicUgcId=$encKzTopicUgcId, sciId=$sciId, encSciId=$encSciId, encScid=$encScid, showSort=$showSort, orderNum=$orderNum, status=$status, type=$type)"
    }
}
