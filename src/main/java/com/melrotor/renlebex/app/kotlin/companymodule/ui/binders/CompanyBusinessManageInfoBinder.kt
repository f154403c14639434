/*
 * Binds the administrative-supervision section of a company page: license, spot check and double
 * random check entries. Each entry shows a count badge and, on click, logs a click with index 1 to
 * 3, then routes only when that count is non-null and non-zero. Exposure logging in onExpose runs
 * at most once per bean, gated by the bean's isManagerInfoShow flag and by isShowFragment. Callers
 * can set isShowFragment either through setCanShowFragment or through the public property
 * directly.
 */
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

class CompanyBusinessManageInfoBinder : KZViewBinder<CompanyEnterpriseListBean> {

    /**
     * While false, exposures are neither logged nor marked on the bean, so a later exposure after
     * this turns true still logs.
     */
    var isShowFragment: Boolean = false

    fun setCanShowFragment(showFragment: Boolean) {
        this.isShowFragment = showFragment
    }

    override fun onExpose(
        item: CompanyEnterpriseListBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        item ?: return
        // Marking the bean before logging means it logs exposure once, even when it is rebound to
        // other views.
        if (!item.itemBean.isManagerInfoShow && isShowFragment) {
            item.itemBean.isManagerInfoShow = true
            RenleBexPointer.builder()
                .addAction(
                    "company-business-module-expose"
                )
                //公司Id
                .addP1(item.itemBean.companyId)
                .addP2(11)
                .build()
                .point()
        }
    }

    override fun convert(
        item: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A missing holder or missing counts aborts the bind before any badge or listener is set.
        val view = holder?.itemView ?: return
        val companyIndexCount = item?.itemBean?.companyIndexCount ?: return
        val companyId = item.itemBean.companyId
        val encCompanyId = item.itemBean.encCompanyId
        view.findViewById<TextIconAngleView>(R.id.tvAdministrativeLicense)
            .updateBadge(companyIndexCount.licenseTotalCount)
        // The click log is written before the count check, so taps on entries with a null or 0
        // count are still recorded.
        view.findViewById<TextIconAngleView>(R.id.tvAdministrativeLicense)?.clickWithTrigger {
            addPointer(companyId, 1)
            if (isNotNullOrZero(companyIndexCount.licenseTotalCount)) {
                // Only licenseTotalCount decides whether to navigate. The two sub-counts are
                // forwarded as they are, even if null.
                KzRouter.intentAdministrativeLicense(
                    companyId,
                    encCompanyId,
                    companyIndexCount.licenseGsxtCount,
                    companyIndexCount.licenseCount
                )
            }
        }
        view.findViewById<TextIconAngleView>(R.id.tvCheckInfo)
            .updateBadge(companyIndexCount.spotCheckCount)
        view.findViewById<TextIconAngleView>(R.id.tvCheckInfo)?.clickWithTrigger {
            addPointer(companyId, 2)
            if (isNotNullOrZero(companyIndexCount.spotCheckCount)) {
                KzRouter.intentSpotCheckList(companyId, encCompanyId)
            }
        }
        view.findViewById<TextIconAngleView>(R.id.tvDoubleRandomCheck)
            .updateBadge(companyIndexCount.randomCheckCount)
        view.findViewById<TextIconAngleView>(R.id.tvDoubleRandomCheck)?.clickWithTrigger {
            addPointer(companyId, 3)
            if (isNotNullOrZero(companyIndexCount.randomCheckCount)) {
                KzRouter.intentDoubleRandomCheckList(companyId, encCompanyId)
            }

        }
    }

    /**
     * Null and 0 block navigation; any other value, negative included, allows it.
     */
    private fun isNotNullOrZero(value: Int?): Boolean {
        return value != null && value != 0
    }

    /**
     * P3 carries the entry index from convert, 1 to 3, so P2 and P3 together identify which
     * supervision entry was tapped.
     */
    private fun addPointer(companyId: Long?, moduleId: Int) {
        RenleBexPointer.builder()
            .addAction(
                "company-business-module-click"
            )
            //公司Id
            .addP1(companyId)
            //2公司模块 3红黑点评模块 4招聘模块 5风险模块 9 行政监督
            .addP2(9)
            .addP3(moduleId)
            .build()
            .point()
    }

    override fun getItemLayoutId(): Int {
        return R.layout.company_business_item_manage_info
    }
}
