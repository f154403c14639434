/*
 * Binds the company risk summary card. convert copies counts from the item's companyRiskFollow
 * into the left (own-risk) and right (related-company) panels and sets up a scrolling news banner.
 * It also wires each clickable area to a click log and a route to a risk page. The binder keeps
 * per-instance state: rootView and the banner from the most recent convert, which bindRiskNews and
 * pauseBanner/resumeBanner use, and an exposure switch the host sets through setExposeEnabled.
 * Exposure is logged at most once per item through the isShow flag stored on the model.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.TextBanner
import app.ui.extensions.goneView
import app.ui.extensions.invisibleView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout
import app.banner.adapter.LinkTextAdapter
import app.velvovo.LinkTextBean
import app.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRiskFollow
import app.multiitem.ItemConverter
import analytics.ActiveLogRequest

/**
 * 公司详情风险 Binder
 */
class CompanyRiskFollowBinder : ItemConverter<CompanyEnterpriseListBean> {

    /**
     * Holds the item view of the latest bound row; bindRiskNews reads it instead of taking the
     * view as a parameter.
     */
    private var rootView: View? = null
    /**
     * Overwritten on every convert with the latest item's tab count text, with null becoming an
     * empty string.
     */
    private var ownRiskTabCountText: String = ""
    private var relevanceRiskTabCountText: String = ""
    /**
     * Captured only when the banner is shown, so pause and resume act on the last banner that was
     * shown; a later row that hides its banner leaves the previous reference in place.
     */
    private var riskNewsBanner: TextBanner? = null

    /**
     * 曝光开关：为 true 时才上报曝光。
     */
    private var exposeEnabled: Boolean = false

    override fun getItemLayoutId(): Int = R.layout.item_company_risk_follow_2

    override fun convert(
        item: CompanyEnterpriseListBean?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Nothing is bound when the item or its companyRiskFollow is null; a null encCompanyId
        // becomes an empty string for routing.
        val bean = item ?: return

        val counts = bean.itemBean?.companyRiskFollow ?: return
        val companyId = bean.itemBean.companyId
        val encCompanyId = bean.itemBean.encCompanyId ?: ""
        // Must be assigned before bindRiskNews is called below, because that method does nothing
        // while rootView is null.
        rootView = helper?.itemView
        ownRiskTabCountText = counts.ownRiskTabCountStr ?: ""
        relevanceRiskTabCountText = counts.relevanceCompanyRiskTabCountStr ?: ""

        helper?.itemView?.let { v ->
            v.findViewById<TextView>(R.id.tvTitle).text =
                counts.ownRiskCountStr
            v.findViewById<TextView>(R.id.tvTitleRightValue).text =
                counts.relevanceCompanyRiskCountStr
            v.findViewById<TextView>(R.id.tvRightDesc1Value).text =
                counts.relevanceCompanyCountStr
            bindRiskNews(counts, companyId, encCompanyId)

            // The first two entries of ownRiskMostTowList fill the two left rows. A one-entry list
            // shows row 1 and hides row 2, and a three-entry list ignores the third entry.
            if (counts.ownRiskMostTowList.isNotEmpty()) {
                v.findViewById<TextView>(R.id.tvLeftDesc1).text =
                    counts.ownRiskMostTowList[0].categoryName
                v.findViewById<TextView>(R.id.tvLeftDesc1Value).text =
                    counts.ownRiskMostTowList[0].countStr
                v.findViewById<TextView>(R.id.tvLeftDesc1).visibleView()
                v.findViewById<TextView>(R.id.tvLeftDesc1Value).visibleView()
            } else {
                v.findViewById<TextView>(R.id.tvLeftDesc1).goneView()
                v.findViewById<TextView>(R.id.tvLeftDesc1Value).goneView()
            }

            if (counts.ownRiskMostTowList.isNotEmpty() && counts.ownRiskMostTowList.size > 1) {

                v.findViewById<TextView>(R.id.tvLeftDesc2).text =
                    counts.ownRiskMostTowList[1].categoryName
                v.findViewById<TextView>(R.id.tvLeftDesc2Value).text =
                    counts.ownRiskMostTowList[1].countStr
                v.findViewById<TextView>(R.id.tvLeftDesc2).visibleView()
                v.findViewById<TextView>(R.id.tvLeftDesc2Value).visibleView()
            } else {
                v.findViewById<TextView>(R.id.tvLeftDesc2).goneView()
                v.findViewById<TextView>(R.id.tvLeftDesc2Value).goneView()
            }
            // With a related-company risk count of 0, the right panel shows a no-data label and
            // makes its value views invisible, so they keep their space.
            if (counts.relevanceCompanyRiskCount == 0) {
                v.findViewById<TextView>(R.id.tvRightDesc1).text = "暂无数据"
                v.findViewById<TextView>(R.id.tvRightDesc1Value).invisibleView()
                v.findViewById<TextView>(R.id.tvRightDesc2).invisibleView()
            } else {
                v.findViewById<TextView>(R.id.tvRightDesc1).text = "共涉及"
                v.findViewById<TextView>(R.id.tvRightDesc1Value).visibleView()
                v.findViewById<TextView>(R.id.tvRightDesc2).visibleView()
            }

            // Runs after the two blocks above. For an empty list it turns the first left row back
            // on as a no-data label and makes the other three views invisible, which overrides the
            // gone state set earlier.
            if (counts.ownRiskMostTowList.isEmpty()) {
                v.findViewById<TextView>(R.id.tvLeftDesc1).text = "暂无数据"
                v.findViewById<TextView>(R.id.tvLeftDesc1).visibleView()
                v.findViewById<TextView>(R.id.tvLeftDesc1Value).invisibleView()
                v.findViewById<TextView>(R.id.tvLeftDesc2).invisibleView()
                v.findViewById<TextView>(R.id.tvLeftDesc2Value).invisibleView()
            }
            // The left panel, the whole card and the news banner all log position 1 and open risk
            // detail. Only the right panel logs position 2 and opens the risk-follow page with
            // argument 1.
            v.findViewById<KZConstraintLayout>(R.id.kzClLeft).setOnClickListener {
                sendClickLog(companyId,1)
                RouteNavigator.openCompanyRiskDetail(
                    encCompanyId = encCompanyId, companyId = companyId
                )
            }


            v.findViewById<KZConstraintLayout>(R.id.clRiskFollow).setOnClickListener {
                sendClickLog(companyId,1)
                RouteNavigator.openCompanyRiskDetail(
                    encCompanyId = encCompanyId, companyId = companyId
                )
            }


            v.findViewById<KZConstraintLayout>(R.id.kzClRight).setOnClickListener {
                sendClickLog(companyId,2)
                RouteNavigator.openCompanyRiskFollow(1, encCompanyId, companyId)
            }


            v.findViewById<TextBanner>(R.id.textBannerRiskFollowNews).setOnClickListener {
                sendClickLog(companyId,1)
                RouteNavigator.openCompanyRiskDetail(
                    encCompanyId = encCompanyId, companyId = companyId
                )
            }
        }

    }

    override fun onExpose(
        item: CompanyEnterpriseListBean?,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        item ?: return
        // Logs only when exposeEnabled is true and the model is not yet marked shown. Setting
        // isShow before sending keeps repeated exposure callbacks for the same item from logging
        // again.
        if (!item.itemBean.companyRiskFollow.isShow && exposeEnabled) {
            item.itemBean.companyRiskFollow.isShow = true
            ActiveLogRequest.builder().action("company-business-module-expose")
                .targetId(item.itemBean.companyId)
                .type(9).build().send()
        }
    }


    // 风险条数不少于 10（或未知）且有滚动数据时展示风险新闻轮播
    private fun bindRiskNews(item: CompanyRiskFollow, companyId: Long, encCompanyId: String) {
        rootView?.let {
            // A null ownRiskCount counts as unknown and does not hide the banner. A count of 9
            // hides it, while 10 or null shows it, provided scrollList has entries.
            if ((item.ownRiskCount != null && item.ownRiskCount!! < 10) || item.scrollList.isNullOrEmpty()) {
                it.findViewById<TextBanner>(R.id.textBannerRiskFollowNews).invisibleView()
                it.findViewById<ImageView>(R.id.ivRightArrow).invisibleView()
                return
            }

            it.findViewById<TextBanner>(R.id.textBannerRiskFollowNews).visibleView()
            it.findViewById<ImageView>(R.id.ivRightArrow).visibleView()

            this@CompanyRiskFollowBinder.riskNewsBanner = it.findViewById<TextBanner>(R.id.textBannerRiskFollowNews)
            // Tapping any banner page goes through handleBannerItemClick, which uses the same log
            // and route as the card's other left-side areas.
            it.findViewById<TextBanner>(R.id.textBannerRiskFollowNews).setOnClickBannerListener {
                handleBannerItemClick(companyId, encCompanyId)
            }
            // A fresh adapter with an empty list is attached on every bind and then filled, so
            // pages from a previously bound row are not carried over.
            val bannerAdapter = LinkTextAdapter(rootView?.context, R.layout.item_slideview, ArrayList<List<LinkTextBean>>())
            it.findViewById<TextBanner>(R.id.textBannerRiskFollowNews).setAdapter(bannerAdapter)
            if (!item.scrollList.isNullOrEmpty()) {
                val dataSource = ArrayList<List<LinkTextBean>?>()
                // Each scroll entry becomes one banner page of two segments: the date plus a fixed
                // phrase with flag 0, then the category name with flag 1. For example, a date and
                // a category give ["<date> 该企业发生", "<category>"].
                item.scrollList!!.forEach { payload ->
                    val linkTextList = ArrayList<LinkTextBean>()
                    val normalTextBean =
                        "${payload.dateStr} " + "该企业发生"
                    linkTextList.add(LinkTextBean(normalTextBean, "", 0))
                    val boldTextBean = "${payload.categoryName}"
                    linkTextList.add(LinkTextBean(boldTextBean, "", 1))
                    dataSource.add(linkTextList)
                }
                bannerAdapter.setItems(dataSource)


            }


        }

    }


    private fun handleBannerItemClick(companyId: Long,encId: String) {
        sendClickLog(companyId, 1)
        RouteNavigator.openCompanyRiskDetail(
            encCompanyId = encId, companyId = companyId
        )
    }

    /**
     * Shared by all click handlers: type 7, the company id as target, and the clicked area's index
     * as position.
     */
    private  fun sendClickLog(companyId : Long?,position : Int){
        ActiveLogRequest.builder().action("company-business-module-click")
            .targetId(companyId)
            .type(7).position(position).build().send()

    }



    /**
     * The host must set this to true before onExpose sends any log; convert never changes it.
     */
    fun setExposeEnabled(enabled: Boolean) {
        this.exposeEnabled = enabled
    }

    /**
     * Has no effect until some row has shown its banner, since riskNewsBanner stays null until
     * then.
     */
    fun pauseBanner() {
        riskNewsBanner?.stopAutoPlay()
    }

    fun resumeBanner() {
        riskNewsBanner?.startAutoPlay()
    }
}
