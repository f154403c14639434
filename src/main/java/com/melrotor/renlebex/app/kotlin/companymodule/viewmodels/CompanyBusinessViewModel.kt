/*
 * Turns one company business response into the rows of a sectioned list. buildParams picks which
 * company identifier is sent to the "company.business.tab" API. The callback from getCallback
 * wraps that same response object in one CompanyEnterpriseListBean per section, and the rows
 * differ only by mItemType. Some sections appear only when their data is present, five always
 * appear when the response has data, and a footer closes the list. The finished list, or an empty
 * one on failure, goes to the base class through onSuccessInViewModel or onFailInViewModel.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBusinessBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRiskFollow
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * Both identifiers must be set before the base class requests the list, since buildParams reads
 * them and the callback copies them into the response.
 */
class CompanyBusinessViewModel : BaseRefreshListModel<CompanyEnterpriseListBean>() {
    var companyId: Long = 0

    var encCompanyId: String? = ""

    /**
     * 构造参数
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean) : Params<String, Any> {
        // The encrypted id wins when present; companyId is sent only when encCompanyId is null or
        // empty, so exactly one of the two keys goes out.
        if (encCompanyId.isNullOrEmpty()) {
            params["companyId"] = companyId
        } else {
            params["encCompanyId"] = encCompanyId
        }
        return super.buildParams(params, isRefresh)
    }

    /**
     * 网络回调
     */
    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyBusinessBean>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyBusinessBean>?) {
                val list = arrayListOf<CompanyEnterpriseListBean>()
                val data = result?.resp
                // The ids are stamped onto the response before it is wrapped, so every row built
                // below carries them; encCompanyId is copied only when non-empty, so an empty
                // value never replaces whatever the response already holds.
                data?.companyId = companyId
                if (!encCompanyId.isNullOrEmpty() && data != null) {
                    data.encCompanyId = encCompanyId
                }
                data?.let {
                    list.clear()
                    if (it.shareHolderAndExecutive != null && (it.shareHolderAndExecutive!!.stockCount > 0 || it.shareHolderAndExecutive!!.executiveCount > 0)) {
                        val itemData = CompanyEnterpriseListBean(data)
                        itemData.mItemType = ViewType.COMPANY_PERSON_INFO.type
                        list.add(itemData)
                    }
                    val riskFollow = it.companyRiskFollow
                            ?: CompanyRiskFollow()
                    // The risk row is hidden only when both counts are exactly 0; a null count
                    // keeps it, so ownRiskCount 0 with relevanceCompanyRiskCount 3 or null still
                    // shows the row.
                    if (riskFollow.ownRiskCount == null || riskFollow.ownRiskCount != 0 || riskFollow.relevanceCompanyRiskCount == null || riskFollow.relevanceCompanyRiskCount != 0) {
                        val itemData = CompanyEnterpriseListBean(data)
                        itemData.mItemType = ViewType.COMPANY_RISK_FOLLOW.type
                        list.add(itemData)
                    }
                    if (!it.enterpriseGraphList.isNullOrEmpty()){
                        val itemData = CompanyEnterpriseListBean(data)
                        itemData.mItemType = ViewType.COMPANY_PERSON_INFO_ATLAS.type
                        list.add(itemData)
                    }
                    if (it.personnelDevelopment!=null){
                        val itemData = CompanyEnterpriseListBean(data)
                        itemData.mItemType = ViewType.COMPANY_HR_DEVELOPMENT.type
                        list.add(itemData)
                    }
                    // These five rows are added whenever the response has data, always in this
                    // fixed order, with no check on their content.
                    var itemData = CompanyEnterpriseListBean(data)
                    itemData.mItemType = ViewType.COMPANY_PROFILE.type
                    list.add(itemData)

                    itemData = CompanyEnterpriseListBean(data)
                    itemData.mItemType = ViewType.COMPANY_RISK.type
                    list.add(itemData)

                    itemData = CompanyEnterpriseListBean(data)
                    itemData.mItemType = ViewType.COMPANY_MANAGE_RISK.type
                    list.add(itemData)

                    itemData = CompanyEnterpriseListBean(data)
                    itemData.mItemType = ViewType.COMPANY_INTELLECTUAL.type
                    list.add(itemData)

                    itemData = CompanyEnterpriseListBean(data)
                    itemData.mItemType = ViewType.COMPANY_MANAGE_INFO.type
                    list.add(itemData)

                    //数据动态
                    if (!it.timeLineList.isNullOrEmpty()){
                        itemData = CompanyEnterpriseListBean(data)
                        itemData.mItemType = ViewType.COMPANY_TIME_LINE.type
                        list.add(itemData)
                    }

                    // Inside this block the five fixed rows are already in the list, so the footer
                    // is always appended after them as the last row.
                    if (list.size > 0) {
                        itemData = CompanyEnterpriseListBean(data)
                        itemData.mItemType = ViewType.COMPANY_FOOTER.type
                        list.add(itemData)
                    }
                }
                onSuccessInViewModel(RefreshBean(isRefresh, true, false, list))
            }

            /**
             * The code and reason are dropped; the base class only receives an empty list, with
             * the second flag false where success passes true.
             */
            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(isRefresh, false, false, arrayListOf()))
            }
        }
    }

    override fun getApi(): String {
        return "company.business.tab"
    }
}
