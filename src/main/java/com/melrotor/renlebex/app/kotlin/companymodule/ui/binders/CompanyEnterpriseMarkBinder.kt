/*
 * Binds the company rating card in a multi-item list. The rating button's label and click route
 * come from ratingStatus. When showFlag is 1 the card shows a radar chart with a paged detail
 * banner; for any other value it shows an empty layout with progress text. The radar view and the
 * banner drive each other: picking a radar point moves the banner, and paging the banner
 * highlights the radar point. The chosen index is kept in companyRatingVO.lastSelectPosition so
 * that expanding the details again restores it. companyId is stored on each convert and read later
 * by the click handlers' analytics events.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRatingInfo
import com.melrotor.renlebex.app.kotlin.companymodule.model.RatingParentItemBean
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import com.melrotor.renlebex.chart.radarchart.RadarData
import com.melrotor.renlebex.utils.toast.T
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.android.synthetic.main.company_enterprise_mark_item.view.*

/**
 * @Description: 评分
 */
class CompanyEnterpriseMarkBinder : KZViewBinder<CompanyEnterpriseListBean> {

    // Overwritten on every convert, and the click lambdas read this field when clicked rather than
    // when bound. If this binder binds more than one item, events carry the id of the most
    // recently bound one.
    private var companyId = 0L

    // Set from outside. onExpose sends and marks nothing while this is false, so the exposure can
    // still be reported on a later call.
    var isShowFragment = false

    override fun convert(
        item: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // Returning here leaves the recycled row showing whatever an earlier bind set.
        if (item == null || holder == null) {
            return
        }
        companyId = item.itemBean.companyId
        // Without rating data the method stops after storing companyId, so the button text,
        // listeners and layouts keep their previous state.
        val companyRatingVO = item.itemBean.companyRatingVO ?: return
        holder.itemView.tvRatingButton1.text = getRatingButtonString(companyRatingVO.ratingStatus)

        // P2 is ratingStatus + 1, e.g. status 0 sends 1. The when below then sends a second event
        // through buildRatingPointer, so one click produces two events.
        holder.itemView.tvRatingButton1.clickWithTrigger {
            RenleBexPointer.builder()
                .addAction("company-recruit-comreview-review-click")
                .addP1(companyId)
                .addP2(companyRatingVO.ratingStatus + 1)
                .build()
                .point()
            // Status 0 and any unlisted value open the first-rating page. Statuses 1 and 2 open
            // the edit page with the company name, or an empty name when enterpriseInfoVO is null,
            // and differ only in the event code 2 or 3.
            when (companyRatingVO.ratingStatus) {
                0 -> {
                    buildRatingPointer(1)
                    KzRouter.intentCompanyFirstRating(companyId)
                }
                1 -> {
                    buildRatingPointer(2)
                    KzRouter.intentCompanyRatingEdit(companyId, item.itemBean.enterpriseInfoVO?.companyName ?: "")

                }
                2 -> {
                    buildRatingPointer(3)
                    KzRouter.intentCompanyRatingEdit(companyId, item.itemBean.enterpriseInfoVO?.companyName ?: "")
                }
                else -> {
                    buildRatingPointer(1)
                    KzRouter.intentCompanyFirstRating(companyId)
                }
            }
        }

        // Only showFlag 1 selects the radar. Every other value, 0 included, selects the empty
        // layout and replaces the plain desc text with linked progress text.
        if (companyRatingVO.showFlag == 1) {
            showRadarLayout(companyRatingVO, holder.itemView)
            holder.itemView.tvRemarkNum.text = companyRatingVO.desc
        } else {
            showEmptyLayout(companyRatingVO, holder.itemView)

            // With progress 3 and totalProgress 5 the segments read "评分达到", "3" and "/5，激活雷达图".
            // Only the middle segment passes the extra argument 1.
            val linkList = mutableListOf(
                LinkTextBean("评分达到", ""),
                LinkTextBean(companyRatingVO.progress.toString(), "", 1),
                LinkTextBean(
                    "/${companyRatingVO.totalProgress}，激活雷达图",
                    ""
                )
            )
            holder.itemView.tvRemarkNum.setLinkText(linkList, "")
        }
        // Uses a plain click listener, unlike the button above. An empty jumpUrl calls T.ss
        // instead of opening a page.
        holder.itemView.tvItemTitle.setOnClickListener {
            if (companyRatingVO.jumpUrl.isNotEmpty()) {
                KzRouter.intentWeb(companyRatingVO.jumpUrl)
            } else {
                T.ss("指数说明信息为空！")
            }
        }

    }


    /**
     * 显示雷达图
     * @param companyRatingVO
     * @param itemView
     */
    private fun showRadarLayout(companyRatingVO: CompanyRatingInfo, itemView: View) {
        // Exactly one of clRadar and clRemarkEmpty ends up visible; showEmptyLayout sets the
        // opposite pair.
        itemView.clRadar.visible()
        itemView.clRemarkEmpty.gone()
        // The radar points are rebuilt from companyRatingList on every bind.
        itemView.radarView.dataList = buildRadarData(companyRatingVO)
        //维度详情
        itemView.bannerDetail.setAdapter(EnterpriseMarkBannerAdapter())
        // The banner adapter and gallery effect are applied on every bind; its pages arrive only
        // later through setDatas.
        itemView.bannerDetail.setBannerGalleryEffect(47, 47, 0, 1f)
        // Kept in a local so the radar callback can detach and reattach this same instance around
        // its own page change.
        val onPageChangeListener: OnPageChangeListener = object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A banner page change stores the index, highlights the radar point with that index
            // and sends a slide event with P2 = position + 1.
            override fun onPageSelected(position: Int) {
                companyRatingVO.lastSelectPosition = position
                itemView.radarView.setSelectPosition(position)
                RenleBexPointer.builder()
                    .addAction("company-recruit-comreview-fivedimensiontwo-slide")
                    .addP1(companyId)
                    .addP2(position + 1)
                    .build()
                    .point()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        // Tapping radar point position sends a click event, moves the banner, stores the index and
        // expands the details if they are collapsed.
        itemView.radarView.setCallback { position ->
            RenleBexPointer.builder()
                .addAction("company-recruit-comreview-fivedimensionone-click")
                .addP1(companyId)
                .addP2(position + 1)
                .build()
                .point()

            //当前需要滑动到第几页，position从0开始
            val targetPage: Int =
                if (itemView.bannerDetail.realCount != 0) (position + 1) % itemView.bannerDetail.realCount else 0

            //避免触发 不必要的OnPageListener监听
            itemView.bannerDetail.addOnPageChangeListener(null)

            // targetPage is (position + 1) % realCount, e.g. with 5 pages point 4 maps to 0 and
            // point 0 to 1, and it is 0 when realCount is 0. Nulling the listener around this
            // assignment keeps the move from running onPageSelected and sending a slide event.
            itemView.bannerDetail.currentItem = targetPage
            //此处重新更新一下监听
            itemView.bannerDetail.addOnPageChangeListener(onPageChangeListener)
            // Stores the radar index, so a later expand highlights this same point.
            companyRatingVO.lastSelectPosition = position
            // Only a collapsed banner is expanded; an open one keeps its label and icon.
            if (itemView.bannerDetail.visibility == View.GONE) {
                itemView.tvShowDetail.text = itemView.radarView.context.getText(R.string.pack_up)
                itemView.ivIcon.setImageResource(R.mipmap.ic_arrow_up_green_10)
                itemView.bannerDetail.visible()
            }
        }
        // The start position and the listener are set before setDatas supplies the pages.
        itemView.bannerDetail.setStartPosition(1)
        itemView.bannerDetail.addOnPageChangeListener(onPageChangeListener)
        itemView.bannerDetail.setDatas(companyRatingVO.bannerList)
        //点击显示/下拉详情 incon 显示变化 布局状态变化
        itemView.tvShowDetail.clickWithTrigger {
            // The visibility is read before it changes: P2 is 0 when the tap collapses an open
            // banner and 1 when it expands a hidden one.
            RenleBexPointer.builder()
                .addAction("company-recruit-comreview-fivedimension-more-click")
                .addP1(companyId)
                .addP2(if (itemView.bannerDetail.visibility == View.VISIBLE) 0 else 1)
                .build()
                .point()
            // Collapsing clears the radar highlight with -1. Expanding restores
            // lastSelectPosition, and any value of 0 or below falls back to the first point.
            if (itemView.bannerDetail.visibility == View.VISIBLE) {
                itemView.tvShowDetail.text = it.context.getText(R.string.show_detail)
                itemView.ivIcon.setImageResource(R.mipmap.ic_arrow_down_green_11)
                itemView.bannerDetail.gone()
                itemView.radarView.setSelectPosition(-1)
            } else {
                itemView.tvShowDetail.text = it.context.getText(R.string.pack_up)
                itemView.ivIcon.setImageResource(R.mipmap.ic_arrow_up_green_10)
                itemView.bannerDetail.visible()
                //如果不做判断的话，那么每次重置为 0 ，就没办法用上 具体的值了
                if (companyRatingVO.lastSelectPosition <= 0) {
                    itemView.radarView.setSelectPosition(0) //默认第一个点
                } else {
                    itemView.radarView.setSelectPosition(companyRatingVO.lastSelectPosition)
                }
            }
        }
    }

    /**
     * 显示空布局
     * @param companyRatingVO
     * @param itemView
     */
    private fun showEmptyLayout(companyRatingVO: CompanyRatingInfo, itemView: View) {
        // companyRatingVO is not read here; only the two containers are toggled.
        itemView.clRadar.gone()
        itemView.clRemarkEmpty.visible()
    }

    /**
     * 构键雷达图数据
     */
    private fun buildRadarData(companyRatingVO: CompanyRatingInfo): List<RadarData> {
        // A rating's position in companyRatingList becomes its radar index, so entries with a null
        // ratingItem leave gaps: a null at position 1 yields indexes 0 and 2. A null name becomes
        // "".
        val dataList = ArrayList<RadarData>()
        // An exception in the loop is swallowed, and the points added before it are returned.
        try {
            for ((index, bean: RatingParentItemBean) in companyRatingVO.companyRatingList.withIndex()) {
                val ratingItem = bean.ratingItem
                if (ratingItem != null) {
                    val name: String = ratingItem.name ?: ""
                    dataList.add(RadarData(name, bean.realScore, index))
                }
            }
        } catch (e: Exception) {
        }
        return dataList
    }

    /**
     * 构键评分按钮点击埋点
     */
    private fun buildRatingPointer(buttonType: Int) {
        // Called only from the rating button handler, after the generic click event.
        RenleBexPointer.builder()
            .addAction("company-module-rating")
            .addP1(companyId) //公司id
            .addP2(buttonType) // 1-去评分 2-完善评分 3-更新评分
            .addP3(1) //1-评分
            .build()
            .point()
    }

    /**
     * 根据评分状态获取按钮文案
     * @param ratingStatus
     * @return
     */
    private fun getRatingButtonString(ratingStatus: Int): String {
        // Statuses 1 and 2 get their own labels; 0, negatives and any other value get the default
        // label.
        return when (ratingStatus) {
            1 -> "完善评分"
            2 -> "更新评分"
            else -> "去评分"
        }
    }

    override fun onExpose(
        item: CompanyEnterpriseListBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        if (item == null) {
            return
        }
        // isShow on the rating data marks it as reported, so each CompanyRatingInfo instance sends
        // one exposure event with P2 = 6.
        if (item.itemBean.companyRatingVO != null && !item.itemBean.companyRatingVO.isShow && isShowFragment){
            item.itemBean.companyRatingVO.isShow=true
            RenleBexPointer.builder().addAction("company-recruit-module-expose")
                .addP1(item.itemBean.companyId)
                .addP2(6)
                .build()
                .point()
        }
    }

    override fun getItemLayoutId() = R.layout.company_enterprise_mark_item

}
