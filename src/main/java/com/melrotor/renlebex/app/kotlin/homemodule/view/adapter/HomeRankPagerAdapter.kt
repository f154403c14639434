/*
 * Builds ViewPager pages from a list of rank beans: each page shows a rank's name and description,
 * then one inflated row per company appended to a LinearLayout. Tapping a company row opens the
 * company screen and records a click event. Tapping the page opens the rank's link URL when it is
 * non-empty and records a separate event. instantiateItem adds pages to the container and
 * destroyItem removes them, with the page view itself serving as the pager's key object.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlCenterInside
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.image.RoundImageView
import com.melrotor.renlebex.app.kotlin.homemodule.bean.SubscribeRankItemBean

class HomeRankPagerAdapter(var rankBeans: List<SubscribeRankItemBean>?) : PagerAdapter() {

    private var inflater: LayoutInflater? = null
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so a plain equality check
        // identifies the page.
        return view == `object`
    }

    override fun getCount(): Int {
        // A null list yields zero pages rather than failing.
        return rankBeans?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (inflater == null) {
            inflater = LayoutInflater.from(container.context)
        }
        val contentView = View.inflate(container.context, R.layout.item_home_rank_v2, null)
        val bean = rankBeans?.get(position)
        bean?.let { rankItem ->
            contentView.findViewById<TextView>(R.id.tvRankTitleName)?.textAndVisible(rankItem.name)
            contentView.findViewById<TextView>(R.id.tvUpdateTime)?.textAndVisible(rankItem.desc)
            rankItem.rankCompanys?.let { companies ->
                companies.forEachIndexed { _, rank ->
                    val view = LayoutInflater.from(container.context)
                        .inflate(R.layout.item_rank_company_v2, null, false)
                    // Rows start with the first-place icon and label; only type 2 (fastest rising)
                    // and type 3 (newly listed) replace them, so type 1 or any unknown type shows
                    // the first-place badge.
                    var descResId = R.mipmap.ic_number_one
                    var descText = "榜单第一"
                    when (rank.type) {
                        2 -> {
                            descResId = R.mipmap.ic_arrow_green_top
                            descText = "上升最快"
                        }
                        3 -> {
                            descResId = R.mipmap.ic_new
                            descText = "最新上榜"
                        }
                    }

                    view.findViewById<TextView>(R.id.tvRankCompanyDesc)?.text = descText
                    view.findViewById<ImageView>(R.id.ivSerialNum)?.setBackgroundResource(descResId)
                    view.findViewById<RoundImageView>(R.id.ivCompanyLogo)?.setUrlCenterInside(rank.companyLogo)
                    // Uses the full company name when the short name is null or empty, e.g. empty
                    // companyName with companyFullName set shows companyFullName.
                    view.findViewById<TextView>(R.id.tvCompanyName)?.textAndVisible(
                        if (TextUtils.isEmpty(rank.companyName)) rank.companyFullName else rank.companyName
                    )
                    view.findViewById<TextView>(R.id.tvCompanyShortName)?.textAndVisible(rank.basicDesc)
                    // Both ids are passed so the company screen can be opened by either the
                    // encrypted or the plain id.
                    view.clickWithTrigger {
                        KzRouter.intentCompanyActivity(
                            encCompanyId = rank.encCompanyId,
                            companyId = rank.companyId
                        )
                        RenleBexPointer.builder().addAction("index_list_company_click")
                            .addP1(rankItem.name).addP2(rank.companyId).build().point()

                    }
                    // Rows are appended in the order the companies appear in the list.
                    contentView.findViewById<LinearLayout>(R.id.llRankCompanyList).addView(view)
                }
            }
            contentView.clickWithTrigger {
                rankItem.currentlinkUrl?.let { url ->
                    if (url.isNotEmpty()) {
                        KzRouter.intentWeb(url)
                        RenleBexPointer.builder().addAction("index_list_click").addP1(rankItem.name)
                            .build().point()
                    }
                }
            }
            container.addView(contentView)
        }
        return contentView
    }
}
