/*
 * Binds one company list row that shows five business-risk entries: penalties, abnormal operation,
 * illegal records, equity pledges and clearance info. convert reads the item's companyIndexCount
 * and fills each entry's badge from one count. Each entry's click handler logs an event and opens
 * a detail list only when that count is set and non-zero. onExpose logs the row's exposure once
 * per item, using a flag stored on the item bean, and only while isShowFragment is true.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.company_business_manage_risk.view.*

class CompanyBusinessManageRiskBinder: KZViewBinder<CompanyEnterpriseListBean> {
    // Null and 0 both give false, so 3 gives true and 0 gives false. A click on an empty entry
    // still logs but does not navigate.
    private fun isNotNullOrZero(count: Int?): Boolean {
        return count != null && count != 0
    }

    // moduleState tells which entry was tapped, from 1 to 5, in the order convert binds them. P2
    // is 8 for clicks, while exposure uses 10.
    private fun addPointer(companyId: Long?, moduleState: Int) {
        RenleBexPointer.builder()
            .addAction("company-business-module-click")
            .addP1(companyId)
            .addP2(8)
            .addP3(moduleState).build().point()
    }

    //是否要上报曝光
    var isShowFragment: Boolean = false

    // If isShowFragment is false, nothing is logged and the item flag stays unset, so a later
    // exposure made while it is true can still report.
    override fun onExpose(
        item: CompanyEnterpriseListBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter,
    ) {
        item?: return
        // 曝光只上报一次
        if (!item.itemBean.isManagerRiskShow && isShowFragment) {
            // The flag is set on the bean before logging, so a repeat exposure of the same item
            // skips the event even if the row is rebound.
            item.itemBean.isManagerRiskShow = true
            RenleBexPointer.builder()
                .addAction("company-business-module-expose")
                .addP1(item.itemBean.companyId)
                .addP2(10)
                .build().point()
        }
    }

    override fun convert(
        item: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter,
    ) {
        item ?: return
        // If itemBean or companyIndexCount is null, the method returns before touching any view.
        val count = item.itemBean?.companyIndexCount
        count ?: return
        holder?.itemView?.let {
            it.tvCompanyPunish.updateBadge(count.administrationPunishCount)
            // The listener captures this bind's item and count. A rebind replaces it, so a tap
            // always acts on the latest item shown in this row.
            it.tvCompanyPunish?.setOnClickListener {
                addPointer(item.itemBean.companyId, 1)
                if (isNotNullOrZero(count.administrationPunishCount)) {
                    KzRouter.intentAdministrativePenalList(
                        item.itemBean.companyId,
                        item.itemBean.encCompanyId
                    )
                }
            }
            it.tvManagerAbnormal.updateBadge(count.manageAbnormalCount)
            it.tvManagerAbnormal?.setOnClickListener {
                addPointer(item.itemBean.companyId, 2)
                if (isNotNullOrZero(count.manageAbnormalCount)) {
                    KzRouter.intentOperateExceptionList(
                        item.itemBean.companyId,
                        item.itemBean.encCompanyId
                    )
                }
            }
            it.tvCompanyIllegal.updateBadge(count.illegalCount)
            it.tvCompanyIllegal?.setOnClickListener {
                addPointer(item.itemBean.companyId, 3)
                if (isNotNullOrZero(count.illegalCount)) {
                    KzRouter.intentBreakLawList(item.itemBean.companyId, item.itemBean.encCompanyId)
                }
            }
            it.tvHolderOut.updateBadge(count.equityPledgedCount)
            it.tvHolderOut?.setOnClickListener {
                addPointer(item.itemBean.companyId, 4)
                if (isNotNullOrZero(count.equityPledgedCount)) {
                    KzRouter.intentStockQualityList(
                        item.itemBean.companyId,
                        item.itemBean.encCompanyId
                    )
                }
            }
            it.tvClearInfo.updateBadge(count.clearComCount)
            it.tvClearInfo?.setOnClickListener {
                addPointer(item.itemBean.companyId, 5)
                if (isNotNullOrZero(count.clearComCount)) {
                    KzRouter.intentClearInfoList(
                        item.itemBean.companyId,
                        item.itemBean.encCompanyId
                    )
                }
            }
        }
    }

    override fun getItemLayoutId() = R.layout.company_business_manage_risk
}
