package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import analytics.ActiveLogRequest
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.singleClick
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.TextIconAngleView
import app.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyIndexCount
import app.multiitem.ItemConverter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * 企业业务信息
 */
class CompanyBusinessBinder : ItemConverter<CompanyEnterpriseListBean?> {

    /**
     * Stays false until setExposeEnabled(true), so onExpose reports nothing by default.
     */
    private var exposeEnabled = false
    override fun getItemLayoutId(): Int = R.layout.company_business_intellectual_property

    /**
     * A null holder, view or item leaves the row untouched. Otherwise every tile gets its badge
     * and listener set again, so a recycled row never keeps the previous company's values.
     */
    override fun convert(
        item: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (holder == null) return
        val itemView: View? = holder.itemView
        if (itemView == null || item == null) return
        // With no itemBean or no index counts, the badges and click handlers are cleared and
        // binding stops here.
        val indexCountObject: CompanyIndexCount = item.itemBean?.companyIndexCount ?: run {
            // Because rows are reused, clearing each tile's badge and listener keeps an earlier
            // company's counts and routes from showing on a row that has no counts.
            listOf(R.id.tvCompanyPatent, R.id.tvWorkCopyright, R.id.tvCompnayWechatWeibo, R.id.tvCompanyApp).forEach {
                val tile = itemView.findViewById<TextIconAngleView>(it)
                tile.updateBadge(0)
                tile.setOnClickListener(null)
            }
            return
        }

        // Both ids are read once and captured by all four click lambdas below, so each route uses
        // the ids from this bind.
        val companyId = item.itemBean.companyId
        val encCompanyId = item.itemBean.encCompanyId
        //知识产权
        itemView.findViewById<TextIconAngleView>(R.id.tvCompanyPatent).updateBadge(indexCountObject.patentCount)
        // The click is logged before the count check, so a tile with badge 0 still logs a click
        // but does not navigate.
        itemView.findViewById<TextIconAngleView>(R.id.tvCompanyPatent).singleClick {
            trackClick(item.itemBean.companyId, 1)
            if (indexCountObject.patentCount.isNonZero()) {
                RouteNavigator.openPatentList(companyId,encCompanyId)
            }
        }

        //作品著作权
        itemView.findViewById<TextIconAngleView>(R.id.tvWorkCopyright).updateBadge(indexCountObject.copyrightCount)
        itemView.findViewById<TextIconAngleView>(R.id.tvWorkCopyright).singleClick {
            trackClick(item.itemBean.companyId, 2)
            if (indexCountObject.copyrightCount.isNonZero()) {
                RouteNavigator.openWorksCopyrightList(companyId,encCompanyId)
            }
        }

        //微信/微博
        itemView.findViewById<TextIconAngleView>(R.id.tvCompnayWechatWeibo).updateBadge(indexCountObject.weiboWeixinTotalCount)
        itemView.findViewById<TextIconAngleView>(R.id.tvCompnayWechatWeibo).singleClick {
            trackClick(item.itemBean.companyId, 3)
            if (indexCountObject.weiboWeixinTotalCount.isNonZero()) {
                // The badge shows weiboWeixinTotalCount, but the route receives the WeChat and
                // Weibo counts separately.
                RouteNavigator.openWechatWeiboList(companyId,encCompanyId, indexCountObject.weixinInfoCount, indexCountObject.weiboInfoCount)
            }
        }

        //APP

        itemView.findViewById<TextIconAngleView>(R.id.tvCompanyApp).updateBadge(indexCountObject.appInfoCount)
        itemView.findViewById<TextIconAngleView>(R.id.tvCompanyApp).singleClick {
            trackClick(item.itemBean.companyId, 4)
            if (indexCountObject.appInfoCount.isNonZero()) {
                RouteNavigator.openCompanyAppList(companyId, encCompanyId)
            }
        }
    }

    /**
     * The flag lives on the bean, not the binder, so rebinding the same bean does not log again.
     * While exposure is disabled the flag stays false, so a bean shown then can still log once
     * after enabling.
     */
    override fun onExpose(
        entity: CompanyEnterpriseListBean?,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        entity ?: return
        if (!entity.itemBean.isIntellectualShow && exposeEnabled) {
            entity.itemBean.isIntellectualShow = true
            ActiveLogRequest.builder()
                    .action("company-business-module-expose")
                    .param1(entity.itemBean.companyId)
                    .param2(8)
                    .build()
                    .report()
        }
    }

    fun setExposeEnabled(enable: Boolean) {
        exposeEnabled = enable
    }

    private fun trackClick(companyId: Long?, clickType: Int) {
        ActiveLogRequest.builder()
                .action("company-business-module-click")
                .param1(companyId)
                .param2(6)
                .param3(clickType)
                .build()
                .report()
    }

    /**
     * Both null and 0 return false, so a missing count blocks navigation just as a zero does. For
     * example, 3 returns true.
     */
    private fun Int?.isNonZero(): Boolean {
        return this != null && this != 0
    }
}
