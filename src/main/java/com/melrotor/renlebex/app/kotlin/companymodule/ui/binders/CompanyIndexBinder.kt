/*
 * Shows a company's five risk counts as badges in one list row, and makes each badge log a click
 * and open its detail list only when its count is nonzero. convert reads every count from
 * item.itemBean.companyIndexCount. It sets each badge, then installs click listeners that capture
 * this bind's item and counts. onExpose sends one exposure log per item, but only after the host
 * turns on the flag through setExposeEnabled. It then marks the item so later exposures of the
 * same item skip the log.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import app.model.CompanyEnterpriseListBean
import app.multiitem.ItemConverter
import analytics.ActiveLogRequest
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.TextIconAngleView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class CompanyIndexBinder : ItemConverter<CompanyEnterpriseListBean?> {
    /**
     * Starts false, so onExpose logs nothing until setExposeEnabled(true) is called; it is written
     * nowhere else.
     */
    private var isMangerRiskShow: Boolean = false
    override fun convert(
        item: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Returns when the item, its itemBean or the count object is null, so no badge or listener
        // is touched and the row keeps whatever it showed before.
        val indexCount = item?.itemBean?.companyIndexCount ?: return
        holder?.itemView
            ?.run {
                findViewById<TextIconAngleView>(com.melrotor.renlebex.app.R.id.tvCompanyPunish)
                    .updateBadge(indexCount.administrationPunishCount)
                // A new listener is set on every bind, so a recycled row acts for its current
                // item; the type passed to trackModuleClick runs 1 to 5, one number per badge.
                findViewById<TextIconAngleView>(com.melrotor.renlebex.app.R.id.tvCompanyPunish)
                    ?.setOnClickListener {
                        // The click is logged before the count check, so taps on an empty badge
                        // are still reported but open nothing.
                        trackModuleClick(item.itemBean.companyId, 1)
                        if (hasCount(indexCount.administrationPunishCount))
                            RouteNavigator.openAdminPunishList(
                                item.itemBean.companyId,
                                item.itemBean.encCompanyId
                            )
                    }
                findViewById<TextIconAngleView>(com.melrotor.renlebex.app.R.id.tvManagerAbnormal)
                    .updateBadge(indexCount.manageAbnormalCount)
                findViewById<TextIconAngleView>(com.melrotor.renlebex.app.R.id.tvManagerAbnormal)
                    ?.setOnClickListener {
                        trackModuleClick(item.itemBean.companyId, 2)
                        if (hasCount(indexCount.manageAbnormalCount))
                            RouteNavigator.openManageAbnormalList(
                                item.itemBean.companyId,
                                item.itemBean.encCompanyId
                            )
                    }
                findViewById<TextIconAngleView>(com.melrotor.renlebex.app.R.id.tvCompanyIllegal)
                    .updateBadge(indexCount.illegalCount)
                findViewById<TextIconAngleView>(com.melrotor.renlebex.app.R.id.tvCompanyIllegal)
                    ?.setOnClickListener {
                        trackModuleClick(item.itemBean.companyId, 3)
                        if (hasCount(indexCount.illegalCount))
                            RouteNavigator.openIllegalList(
                                item.itemBean.companyId,
                                item.itemBean.encCompanyId
                            )
                    }
                findViewById<TextIconAngleView>(com.melrotor.renlebex.app.R.id.tvHolderOut)
                    .updateBadge(indexCount.equityPledgedCount)
                findViewById<TextIconAngleView>(com.melrotor.renlebex.app.R.id.tvHolderOut)
                    ?.setOnClickListener {
                        trackModuleClick(item.itemBean.companyId, 4)
                        if (hasCount(indexCount.equityPledgedCount))
                            RouteNavigator.openStockQualityList(
                                item.itemBean.companyId,
                                item.itemBean.encCompanyId
                            )
                    }
                findViewById<TextIconAngleView>(com.melrotor.renlebex.app.R.id.tvClearInfo)
                    .updateBadge(indexCount.clearComCount)
                findViewById<TextIconAngleView>(com.melrotor.renlebex.app.R.id.tvClearInfo)
                    ?.setOnClickListener {
                        trackModuleClick(item.itemBean.companyId, 5)
                        if (hasCount(indexCount.clearComCount))
                            RouteNavigator.openClearInfoList(
                                item.itemBean.companyId,
                                item.itemBean.encCompanyId
                            )
                    }
            }
    }

    /**
     * Both null and 0 mean empty: null and 0 give false, 3 gives true, and a negative count also
     * gives true.
     */
    private fun hasCount(count: Int?): Boolean {
        return count != null && count != 0
    }

    /**
     * Every badge click shares module 8; only type tells the five badges apart.
     */
    private fun trackModuleClick(id : Long?,type: Int){
        ActiveLogRequest.builder().action("company-business-module-click")
            .companyId(id).module(8).type(type).build().send()
    }

    override fun onExpose(
        item: CompanyEnterpriseListBean?,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        item ?: return
        // itemBean.isManagerRiskShow acts as a per-item "already logged" mark; it is set before
        // sending, so a second onExpose for the same item sends nothing.
        if (!item.itemBean.isManagerRiskShow && isMangerRiskShow) {
            item.itemBean.isManagerRiskShow = true
            ActiveLogRequest.builder().action("company-business-module-expose")
                .companyId(item.itemBean.companyId)
                .module(10).build().send()
        }
    }

    override fun getItemLayoutId(): Int {
        return com.melrotor.renlebex.app.R.layout.company_index_layout
    }

    /**
     * Exposures that happen while this is false are dropped, not queued for later.
     */
    fun setExposeEnabled(enabled: Boolean) {
        isMangerRiskShow = enabled
    }

}
