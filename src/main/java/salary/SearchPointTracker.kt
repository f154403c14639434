/*
 * Acts as a list item that carries search tracking fields and sends analytics events through
 * ActiveLogRequest. The exposure method checks the inherited mHasBrowse flag, while the click and
 * generic point methods send on every call. The click and point events read rcmdUgcId, requestId,
 * extParams and recSrc from this object, so callers set or copy those fields before reporting.
 */
package salary

import analytics.ActiveLogRequest
import com.melrotor.renlebex.app.kotlin.common.BaseListItem

open class SearchPointTracker : BaseListItem() {
    var belongId: Long = 0L
    var fromType: String = ""
    var rcmdUgcId: String = ""

    var requestId: String = ""

    var extParams: String = ""

    var recSrc: String = ""

    /**
     * 上报一次搜索结果曝光，每个条目只上报一次
     */
    fun exploseMultiSearchResultPoint(
        type: Any?,
        value: Any?,
        p3: Any = "all",
        requestId: Any? = "",
        p5: Any = "",
    ) {
        // The flag is set before the event is built, so later calls on the same item send nothing
        // while it stays true, even if their arguments differ.
        if (!mHasBrowse) {
            mHasBrowse = true
            ActiveLogRequest.builder()
                .action("search_result_all_tab_expose_content")
                .p1(type)
                .p2(value)
                .p3(p3)
                .p4(requestId)
                .p5(p5)
                .build()
                .send()
        }
    }

    /**
     * 上报搜索结果点击
     */
    fun clickMultiSearchResultPoint(
        p1: Any,
        p2: Any,
        p3: Any = "all",
        p8: Any = "",
        index: Any? = "",
    ) {
        // p4 to p7 come from this object's fields, not from the arguments; p8 and index fill p8
        // and p9.
        ActiveLogRequest.builder()
            .action("search-result-click-new").p1(p1).p2(p2).p3(p3).p4(rcmdUgcId).p5(requestId)
            .p6(extParams).p7(recSrc)
            .p8(p8).p9(index).build().send()
    }

    fun point(
        action: String,
        p1: Any,
        p2: Any,
        p3: Any,
        p4: Any,
        p5: Any = rcmdUgcId,
        p9: String,
    ) {
        // Unlike the click event, requestId goes in p6 and recSrc in p8, and the p9 argument is
        // sent under the key p10.
        ActiveLogRequest.builder()
            .action(action).p1(p1).p2(p2).p3(p3).p4(p4).p5(p5).p6(requestId)
            .p7(extParams).p8(recSrc)
            .param("p10", p9).build().send()
    }

    /**
     * Copies the four tracking fields from target onto this object; belongId and fromType keep
     * their current values.
     */
    fun copyPointParams(target: SearchPointTracker) {
        rcmdUgcId = target.rcmdUgcId
        requestId = target.requestId
        extParams = target.extParams
        recSrc = target.recSrc
    }
}
