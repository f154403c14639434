/*
 * Loads a company's talent development data for one of two tabs, publishes it wrapped in a
 * Resource and sets the page state. The caller sets companyId and tab, then calls
 * loadPersonnelDevelopment; tab is mapped to the value sent to the server only at request time.
 * For tab 0, the result is also posted on EventBus, and the page state depends on whether any
 * section has data.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.model.HumanDevelopmentDetail
import app.model.HumanDevelopmentDetailResult
import app.model.ShowHumanTurnoverTab
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * 人才发展——VM
 */
class PersonnelDevelopmentViewModel : BaseViewModel() {

    private var companyId: Long = 0
    val personnelDevelopmentLiveData: MutableLiveData<Resource<HumanDevelopmentDetail>> by lazy {
        MutableLiveData<Resource<HumanDevelopmentDetail>>()
    }

    private var tab: Int = 0

    fun loadPersonnelDevelopment() {
        // 如果tab是0，则tab是1，如果是1，则tab是2
        val tab2 = when (tab) {
            0 -> 1
            1 -> 2
            else -> 1
        }
        val params: Params<String, Any> = Params()
        params.put("companyId", companyId)
        params.put("tab", tab2)
        ApiClient.getInstance().postAsync(
            "company.personnel.development",
            params,
            object : ApiCallback<ApiResult<HumanDevelopmentDetailResult>>() {
                override fun onHttpSuccess(result: ApiResult<HumanDevelopmentDetailResult>?) {
                    val data = result?.resp?.personnelDevelopment
                    // A missing resp or personnelDevelopment only sets the empty state;
                    // personnelDevelopmentLiveData keeps its previous value.
                    if (data == null) {
                        setEmptyState()
                        return
                    }
                    // setValue, unlike postValue, must run on the main thread, and it notifies
                    // active observers before the state calls below.
                    personnelDevelopmentLiveData.value = Resource(data, true)
                    if (tab == 0) {
                        // Only tab 0 posts ShowHumanTurnoverTab, carrying tab and
                        // isShowPersonTurnover from this response.
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                            ShowHumanTurnoverTab(
                                tab,
                                data.isShowPersonTurnover
                            )
                        )
                    }
                    if (tab == 0) {
                        // Tab 0 counts as empty when no section has content, and salary counts
                        // only when salaryStatItems is non-empty and salaryCount is not 0.
                        // Example: salary items present with salaryCount 0 and every other section
                        // empty give the empty state, while a non-empty workCities alone gives
                        // success.
                        val isEmpty =
                            !(
                                    (!data.socialSecuritypPeopleNum.isNullOrEmpty()) ||
                                            (!data.salaryStatItems.isNullOrEmpty() && data.salaryCount != 0) ||
                                            (!data.workCities.isNullOrEmpty()) ||
                                            (!data.degreeQualificationAnalysis.isNullOrEmpty()) ||
                                            (!data.workYearsQualificationAnalysis.isNullOrEmpty())
                                    )
                        if (isEmpty) {
                            setEmptyState()
                        } else {
                            setSuccessState()
                        }
                    } else {
                        // For any tab other than 0, non-null data is enough for the success state.
                        setSuccessState()
                    }
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    // The failure Resource carries null data plus reason and code, so observers
                    // get the message and code alongside the retry state.
                    setRetryState()
                    personnelDevelopmentLiveData.value = Resource(null, false, reason, code)
                }
            })
    }

    @JvmName("getPersonnelDevelopmentLiveData1")
    fun getPersonnelDevelopmentLiveData(): MutableLiveData<Resource<HumanDevelopmentDetail>> {
        return personnelDevelopmentLiveData
    }

    @JvmName("setCompanyId1")
    fun setCompanyId(id: Long) {
        companyId = id
    }

    @JvmName("getTab1")
    fun getTab(): Int {
        return tab
    }

    @JvmName("setTab1")
    fun setTab(value: Int) {
        tab = value
    }

}
