/*
 * Binds one news card row in a multi-type recommendation list. convert accepts either a
 * recommendation wrapper bean or a bare card bean, shows the feedback icon, lays out the card and
 * wires up the row click. showMultiStyles first hides every optional media view and then shows
 * only the views the card's type needs, so a recycled row does not keep media from its previous
 * item. Clicks dispatch the card's URL through the protocol helper and log an analytics point. The
 * wrapper's itemClicked and itemShowed flags limit the click event and the exposure log to one
 * each per bean.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.UniversalCardBean
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.app.kotlin.homemodule.bean.EventHomeRcmdItemClickItem
import org.greenrobot.eventbus.EventBus

/**
 * Handed to the feedback dialog when the feedback icon is tapped; it may be null because it
 * defaults to null.
 */
class HomeRcmdNewsItemBinder(var fragmentManager: FragmentManager? = null) :
    KZViewBinder<BaseItemBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_home_rcmd_news
    }

    override fun convert(
        rootBean: BaseItemBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        if (holder == null || rootBean == null) {
            return
        }
        // A wrapper supplies its currencyCardVO, which may be null. Any other bean is cast to
        // UniversalCardBean, and that cast throws ClassCastException if the bean is neither type.
        val itemBean = if (rootBean is HomeRecommendRootBean) {
            rootBean.currencyCardVO
        } else {
            rootBean as UniversalCardBean
        }

        // Null when a bare card is bound. The feedback dialog then receives null, and no click
        // event is posted.
        val recRootBean = rootBean as? HomeRecommendRootBean
        holder.itemView.findViewById<ImageView>(R.id.ivFeedBackNews).visible()
        // The feedback icon is shown and wired for every bound item, even one whose card is null.
        holder.itemView.findViewById<ImageView>(R.id.ivFeedBackNews).clickWithTrigger {
            showFeedBackDialog(
                recRootBean,
                fragmentManager,
                adapter,
                position,
                itemBean?.ugcId
            )
        }
        // The layout and the row click handler are set up only when a card exists.
        itemBean?.let {
            showMultiStyles(it, holder, position, recRootBean)
            holder.itemView.clickWithTrigger { _ ->
                KZProtocolHelper.dispatchTarget(it.ugcUrl)
                // The event is posted only for a wrapper with realTimeFlag 0, and only on its
                // first click. itemClicked is set before posting, so repeated taps do not post
                // again, while the analytics point below is logged on every tap.
                if (recRootBean != null && recRootBean.realTimeFlag == 0 && !recRootBean.itemClicked) {
                    recRootBean.itemClicked = true
                    EventBus.getDefault().post(
                        EventHomeRcmdItemClickItem(
                            recRootBean.rcmdType,
                            it.ugcId,
                            position
                        )
                    )
                }
                RenleBexPointer
                    .builder()
                    .addAction("f1_rec_card_click")
                    .addP1("news_card")
                    .addP3(it.enUgcId)
                    .addP4("card_detail")
                    .addP5(position)
                    .build()
                    .point()
            }
        }
    }

    private fun showMultiStyles(
        cardBean: UniversalCardBean,
        holder: BaseViewHolder,
        index: Int,
        rootBean: HomeRecommendRootBean?
    ) {
        // These views are hidden before the type switch, so each branch only has to make its own
        // views visible.
        holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.gone()
        holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.gone()
        holder.itemView.findViewById<ImageView>(R.id.ivVideoCover)?.gone()
        holder.itemView.findViewById<ImageView>(R.id.ivRightOnePic)?.gone()
        // Only the first label is used. A null or empty list leaves labelBean null, so the label
        // text becomes an empty string.
        val labelBean = if (cardBean.labelList.isNullOrEmpty()) {
            null
        } else {
            cardBean.labelList?.get(0)
        }
        holder.itemView.findViewById<SuperTextView>(R.id.tvLabel)?.textAndVisible(labelBean?.name ?: "")
        // With no label, the click dispatches an empty string and still logs a company_detail
        // point.
        holder.itemView.findViewById<SuperTextView>(R.id.tvLabel)?.setOnClickListener {
            KZProtocolHelper.dispatchTarget(labelBean?.labelUrl ?: "")
            RenleBexPointer
                .builder()
                .addAction("f1_rec_card_click")
                .addP1("news_card")
                .addP3(cardBean.enUgcId)
                .addP4("company_detail")
                .addP5(index)
                .build()
                .point()
        }

        // Title, description and time are filled before the switch, so types 3, 4 and 5 can then
        // hide the description.
        setGeneralCommonData(cardBean, holder)
        // For example, type 3 with no pictures gives a two-line title, a hidden description and no
        // images at all.
        when (cardBean.type) {
            //右一图
            2 -> {
                // This size check ensures index 0 exists before the non-null assertion. With no
                // pictures, the title keeps its previous maxLines.
                if ((cardBean.pics?.size ?: 0) > 0) {
                    holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 3
                    holder.itemView.findViewById<ImageView>(R.id.ivRightOnePic)?.visible()
                    holder.itemView.findViewById<ImageView>(R.id.ivRightOnePic)?.setUrlAsRound(cardBean.pics!![0], 8)
                }
            }

            //底部显示
            //底三图
            3 -> {
                holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 2
                holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.gone()
                if ((cardBean.pics?.size ?: 0) > 0) {
                    holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.visible()
                    // The whole picture list is passed along with picNum, and the grid decides how
                    // many of them to show.
                    holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.setUrls(cardBean.pics!!, cardBean.picNum)
                }
            }

            //底一图
            4 -> {
                holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 2
                holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.gone()
                if ((cardBean.pics?.size ?: 0) > 0) {
                    holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.visible()
                    holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)
                        ?.setUrlAsRound(cardBean.pics!![0], 8)
                }
            }

            //底视频
            5 -> {
                holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 2
                holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)?.gone()
                // The branch depends on videoPath being non-empty, but the large image loads
                // videoCover, with ivVideoCover drawn as an overlay.
                if (!cardBean.videoPath.isNullOrEmpty()) {
                    holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)?.visible()
                    holder.itemView.findViewById<ImageView>(R.id.ivVideoCover)?.visible()
                    holder.itemView.findViewById<ImageView>(R.id.fivImageBottomLarge)
                        ?.setUrlAsRound(cardBean.videoCover, 8)
                }
            }

            else -> {
                // Any other type gets a one-line title and keeps the description set by
                // setGeneralCommonData.
                holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 1
            }
        }
    }

    private fun setGeneralCommonData(cardBean: UniversalCardBean, holder: BaseViewHolder) {
        holder.itemView.findViewById<TextView>(R.id.tvTitle)?.textAndVisible(cardBean.title)
        holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc)
            ?.textAndVisible(cardBean.abs)
        // The trimmed desc field is shown in the time view, and a null value becomes an empty
        // string.
        holder.itemView.findViewById<TextView>(R.id.tvTime)?.textAndVisible(cardBean.desc?.trim() ?: "")
    }

    /**
     * Bare cards never log an exposure. For a wrapper, itemShowed is set before logging, so
     * repeated exposures of the same bean log once.
     */
    override fun onExpose(rootBean: BaseItemBean?, itemView: View, position: Int, adapter: KZMultiItemAdapter) {
        if (rootBean == null || rootBean !is HomeRecommendRootBean) {
            return
        }
        val currencyCardVO = rootBean.currencyCardVO
        if (currencyCardVO != null && !rootBean.itemShowed) {
            rootBean.itemShowed = true
            RenleBexPointer
                .builder()
                .addAction("f1_rec_card_expose")
                .addP1("news_card")
                .addP3(currencyCardVO.enUgcId)
                .addP5(position)
                .build()
                .point()
        }
    }
}
