/*
 * Shows a company's recent recruiting data for the tab in selectedTab. buildParams turns the tab
 * into a numeric code, and the base class sends the request. The callback builds a list of one or
 * two rows from the single recentRecruit detail and always reports hasNext false. For the general
 * tab it also posts the school and society job counts to recruitStatLiveData, using zeros when the
 * request fails or the detail is missing.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRecentRecruit
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRecentRecruitDetailResult
import app.model.LatestRecruitJobCount
import app.model2.RefreshBean
import app.util3.ListUtils
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.LatestRecruitFragment.TabType
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class RecentRecruitViewModel : PagedViewModel<CompanyRecentRecruit>() {
    var companyId = 0L
    var encCompanyId: String? = ""
    var selectedTab: TabType = TabType.TAB_GENERAL_SITUATION


    /**
     * 展示tab中校招社招的个数
     */
    val recruitStatLiveData: MutableLiveData<LatestRecruitJobCount> by lazy {
        MutableLiveData()
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // The general tab maps to 1, school to 2, and social to 3. Because when is used as an
        // expression, every TabType value needs a branch here.
        val tab = when(selectedTab) {
            TabType.TAB_GENERAL_SITUATION -> 1
            TabType.TAB_SCHOOL_RECRUIT -> 2
            TabType.TAB_SOCIAL_RECRUIT -> 3
        }
        params.put("companyId", companyId)
        params.put("tab", tab)
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyRecentRecruitDetailResult>>() {
            override fun onHttpFail(code: Int, message: String?) {
                onFailInViewModel(RefreshBean(refresh, false, false, null))
                // Counts are reset to zero only on the general tab, so a failure on the other tabs
                // leaves the last posted counts in place.
                if (selectedTab == TabType.TAB_GENERAL_SITUATION) recruitStatLiveData.value =
                    LatestRecruitJobCount(selectedTab, 0, 0)
            }

            override fun onHttpSuccess(result: ApiResult<CompanyRecentRecruitDetailResult>?) {
                val detail = result?.resp?.recentRecruit
                // Counts are posted before the null check, so a missing detail on the general tab
                // yields LatestRecruitJobCount(tab, 0, 0).
                if (selectedTab == TabType.TAB_GENERAL_SITUATION) recruitStatLiveData.value =
                    LatestRecruitJobCount(selectedTab, detail?.schoolJobCount ?: 0, detail?.societyJobCount ?: 0)
                // A response without resp or recentRecruit is reported as a failure with a null
                // list.
                if (result?.resp == null || detail == null) {
                    onFailInViewModel(RefreshBean(refresh, false, false, null))
                } else {
                    val list = mutableListOf<CompanyRecentRecruit>()
                    // The detail itself is always the first row, with view type 0.
                    detail.itemViewType = 0

                    list.add(detail)

                    //校招有校友预测时追加一项
                    if (selectedTab == TabType.TAB_SCHOOL_RECRUIT && !ListUtils.isNullOrEmpty(detail.alumniForecast)) {
                        val alumniForecast = CompanyRecentRecruit()
                        alumniForecast.itemViewType = 1
                        alumniForecast.alumniForecast = detail.alumniForecast
                        list.add(alumniForecast)
                    }

                    // hasNext is always false, so this view loads a single page.
                    onSuccessInViewModel(
                        RefreshBean(
                            refresh, true,
                            false, list
                        )
                    )
                }
            }
        }
    }

    override fun getApi(): String {
        return "company.recent.recruit"
    }
}
