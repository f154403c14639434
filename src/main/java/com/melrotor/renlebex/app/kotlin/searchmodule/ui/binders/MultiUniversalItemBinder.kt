/*
 * Binds a search-result info card into a recycler row and records analytics for it. convert stops
 * on null input. Otherwise showMultiStyles resets every optional view in the shared layout, then
 * switches on card.type to show the parts that type uses, and setGeneralCommonData fills title,
 * abstract and time text for most types. A click on the whole row dispatches card.ugcUrl, a click
 * on the first label dispatches that label's labelUrl, and onExpose sends one exposure event per
 * bean, guarded by the bean's mHasBrowse flag. Every event carries the keyword from the optional
 * searchModel.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.ClickArea
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkList
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.homemodule.bean.UniversalCardBean
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * Item binder for UniversalCardBean; events are built with searchModel?.keyWord, which is null
 * whenever searchModel is null.
 */
class MultiUniversalItemBinder(var searchModel: SearchModelV4?) :
    KZViewBinder<UniversalCardBean> {

    override fun convert(rootBean: UniversalCardBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // A null bean or holder leaves the row as it was, without resetting views or replacing
        // click listeners.
        if (rootBean == null || holder == null) {
            return
        }
        holder.itemView.findViewById<View>(R.id.vTopDivider)?.visible()
        showMultiStyles(rootBean,holder)
        // The listener captures this bind's rootBean and position, so a recycled view reports and
        // opens the card it currently shows.
        holder.itemView.clickWithTrigger {
            KZProtocolHelper.dispatchTarget(rootBean.ugcUrl)
            // Row clicks send enUgcId as P3 and ClickArea.CARD as P5, while the label click below
            // sends ugcId with ClickArea.COMPANY.
            RenleBexPointer.builder()
                .addAction("search_result_all_tab_click_content")
                .addP1(searchModel?.keyWord)
                .addP2("info_card")
                .addP3(rootBean.enUgcId)
                .addP4(position)
                .addP5(ClickArea.CARD)
                .build().point()
        }
    }

    override fun onExpose(item: UniversalCardBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        super.onExpose(item, itemView, position, adapter)
        // mHasBrowse is stored on the bean, not the view, so a row scrolled away and back is
        // reported only once while the same bean instance is kept.
        if (null != item && null != itemView && !item.mHasBrowse) {
            item.mHasBrowse = true
            RenleBexPointer.builder()
                .addAction("search_result_all_tab_expose_content")
                .addP1(searchModel?.keyWord)
                .addP2("info_card")
                .addP3(item.ugcId)
                .addP4(position)
                .build().point()
        }
    }

    /**
     * Views are recycled, so each optional part is first put back to a default state (general
     * block shown; right-image block, image grid, large image and video overlay hidden; time
     * shown) before the type branch turns on what it needs; dropping a reset would let views from
     * a previous card show through.
     */
    private fun showMultiStyles(card: UniversalCardBean, helper: BaseViewHolder) {
        helper.itemView.findViewById<View>(R.id.icImageRightTitle)?.gone()
        helper.itemView.findViewById<View>(R.id.icGeneral)?.visible()
        helper.itemView.findViewById<View>(R.id.vTopDivider)?.gone()
        helper.itemView.findViewById<LinearLayout>(R.id.llNewsRoot)?.setBackgroundResource(0)
        helper.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.gone()
        helper.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.gone()
        helper.itemView.findViewById<ImageView>(R.id.ivVideoCover)?.gone()
        helper.itemView.findViewById<TextView>(R.id.tvTime)?.visible()

        // Only the first label is used; a null or empty labelList gives a null bean, so tvLabel is
        // given an empty string.
        val bean = card.labelList?.takeIf { it.isNotEmpty() }?.get(0)
        helper.itemView.findViewById<SuperTextView>(R.id.tvLabel)?.let {
            it.textAndVisible(bean?.name ?: "")
        }
        // This listener reads helper.adapterPosition at click time rather than the bound position,
        // and with no label it dispatches an empty string.
        helper.itemView.findViewById<SuperTextView>(R.id.tvLabel)?.setOnClickListener {
            RenleBexPointer.builder()
                .addAction("search_result_all_tab_click_content")
                .addP1(searchModel?.keyWord)
                .addP2("info_card")
                .addP3(card.ugcId)
                .addP4(helper.adapterPosition)
                .addP5(ClickArea.COMPANY)
                .build()
                .point()
            KZProtocolHelper.dispatchTarget(bean?.labelUrl ?: "")
        }


        when(card.type) {
            //type 2：图文 3：多图 4：单图 5：视频
            2 -> {
                // Type 2 with images swaps the general block for the right-image layout and puts
                // desc in tvTimeForRightImage. With no images, the general block is filled.
                var images = card.pics
                if (!images.isNullOrEmpty()) {
                    helper.itemView.findViewById<View>(R.id.icImageRightTitle)?.visible()
                    helper.itemView.findViewById<View>(R.id.icGeneral)?.gone()

                    helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvTitleSpecial)
                        ?.setLinkText(card.highlightsTitle, card.title)
                    // The special title gets two lines, the same limit that types 3, 4 and 5 set
                    // on tvTitle.
                    helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvTitleSpecial)?.maxLines = 2
                    helper.itemView.findViewById<ImageView>(R.id.fivImageRightTitle)
                        ?.setUrlAsRound(images[0], 5)
                    // desc is trimmed here before highlighting, while setGeneralCommonData passes
                    // it untouched; a null desc becomes an empty string.
                    helper.itemView.findViewById<TextView>(R.id.tvTimeForRightImage)?.setLinkText(
                        card.highlightsDesc,
                        card.desc?.trim() ?: ""
                    )

                    // The right-image layout has its own desc line, so the general tvTime is
                    // hidden here.
                    helper.itemView.findViewById<TextView>(R.id.tvTime)?.gone()
                } else {
                    setGeneralCommonData(card, helper)
                }
            }

            3 -> {      //多图
                helper.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 2
                // setGeneralCommonData fills tvDesc and the next line hides it again, so types 3,
                // 4 and 5 show only title, time and their media.
                setGeneralCommonData(card, helper)
                helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.gone()

                var images = card.pics
                // With null or empty pics the grid keeps the hidden state set by the reset above.
                if (!images.isNullOrEmpty()) {
                    helper.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.visible()
                    helper.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.setUrls(images, card.picNum)
                }
            }

            4 -> {      //单图
                helper.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 2
                setGeneralCommonData(card, helper)
                helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.gone()

                var images = card.pics
                if (!images.isNullOrEmpty()) {
                    helper.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.visible()
                    // Only the first picture is shown, rounded with the same value 5 as the
                    // right-image case.
                    helper.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.setUrlAsRound(images[0], 5)
                }
            }

            5 -> {      //视频
                helper.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 2
                setGeneralCommonData(card, helper)
                helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.gone()

                // The test is on videoPath but the large image loads videoCover and ivVideoCover
                // is also shown; with no path both stay hidden.
                if (!card.videoPath.isNullOrEmpty()) {
                    helper.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.visible()

                    helper.itemView.findViewById<ImageView>(R.id.ivVideoCover)?.visible()
                    helper.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.setUrlAsRound(card.videoCover, 5)
                }
            }

            else -> {
                // Any other or missing type shows a one-line title with abstract and time and no
                // media.
                helper.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 1
                setGeneralCommonData(card, helper)
            }
        }
    }

    /**
     * Fills title, abstract list and time; it never changes visibility, so each caller decides
     * which of these views stay shown.
     */
    private fun setGeneralCommonData(card: UniversalCardBean, helper: BaseViewHolder) {
        helper.itemView.findViewById<TextView>(R.id.tvTitle)
            ?.setLinkText(card.highlightsTitle, card.title)
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)
            ?.setLinkList(card.highlightsAbs, card.abs)
        helper.itemView.findViewById<TextView>(R.id.tvTime)?.setLinkText(
            card.highlightsDesc,
            card.desc
        )
    }

    /**
     * All types share this one layout, which is why showMultiStyles toggles sections instead of
     * using separate layouts.
     */
    override fun getItemLayoutId() = R.layout.multi_search_universal_item
}
