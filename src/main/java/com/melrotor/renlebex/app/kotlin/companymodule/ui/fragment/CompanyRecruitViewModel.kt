/*
 * Fetches a company's recent-recruitment summary from company.recent.recruit and gives it to the
 * base refresh list as two rows: the recruit item, then a footer. The callback chooses between
 * failure, success and the empty state. A non-null resp without recentRecruit therefore shows
 * EMPTY rather than an empty list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.melrotor.renlebex.app.kotlin.common.InitState
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRecentRecruit
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRecentRecruitDetailResult
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.ViewType
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class CompanyRecruitViewModel : BaseRefreshListModel<CompanyRecentRecruit>() {

    var companyId :Long = 0
    var encCompanyId :String =""
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // Unlike the license models, both ids are always sent, along with tab=1.
        params.put("companyId", companyId)
        params.put("encCompanyId", encCompanyId)
        params.put("tab", 1)
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "company.recent.recruit"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyRecentRecruitDetailResult>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyRecentRecruitDetailResult>?) {
                 val recentRecruit= result?.resp?.recentRecruit
                // A null result or resp is treated as failure, even though the HTTP call
                // succeeded.
                if(result?.resp==null ) {
                    onFailInViewModel(RefreshBean(isRefresh,false,false,null))
                }else{
                    val list = mutableListOf<CompanyRecentRecruit>()
                    if(recentRecruit!=null) {
                        // Tags this row COMPANY_RECRUIT, which sets it apart from the footer added
                        // next; the footer is built with only the COMPANY_FOOTER type.
                        recentRecruit.apply {
                            itemViewType = ViewType.COMPANY_RECRUIT.type
                        }
                        list.add(recentRecruit)
                        list.add(CompanyRecentRecruit(ViewType.COMPANY_FOOTER.type))
                        // The third flag is fixed at false, the slot the license models fill from
                        // resp.hasNext.
                        onSuccessInViewModel(
                            RefreshBean(isRefresh, true, false,
                                list)
                        )
                    }else{
                        // This path skips onSuccessInViewModel and sets the base model's initState
                        // directly.
                        initState.postValue(InitState.EMPTY)
                    }

                }
            }
            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(isRefresh,false, false, null))
            }
        }
    }
}
