/*
 * Holds one page of comment items with paging flags and a company id; as a LiveEvent, the page can
 * be posted through the event bus.
 */
package app.model

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

data class CommentPage(
    var voList: MutableList<CommentItemBean>? = null,
    var hasNext: Boolean = false,
    var totalCount: Int = 0,
    var isDelete: Boolean = false,
    var encCompanyId: String?,
) :
    Serializable, LiveEvent {

    /**
     * The printed text is labelled ReviewListResp, not CommentPage, so logs show that name.
     */
    override fun toString(): String =
        "ReviewListResp(voList=$voList, hasNext=$hasNext, totalCount=$totalCount, isDelete=$isDelete, encCompanyId=$encCompanyId)"
}
