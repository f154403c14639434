/*
 * Holds one news entry as a PointDataItem: title and abstract, each with highlight text and
 * position lists, plus source, publish-time text and tags, which has no default and must be
 * passed.
 */
package com.melrotor.renlebex.app.network.result

import app.velvovo.LinkTextBean
import home.recommend.PointDataItem

data class NewsBean(
    var cardType:Int=0,
    var ugcId:Long = 0,
    var title: String? = "",
    var highlightsTitle: List<LinkTextBean>? = ArrayList(),
    var highlightPositionsTitle: List<HighlightPositionsBean>? = ArrayList(),
    var abs: String? = "",
    var highlightsAbs: List<LinkTextBean>? = ArrayList(),
    var highlightPositionAbs: List<HighlightPositionsBean>? = ArrayList(),
    var srcUrl: String? = "",
    var srcWeb:String? = "",
    var pubTimeDesc:String? = "",
    var tags: List<NewsTag>?
):PointDataItem() {
    /**
     * Reports the inherited mItemType, not cardType.
     */
    override fun getItemType(): Int {
        return mItemType
    }


}
