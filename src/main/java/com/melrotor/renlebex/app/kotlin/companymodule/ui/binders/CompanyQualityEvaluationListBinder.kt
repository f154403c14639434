/*
 * Adapts the shared review card to a `PageSource` by overriding the base card's hooks. It also
 * reroutes every click and exposure through a private `Tracker`, which is handed to the base
 * constructor. The tracker sends nothing until `setClickListener` installs a callback, and events
 * raised before that are dropped. The extension at the bottom turns a review's extra entries into
 * one flat list of link texts for display.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.RecModule
import analytics.TrackAction
import android.graphics.Bitmap
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEvaluationListBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.base.BaseReviewCardBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.base.CompanyDetailBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewPageType
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import app.model.CompanyEvaluationListBean as ReviewBean

/**
 * The review card with its shadow, as review lists, searches, the topic page and the personal
 * pages show it. The page decides the detail page type, the menu (edit and delete on one's own
 * reviews, "not interested" in the feed) and whether the reviewed company is named. Each card's
 * clicks and exposure go to the page's listener with the part that was tapped.
 */
internal class CompanyQualityEvaluationListBinder(
    shareClick: (Long, Bitmap) -> Unit,
    private val pageSource: PageSource,
    private var topicId: String? = "",
    private var extraId: String? = "",
) : BaseReviewCardBinder(shareClick, Tracker()) {

    /**
     * This relies on `listener` being the `Tracker` passed to the superclass constructor. Each
     * call replaces the previous callback.
     */
    fun setClickListener(onTrack: (TrackAction, Int, Any, RecModule) -> Unit) {
        (listener as Tracker).onTrack = onTrack
    }

    /**
     * Overwrites the value given to the constructor.
     */
    fun setTopicId(topicId: String?) {
        this.topicId = topicId
    }

    /**
     * Overwrites the value given to the constructor.
     */
    fun setExtraId(extraId: String?) {
        this.extraId = extraId
    }

    /**
     * Any source not listed here, such as `HOME` or `PERSONAL_CENTER_SELF`, gets `DEFAULT`.
     */
    override fun getPageType(): ReviewPageType = when (pageSource) {
        PageSource.MULTI_SEARCH -> ReviewPageType.MULTI_SEARCH
        PageSource.SEARCH -> ReviewPageType.REVIEW_SEARCH
        PageSource.BALA_DETAIL_QUALITY -> ReviewPageType.COMPANY_SELECTED_REVIEW_LIST
        else -> ReviewPageType.DEFAULT
    }

    /**
     * True only on the user's own personal center.
     */
    override fun isReadOnly(): Boolean = pageSource == PageSource.PERSONAL_CENTER_SELF

    /**
     * Only the own personal center and the home feed get the more menu.
     */
    override fun showMoreMenu(): Boolean =
        pageSource == PageSource.PERSONAL_CENTER_SELF || pageSource == PageSource.HOME

    /**
     * False only for the two bala detail sources.
     */
    override fun showCompanyEvaluation(): Boolean =
        pageSource != PageSource.BALA_DETAIL_QUALITY && pageSource != PageSource.BALA_DETAIL_NEW

    /**
     * Any item that is not a review gives null instead of throwing.
     */
    override fun toReview(item: BaseListItem?): ReviewBean? = item as? ReviewBean

    override fun bindShadowLayout(sl: ShadowLayout, position: Int, baseViewHolder: BaseViewHolder) {
    }

    /**
     * Maps the tapped part to a module: the company tag goes to `COMPANY`, the highlight tag to
     * `TOPIC`, and every other part to `CARD`.
     */
    private class Tracker : CompanyDetailBinder() {
        var onTrack: ((TrackAction, Int, Any, RecModule) -> Unit)? = null

        /**
         * The holder and the extras are ignored; only the review, its position and the module are
         * passed on.
         */
        private fun click(evaluation: ReviewBean, position: Int, module: RecModule) {
            onTrack?.invoke(TrackAction.CLICK, position, evaluation, module)
        }

        override fun clickHeader(evaluation: ReviewBean, holder: BaseViewHolder, position: Int, extras: MutableMap<String, Any>?) =
            click(evaluation, position, RecModule.CARD)

        override fun clickCompanyTag(evaluation: ReviewBean, holder: BaseViewHolder, position: Int, extras: MutableMap<String, Any>?) =
            click(evaluation, position, RecModule.COMPANY)

        override fun clickReviewContent(evaluation: ReviewBean, holder: BaseViewHolder, position: Int, extras: MutableMap<String, Any>?) =
            click(evaluation, position, RecModule.CARD)

        override fun clickHighLightTag(evaluation: ReviewBean, holder: BaseViewHolder, position: Int, extras: MutableMap<String, Any>?) =
            click(evaluation, position, RecModule.TOPIC)

        override fun clickPraise(evaluation: ReviewBean, holder: BaseViewHolder, position: Int, extras: MutableMap<String, Any>?) =
            click(evaluation, position, RecModule.CARD)

        override fun clickComment(evaluation: ReviewBean, holder: BaseViewHolder, position: Int, extras: MutableMap<String, Any>?) =
            click(evaluation, position, RecModule.CARD)

        override fun clickShare(evaluation: ReviewBean, holder: BaseViewHolder, position: Int, extras: MutableMap<String, Any>?) =
            click(evaluation, position, RecModule.CARD)

        /**
         * Exposure is always reported with the `CARD` module.
         */
        override fun onExpose(evaluation: ReviewBean, view: View, position: Int, extras: MutableMap<String, Any>?) {
            onTrack?.invoke(TrackAction.EXPOSE, position, evaluation, RecModule.CARD)
        }
    }
}

/**
 * A null or empty `extraVOList` gives an empty list, and entries with null `contentLinks` add
 * nothing.
 */
fun CompanyEvaluationListBean.getLinkContentList(): List<LinkTextBean> {
    val linkTextList = arrayListOf<LinkTextBean>()
    extraVOList?.forEach {
        // entries of type 3 are skipped; in type 4 entries, style 1 links get a leading "#"
        if (it.contentLinks != null && it.type != 3) {
            if (it.type == 4) {
                it.contentLinks.forEach { linkText ->
                    if (linkText.style == 1 && linkText.text?.startsWith("#") != true) {
                        // This changes the review's own link text in place. The `startsWith` check
                        // keeps repeated calls from adding a second "#".
                        linkText.text = "#${linkText.text ?: ""}"
                    }
                }
            }
            // For example, a type 4 entry with a style 1 "abc" link and a style 0 "x" link adds
            // "#abc", "x" and then "\n".
            linkTextList.addAll(it.contentLinks)
            // A style 0 newline follows every kept entry, including the last one.
            linkTextList.add(LinkTextBean("\n", style = 0))
        }
    }
    return linkTextList
}
