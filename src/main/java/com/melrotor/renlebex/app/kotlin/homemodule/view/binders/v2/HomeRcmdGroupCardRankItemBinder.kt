/*
 * Binds a feed card that shows a horizontal list of rankings, each listing companies with a
 * rank-change badge. convert reuses or creates the inner adapter on the holder's list, sets up the
 * list once, feeds it the card's ranks and wires the "more" link. onExpose reports an exposure
 * event at most once per bean through its itemShowed flag. The inner adapter builds one row per
 * company, and setItemCompanyData turns rankChange into text, arrow icon and color; clicks open
 * pages through KzRouter and are reported through RenleBexPointer.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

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
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.RankCompanyItemBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.SubscribeRankItemBean
import com.melrotor.renlebex.app.module.adapter.decoration.CommonDecoration
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.refresh.QRecyclerView
import kotlin.math.abs

class HomeRcmdGroupCardRankItemBinder : KZViewBinder<HomeRecommendRootBean> {

    /**
     * One field serves every holder this binder binds, so it only holds the adapter from the
     * latest convert call and is reassigned before each use.
     */
    private var rankAdapter: HomeRankCardAdapter? = null
    /**
     * A single decoration instance is shared by all lists; its only nonzero argument is the 10dp
     * value.
     */
    private val decoration = CommonDecoration(0, 0, 10.dp2px(), 0)

    override fun convert(item: HomeRecommendRootBean?, holder: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter?) {
        item?.rankCardVO?.let { rankCardVO ->
            // Each holder's list keeps its own adapter, built on its first bind. rootBean and
            // positionInList are updated on every bind.
            rankAdapter = holder.itemView.findViewById<QRecyclerView>(R.id.rvRankList).adapter as? HomeRankCardAdapter
                ?: HomeRankCardAdapter(rootBean = item, positionInList = position)
            rankAdapter!!.rootBean = item
            rankAdapter!!.positionInList = position
            // A zero decoration count marks a list that was never set up, so the layout manager,
            // decoration and adapter are applied once per view. Without this check the shared
            // decoration would be added again on every rebind. A list that is already set up keeps
            // the adapter it holds, which is the one found above.
            if (holder.itemView.findViewById<QRecyclerView>(R.id.rvRankList).itemDecorationCount <= 0) {
                holder.itemView.findViewById<QRecyclerView>(R.id.rvRankList).layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
                holder.itemView.findViewById<QRecyclerView>(R.id.rvRankList).addItemDecoration(decoration)
                holder.itemView.findViewById<QRecyclerView>(R.id.rvRankList).isFocusable = false
                holder.itemView.findViewById<QRecyclerView>(R.id.rvRankList).adapter = rankAdapter
            }
            // Null or empty ranks skip setNewData, so a recycled list keeps the rankings from the
            // card it showed before.
            if (!rankCardVO.ranks.isNullOrEmpty()) {
                rankAdapter!!.setNewData(rankCardVO.ranks)
            }
            val tvMore = holder.itemView.findViewById<TextView>(R.id.tvMoreRankCompany)
            // Each bind replaces the listener with one that captures this bind's rankCardVO. An
            // empty link neither navigates nor sends a click event.
            tvMore?.clickWithTrigger {
                val linkUrl = rankCardVO.linkUrl
                if (!linkUrl.isNullOrEmpty()) {
                    KzRouter.intentWeb(linkUrl)
                    RenleBexPointer.builder()
                        .addAction("index-feed-card-click")
                        .addP1("list-card")
                        .addP2("list")
                        .build()
                        .point()
                }
            }
        }
    }

    override fun getItemLayoutId(): Int = R.layout.item_home_rcmd_card_rank_v2

    override fun onExpose(item: HomeRecommendRootBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null) return
        // The flag is stored on the bean, so scrolling the same item back into view does not fire
        // the event again. Items without rankCardVO never report.
        if (item.rankCardVO != null && !item.itemShowed) {
            item.itemShowed = true
            RenleBexPointer.builder()
                .addAction("index-feed-card-expose")
                .addP1("list-card")
                .build()
                .point()
        }
    }

    /**
     * An inner class, so each instance keeps a reference to its binder. Rows default to
     * item_rank_list.
     */
    inner class HomeRankCardAdapter(
        layout: Int = R.layout.item_rank_list,
        var rootBean: HomeRecommendRootBean, var positionInList: Int
    ) : BaseQuickAdapter<SubscribeRankItemBean, BaseViewHolder>(layout) {

        override fun convert(holder: BaseViewHolder, bean: SubscribeRankItemBean?) {
            if (bean == null) return
            holder.itemView.findViewById<TextView>(R.id.tvRankTitleName)?.textAndVisible(bean.name)
            holder.itemView.findViewById<ImageView>(R.id.ivHotRank)?.setUrl(bean.photoUrl)
            holder.itemView.findViewById<TextView>(R.id.tvUpdateTime)?.textAndVisible(bean.desc)
            // Holders are recycled, so the old company rows must be cleared or they would be
            // appended to.
            holder.itemView.findViewById<LinearLayout>(R.id.llRankCompanyList)?.removeAllViews()

            bean.rankCompanys?.forEachIndexed { index, rankCompanyItemBean ->
                val view = LayoutInflater.from(holder.itemView.context).inflate(R.layout.item_rank_company, null, false)
                // Index 0 maps to the first icon, 1 to the second and 2 to the third. Any index
                // above 2 also falls through to the first icon.
                val serialIcon = when (index) {
                    1 -> R.mipmap.ic_second
                    2 -> R.mipmap.ic_third
                    else -> R.mipmap.ic_first
                }
                view.findViewById<ImageView>(R.id.ivSerialNum)?.setBackgroundResource(serialIcon)
                view.findViewById<ImageView>(R.id.ivCompanyLogo)?.setUrlAsRound(rankCompanyItemBean.companyLogo, 10)
                view.findViewById<TextView>(R.id.tvCompanyName)?.textAndVisible(rankCompanyItemBean.companyFullName)
                view.findViewById<TextView>(R.id.tvCompanyShortName)?.textAndVisible(rankCompanyItemBean.companyName)
                setItemCompanyData(view.findViewById(R.id.tvNumber), rankCompanyItemBean)
                view.clickWithTrigger {
                    KzRouter.intentCompanyActivity(rankCompanyItemBean.companyId, encCompanyId = rankCompanyItemBean.encCompanyId)
                    RenleBexPointer.builder()
                        .addAction("index-feed-card-click")
                        .addP1("list-card")
                        .addP2("list")
                        .build()
                        .point()
                }
                // Every row after the first gets 24dp of top padding, which overwrites any padding
                // the layout declared.
                if (0 != index) {
                    view.setPadding(0, 24.dp2px(), 0, 0)
                }
                // Unlike the safe call used above, this lookup assumes the container exists.
                holder.itemView.findViewById<LinearLayout>(R.id.llRankCompanyList).addView(view)
            }
            // A tap anywhere on the card opens its currentlinkUrl, except on company rows, which
            // have their own listeners.
            holder.itemView.clickWithTrigger {
                val currentlinkUrl = bean.currentlinkUrl
                if (!currentlinkUrl.isNullOrEmpty()) {
                    KzRouter.intentWeb(currentlinkUrl)
                    RenleBexPointer.builder()
                        .addAction("index-feed-card-click")
                        .addP1("list-card")
                        .addP2("list")
                        .build()
                        .point()
                }
            }
        }

        private fun setItemCompanyData(tvNumber: TextView?, rankCompanyItemBean: RankCompanyItemBean) {
            var text = ""
            var icon = 0
            var color = R.color.color_7B7B7B
            // 0 and 9999 show no change, 99999 marks a new entry
            when (rankCompanyItemBean.rankChange) {
                // Worked values: 0 or 9999 show "-" in grey with no icon, and 99999 shows "NEW" in
                // green with no icon.
                0, 9999 -> text = "-"
                99999 -> {
                    text = "NEW"
                    color = R.color.color_1DCC86
                }
                else -> {
                    // For example, 3 gives "3" with an up arrow in orange, and -2 gives "2" with a
                    // down arrow in the default grey.
                    if (rankCompanyItemBean.rankChange > 0) {
                        text = rankCompanyItemBean.rankChange.toString()
                        icon = R.mipmap.ic_line_arrow_top
                        color = R.color.color_FF7A00
                    } else {
                        text = abs(rankCompanyItemBean.rankChange).toString()
                        icon = R.mipmap.ic_line_arrow_down
                    }
                }
            }
            tvNumber?.text = text
            tvNumber?.textSize = 11f
            tvNumber?.setTextColor(tvNumber.context.resources.getColor(color))
            // An icon value of 0 sets no left drawable, which clears an arrow left from an earlier
            // bind.
            tvNumber?.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }

    }
}
