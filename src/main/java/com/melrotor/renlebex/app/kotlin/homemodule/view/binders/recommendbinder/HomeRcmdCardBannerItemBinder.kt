/*
 * Binds a recommendation feed row that shows a user header, a text line and an image carousel, and
 * reports exposure and clicks to analytics. convert takes the card from either of two root bean
 * kinds, hides the row when there is no card, and passes the card to bindItem. For the recommend
 * root bean it also shows a feedback icon. onExpose sends one expose event per carousel entry, and
 * the item's itemShowed flag stops later exposures of the same item from sending again. In every
 * event, p12 is 1 or 2 from inF1 for the recommend root bean and null for any other item.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.homemodule.bean.BannerBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.F1RootBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeFocusRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendCardBanner
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.app.views.banner.BannerImageLoader
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.youth.banner.Banner
import mqtt.bussiness.utils.L

/**
 * inF1 only chooses the p12 value, 1 when true and 2 when false. fragmentManager may stay null; it
 * is passed unchanged to the feedback dialog.
 */
class HomeRcmdCardBannerItemBinder(
    var inF1: Boolean = true,
    var fragmentManager: FragmentManager? = null
) :
    KZViewBinder<F1RootBean> {

    override fun convert(
        item: F1RootBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        holder ?: return
        item ?: return
        // A HomeRecommendRootBean supplies bannerCardVO, a HomeFocusRootBean supplies banner, and
        // any other item gives null, which hides the row below.
        val cardBanner = when (item) {
            is HomeRecommendRootBean -> {
                val rootBean = item as HomeRecommendRootBean
                holder.itemView.findViewById<ImageView>(R.id.ivFeedBackHome).apply {
                    visible()
                    clickWithTrigger {
                        // The dialog gets this row's adapter position, so it can act on the
                        // adapter at that place.
                        rootBean.showFeedBackDialog(fragmentManager, adapter, position, 0L)
                    }
                }
                rootBean.bannerCardVO
            }
            is HomeFocusRootBean -> (item as HomeFocusRootBean).banner
            else -> null
        }
        // Without a card the row is hidden until a later bind supplies one.
        if (cardBanner == null) {
            holder.itemView.gone()
            return
        }
        // Holders are reused, so a row hidden for an earlier empty item must be made visible again
        // here.
        holder.itemView.visible()
        bindItem(cardBanner, holder, item.itemType, position, item)
    }

    override fun onExpose(
        item: F1RootBean,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Only HomeRecommendRootBean items get p10 and a non-null p12.
        val isF1 = item is HomeRecommendRootBean
        val cardCard = when (item) {
            is HomeRecommendRootBean -> {
                val rootBean = item as HomeRecommendRootBean
                rootBean.bannerCardVO
            }
            is HomeFocusRootBean -> (item as HomeFocusRootBean).banner
            else -> null
        }

        // -1 marks p10 as absent. A recommend bean with realTimeFlag 1 gives 10, any other flag
        // gives 0, and other beans keep -1.
        var realTime = -1
        if (isF1) {
            val rootBean = item as HomeRecommendRootBean
            realTime =
                if (rootBean.realTimeFlag == 1) 10 else 0

        }
        val isOnList = if (isF1) {
            if (inF1) {
                1
            } else {
                2
            }
        } else null

        cardCard?.let {
            // The flag is set before the loop and lives on the bean, so each item reports once. A
            // card with three banners sends three events. An empty list sends none but still marks
            // the item shown.
            if (!item.itemShowed) {
                item.itemShowed = true
                cardCard.bannerList.forEach { banner ->
                    L.i("RecPosition:$position")
                    RenleBexPointer.builder()
                        .addAction("f1-rec-expose")
                        .addP1(item.itemType)
                        .addP2(banner.bannerId)
                        .addP4(position)
                        .addP5(banner.rcmdUgcId)
                        .addP6(banner.requestId)
                        .addP7(banner.extParams)
                        .addP8(banner.recSrc)
                        .addPn("p12", isOnList)
                        .also {
                            // With realTime -1 the event is built without p10, not with p10 set to
                            // -1.
                            if (realTime >= 0) it.addPn(
                                "p10",
                                realTime
                            ).build()
                                .point() else it.build().point()
                        }
                }
            }
        }
    }

    private fun bindItem(
        cardBanner: HomeRecommendCardBanner,
        holder: BaseViewHolder,
        itemType: Int,
        index: Int,
        item: F1RootBean
    ): Any? {
        // Safe calls let layouts without the header skip it. The header click event puts the row
        // index in p2, while the card events put it in p4 and the banner id in p2.
        holder.itemView.findViewById<View>(R.id.icUserInfo)?.apply {
            findViewById<TextView>(R.id.tvUserName).textAndVisible(cardBanner.user.nickName)
            findViewById<ImageView>(R.id.fivHead).setUrlAsRound(cardBanner.user.avatar, 8)
            setOnClickListener {
                KzRouter.intentUserDetail(
                    holder.itemView.context, cardBanner.user.userId, cardBanner.user.nickName
                )
                // p12 is worked out when the click happens, so it uses the inF1 value current at
                // that moment.
                val onList = if(item is HomeRecommendRootBean) {
                    if (inF1) 1 else 2
                } else null
                RenleBexPointer.builder()
                    .addAction("f1-rec-click-img")
                    .addP1(itemType)
                    .addP2(index)
                    .addP3(cardBanner.user.userId)
                    .addPn("p12", onList)
                    .build()
                    .point()
            }
        }
        holder.itemView.findViewById<TextView>(R.id.tvContent)?.textAndVisible(cardBanner.content)
        // A null or empty banner list hides the carousel. The header and content above are still
        // bound.
        return if (cardBanner.bannerList.isNullOrEmpty()) {
            holder.itemView.findViewById<Banner>(R.id.rvBanner)?.gone()
        } else {
            // 处理banner
            holder.itemView.findViewById<Banner>(R.id.rvBanner)?.visible()
            holder.itemView.findViewById<Banner>(R.id.rvBanner)
                ?.setAdapter(BannerImageLoader(cardBanner.bannerList, 4))
            holder.itemView.findViewById<Banner>(R.id.rvBanner)?.adapter?.setDatas(cardBanner.bannerList)
            // Each carousel item is taken as a BannerBean. Its pageUrl and type choose where the
            // tap leads, and then the click event is sent.
            holder.itemView.findViewById<Banner>(R.id.rvBanner).setOnBannerListener { data, _ ->
                (data as BannerBean).let {
                    KZProtocolHelper.bannerDispatchTarget(it.pageUrl, it.type)
                    val onList = if(item is HomeRecommendRootBean) {
                        if (inF1) 1 else 2
                    } else null
                    RenleBexPointer.builder()
                        .addAction("f1-rec-click-card")
                        .addP1(itemType)
                        .addP2(it.bannerId)
                        .addP4(index)
                        .addP5(it.rcmdUgcId)
                        .addP6(it.requestId)
                        .addP7(it.extParams)
                        .addP8(it.recSrc)
                        .addPn(
                            "p10",
                            (item as? HomeRecommendRootBean)?.let { rootBean ->
                                if (rootBean.realTimeFlag == 1) 10 else 0
                            }
                        )
                        .addPn("p12", onList)
                        .build()
                        .point()
                }
            }
        }
    }

    override fun getItemLayoutId(): Int {
        // Every view id looked up above is searched inside this layout.
        return R.layout.item_home_rcmd_card_banner
    }

}
