/*
 * Loads one company's personnel development data for one of two tabs, publishes it through
 * dataResult and sets the base view state. fragmentIndex picks the tab sent to the server. For the
 * first tab, the result also fires a ShowHumanTurnoverTab EventBus event and an emptiness check
 * across several sections, while other tabs always count as success.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.HttpCallBackResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.HumanDevelopmentDetail
import com.melrotor.renlebex.app.kotlin.companymodule.model.HumanDevelopmentDetailResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.ShowHumanTurnoverTab
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import org.greenrobot.eventbus.EventBus

class HumanDevelopmentViewModel : BaseViewModel() {
    var companyId: Long = 0
    var fragmentIndex: Int = 0
    val dataResult by lazy {
        MutableLiveData<HttpCallBackResult<HumanDevelopmentDetail>>()
    }

    fun getData() {
        val params = Params<String, Any>()
        // Maps fragmentIndex to the server tab: 0 gives 1, 1 gives 2, and any other index falls
        // back to 1, e.g. 5 gives 1.
        val type = if (fragmentIndex == 0) {
            1
        } else if (fragmentIndex == 1) {
            2
        } else {
            1
        }
        params.put("companyId", companyId)
        params.put("tab", type)
        ApiClient.getInstance().post(
            "company.personnel.development",
            params, object : HttpCallBack<ApiResult<HumanDevelopmentDetailResult>>() {
                override fun onHttpSuccess(result: ApiResult<HumanDevelopmentDetailResult>?) {
                    var data = result?.resp?.personnelDevelopment
                    // A null personnelDevelopment sets the empty state and returns before
                    // dataResult is touched, so observers keep their previous value.
                    if (data == null) {
                        setEmptyState()
                        return
                    }
                    // dataResult is set before the emptiness check, so observers receive the data
                    // even when the page state then becomes empty.
                    this@HumanDevelopmentViewModel.dataResult.setValue(
                        HttpCallBackResult(
                            data,
                            true
                        )
                    )
                    if (fragmentIndex == 0) {
                        EventBus.getDefault().post(ShowHumanTurnoverTab(fragmentIndex, data.isShowPersonTurnover))
                    }

                    if (fragmentIndex == 0) {
                        // The first tab counts as filled if any section has content, but salary
                        // items count only when salaryCount is non-zero; e.g. three salary items
                        // with salaryCount 0 and every other section empty give the empty state.
                        var isEmpty = when {
                            !data.socialSecuritypPeopleNum.isNullOrEmpty() -> {
                                false
                            }
                            !data.salaryStatItems.isNullOrEmpty() && data.salaryCount != 0 -> {
                                false
                            }
                            !data.workCities.isNullOrEmpty() -> {
                                false
                            }
                            !data.degreeQualificationAnalysis.isNullOrEmpty() -> {
                                false
                            }
                            !data.workYearsQualificationAnalysis.isNullOrEmpty() -> {
                                false
                            }
                            else -> {
                                true
                            }
                        }
                        if (isEmpty) {
                            setEmptyState()
                        } else {
                            setSuccessState()
                        }
                    } else {
                        setSuccessState()
                    }
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    // A failure sets the retry state and publishes a result with null data, the
                    // reason and the code.
                    setRetryState()
                    this@HumanDevelopmentViewModel.dataResult.setValue(
                        HttpCallBackResult(
                            null,
                            false,
                            reason,
                            code
                        )
                    )
                }

            })
    }
}
