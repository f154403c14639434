/*
 * Shows a list of labels, each with an optional picture and a name, and handles taps on them.
 * convert binds each label and sends a row tap to onTagClick. onTagClick navigates first. It then
 * sends a click event only when the host item passed at construction is a HomeRecommendRootBean
 * with a currencyCardVO, and the event's name and fields depend on pageType. The public
 * constructor sets pageType, homeBean and pageId once, and after that they are only read.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders

import analytics.ActiveLogRequest
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.view.image.FastImageView
import app.ui.extensions.setVisibleOrGone
import home.recommend.HomeRecommendRootBean
import home.RecommendBean
import home.recommend.UniversalLabelBean
import app.push.PushRouter

class UniversalTagAdapter protected constructor() : BaseQuickAdapter<UniversalLabelBean, BaseViewHolder>(0) {
    /**
     * 埋点需要的数据提供
     */
    private var homeBean: BaseListItem? = null

    /**
     * 页面类型
     */
    private var pageType: Int = 0

    /**
     * 页面id
     */
    private var pageId: Long = 0L

    /**
     * The protected no-arg constructor leaves pageType 0 and homeBean null, so an adapter built
     * through it navigates on tap but never logs an event.
     */
    constructor(pageType: Int, homeBean: BaseListItem?, pageId: Long) : this() {
        this.pageType = pageType
        this.homeBean = homeBean
        this.pageId = pageId
    }

    private fun onTagClick(bean: UniversalLabelBean) {
        // tagType 1 opens a target page by targetId; every other value, including unknown ones,
        // hands labelUrl to the scheme router.
        if (bean.tagType == 1) {
            RouteNavigator.openTargetPage(bean.targetId)
        } else {
            PushRouter.handleScheme(bean.labelUrl)
        }
        with(homeBean) {
            if (this is HomeRecommendRootBean) {
                val item: RecommendBean? = this.currencyCardVO
                val rcmdUgcId: String? = item?.rcmdUgcId
                val requestId: String? = item?.requestId
                val extParams: String? = item?.extParams
                val recSrc: String? = item?.recSrc
                // Without a card no event is sent at all, even though navigation has already
                // happened.
                if (item != null) {
                    // Page types 1 and 2 share the UGC-detail event, which also carries the page
                    // type, the root bean's rcmdType as source and the tag id. Type 3 sends the
                    // question-detail event with a fixed source type and no tag id. Any other
                    // value logs nothing.
                    when (pageType) {
                        1, 2 -> {
                            ActiveLogRequest.builder()
                                .eventName("ugc-detail-rec-click-label")
                                .pageType(pageType)
                                .pageId(pageId)
                                .sourceType(this.rcmdType)
                                .ugcId(item.ugcId)
                                .rcmdUgcId(rcmdUgcId)
                                .requestId(requestId)
                                .extParams(extParams)
                                .recSrc(recSrc)
                                .tagId(bean.tagId)
                                .withCommonParams()
                                .send()
                        }
                        3 -> {
                            ActiveLogRequest.builder()
                                .eventName("question-detail-rec-click-label")
                                .pageId(pageId)
                                .ugcIdDetail(item.ugcId)
                                .sourceType(17)
                                .rcmdUgcId(rcmdUgcId)
                                .requestId(requestId)
                                .extParams(extParams)
                                .recSrc(recSrc)
                                .withCommonParams()
                                .send()
                        }
                    }
                }
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: UniversalLabelBean?) {
        if (item != null) {
            // The image is hidden when pic is null or empty, and in that case setUrl still
            // receives an empty string.
            holder.itemView.findViewById<FastImageView>(R.id.fivTag).setVisibleOrGone(!item.pic.isNullOrEmpty())
            holder.itemView.findViewById<FastImageView>(R.id.fivTag).setUrl(item.pic.orEmpty())
            holder.itemView.findViewById<TextView>(R.id.tvTag).setTextOrGone(item.name)
            // The listener is replaced on every bind, so a recycled row reports the label it
            // currently shows.
            holder.itemView.setOnClickListener {
                onTagClick(item)
            }
        }
    }
}
