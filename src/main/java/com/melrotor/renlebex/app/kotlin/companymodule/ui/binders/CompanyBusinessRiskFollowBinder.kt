/*
 * Binds a company's risk-follow summary card in a multi-item list. convert fills the count texts,
 * the top two own-risk categories and the empty-state labels. It also points each clickable area
 * at a click event plus the risk-follow screen, and builds a rotating text banner from the scroll
 * list. The last bound row view and banner are kept in fields, so the banner start and stop
 * methods act on whichever banner was bound most recently. onExpose reports an exposure at most
 * once per bean, and only while isShowFragment is true.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.TextBanner
import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.adapter.MultiTextBannerAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEnterpriseListBean
import app.model.CompanyRiskFollow
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRiskFollowScroll
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.invisible
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.company_business_risk_follow.view.*

/**
 *  @描述： 企业风险跟卖Binder类
 **/
class CompanyBusinessRiskFollowBinder : KZViewBinder<CompanyEnterpriseListBean> {
    private var ownRiskStr: String = ""
    private var relateRisk: String = ""
    // Row view of the most recent convert call; initTextBannerAdapter reads this field rather than
    // taking the view as a parameter.
    private var itemView: View? = null
    // Set only when a banner is actually shown, so after binding a card whose banner is hidden it
    // still refers to the previously shown banner, if any.
    private var textBannerRisk: TextBanner? = null

    //在Fragment中可见才上报数据
    var isShowFragment: Boolean = false

    override fun convert(
        item: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // When the item, its itemBean or its companyRiskFollow is null, nothing is bound.
        item?.itemBean?.companyRiskFollow?.let { companyRiskFollow ->
            //获取公司id和编码id
            val companyId = item.itemBean.companyId
            // A null encrypted id becomes an empty string, which is then passed to every router
            // call below.
            val encCompanyId = item.itemBean.encCompanyId ?: ""
            // Must be assigned before initTextBannerAdapter runs, since that method reads this
            // field.
            itemView = holder?.itemView
            ownRiskStr = companyRiskFollow.ownRiskTabCountStr ?: ""
            relateRisk = companyRiskFollow.relevanceCompanyRiskTabCountStr ?: ""
            holder?.itemView?.let { itemView ->
                itemView.tvTitle.text = companyRiskFollow.ownRiskCountStr
                itemView.tvTitleRightValue.text = companyRiskFollow.relevanceCompanyRiskCountStr
                itemView.tvRightDesc1Value.text = companyRiskFollow.relevanceCompanyCountStr

                //设置跟卖风险轮播控件
                initTextBannerAdapter(companyRiskFollow, companyId, encCompanyId)

                //第一个
                if (companyRiskFollow.ownRiskMostTowList.isNotEmpty()) {
                    // The first category of ownRiskMostTowList fills the first left row.
                    itemView.tvLeftDesc1.text = companyRiskFollow.ownRiskMostTowList[0].categoryName
                    itemView.tvLeftDesc1Value.text = companyRiskFollow.ownRiskMostTowList[0].countStr
                    itemView.tvLeftDesc1.visible()
                    itemView.tvLeftDesc1Value.visible()
                } else {
                    itemView.tvLeftDesc1.gone()
                    itemView.tvLeftDesc1Value.gone()
                }
                //第二个
                if (companyRiskFollow.ownRiskMostTowList.isNotEmpty() && companyRiskFollow.ownRiskMostTowList.size > 1) {
                    // The second row needs at least two entries; with a one-element list it is
                    // hidden with gone.
                    itemView.tvLeftDesc2.text = companyRiskFollow.ownRiskMostTowList[1].categoryName
                    itemView.tvLeftDesc2Value.text = companyRiskFollow.ownRiskMostTowList[1].countStr
                    itemView.tvLeftDesc2.visible()
                    itemView.tvLeftDesc2Value.visible()
                } else {
                    itemView.tvLeftDesc2.gone()
                    itemView.tvLeftDesc2Value.gone()
                }

                //共涉及描述
                if (companyRiskFollow.relevanceCompanyRiskCount == 0) {
                    // With a related-risk count of 0 the label shows the no-data text, and the
                    // value and suffix become invisible, keeping their layout space.
                    itemView.tvRightDesc1.text = "暂无数据"
                    itemView.tvRightDesc1Value.invisible()
                    itemView.tvRightDesc2.invisible()
                } else {
                    itemView.tvRightDesc1.text = "共涉及"
                    itemView.tvRightDesc1Value.visible()
                    itemView.tvRightDesc2.visible()
                }
                //如果没有数据时
                if (companyRiskFollow.ownRiskMostTowList.isEmpty()) {
                    // Runs after the first-row branch, so for an empty list it overrides the gone
                    // state. The first label becomes visible with the no-data text while the
                    // others are invisible.
                    itemView.tvLeftDesc1.text = "暂无数据"
                    itemView.tvLeftDesc1.visible()
                    itemView.tvLeftDesc1Value.invisible()
                    itemView.tvLeftDesc2.invisible()
                    itemView.tvLeftDesc2Value.invisible()
                }
                //跟卖风险点击事件
                itemView.kzClLeft.setOnClickListener {
                    // A p3 value of 1 marks the own-risk areas in the click event.
                    addPointer(companyId, 1)
                    KzRouter.intentCompanyRiskFollow(
                        encCompanyId = encCompanyId,
                        companyId = companyId
                    )
                }
                itemView.clRiskFollow.setOnClickListener {
                    addPointer(companyId, 1)
                    KzRouter.intentCompanyRiskFollow(
                        encCompanyId = encCompanyId,
                        companyId = companyId
                    )
                }
                //牵连风险点击事件

                itemView.kzClRight.setOnClickListener {
                    // A p3 value of 2 and the router's leading argument 1 distinguish the
                    // related-risk area from the own-risk ones.
                    addPointer(companyId, 2)
                    KzRouter.intentCompanyRiskFollow(
                        1,
                        encCompanyId,
                        companyId
                    )
                }


                // Plain view click on the banner, registered alongside the banner's own item click
                // listener set in initTextBannerAdapter.
                itemView.textBannerRiskFollowNews.setOnClickListener {
                    addPointer(companyId, 1)
                    KzRouter.intentCompanyRiskFollow(
                        encCompanyId = encCompanyId,
                        companyId = companyId
                    )
                }
            }
        }
    }


    override fun getItemLayoutId(): Int {
        return R.layout.company_business_risk_follow
    }

    private fun initTextBannerAdapter(
        companyRiskFollow: CompanyRiskFollow,
        companyId: Long,
        encCompanyId: String
    ) {
        // Nothing happens, and no banner is set up, if no row view has been stored yet.
        itemView?.let { itemView ->
            if ((companyRiskFollow.ownRiskCount != null && companyRiskFollow.ownRiskCount < 10) || companyRiskFollow.scrollList.isNullOrEmpty()) {
                // The banner is hidden when ownRiskCount is non-null and below 10, or when
                // scrollList is null or empty. For example, 9 hides it and 10 shows it, while a
                // null count alone does not hide it.
                itemView.textBannerRiskFollowNews.invisible()
                itemView.ivRightArrow.invisible()
                return
            }
            itemView.textBannerRiskFollowNews.visible()
            itemView.ivRightArrow.visible()
            // Stored so startTextBannerPlay and stopTextBannerPlay can control this banner.
            textBannerRisk = itemView.textBannerRiskFollowNews
            itemView.textBannerRiskFollowNews.setOnClickBannerListener {
                addPointer(companyId, 1)
                KzRouter.intentCompanyRiskFollow(encCompanyId = encCompanyId, companyId = companyId)
            }
            // The adapter starts with an empty list and receives its pages through setData below.
            val textBannerAdapter =
                MultiTextBannerAdapter(
                    this.itemView?.context,
                    R.layout.item_text_banner_simple_13,
                    mutableListOf()
                )
            itemView.textBannerRiskFollowNews.adapter = textBannerAdapter
            if (!companyRiskFollow.scrollList.isNullOrEmpty()) {
                val list = mutableListOf<MutableList<LinkTextBean>>()
                companyRiskFollow.scrollList.forEach { scrollList: CompanyRiskFollowScroll ->
                    val linkTextBeanList = mutableListOf<LinkTextBean>()
                    // Each scroll entry becomes one banner page of two segments. The date followed
                    // by fixed text is typed 0, and the category name is typed 1. An entry with
                    // dateStr D and categoryName C yields ["D 该企业发生", "C"].
                    val text = "${scrollList.dateStr} 该企业发生"
                    linkTextBeanList.add(LinkTextBean(text, "", 0))
                    linkTextBeanList.add(LinkTextBean("${scrollList.categoryName}", "", 1))
                    list.add(linkTextBeanList)
                }
                textBannerAdapter.setData(list)
            }
        }
    }

    override fun onExpose(
        item: CompanyEnterpriseListBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item reports nothing.
        if (item == null) {
            return
        }
        //企业风险跟卖板块展现上报
        if (!item.itemBean.companyRiskFollow.isShow && isShowFragment) {
            // The flag lives on the bean, so each bean reports once. While the fragment is not
            // visible the flag stays false, and a later expose can still report.
            item.itemBean.companyRiskFollow.isShow = true
            // The exposure event uses P2 9, whereas clicks use 7.
            RenleBexPointer.builder()
                .addAction("company-business-module-expose")
                .addP1(item.itemBean.companyId)
                .addP2(9)
                .build().point()
        }
    }

    /**
     * 开启轮播
     */
    fun startTextBannerPlay() {
        // Does nothing until a banner has been shown in some bind.
        textBannerRisk?.startAutoPlay()
    }

    /**
     * 关闭轮播
     */
    fun stopTextBannerPlay() {
        // Acts on the same stored banner as startTextBannerPlay and likewise does nothing if none
        // was stored.
        textBannerRisk?.stopAutoPlay()
    }

    /**
     *埋点
     * @param companyId 企业ID
     * @param p3 p3参数
     */
    private fun addPointer(companyId: Long?, p3: Int) {
        // Click event with module code 7; p3 says which area was tapped, 1 for own risk and 2 for
        // related risk.
        RenleBexPointer.builder()
            .addAction("company-business-module-click")
            .addP1(companyId)
            .addP2(7)
            .addP3(p3)
            .build().point()
    }
}
