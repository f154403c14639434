/*
 * Binds a home recommendation card (an RcmdCardVO) into a list row: title, description, one media
 * block chosen by the card's type, a horizontal list of tag labels, and a row click that opens the
 * card's URL. The adapter calls convert to fill a row and onExpose when a row appears, and both
 * cast the item and hand off to bind and expose. Clicks and first exposures are reported through
 * EventTracker. When mode is 0 the events carry the full parameter set; otherwise a short test
 * event is sent, labelled "A" for mode 1 and "C" for any other value. The card's itemShowed flag
 * limits exposure reporting to once per card object.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.CardItem
import com.melrotor.renlebex.app.kotlin.common.extension.ViewEnabler
import com.melrotor.renlebex.app.kotlin.common.view.CustomVideoController
import com.melrotor.renlebex.app.kotlin.common.view.KzVideoView
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.homemodule.model.CurrencyCardVO
import com.melrotor.renlebex.app.kotlin.homemodule.model.LabelVO
import com.melrotor.renlebex.app.kotlin.homemodule.model.RcmdCardVO
import com.melrotor.renlebex.app.module.webview.WebRouter
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.adapter.ItemBinder
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView

/**
 * enabled does not change the layout; its only effect is on p12 of every event, which is 1 when
 * true and 2 when false.
 */
class HomeRcmdCardUniversalItemBinder(val enabled: Boolean = true) : ItemBinder {
    /**
     * Mode 0 sends full events and limits the description to one line; any other value sends test
     * events and allows three lines. The listeners read mode when they run, so changing it also
     * changes what clicks on already bound rows report.
     */
    var mode = 0

    override fun convert(
        item: Any?,
        helper: BaseViewHolder?,
        i: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // The item must be a CardItem or null, or this cast throws; bind then ignores anything
        // that is not an RcmdCardVO.
        bind(
            item as CardItem?,
            helper,
            i,
            adapter
        )
    }

    override fun onExpose(
        item: Any?,
        view: View?,
        i: Int,
        adapter: KZMultiItemAdapter?
    ) {
        expose(
            item as CardItem?,
            view,
            i,
            adapter
        )
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_home_rcmd_universal
    }

    fun bind(
        item: CardItem?,
        helper: BaseViewHolder?,
        i: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // If the item is not an RcmdCardVO or the card has no currencyCardVO, the method returns
        // without touching the row's views.
        if (helper == null || item == null || item !is RcmdCardVO) {
            return
        }
        val card = item
        val cardVO = card.currencyCardVO ?: return

        // One listener serves both the row and the video callback, so either tap opens ugcUrl and
        // reports the position i captured at bind time.
        val listener = View.OnClickListener {
            WebRouter.open(cardVO.ugcUrl)
            if (mode == 0) {
                EventTracker.builder()
                    .action("f1-rec-click-card")
                    .p1(card.rcmdType)
                    .p2(cardVO.ugcId)
                    .p4(i)
                    .p5(cardVO.rcmdUgcId)
                    .p6(cardVO.requestId)
                    .p7(cardVO.extParams)
                    .p8(cardVO.recSrc)
                    .addParam("p10", if (card.realTimeFlag == 1) 10 else 0)
                    .addParam("p11", cardVO.ugcUrl)
                    .addParam("p12", if (enabled) 1 else 2)
                    .build().report()
            } else {
                // The test event carries only the variant letter: mode 1 gives "A", and mode 2 or
                // any other non-zero value gives "C".
                EventTracker.builder()
                    .action("f1-rec-click-card-test")
                    .p1(if (mode == 1) "A" else "C")
                    .build().report()
            }
        }

        val tvTitle = helper.itemView.findViewById<TextView>(R.id.tvTitle)
        tvTitle?.let { ViewEnabler.setText(it, cardVO.title) }
        val tvDesc = helper.itemView.findViewById<TextView>(R.id.tvDesc)
        tvDesc?.let { ViewEnabler.setText(it, cardVO.desc) }
        // For example, mode 0 gives 1 line and mode 3 gives 3 lines.
        val maxLines = if (mode == 0)1 else 3
        helper.itemView.findViewById<TextView>(R.id.tvDesc)?.maxLines = maxLines

        // Hide every media view first; bindMedia shows the one matching the card type
        helper.itemView.findViewById<FastImageView>(R.id.fivImageRightTitle)?.let { ViewUtils.hide(it) }
        helper.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)
            ?.let { ViewUtils.hide(it) }
        helper.itemView.findViewById<FastImageView>(R.id.fivImageBottomLarge)?.let { ViewUtils.hide(it) }
        helper.itemView.findViewById<KzVideoView>(R.id.llVideo)?.let { ViewUtils.hide(it) }
        // A null labelList counts as empty, so the tag list is shown only when it has at least one
        // label.
        helper.itemView.findViewById<RecyclerView>(R.id.rvTag)?.let { ViewUtils.setVisible(it, (cardVO.labelList?.size ?: 0) > 0) }

        // This must run after the hides above, so that a recycled row shows only the media for
        // this card.
        bindMedia(cardVO, helper, listener)

        // A new tag adapter is made on each bind and holds this card and position, so label clicks
        // can report them.
        val adp = UniversalTagAdapter(card, i)
        adp.setNewData(cardVO.labelList)
        helper.itemView.findViewById<RecyclerView>(R.id.rvTag)?.let { it.adapter = adp }

        helper.itemView.setOnClickListener(listener)
    }

    private fun bindMedia(card: CurrencyCardVO, helper: BaseViewHolder, listener: View.OnClickListener) {
        // Types 2, 3 and 4 show their image view only when pics has at least one entry. Type 5
        // shows the video view. Any other type leaves every media view hidden.
        when (card.type) {
            2 -> {
                if ((card.pics?.size ?: 0) > 0) {
                    helper.itemView.findViewById<FastImageView>(R.id.fivImageRightTitle)?.let { ViewUtils.show(it) }
                    // Only the first picture is shown, even when pics holds more.
                    helper.itemView.findViewById<FastImageView>(R.id.fivImageRightTitle)?.url = card.pics!![0]
                }
            }
            3 -> {
                if ((card.pics?.size ?: 0) > 0) {
                    helper.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)
                        ?.let { ViewUtils.show(it) }
                    // The whole picture list is passed on together with picNum, and the layout
                    // decides how to fill its three columns.
                    helper.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)
                        ?.notifyDataChanged(card.pics!!, card.picNum)
                }
            }
            4 -> {
                if ((card.pics?.size ?: 0) > 0) {
                    helper.itemView.findViewById<FastImageView>(R.id.fivImageBottomLarge)?.let { ViewUtils.show(it) }
                    helper.itemView.findViewById<FastImageView>(R.id.fivImageBottomLarge)?.url = card.pics!![0]
                }
            }
            5 -> {
                // The video view is visible only when videoPath is non-empty, but setVideo is
                // still called, with empty strings in place of null fields.
                helper.itemView.findViewById<KzVideoView>(R.id.llVideo)?.let { ViewUtils.setVisible(it, !TextUtils.isEmpty(card.videoPath)) }
                helper.itemView.findViewById<KzVideoView>(R.id.llVideo)?.setVideo(card.videoPath ?: "", card.videoCover ?: "", card.videoTime ?: "", false, object: CustomVideoController.VideoControllerCallback{
                    override fun onVideoClick() {
                        // Video taps go through the row listener, so they open the URL and report
                        // exactly like a tap on the row.
                        listener.onClick(helper.itemView)
                    }

                })
            }
        }
    }

    fun expose(
        item: CardItem?,
        view: View?,
        i: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null || item !is RcmdCardVO) {
            return
        }
        val card = item
        val cardVO = card.currencyCardVO ?: return
        // The flag is stored on the card object itself, so binding the same data again reports
        // nothing. The flag is set before the event is built.
        if (card.itemShowed) {
            return
        }
        card.itemShowed = true
        if (mode == 0) {
            EventTracker.builder()
                .action("f1-rec-expose")
                .p1(card.rcmdType)
                .p2(cardVO.ugcId)
                .p4(i)
                .p5(cardVO.rcmdUgcId)
                .p6(cardVO.requestId)
                .p7(cardVO.extParams)
                .p8(cardVO.recSrc)
                .addParam("p10", if (card.realTimeFlag == 1) 10 else 0)
                .addParam("p11", cardVO.ugcUrl)
                .addParam("p12", if (enabled) 1 else 2)
                .build().report()
        } else {
            EventTracker.builder()
                .action("f1-rec-expose-card-test")
                .p1(if (mode == 1) "A" else "C")
                .build().report()
        }
    }

    /**
     * This is an inner class so its click handler can read the binder's enabled value for p12.
     */
    inner class UniversalTagAdapter(val rootBean: RcmdCardVO, val position: Int) :
        BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_tag_news) {

        override fun convert(helper: BaseViewHolder, item: Any?) {
            // Each tag item must be a LabelVO or null; a null item leaves the tag row unbound.
            bind(helper, item as LabelVO?)
        }

        protected fun bind(helper: BaseViewHolder, item: LabelVO?) {
            item ?: return
            // The icon is visible only for a non-empty pic, but url is still assigned, using an
            // empty string when pic is null.
            helper.itemView.findViewById<FastImageView>(R.id.fivTag)?.let { ViewUtils.setVisible(it, !item.pic.isNullOrEmpty()) }
            helper.itemView.findViewById<FastImageView>(R.id.fivTag)?.url = item.pic.orEmpty()
            helper.itemView.findViewById<TextView>(R.id.tvTag)?.let { ViewEnabler.setText(it, item.name) }

            // A label click opens labelUrl and reports the same way in every mode. p1 is fixed at
            // 6, p9 holds the label's rcmdTagId, and p10 holds the card URL instead of the
            // real-time flag used by card events. No event is sent if the card no longer has a
            // currencyCardVO.
            helper.itemView.setOnClickListener(View.OnClickListener {
                WebRouter.open(item.labelUrl)
                rootBean.currencyCardVO?.let { cardVO ->
                    EventTracker.builder()
                        .action("f1-rec-click-label")
                        .p1(6)
                        .p2(cardVO.ugcId)
                        .p4(position)
                        .p5(cardVO.rcmdUgcId)
                        .p6(cardVO.requestId)
                        .p7(cardVO.extParams)
                        .p8(cardVO.recSrc)
                        .p9(item.rcmdTagId)
                        .addParam("p10", cardVO.ugcUrl)
                        .addParam("p12", if (enabled) 1 else 2)
                        .build().report()
                }
            })
        }
    }
}
