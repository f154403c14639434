/*
 * Binds the business-information row of a company page, where three badge views show the licence,
 * spot-check and random-check counts. Each badge opens its detail page on click, but only when its
 * count is nonzero. Every click is logged with a data type of 1, 2 or 3 before the count is
 * checked, so taps on empty badges are logged too. Exposure logging stays off until
 * setExposeEnabled(true) is called, and then it fires once per bean, guarded by the bean's
 * isManagerInfoShow flag.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.TextIconAngleView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.model.CompanyEnterpriseListBean
import app.multiitem.ItemConverter

class CompanyBusinessBinder2 : ItemConverter<CompanyEnterpriseListBean> {

    /**
     * While this is false, onExpose neither logs nor marks the bean, so a later exposure can still
     * log it once enabled.
     */
    private var exposeEnabled: Boolean = false

    override fun getItemLayoutId(): Int {
        return R.layout.company_business_item_manage_info
    }

    override fun convert(
        bean: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        pos: Int,
        adapter: KZMultiItemAdapter?
    ) {
        val itemView = holder?.itemView?:return
        bean?:return
        // Binding stops when itemBean or its companyIndexCount is null, and the views then keep
        // any badges and click handlers from an earlier row.
        val companyIndexCount = bean.itemBean?.companyIndexCount?:return
        val companyId = bean.itemBean.companyId
        val companyEncId = bean.itemBean.encCompanyId
        itemView.findViewById<TextIconAngleView>(R.id.tvAdministrativeLicense)
            .updateBadge(companyIndexCount.licenseTotalCount)
        itemView.findViewById<TextIconAngleView>(R.id.tvAdministrativeLicense).clickWithInterval {
            sendClickEvent(companyId, 1)
            if (companyIndexCount.licenseTotalCount.isNonZero()) {
                // The licence page receives both licence sub-counts along with the plain and
                // encoded company ids.
                Navigator.openAdministrativeLicense(companyId, companyEncId,companyIndexCount.licenseGsxtCount,companyIndexCount.licenseCount)
            }
        }
        itemView.findViewById<TextIconAngleView>(R.id.tvCheckInfo)
            .updateBadge(companyIndexCount.spotCheckCount)
        itemView.findViewById<TextIconAngleView>(R.id.tvCheckInfo).clickWithInterval {
            sendClickEvent(companyId, 2)
            if (companyIndexCount.spotCheckCount.isNonZero()) {
                Navigator.openSpotCheckList(companyId, companyEncId)
            }
        }
        itemView.findViewById<TextIconAngleView>(R.id.tvDoubleRandomCheck)
            .updateBadge(companyIndexCount.randomCheckCount)
        itemView.findViewById<TextIconAngleView>(R.id.tvDoubleRandomCheck).clickWithInterval {
            sendClickEvent(companyId, 3)
            if (companyIndexCount.randomCheckCount.isNonZero()) {
                Navigator.openDoubleRandomCheckList(companyId,companyEncId)
            }
        }
    }

    override fun onExpose(
        bean: CompanyEnterpriseListBean?,
        view: View?,
        pos: Int,
        adapter: KZMultiItemAdapter?
    ) {
        bean?:return
        // Once a bean is marked as shown, later exposures return here, so each bean logs at most
        // one exposure.
        if (bean.itemBean.isManagerInfoShow) {
            return
        }
        if (exposeEnabled) {
            bean.itemBean.isManagerInfoShow = true
            ActiveLogRequest.builder()
                .action("company-business-module-expose")
                .p1(bean.itemBean.companyId)
                .p2(11)
                .build()
                .send()
        }
    }

    fun setExposeEnabled(enabled: Boolean) {
        exposeEnabled = enabled
    }

    /**
     * Logs a badge click with p2 fixed at 9, and p3 identifies which badge was tapped.
     */
    private fun sendClickEvent(companyId: Long?,dataType:Int) {
        ActiveLogRequest.builder()
            .action("company-business-module-click")
            .p1(companyId)
            .p2(9)
            .p3(dataType)
            .build()
            .send()
    }

    /**
     * Treats null the same as zero. For example, null and 0 both give false while 5 gives true, so
     * a missing count never opens a page.
     */
    private fun Int?.isNonZero(): Boolean {
        return this != null && this != 0
    }
}
