/*
 * Binds one feed row that shows a banner card (author header, text and an image carousel) and logs
 * clicks on it and its exposure. Two item kinds carry banner data: recommend items through
 * bannerCardVO and focus items through banner; any other item leaves the row hidden. convert picks
 * the data, shows or hides the row and hands off to bindBanner, which wires the header, text and
 * carousel. onExpose sends one event per banner entry, at most once per item, because it sets the
 * item's itemShowed flag. For recommend items, inF1 sets the p12 page value to 1 or 2; for focus
 * items p12 is null.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import analytics.ActiveLogRequest
import app.multiitem.ItemConverter
import app.push.PushRouter
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.homemodule.bean.BannerBean
import com.melrotor.renlebex.app.views.banner.IBannerBean
import home.recommend.HomeFocusRootBean
import home.recommend.HomeRecommendCardBanner
import home.recommend.HomeRecommendRootBean
import home.recommend.ShowableItem
import com.melrotor.renlebex.app.views.banner.BannerImageLoader
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.youth.banner.Banner
import mqtt.bussiness.utils.L

/**
 * inF1 only sets the p12 value in the click and expose events, and fragmentManager is only passed
 * to the recommend item's feedback dialog.
 */
class BannerCardBinder(
    private val inF1: Boolean = true,
    val fragmentManager: FragmentManager? = null
) : ItemConverter<ShowableItem> {
    override fun getItemLayoutId(): Int {
        return R.layout.layout_item_recommend_card_banner
    }

    override fun convert(
        item: ShowableItem?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null holder or item binds nothing and leaves the row as it was.
        if (holder == null || item == null) return

        // Only recommend items show the feedback icon and wire its click, so this branch does view
        // work before returning its banner data.
        val bannerCardVO: HomeRecommendCardBanner? = when (item) {
            is HomeRecommendRootBean -> {
                holder.itemView.findViewById<ImageView>(R.id.ivFeedBackHome).apply {
                    visible()
                    clickWithInterval {
                        item.showFeedBackDialog(
                            fragmentManager,
                            adapter,
                            position,
                            null
                        )
                    }
                }
                item.bannerCardVO
            }
            is HomeFocusRootBean -> {
                item.banner
            }
            else -> null
        }
        // Without banner data, the row is hidden until a later bind supplies it.
        if (bannerCardVO == null) {
            holder.itemView.gone()
            return
        }
        // Rows are recycled, so a row hidden by an earlier bind without data must be made visible
        // again here.
        holder.itemView.visible()
        bindBanner(bannerCardVO, holder, item.getItemType(), position, item)
    }

    /**
     * type is the item's view type and position is the adapter position; both go into the click
     * events.
     */
    private fun bindBanner(
        bannerCardVO: HomeRecommendCardBanner,
        holder: BaseViewHolder,
        type: Int,
        position: Int,
        item: ShowableItem
    ) {
        // The header lookup uses ?., so a layout without icUserInfo skips the header and its click
        // logging.
        holder.itemView.findViewById<View>(R.id.icUserInfo)?.apply {
            findViewById<TextView>(R.id.tvUserName).setTextOrGone(bannerCardVO.user.nickName)
            findViewById<ImageView>(R.id.fivHead).loadRoundedUrl(
                bannerCardVO.user.avatar,
                8
            )
            setOnClickListener {
                RouteNavigator.openUserCenter(
                    holder.itemView.context,
                    bannerCardVO.user.userId,
                    bannerCardVO.user.nickName
                )
                // Example: a recommend item bound with inF1 false gives pageType 2 and a focus
                // item gives null, which is sent as p12.
                val pageType: Int? = when (item) {
                    is HomeFocusRootBean -> null
                    is HomeRecommendRootBean -> {
                        if (inF1) {
                            1
                        } else {
                            2
                        }
                    }
                    else -> null
                }

                ActiveLogRequest.builder()
                    .setAction("f1-rec-click-img")
                    .setParam1(type)
                    .setParam2(position)
                    .setParam3(bannerCardVO.user.userId)
                    .putParam("p12", pageType)
                    .build().send()
            }

        }

        holder.itemView.findViewById<TextView>(R.id.tvContent)
            ?.apply {
                setTextOrGone(bannerCardVO.content)
            }

        // An empty or null list hides the carousel and returns early, so no adapter or click
        // listener is set for this bind.
        bannerCardVO.bannerList.let {
            if (it.isNullOrEmpty()) {
                holder.itemView.findViewById<Banner<IBannerBean, BannerImageLoader>>(R.id.rvBanner)?.gone()
                return@let
            }
            // Each bind builds a new BannerImageLoader from the current list and also passes the
            // list to setDatas.
            holder.itemView.findViewById<Banner<IBannerBean, BannerImageLoader>>(R.id.rvBanner)?.visible()
            holder.itemView.findViewById<Banner<IBannerBean, BannerImageLoader>>(R.id.rvBanner)
                ?.setAdapter(BannerImageLoader(it, 4))
            holder.itemView.findViewById<Banner<IBannerBean, BannerImageLoader>>(R.id.rvBanner)
                ?.adapter?.setDatas(it)

            // The listener casts each clicked entry to BannerBean, routes to its pageUrl with its
            // own type, then logs the click with that entry's ids.
            holder.itemView.findViewById<Banner<IBannerBean, BannerImageLoader>>(R.id.rvBanner)
                .setOnBannerListener { data, _ ->
                    (data as BannerBean).apply {
                        PushRouter.route(pageUrl, this.type)

                        val pageType: Int? = when (item) {
                            is HomeFocusRootBean -> null
                            is HomeRecommendRootBean -> {
                                if (inF1) {
                                    1
                                } else {
                                    2
                                }
                            }
                            else -> null
                        }
                        // f1-rec-click-card 推荐卡片点击
                        ActiveLogRequest.builder()
                            .setAction("f1-rec-click-card")
                            .setParam1(type)
                            .setParam2(bannerId)
                            .setParam4(position)
                            .setParam5(rcmdUgcId)
                            .setParam6(requestId)
                            .setParam7(extParams)
                            .setParam8(recSrc)
                            .putParam("p10", if ((item as? HomeRecommendRootBean)?.realTimeFlag == 1) 10 else 0)
                            .putParam("p12", pageType)
                            .build().send()
                    }
                }
        }
    }

    /**
     * Reads the same banner data as convert and sends one expose event per banner entry.
     */
    override fun onExpose(
        item: ShowableItem,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        var bannerCardVO: HomeRecommendCardBanner? = null
        // -1 marks an item that is not a recommend item, so its events leave out p10, while
        // recommend items always send 10 or 0.
        var realTime = -1
        when (item) {
            is HomeRecommendRootBean -> {
                bannerCardVO = item.bannerCardVO
                realTime = if (item.realTimeFlag == 1) 10 else 0
            }
            is HomeFocusRootBean -> {
                bannerCardVO = item.banner
            }
        }
        //f1-rec-expose 推荐卡片曝光
        val pageType: Int? = when (item) {
            is HomeFocusRootBean -> null
            is HomeRecommendRootBean -> {
                if (inF1) {
                    1
                } else {
                    2
                }
            }
            else -> null
        }

        // Setting itemShowed before sending means a second exposure of the same item object sends
        // nothing, even at a new position.
        if (bannerCardVO != null && !item.itemShowed) {
            item.itemShowed = true
            bannerCardVO.bannerList.forEach {
                L.i("RecPosition:" + position)
                val builder = ActiveLogRequest.builder()
                    .setAction("f1-rec-expose")
                    .setParam1(item.getItemType())
                    .setParam2(it.bannerId)
                    .setParam4(position)
                    .setParam5(it.rcmdUgcId)
                    .setParam6(it.requestId)
                    .setParam7(it.extParams)
                    .setParam8(it.recSrc)
                    .putParam("p12", pageType)
                // Example: a recommend item with realTimeFlag 1 and three banner entries sends
                // three events, each with p10 set to 10.
                if (realTime >= 0) {
                    builder.putParam("p10", realTime).build().send()
                } else {
                    builder.build()
                        .send()
                }
            }

        }
    }
}
