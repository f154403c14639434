package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.TextIconAngleView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * des 知识产权
 */
class CompanyBusinessIntellectualProperty : KZViewBinder<CompanyEnterpriseListBean> {
    /**
     * While false, no exposure is sent and the bean flag stays unset, so the event can still fire
     * once this becomes true.
     */
    var isShowFragment = false

    override fun onExpose(
        data: CompanyEnterpriseListBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (data == null) return
        if (!data.itemBean.isIntellectualShow && isShowFragment) {
            data.itemBean.isIntellectualShow = true
            RenleBexPointer.builder()
                .addAction("company-business-module-expose")
                .addP1(data.itemBean.companyId)
                .addP2(8)
                .build()
                .point()
        }
    }

    override fun convert(
        data: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        holder?.itemView?.apply {
            // Without index counts the badges and click listeners are cleared and the bind stops.
            val companyIndexCount = data?.itemBean?.companyIndexCount ?: run {
                // Listeners are cleared explicitly because a recycled view may still hold click
                // handlers set for a different company.
                listOf(R.id.tvCompanyPatent, R.id.tvWorkCopyright, R.id.tvCompnayWechatWeibo, R.id.tvCompanyApp).forEach {
                    findViewById<TextIconAngleView>(it).updateBadge(0)
                    findViewById<TextIconAngleView>(it).setOnClickListener(null)
                }
                return
            }
            // The id and encoded id are read once here, and every click lambda below captures
            // them.
            val companyId = data.itemBean.companyId
            val companyEncCode = data.itemBean.encCompanyId
            findViewById<TextIconAngleView>(R.id.tvCompanyPatent)
                .updateBadge(companyIndexCount.patentCount)
            findViewById<TextIconAngleView>(R.id.tvCompanyPatent).clickWithTrigger {
                addPointer(data.itemBean.companyId, 1)
                // A tap on a null or zero badge still logs the click but does not navigate.
                if (companyIndexCount.patentCount.isNotNullOrZero())
                    KzRouter.intentPatentList(companyId, companyEncCode)
            }
            findViewById<TextIconAngleView>(R.id.tvWorkCopyright)
                .updateBadge(companyIndexCount.copyrightCount)
            findViewById<TextIconAngleView>(R.id.tvWorkCopyright).clickWithTrigger {
                addPointer(data.itemBean.companyId, 2)
                if (companyIndexCount.copyrightCount.isNotNullOrZero())
                    KzRouter.intentWorksCopyrightList(companyId, companyEncCode)
            }
            findViewById<TextIconAngleView>(R.id.tvCompnayWechatWeibo)
                .updateBadge(companyIndexCount.weiboWeixinTotalCount)
            findViewById<TextIconAngleView>(R.id.tvCompnayWechatWeibo).clickWithTrigger {
                addPointer(data.itemBean.companyId, 3)
                if (companyIndexCount.weiboWeixinTotalCount.isNotNullOrZero())
                    // The WeChat/Weibo list receives the separate weixin and weibo counts. The
                    // badge and the navigation check use weiboWeixinTotalCount instead.
                    KzRouter.intentCompanyWechatWeiboList(
                        companyId,
                        companyEncCode,
                        companyIndexCount.weixinInfoCount,
                        companyIndexCount.weiboInfoCount
                    )
            }
            findViewById<TextIconAngleView>(R.id.tvCompanyApp)
                .updateBadge(companyIndexCount.appInfoCount)
            findViewById<TextIconAngleView>(R.id.tvCompanyApp).clickWithTrigger {
                addPointer(data.itemBean.companyId, 4)
                if (companyIndexCount.appInfoCount.isNotNullOrZero())
                    KzRouter.intentCompanyAppList(companyId, companyEncCode)
            }
        }
    }

    /**
     * For example, null and 0 give false, while 3 gives true.
     */
    private fun Int?.isNotNullOrZero() = this != null && this != 0
    /**
     * Click events always send P2 as 6 and put the tapped module number (1 to 4) in P3. The
     * exposure event above sends P2 as 8 instead.
     */
    private fun addPointer(companyId: Long?, moduleId: Int) {
        RenleBexPointer.builder()
            .addAction("company-business-module-click")
            .addP1(companyId)
            .addP2(6)
            .addP3(moduleId)
            .build()
            .point()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.company_business_intellectual_property
    }
}
