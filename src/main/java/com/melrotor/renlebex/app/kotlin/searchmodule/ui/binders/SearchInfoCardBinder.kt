/*
 * Binds one search-result info card into a recycled list row and records how the user interacts
 * with it. `convert` first resets the row's views. It then picks a layout variant from `data.type`
 * and fills the text views with highlight spans. It also sets click handlers that open a scheme
 * and send a click log. `onExpose` sends an expose log only once per bean, and each log carries
 * the host's query as param1.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import analytics.ActiveLogRequest
import analytics.RecModule
import app.multiitem.ItemConverter
import app.push.PushRouter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithSpanUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import home.recommend.UniversalCardBean
import home.recommend.UniversalLabelBean
import search.SearchStateViewModel

/**
 * `host` is nullable, so every log may carry a null query in param1.
 */
class SearchInfoCardBinder(val host: SearchStateViewModel?) : ItemConverter<UniversalCardBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.multi_search_universal_item
    }

    override fun convert(data: UniversalCardBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter) {
        // A null holder or null data returns without binding, so the recycled row keeps whatever
        // it showed before.
        if (holder == null || data == null) return
        bindCardStyle(data, holder)
        // This must run after `bindCardStyle`, because the reset there hides `vTopDivider`.
        // Without this line the divider would stay hidden.
        holder.itemView.findViewById<View>(R.id.vTopDivider)?.visibleView()
        // The row click logs `enUgcId` under `RecModule.CARD`, and it uses the position captured
        // when the row was bound. Label clicks and expose logs use `ugcId` instead.
        holder.itemView.setOnSafeClick {
            PushRouter.handleScheme(data.ugcUrl)
            ActiveLogRequest.builder()
                .setAction("search_result_all_tab_click_content").setParam1(host?.query)
                .setParam2("info_card").setParam3(data.enUgcId).setParam4(position).setParam5(RecModule.CARD)
                .build().send()
        }

    }

    /**
     * The click log is sent before routing. Param4 is read from `holder.adapterPosition` when the
     * user clicks, and a null tag routes an empty string.
     */
    private fun onLabelClick(
        data: UniversalCardBean, holder: BaseViewHolder, tag: UniversalLabelBean?, v: View
    ) {
        ActiveLogRequest.builder()
            .setAction("search_result_all_tab_click_content").setParam1(host?.query)
            .setParam2("info_card").setParam3(data.ugcId).setParam4(holder.adapterPosition)
            .setParam5(RecModule.COMPANY)
            .build().send()
        PushRouter.handleScheme(tag?.labelUrl ?: "")
    }

    /**
     * Rows are recycled, and each type branch only turns on the views it needs. This reset must
     * hide everything a previous binding may have shown before the branch runs.
     */
    private fun bindCardStyle(
        data: UniversalCardBean,
        holder: BaseViewHolder,
    ) {
        //先重置各视图的显示状态
        holder.itemView.findViewById<View?>(R.id.icImageRightTitle)?.goneView()
        holder.itemView.findViewById<View?>(R.id.icGeneral)?.visibleView()
        holder.itemView.findViewById<View?>(R.id.vTopDivider)?.goneView()
        // Passing resource 0 clears any background left on the row root.
        holder.itemView.findViewById<LinearLayout>(R.id.llNewsRoot)?.setBackgroundResource(0)
        holder.itemView.findViewById<ThreeColumnGridImageLayout?>(R.id.llImagesThreeClm)?.goneView()
        holder.itemView.findViewById<ImageView?>(R.id.fivImageBottomLarge)?.goneView()
        holder.itemView.findViewById<ImageView?>(R.id.ivVideoCover)?.goneView()
        holder.itemView.findViewById<TextView?>(R.id.tvTime)?.visibleView()
        holder.itemView.findViewById<QMUISpanTouchFixTextView?>(R.id.tvDesc)?.visibleView()
        // This takes the first label, or null when `labelList` is null or empty. The listener
        // below is attached either way, so a click with no label reaches `onLabelClick` with a
        // null tag.
        val tag = data.labelList?.takeIf { it.isNotEmpty() }?.get(0)
        holder.itemView.findViewById<SuperTextView>(R.id.tvLabel)
            ?.apply {
                setTextOrGone(tag?.name ?: "")
            }?.setOnClickListener {
                onLabelClick(data, holder, tag, it)
            }
        // Types 2 to 5 each select a variant, and any other value gives the plain text card. For
        // example, type 3 with two pics shows the title and the three-column grid, while `tvDesc`
        // stays hidden.
        when (data.type) {
            2 -> {
                // A null `pics` counts as size 0, so the `!!` on `pics` below only runs once the
                // list is known to be non-empty.
                if ((data.pics?.size ?: 0) > 0) {
                    holder.itemView.findViewById<View?>(R.id.icImageRightTitle)?.visibleView()
                    holder.itemView.findViewById<View?>(R.id.icGeneral)?.goneView()
                    holder.itemView.findViewById<QMUISpanTouchFixTextView?>(R.id.tvTitleSpecial)
                        ?.setRichTextWithSpanUtils(data.highlightsTitle?.toMutableList(), data.title)
                    holder.itemView.findViewById<QMUISpanTouchFixTextView?>(R.id.tvTitleSpecial)?.maxLines =
                        2
                    holder.itemView.findViewById<ImageView?>(R.id.fivImageRightTitle)
                        ?.loadRoundedUrlDefault(data.pics!![0], 5)
                    holder.itemView.findViewById<TextView?>(R.id.tvTimeForRightImage)
                        ?.setRichTextWithSpanUtils(data.highlightsDesc?.toMutableList(), data.desc.orEmpty().trim())
                    // In this variant the time text goes to `tvTimeForRightImage`, so the regular
                    // `tvTime` view is hidden.
                    holder.itemView.findViewById<TextView?>(R.id.tvTime)?.goneView()
                } else {
                    bindTextViews(data, holder)
                }
            }

            3 -> {
                holder.itemView.findViewById<TextView?>(R.id.tvTitle)?.maxLines = 2
                bindTextViews(data, holder)
                // `bindTextViews` has just filled `tvDesc`, and it is hidden again right away.
                // Types 3, 4 and 5 show the title and time only.
                holder.itemView.findViewById<QMUISpanTouchFixTextView?>(R.id.tvDesc)?.goneView()
                if ((data.pics?.size ?: 0) > 0) {
                    holder.itemView.findViewById<ThreeColumnGridImageLayout?>(R.id.llImagesThreeClm)
                        ?.visibleView()
                    holder.itemView.findViewById<ThreeColumnGridImageLayout?>(R.id.llImagesThreeClm)
                        ?.setPictures(data.pics!!, data.picNum)
                }
            }
            4 -> {
                //底部大图卡片
                holder.itemView.findViewById<TextView?>(R.id.tvTitle)?.maxLines = 2
                bindTextViews(data, holder)
                holder.itemView.findViewById<QMUISpanTouchFixTextView?>(R.id.tvDesc)?.goneView()
                if ((data.pics?.size ?: 0) > 0) {
                    holder.itemView.findViewById<ImageView?>(R.id.fivImageBottomLarge)?.visibleView()
                    holder.itemView.findViewById<ImageView?>(R.id.fivImageBottomLarge)
                        ?.loadRoundedUrlDefault(data.pics!![0], 5)
                }
            }
            5 -> {
                holder.itemView.findViewById<TextView?>(R.id.tvTitle)?.maxLines = 2
                bindTextViews(data, holder)
                holder.itemView.findViewById<QMUISpanTouchFixTextView?>(R.id.tvDesc)?.goneView()
                // The video variant shows `videoCover`, not `pics`, in the large image.
                // `ivVideoCover` is shown on top of it only when a video path exists.
                if (!data.videoPath.isNullOrEmpty()) {
                    holder.itemView.findViewById<ImageView?>(R.id.fivImageBottomLarge)?.visibleView()
                    holder.itemView.findViewById<ImageView?>(R.id.ivVideoCover)?.visibleView()
                    holder.itemView.findViewById<ImageView?>(R.id.fivImageBottomLarge)
                        ?.loadRoundedUrlDefault(data.videoCover, 5)
                }
            }
            else -> {
                //正常卡片
                holder.itemView.findViewById<TextView?>(R.id.tvTitle)?.maxLines = 1
                bindTextViews(data, holder)
            }
        }
    }


    /**
     * Each view gets its own text and its own highlight list. The title uses `highlightsTitle`,
     * `tvDesc` uses `abs` with `highlightsAbs`, and `tvTime` uses `desc` with `highlightsDesc`.
     */
    private fun bindTextViews(
        data: UniversalCardBean,
        holder: BaseViewHolder
    ) {
        holder.itemView.findViewById<TextView?>(R.id.tvTitle)
            ?.setRichTextWithSpanUtils(data.highlightsTitle?.toMutableList(), data.title)
        holder.itemView.findViewById<QMUISpanTouchFixTextView?>(R.id.tvDesc)
            ?.setRichTextWithSpanUtils(data.highlightsAbs?.toMutableList(), data.abs)
        holder.itemView.findViewById<TextView?>(R.id.tvTime)
            ?.setRichTextWithSpanUtils(data.highlightsDesc?.toMutableList(), data.desc)
    }

    override fun onExpose(
        data: UniversalCardBean?,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        super.onExpose(data, itemView, position, adapter)
        // The `mHasBrowse` flag lives on the bean, so binding the same bean again after scrolling
        // sends no second expose. A fresh bean object with the same id would log again.
        if (data != null && itemView != null && !data.mHasBrowse) {
            data.mHasBrowse = true
            // Unlike the click logs, the expose log sets no param5.
            ActiveLogRequest.builder()
                .setAction("search_result_all_tab_expose_content").setParam1(host?.query)
                .setParam2("info_card").setParam3(data.ugcId).setParam4(position).build().send()
        }
    }
}
