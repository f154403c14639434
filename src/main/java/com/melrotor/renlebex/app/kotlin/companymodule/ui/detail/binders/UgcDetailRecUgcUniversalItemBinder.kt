/*
 * Binds one recommended card in a detail page's recommendation list and records its clicks and
 * first exposure. convert hides every image area, and showMultiStyles then shows at most one of
 * them, chosen by the card type. One click listener opens the card's ugcUrl and sends a tracking
 * event; onExpose sends the matching expose event once per bean, using the bean's itemShowed flag.
 * Both tracking paths use the detailUgcId and mUgcType passed to the constructor.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.UniversalCardBean
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.app.utils.log.LL
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.FastImageView

/**
 * detailUgcId is sent as p2 in every event. mUgcType picks the event family: 1 or 2 send the
 * ugc-detail actions, 3 sends the question-detail actions, and any other value sends no event
 * while clicks still open the link.
 */
class UgcDetailRecUgcUniversalItemBinder(private var detailUgcId: Long, private var mUgcType: Int) :
    KZViewBinder<BaseItemBean> {

    override fun convert(
        rootBean: BaseItemBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Only HomeRecommendRootBean items that carry a currencyCardVO are bound. Anything else
        // returns early and leaves the holder untouched, including any listeners set by an earlier
        // bind.
        if (holder == null || rootBean == null || rootBean !is HomeRecommendRootBean) {
            return
        }
        val currencyCardVO = rootBean.currencyCardVO
        if (currencyCardVO == null) {
            return
        }

        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvTitle)?.textAndVisible(currencyCardVO.title)
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.textAndVisible(currencyCardVO.desc)

        // All four image areas are hidden first because showMultiStyles shows at most one, so a
        // recycled holder does not keep showing the previous card's image.
        holder.itemView.findViewById<FastImageView>(R.id.fivImageRightTitle)?.gone()
        holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.gone()
        holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.gone()
        holder.itemView.findViewById<ImageView>(R.id.llVideo)?.gone()

        // The tag list is visible only when labelList has at least one entry; a null list counts
        // as empty.
        holder.itemView.findViewById<RecyclerView>(R.id.rvTag)
            ?.visible(((currencyCardVO.labelList?.size ?: 0) > 0))

        // The item view and the video cover share this listener, so both open the same ugcUrl and
        // send the same event.
        val listener = View.OnClickListener {
            KZProtocolHelper.dispatchTarget(currencyCardVO.ugcUrl)
            when (mUgcType) {
                1,
                2 -> {
                    // For types 1 and 2, the type goes in p1, the bean's rcmdType in p4, and
                    // recSrc in the named field p10.
                    RenleBexPointer.builder().addAction("ugc-detail-rec-click-card").addP1(mUgcType)
                        .addP2(detailUgcId).addP4((rootBean as HomeRecommendRootBean).rcmdType)
                        .addP5(currencyCardVO.ugcId)
                        .addP7(currencyCardVO.rcmdUgcId).addP8(currencyCardVO.requestId)
                        .addP9(currencyCardVO.extParams)
                        .addPn("p10", currencyCardVO.recSrc).build().point()
                }
                3 -> {
                    // Question events leave out p1 and shift the card fields to p3 (ugcId), p5
                    // (rcmdUgcId), p6 (requestId), p7 (extParams) and p8 (recSrc), with p4 fixed
                    // at 17.
                    RenleBexPointer.builder().addAction("question-detail-rec-click-card")
                        .addP2(detailUgcId).addP3(currencyCardVO.ugcId).addP4(17)
                        .addP5(currencyCardVO.rcmdUgcId)
                        .addP6(currencyCardVO.requestId).addP7(currencyCardVO.extParams)
                        .addP8(currencyCardVO.recSrc)
                        .build().point()
                }
            }
        }

        showMultiStyles(currencyCardVO, holder, listener)
        // A new UniversalTagAdapter is built on every bind and gets the type, bean and detail id,
        // so its own handling can use the same values.
        val adapter = UniversalTagAdapter(mUgcType, rootBean, detailUgcId)
        adapter.setNewData(currencyCardVO.labelList)
        holder.itemView.findViewById<RecyclerView>(R.id.rvTag).adapter = adapter
        holder.itemView.setOnClickListener(listener)
    }

    /**
     * Shows the image area that matches the card type:
     * 2 right title image, 3 three-column grid, 4 large bottom image, 5 video cover.
     */
    private fun showMultiStyles(
        currencyCardVO: UniversalCardBean,
        holder: BaseViewHolder,
        itemCLickListener: View.OnClickListener
    ) {
        // For types 2 to 4, a null or empty pics list leaves the area hidden. Type 2 and type 4
        // use only pics[0]. Type 3 passes the whole list together with picNum to the grid. Any
        // type outside 2 to 5 shows no image area.
        when (currencyCardVO.type) {
            2 -> {
                if ((currencyCardVO.pics?.size ?: 0) > 0) {
                    holder.itemView.findViewById<FastImageView>(R.id.fivImageRightTitle)?.visible()
                    holder.itemView.findViewById<FastImageView>(R.id.fivImageRightTitle)
                        ?.setUrl(currencyCardVO.pics!![0])
                }
            }
            3 -> {
                if ((currencyCardVO.pics?.size ?: 0) > 0) {
                    holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)
                        ?.visible()
                    holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)
                        ?.setUrls(currencyCardVO.pics!!, currencyCardVO.picNum)
                }
            }
            4 -> {
                if ((currencyCardVO.pics?.size ?: 0) > 0) {
                    holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.visible()
                    holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)
                        ?.setUrl(currencyCardVO.pics!![0])
                }
            }
            5 -> {
                holder.itemView.findViewById<ImageView>(R.id.llVideo)?.visible()
                holder.itemView.findViewById<ImageView>(R.id.llVideo)
                    ?.setUrl(currencyCardVO.videoCover)
                // The cover gets its own click listener that forwards to the item listener with
                // itemView, so tapping the video acts exactly like tapping the card.
                holder.itemView.findViewById<ImageView>(R.id.llVideo)?.setOnClickListener {
                    itemCLickListener.onClick(holder.itemView)
                }
            }
        }
    }

    override fun onExpose(
        item: BaseItemBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // This is the same type and null filter as in convert, so only cards that could be bound
        // are reported.
        if (item == null || item !is HomeRecommendRootBean) {
            return
        }
        val currencyCardVO = item.currencyCardVO
        if (currencyCardVO == null) {
            return
        }
        var homeRootBean = item
        // itemShowed is stored on the bean, not the view, so binding or scrolling the same bean
        // again sends no second event. A new bean object from refreshed data reports again.
        if (!homeRootBean.itemShowed) {
            homeRootBean.itemShowed = true
            LL.i("RecPosition:$position")
            when (mUgcType) {
                1,
                2 -> {
                    RenleBexPointer.builder().addAction("ugc-detail-rec-expose").addP1(mUgcType)
                        .addP2(detailUgcId)
                        .addP4(homeRootBean.rcmdType).addP5(currencyCardVO.ugcId)
                        .addP7(currencyCardVO.rcmdUgcId).addP8(currencyCardVO.requestId)
                        .addP9(currencyCardVO.extParams).addPn("p10", currencyCardVO.recSrc).build()
                        .point()
                }
                3 -> {
                    // The fields are the same as in the question click event; only the action name
                    // differs.
                    RenleBexPointer.builder().addAction("question-detail-rec-expose")
                        .addP2(detailUgcId).addP3(currencyCardVO.ugcId).addP4(17)
                        .addP5(currencyCardVO.rcmdUgcId)
                        .addP6(currencyCardVO.requestId).addP7(currencyCardVO.extParams)
                        .addP8(currencyCardVO.recSrc)
                        .build().point()
                }
            }
        }
    }

    /**
     * Every card type uses this one layout, and all view ids looked up in convert and
     * showMultiStyles come from it.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_home_rcmd_universal
    }

}
