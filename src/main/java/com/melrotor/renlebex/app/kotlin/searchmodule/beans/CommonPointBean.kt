/*
 * Carries the recommendation tracking fields of a search result item and sends analytics events
 * through RenleBexPointer builders. copyPointParams fills rcmdUgcId, requestId, extParams and
 * recSrc from another bean, and these are then sent as P4–P7 in click events and P5–P8 (P5 by
 * default) in point events.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import java.io.Serializable

open class CommonPointBean : BaseItemBean(), Serializable {
    var belongId: Long = 0L
    var fromType: String = ""
    var rcmdUgcId: String = ""
    var requestId: String = ""
    var extParams: String = ""
    var recSrc: String = ""

    /**
     * Copies the tracking parameters from another bean.
     */
    fun copyPointParams(target: CommonPointBean) {
        // belongId and fromType are not copied, only these four tracking fields.
        rcmdUgcId = target.rcmdUgcId
        requestId = target.requestId
        extParams = target.extParams
        recSrc = target.recSrc
    }

    /**
     * Reports the exposure once per item.
     */
    fun exploseMultiSearchResultPoint(p1: Any?, p2: Any?, p3: Any = "all", p4: Any? = "", p5: Any = "") {
        // The first call on an instance sets mHasBrowse and sends the event, and later calls on
        // the same instance send nothing.
        if (!mHasBrowse) {
            mHasBrowse = true
            val build = RenleBexPointer.builder()
                .addAction("search_result_all_tab_expose_content")
                .addP1(p1)
                .addP2(p2)
                .addP3(p3)
                .addP4(p4)
                .addP5(p5)
                .build()
            build.point()
        }
    }

    /**
     * Every call sends an event, and P4–P7 come from this bean's fields rather than from
     * arguments.
     */
    fun clickMultiSearchResultPoint(p1: Any, p2: Any, p3: Any = "all", p8: Any = "", p9: Any? = "") {
        val pointer = RenleBexPointer.builder()
            .addAction("search-result-click-new")
            .addP1(p1)
            .addP2(p2)
            .addP3(p3)
            .addP4(rcmdUgcId)
            .addP5(requestId)
            .addP6(extParams)
            .addP7(recSrc)
            .addP8(p8)
            .addP9(p9)
            .build()
        pointer.point()
    }

    /**
     * The argument named p9 is sent under key p10, while requestId, extParams and recSrc fill
     * P6–P8.
     */
    fun point(action: String, p1: Any, p2: Any, p3: Any, p4: Any, p5: Any = rcmdUgcId, p9: String) {
        RenleBexPointer.builder()
            .addAction(action)
            .addP1(p1)
            .addP2(p2)
            .addP3(p3)
            .addP4(p4)
            .addP5(p5)
            .addP6(requestId)
            .addP7(extParams)
            .addP8(recSrc)
            .addPn("p10", p9)
            .build().point()
    }

}
