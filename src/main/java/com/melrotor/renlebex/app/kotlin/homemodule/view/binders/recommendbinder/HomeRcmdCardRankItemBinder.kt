/*
 * Binds a home-feed recommendation card that shows a horizontal list of rank cards, where each
 * card lists companies with a rank-change badge. The outer convert reuses or creates a nested
 * adapter, sets up the inner list once, and feeds it the card's ranks; onExpose logs an exposure
 * event at most once per root bean. The nested adapter inflates one row per company, formats the
 * badge, and routes clicks to a company page or a web link. Each click logs an event built from
 * the adapter's rootBean and positionInList, so both must be refreshed on every outer bind.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendItemType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.RankCompanyItemBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.SubscribeRankItemBean
import com.melrotor.renlebex.app.module.adapter.decoration.CommonDecoration
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.refresh.QRecyclerView

import kotlin.math.abs

class HomeRcmdCardRankItemBinder : KZViewBinder<HomeRecommendRootBean> {
    /**
     * Set again on every convert, so after a bind it holds the adapter of the holder bound last.
     */
    private var rankAdapter: HomeRankCardAdapter? = null

    /**
     * This one decoration instance is added to every rank list this binder sets up, with 10dp
     * converted to pixels as its third argument.
     */
    private val decoration = CommonDecoration(0, 0, 10.dp2px(), 0)

    override fun convert(
        item: HomeRecommendRootBean?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // With a null item or rankCardVO nothing is rebound, so a recycled holder keeps its
        // earlier content.
        item ?: return
        item.rankCardVO ?: return
        // Each list keeps its own adapter, and rootBean and positionInList follow the current bind.
        rankAdapter = (holder.itemView.findViewById<QRecyclerView>(R.id.rvRankList).adapter as? HomeRankCardAdapter)
            ?: HomeRankCardAdapter(rootBean = item, positionInList = position)
        // These are assigned even on a reused adapter because pointCardClick reads them when a
        // click happens.
        rankAdapter!!.rootBean = item
        rankAdapter!!.positionInList = position
        // A new list has no decorations yet, so the count marks first setup. Layout manager,
        // decoration and adapter are set once, and later binds skip this block instead of stacking
        // another decoration.
        if (holder.itemView.findViewById<QRecyclerView>(R.id.rvRankList).itemDecorationCount <= 0) {
            holder.itemView.findViewById<QRecyclerView>(R.id.rvRankList).layoutManager =
                LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            holder.itemView.findViewById<QRecyclerView>(R.id.rvRankList)
                .addItemDecoration(decoration)
            holder.itemView.findViewById<QRecyclerView>(R.id.rvRankList).isFocusable = false
            holder.itemView.findViewById<QRecyclerView>(R.id.rvRankList).adapter = rankAdapter
        }
        val list = item.rankCardVO?.ranks
        // When ranks is null or empty, setNewData is skipped and the adapter keeps whatever data
        // it already had.
        if (!list.isNullOrEmpty()) {
            rankAdapter!!.setNewData(list)
        }
        item.rankCardVO?.apply {
            // The listener is replaced on every bind and reads linkUrl from the rankCardVO of this
            // bind. An empty or null link makes the click do nothing.
            holder.itemView.findViewById<TextView>(R.id.tvMoreRankCompany)
                ?.clickWithTrigger {
                    if (!linkUrl.isNullOrEmpty()) {
                        KzRouter.intentWeb(linkUrl ?: "")
                    }
                }
        }
    }

    override fun onExpose(
        item: HomeRecommendRootBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        item ?: return
        item.rankCardVO ?: return
        // The flag lives on the bean, so scrolling the same bean back into view does not log it
        // again; it is set before the event is sent.
        if (!item.itemShowed){
            item.itemShowed = true
            // p2 is the first rank's rankId, or null when ranks is empty. p10 is 10 only when
            // realTimeFlag equals 1; null or any other value, such as 2, gives 0.
            RenleBexPointer.builder()
                .addAction("f1-rec-expose")
                .addP1(item.rcmdType)
                .addP2(item.rankCardVO?.ranks?.getOrNull(0)?.rankId)
                .addP4(position)
                .addP5(item.rcmdUgcId)
                .addP6(item.requestId)
                .addP7(item.extParams)
                .addP8(item.recSrc)
                .addPn(
                    "p10", if (item.realTimeFlag == 1) {
                        10
                    } else {
                        0
                    }
                )
                .build()
                .point()
        }
    }

    override fun getItemLayoutId(): Int = R.layout.item_home_rcmd_card_rank


    /**
     * rootBean and positionInList are vars so the outer convert can point a reused adapter at the
     * current card.
     */
    inner class HomeRankCardAdapter(
        layout: Int = R.layout.item_rank_list,
        var rootBean: HomeRecommendRootBean?,
        var positionInList: Int
    ) :
        BaseQuickAdapter<SubscribeRankItemBean, BaseViewHolder>(layout) {

        override fun convert(holder: BaseViewHolder, bean: SubscribeRankItemBean?) {
            bean ?: return
            holder.itemView.findViewById<TextView>(R.id.tvRankTitleName)?.textAndVisible(bean.name)
            holder.itemView.findViewById<ImageView>(R.id.ivHotRank)?.setUrl(bean.photoUrl)
            holder.itemView.findViewById<TextView>(R.id.tvUpdateTime)?.textAndVisible(bean.desc)
            // Rows are added to this layout on each bind, so it is cleared first; a recycled
            // holder would otherwise show the previous bean's companies plus the new ones.
            holder.itemView.findViewById<LinearLayout>(R.id.llRankCompanyList)?.removeAllViews()
            bean.rankCompanys?.forEachIndexed { index, rankItem ->
                val rankCompanyItemView = LayoutInflater.from(holder.itemView.context)
                    .inflate(R.layout.item_rank_company, null, false)
                // The serial icon starts as ic_first, and only index 1 and 2 replace it with the
                // second and third icons.
                var imageResourceId: Int = R.mipmap.ic_first
                when (index) {
                    1 -> imageResourceId = R.mipmap.ic_second
                    2 -> imageResourceId = R.mipmap.ic_third
                }
                rankCompanyItemView.findViewById<ImageView>(R.id.ivSerialNum)
                    ?.setBackgroundResource(imageResourceId)
                rankCompanyItemView.findViewById<ImageView>(R.id.ivCompanyLogo)
                    ?.setUrlAsRound(rankItem.companyLogo, 10)
                rankCompanyItemView.findViewById<TextView>(R.id.tvCompanyName)
                    ?.textAndVisible(rankItem.companyFullName)
                rankCompanyItemView.findViewById<TextView>(R.id.tvCompanyShortName)
                    ?.textAndVisible(rankItem.companyName)
                setItemCompanyData(rankCompanyItemView.findViewById(R.id.tvNumber), rankItem)
                // The row opens the company page, then logs a click with the parent rank bean, not
                // the company.
                rankCompanyItemView.clickWithTrigger {
                    KzRouter.intentCompanyActivity(
                        rankItem.companyId,
                        encCompanyId = rankItem.encCompanyId
                    )
                    pointCardClick(bean)
                }
                holder.itemView.findViewById<LinearLayout>(R.id.llRankCompanyList)
                    .addView(rankCompanyItemView)
            }
            // A click anywhere on the card navigates and logs only when currentlinkUrl is
            // non-empty.
            holder.itemView.clickWithTrigger {
                if (!bean.currentlinkUrl.isNullOrEmpty()){
                    KzRouter.intentWeb(bean.currentlinkUrl ?: "")
                    pointCardClick(bean)
                }
            }
        }

        /**
         * Builds the badge text, its colour and a left arrow drawable from rankChange. The three
         * values are declared without initialisers, so each branch must assign all of them.
         */
        private fun setItemCompanyData(tvNumber: TextView?, rankCompanyItemBean: RankCompanyItemBean) {
            val resource: Int
            val text: String
            val textColorId: Int
            // 0 and 9999 show no change, 99999 marks a newly listed company
            when (rankCompanyItemBean.rankChange) {
                0, 9999 -> {
                    textColorId = R.color.color_7B7B7B
                    text = "-"
                    resource = 0
                }
                99999 -> {
                    textColorId = R.color.color_1DCC86
                    text = "NEW"
                    resource = 0
                }
                else -> {
                    // For example, rankChange 3 shows "3" with the up arrow in color_FF7A00, and
                    // -4 shows "4" (the absolute value) with the down arrow in color_7B7B7B.
                    if (rankCompanyItemBean.rankChange > 0) {
                        resource = R.mipmap.ic_line_arrow_top
                        text = rankCompanyItemBean.rankChange.toString()
                        textColorId = R.color.color_FF7A00
                    } else {
                        resource = R.mipmap.ic_line_arrow_down
                        text = abs(rankCompanyItemBean.rankChange).toString()
                        textColorId = R.color.color_7B7B7B
                    }
                }
            }
            tvNumber?.text = text
            tvNumber?.textSize = 11f
            tvNumber?.setTextColor(tvNumber.context.resources.getColor(textColorId))
            // A resource id of 0 clears the drawable, so "-" and "NEW" show no arrow.
            tvNumber?.setCompoundDrawablesWithIntrinsicBounds(resource, 0, 0, 0)
        }

        /**
         * Uses the same fields as the exposure event, with two differences: p1 is the fixed
         * subscribe-rank type instead of rcmdType, and p12 is set to 1. With a null rootBean, p5
         * to p8 are null and p10 falls to 0.
         */
        internal fun pointCardClick(bean: SubscribeRankItemBean) {
            RenleBexPointer.builder()
                .addAction("f1-rec-click-card")
                .addP1(HomeRecommendItemType.RECOMMEND_CARD_SUBSCRIBE_RANK.type)
                .addP2(bean.rankId)
                .addP4(positionInList)
                .addP5(rootBean?.rcmdUgcId)
                .addP6(rootBean?.requestId)
                .addP7(rootBean?.extParams)
                .addP8(rootBean?.recSrc)
                .addPn(
                    "p10", if (rootBean?.realTimeFlag == 1) {
                        10
                    } else {
                        0
                    }
                )
                .addPn("p12", 1)
                .build()
                .point()
        }
    }
}
