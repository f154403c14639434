/*
 * Builds one ViewPager page per rank item. Each page inflates a card layout, fills in its title
 * and description, and then appends one row per ranked company to a LinearLayout. The badge icon
 * and label of each row are chosen by the company's type. Tapping a row opens the company detail
 * and logs a click event, and tapping the card opens its link and logs a separate event.
 * instantiateItem adds the page view to the container and returns that same view as the page key,
 * which destroyItem and isViewFromObject rely on.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import analytics.ActiveLogRequest
import androidx.viewpager.widget.PagerAdapter
import home.recommend.SubscribeRankItemBean
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlNoCache
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.view.image.RoundImageView

class RankPagerAdapter(private var rankItems: List<SubscribeRankItemBean>?) : PagerAdapter() {

    private var inflater: LayoutInflater? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because instantiateItem returns the inflated page view itself as the key.
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // A null list yields zero pages, so the pager shows nothing.
        return rankItems?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison, because the key object and the page view are the same instance.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (null == inflater) {
            inflater = LayoutInflater.from(container.context)
        }
        val view = View.inflate(container.context, R.layout.card_recommend_subscribe_item, null)
        // When the list is null, rankData is null and the page stays blank.
        val rankData: SubscribeRankItemBean? = rankItems?.get(position)
        if (rankData != null) {
            val rankTitleView = view.findViewById<TextView>(R.id.tvRankTitleName)
            rankTitleView?.setTextOrGone(rankData.name)

            val rankTimeView = view.findViewById<TextView>(R.id.tvUpdateTime)
            rankTimeView?.setTextOrGone(rankData.desc)
            // Every company in the rank becomes its own row appended to llRankCompanyList, in list
            // order.
            rankData.rankCompanys?.forEachIndexed { _, rankCompanyItemBean ->
                val companyView = LayoutInflater.from(container.context).inflate(R.layout.item_rank_company, null, false)
                // The defaults are the rank-1 badge and label. Only type 2 or 3 replaces them, so
                // any other type value keeps the rank-1 look.
                var descString = "榜单第一"
                var serialImg = R.drawable.icon_subscribe_rank1
                when (rankCompanyItemBean.type) {
                    2 -> {
                        serialImg = R.drawable.icon_subscribe_rank2
                        descString = "上升最快"
                    }

                    3 -> {
                        serialImg = R.drawable.icon_subscribe_rank3
                        descString = "最新上榜"
                    }
                }
                companyView.findViewById<TextView>(R.id.tvRankCompanyDesc)?.text = descString
                companyView.findViewById<ImageView>(R.id.ivSerialNum)?.setBackgroundResource(serialImg)
                companyView.findViewById<RoundImageView>(R.id.ivCompanyLogo)?.loadUrlNoCache(rankCompanyItemBean.companyLogo)
                // The short name is used unless it is null or empty, in which case the full name
                // is shown instead.
                companyView.findViewById<TextView>(R.id.tvCompanyName)
                    ?.setTextOrGone(if (TextUtils.isEmpty(rankCompanyItemBean.companyName)) rankCompanyItemBean.companyFullName else rankCompanyItemBean.companyName)
                companyView.findViewById<TextView>(R.id.tvCompanyShortName)?.setTextOrGone(rankCompanyItemBean.basicDesc)
                companyView.clickWithInterval {
                    AppRouter.openCompanyDetail(rankCompanyItemBean.companyId, encCompanyId = rankCompanyItemBean.encCompanyId)
                    // The event records the rank name of the enclosing card together with the
                    // tapped company's id.
                    ActiveLogRequest.builder().event("index_list_company_click").itemName(rankData.name)
                        .companyId(rankCompanyItemBean.companyId).commonParams().send()
                }
                view.findViewById<LinearLayout>(R.id.llRankCompanyList).addView(companyView)
            }
            view.clickWithInterval {
                // A null or empty link makes the card tap do nothing, and no event is logged.
                rankData.currentlinkUrl?.let {
                    if (it.isNotEmpty()) {
                        AppRouter.openWebPage(it)
                        ActiveLogRequest.builder().event("index_list_click").itemName(rankData.name).commonParams()
                            .send()
                    }
                }

            }
            // The page is attached only when rankData is non-null.
            container.addView(view)
        }
        return view
    }
}
