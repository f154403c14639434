/*
 * Fetches one company's business tab in a single request and expands the reply into typed rows for
 * a multi-type list. Each row wraps the same response object and differs only in mItemType, so a
 * layout can be picked per row from that value. Some rows appear only when their data is present,
 * while profile, law risk, intellectual property and management are always added. The result is
 * handed to the paged base class as one complete page with no next page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import app.model.CompanyBusinessBean
import app.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRiskFollow
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * Builds the tab's rows in fixed order: person info, risk follow, graph, HR development, profile,
 * law risk, intellectual property, management, footer.
 */
class CompanyBusinessTabViewModel : PagedViewModel<CompanyEnterpriseListBean>() {
    var companyId: Long = 0
    var encCompanyId: String? = ""
    override fun getApi(): String {
        return "company.business.tab"
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // The encrypted id wins when set; companyId is sent only when encCompanyId is null or
        // empty, so the two are never sent together.
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, refresh)
    }

    override fun getCallback(
        refresh: Boolean,
    ): Callback {
        return object : ApiCallback<ApiResult<CompanyBusinessBean>>() {
            override fun onHttpFail(code: Int, reason: String?) {
                // Failure passes an empty list rather than null, with success and hasNext both
                // false.
                onFailInViewModel(RefreshBean<CompanyEnterpriseListBean>(refresh, false, false, list = ArrayList()))
            }

            override fun onHttpSuccess(data: ApiResult<CompanyBusinessBean>?) {
                val items = ArrayList<CompanyEnterpriseListBean>()
                // Stamps the view model's ids onto the response so every row built from it carries
                // them; encCompanyId is copied only when non-empty, leaving the server's value
                // otherwise.
                data?.resp?.let {
                    it.companyId = companyId
                }

                if (!encCompanyId.isNullOrEmpty()) {
                    data?.resp?.encCompanyId = encCompanyId
                }

                data?.resp?.let {
                    items.clear()
                    val shareInfo = it.shareHolderAndExecutive
                    shareInfo?.let { info ->
                        if (info!!.stockCount > 0 || info.executiveCount > 0) {
                            val itemPersonInfo = CompanyEnterpriseListBean(it)
                            itemPersonInfo.mItemType =
                                CompanyModuleItemType.COMPANY_PERSON_INFO.type
                            items.add(itemPersonInfo)
                        }
                    }
                    //风险跟进
                    val riskFollows = it.companyRiskFollow ?: CompanyRiskFollow()
                    val ownRiskCount = riskFollows.ownRiskCount
                    val relevanceCompanyRiskCount = riskFollows.relevanceCompanyRiskCount
                    if (ownRiskCount != 0 || relevanceCompanyRiskCount != 0) {
                        val itemCompanyRiskFollows = CompanyEnterpriseListBean(it)
                        itemCompanyRiskFollows.mItemType =
                            CompanyModuleItemType.COMPANY_RISK_FOLLOW.type
                        items.add(itemCompanyRiskFollows)
                    }
                    //穿透关系图
                    if (!it.enterpriseGraphList.isNullOrEmpty()) {
                        val itemAtlas = CompanyEnterpriseListBean(it)
                        itemAtlas.mItemType = CompanyModuleItemType.COMPANY_PERSON_INFO_ATLAS.type
                        items.add(itemAtlas)
                    }
                    //人才发展动态
                    val personnelDevelopment = it.personnelDevelopment
                    // Any non-null personnel-development object adds the row, whatever its
                    // contents.
                    personnelDevelopment?.let { personnelDevelopment ->
                        run {
                            val itemPersonnelDevelopment = CompanyEnterpriseListBean(it)
                            itemPersonnelDevelopment.mItemType =
                                CompanyModuleItemType.COMPANY_HR_DEVELOPMENT.type
                            items.add(itemPersonnelDevelopment)
                        }
                    }
                    //资质荣誉
                    val itemProfile = CompanyEnterpriseListBean(it)
                    itemProfile.mItemType = CompanyModuleItemType.COMPANY_PROFILE.type
                    items.add(itemProfile)
                    // law risk
                    val itemRisk = CompanyEnterpriseListBean(it)
                    itemRisk.mItemType = CompanyModuleItemType.COMPANY_RISK.type
                    items.add(itemRisk)
                    //知识产权
                    val itemIntellectual = CompanyEnterpriseListBean(it)
                    itemIntellectual.mItemType = CompanyModuleItemType.COMPANY_INTELLECTUAL.type
                    items.add(itemIntellectual)
                    //管理层
                    val itemManageInfo = CompanyEnterpriseListBean(it)
                    itemManageInfo.mItemType = CompanyModuleItemType.COMPANY_MANAGE_INFO.type
                    items.add(itemManageInfo)

                    // The footer goes last, after at least the four fixed rows.
                    if (items.size > 0) {
                        val itemFooter = CompanyEnterpriseListBean(it)
                        itemFooter.mItemType = CompanyModuleItemType.COMPANY_FOOTER.type
                        items.add(itemFooter)
                    }
                }
                // hasNext is always false, so the tab loads as a single page; a null response
                // still reports success, with an empty list.
                onSuccessInViewModel(RefreshBean<CompanyEnterpriseListBean>(refresh, true, false, list = items))
            }

        }
    }
}
