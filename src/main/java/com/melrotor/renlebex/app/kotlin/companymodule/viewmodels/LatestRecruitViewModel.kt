/*
 * Loads one page of a company's recent recruiting data for the tab shown in fragmentType.
 * buildParams maps that tab to a numeric code and sends it with companyId. The callback turns the
 * single response object into list rows: a header row, plus an alumni-forecast row on the school
 * tab when that data exists. On the general-situation tab, onGetTabData also receives the school
 * and society job counts, and these fall back to zero on failure or a missing payload.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRecentRecruit
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRecentRecruitDetailResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.LatestRecruitJobCount
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.LatestRecruitFragment
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.collection.LList

import okhttp3.Callback

class LatestRecruitViewModel : BaseRefreshListModel<CompanyRecentRecruit>() {
    var companyId: Long = 0
    var companyName: String? = ""
    var fragmentType = LatestRecruitFragment.TabType.TAB_GENERAL_SITUATION
    val onGetTabData: MutableLiveData<LatestRecruitJobCount> by
            lazy { MutableLiveData() }

    /**
     * Tab codes are general situation 1, school 2 and social 3; the initial value of 1 only
     * matters if the enum gains a case that the when does not handle.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        var tab = 1
        when (fragmentType) {
            LatestRecruitFragment.TabType.TAB_GENERAL_SITUATION -> {
                tab = 1
            }
            LatestRecruitFragment.TabType.TAB_SCHOOL_RECRUIT -> {
                tab = 2
            }
            LatestRecruitFragment.TabType.TAB_SOCIAL_RECRUIT -> {
                tab = 3
            }
        }
        params.put("companyId", companyId)
        params.put("tab", tab)
        // companyId and tab are put before delegating, so the base class receives them in the same
        // params object it extends and returns.
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "company.recent.recruit"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyRecentRecruitDetailResult>>() {
            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(isRefresh, false, false, null))
                // Only the general-situation tab reports counts, and it gets zeros here so
                // observers still get a value when the request fails.
                if (fragmentType == LatestRecruitFragment.TabType.TAB_GENERAL_SITUATION) {
                    onGetTabData.value = LatestRecruitJobCount(fragmentType, 0, 0)
                }
            }

            override fun onHttpSuccess(result: ApiResult<CompanyRecentRecruitDetailResult>?) {
                // A null result, resp or recentRecruit yields counts of 0 and 0 below, and the
                // list path reports failure.
                val recentRecruit = result?.resp?.recentRecruit
                if (fragmentType == LatestRecruitFragment.TabType.TAB_GENERAL_SITUATION) {
                    onGetTabData.value = LatestRecruitJobCount(
                            fragmentType,
                            if (recentRecruit == null) 0 else recentRecruit.schoolJobCount,
                            if (recentRecruit == null) 0 else recentRecruit.societyJobCount
                    )
                }
                if (null != result && null != result.resp && null != recentRecruit) {
                    recentRecruit.let {
                        val list = ArrayList<CompanyRecentRecruit>()
                        // The response object itself becomes the first row, with view type 0.
                        it.itemViewType = 0
                        list.add(it)
                        // For example, the school tab with a non-empty alumniForecast produces two
                        // rows; the other tabs always produce one.
                        if (fragmentType == LatestRecruitFragment.TabType.TAB_SCHOOL_RECRUIT) {
                            if (!LList.isEmpty(recentRecruit.alumniForecast)) {
                                val alumniForecastRecent = CompanyRecentRecruit()
                                alumniForecastRecent.itemViewType = 1
                                alumniForecastRecent.alumniForecast = recentRecruit.alumniForecast
                                list.add(alumniForecastRecent)
                            }
                        }
                        onSuccessInViewModel(RefreshBean(isRefresh, true, false, list))
                    }
                } else {
                    onFailInViewModel(RefreshBean(isRefresh, false, false, null))
                }
            }
        }
    }
}
