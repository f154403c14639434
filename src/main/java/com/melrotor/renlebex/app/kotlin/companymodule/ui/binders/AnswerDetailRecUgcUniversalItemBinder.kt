/*
 * Binds a recommended-content card into a recycler row and reports exposure and click events for
 * it. convert and onExpose cast the item and pass it to bindItem and trackExpose. bindItem takes
 * the CurrencyCardVO out of a RcmdCardVO and hides all four media views. bindMedia then shows at
 * most one of them, chosen by card type, and a nested tag adapter fills the label row. One click
 * listener built in bindItem serves both the whole card and the video's play button, so both
 * report the same event. Exposure is reported once per data object through its itemShowed flag.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.CardItem
import com.melrotor.renlebex.app.kotlin.common.extension.ViewEnabler
import com.melrotor.renlebex.app.kotlin.common.view.CustomVideoController.VideoControllerCallback
import com.melrotor.renlebex.app.kotlin.common.view.KzVideoView
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.homemodule.bean.CurrencyCardVO
import com.melrotor.renlebex.app.kotlin.homemodule.bean.LabelVO
import com.melrotor.renlebex.app.kotlin.homemodule.bean.RcmdCardVO
import com.melrotor.renlebex.app.module.webview.WebRouter
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.adapter.ItemBinder
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView

/**
 * sourceId is sent as P1 in every event this binder reports, including the tag clicks in the inner
 * adapter.
 */
class AnswerDetailRecUgcUniversalItemBinder(private val contextId: Long, val sourceId: Long) :
    ItemBinder {

    override fun getItemLayoutId(): Int {
        return R.layout.item_home_rcmd_universal
    }

    override fun onExpose(item: Any?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        // The cast requires item to be null or a CardItem; any other type throws before
        // trackExpose runs.
        trackExpose(item  as CardItem?, view, position, adapter)
    }

    override fun convert(item: Any?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        bindItem(item as CardItem?, holder, position, adapter)
    }

    fun bindItem(item: CardItem?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // If the item is not a RcmdCardVO, or it has no currencyCardVO, the holder is left
        // untouched and its views keep whatever an earlier bind set.
        val rcmdUgc = item as? RcmdCardVO
        val c = rcmdUgc?.currencyCardVO
        if (holder != null && rcmdUgc != null && c != null) {

            // title
            holder.itemView.findViewById<TextView>(R.id.tvTitle)?.let {
                ViewEnabler.setText(it, c.title)
            }
            // desc
            holder.itemView.findViewById<TextView>(R.id.tvDesc)?.let {
                ViewEnabler.setText(it, c.desc)
            }

            // imgs & video
            val imgRight = holder.itemView.findViewById<FastImageView>(R.id.fivImageRightTitle)
            // Every media view is hidden first because holders are recycled; bindMedia then shows
            // at most the one for this card's type, so a reused row never keeps the previous
            // card's image or video.
            imgRight?.let{
                ViewUtils.hide(it)
            }
            val imgsThreeCount = holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)
            imgsThreeCount?.let {
                ViewUtils.hide(it)
            }
            val imgBottom = holder.itemView.findViewById<FastImageView>(R.id.fivImageBottomLarge)
            imgBottom?.let {
                ViewUtils.hide(it)
            }
            val videoView = holder.itemView.findViewById<KzVideoView>(R.id.llVideo)
            videoView?.let {
                ViewUtils.hide(it)
            }

            // tags
            val rvTags = holder.itemView.findViewById<RecyclerView>(R.id.rvTag)
            rvTags?.let {
                // The tag row is visible only when labelList has at least one entry; a null list
                // counts as zero.
                ViewUtils.setVisible(it, (if (c.labelList == null) 0 else c.labelList!!.size) > 0)
            }

            // This listener is shared by the item view and the video's play callback, so either
            // one opens ugcUrl and reports the same click event.
            val onCardClickListener = object: View.OnClickListener {
                override fun onClick(v: View) {
                    WebRouter.openUrl(c.ugcUrl)
                    // The click event puts rcmdUgcId in P5 and requestId, extParams and recSrc in
                    // P6 to P8, one slot later than the exposure event in trackExpose, and it
                    // leaves P4 unset.
                    EventTracker.builder().addAction("answer-detail-rec-click-card").addP1(sourceId).addP2(c.ugcId).addP3(17).addP5(c.rcmdUgcId).addP6(c.requestId).addP7(c.extParams).addP8(c.recSrc).build().report()
                }
            }

            // bind data
            bindMedia(c, holder, onCardClickListener)
            // A new tag adapter is built on every bind and given the whole card, so tag clicks can
            // read its ugcId, URL and tracking fields.
            val tagAdapter = UniversalTagAdapter(rcmdUgc)
            tagAdapter.setNewData(c.labelList)
            rvTags.setAdapter(tagAdapter)
            holder.itemView.setOnClickListener(onCardClickListener)
        }
    }

    private fun bindMedia(c: CurrencyCardVO, holder: BaseViewHolder, onCardClickListener: View.OnClickListener) {
        // Types 2, 3 and 4 need a non-empty pics list; with none, or with any type other than 2 to
        // 5, every media view stays hidden and the card shows text only. For example, type 2 with
        // three pics shows only pics[0] beside the title.
        when (c.type) {
            2 -> if ((if (c.pics == null) 0 else c.pics!!.size) > 0) {
                holder.itemView.findViewById<FastImageView>(R.id.fivImageRightTitle)?.let {
                    ViewUtils.show(it)
                }
                holder.itemView.findViewById<FastImageView>(R.id.fivImageRightTitle)?.let {
                    it.setUrl(c.pics!![0])
                }
                return
            }
            3 -> if ((if (c.pics == null) 0 else c.pics!!.size) > 0) {
                holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.let {
                    ViewUtils.show(it)
                }

                holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.let {
                    // The grid gets the full pics list along with picNum, which comes separately
                    // from the card.
                    it.setImages(c.pics!!, c.picNum)
                }
                return
            }
            4 -> if ((if (c.pics == null) 0 else c.pics!!.size) > 0) {
                holder.itemView.findViewById<FastImageView>(R.id.fivImageBottomLarge)?.let {
                    ViewUtils.show(it)
                }
                holder.itemView.findViewById<FastImageView>(R.id.fivImageBottomLarge)?.let {
                    it.setUrl(c.pics!![0])
                }
                return
            }
            5 -> {
                holder.itemView.findViewById<KzVideoView>(R.id.llVideo)?.let {
                    ViewUtils.show(it)
                }
                holder.itemView.findViewById<KzVideoView>(R.id.llVideo)?.let {
                    // Null video fields are passed as empty strings; a play press is routed to the
                    // card listener with the item view, so it opens ugcUrl and reports the card
                    // click.
                    it.setVideo(c.videoPath ?: "", c.videoCover ?: "", c.videoTime ?: "", callback = object : VideoControllerCallback{
                        override fun onPlayClick() {
                            onCardClickListener.onClick(holder.itemView)
                        }
                    })
                    return
                }

                return
            }
        }
    }

    fun trackExpose(item: CardItem?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        val rcmdUgc = item as? RcmdCardVO
        val c = rcmdUgc?.currencyCardVO
        // The flag is set before reporting, so later exposures of the same object send nothing;
        // new objects from a refreshed list start unflagged and report again.
        if (rcmdUgc != null && c != null && !rcmdUgc.itemShowed) {
            rcmdUgc.itemShowed = true
            // In the exposure event rcmdUgcId is in P4, and requestId, extParams and recSrc are in
            // P5 to P7.
            EventTracker.builder().addAction("answer-detail-rec-expose").addP1(sourceId).addP2(c.ugcId).addP3(17).addP4(c.rcmdUgcId).addP5(c.requestId).addP6(c.extParams).addP7(c.recSrc).build().report()
        }
    }

    /**
     * The adapter is inner so its click handler can read the outer binder's sourceId.
     */
    inner class UniversalTagAdapter(val rootBean: RcmdCardVO) :
        BaseQuickAdapter<LabelVO, BaseViewHolder>(
            R.layout.item_tag_news
        ) {
        override fun convert(viewHolder: BaseViewHolder, item: LabelVO?) {
            bindTag(viewHolder, item)
        }

        protected fun bindTag(holder: BaseViewHolder, label: LabelVO?) {
            if (label != null) {
                // The tag icon is shown only for a non-empty pic; setUrl is still called, with an
                // empty string when pic is null.
                ViewUtils.setVisible(holder.itemView.findViewById<FastImageView>(R.id.fivTag), !(label.pic == null || label.pic!!.length == 0))
                holder.itemView.findViewById<FastImageView>(R.id.fivTag).setUrl(label.pic ?: "")
                ViewEnabler.setText(holder.itemView.findViewById<TextView>(R.id.tvTag), label.name)
                holder.itemView.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View) {
                        WebRouter.openUrl(label.labelUrl)
                        val c = rootBean.currencyCardVO
                        // The label click carries the same fields as the card click plus the tag's
                        // rcmdTagId as p10 and the card URL as p11; if the card has no
                        // currencyCardVO those fields are sent as null.
                        EventTracker.builder().addAction("answer-detail-rec-click-label")
                            .addP1(sourceId)
                            .addP2(c?.ugcId)
                            .addP3(17)
                            .addP5(c?.rcmdUgcId)
                            .addP6(c?.requestId)
                            .addP7(c?.extParams)
                            .addP8(c?.recSrc)
                            .addParam("p10", label.rcmdTagId)
                            .addParam("p11", c?.ugcUrl)
                            .build()
                            .report()
                    }
                })
            }
        }
    }

}
