/*
 * Loads the interview position list for one company and marks which sub position is selected
 * before publishing it. getPositionData sends only the filters that are set, and the success
 * callback walks every position's sub list, flagging the entry whose code equals selectCode.
 * Callers set the id fields and selectCode first, then observe positionList.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class SelectPositionViewModel : BaseViewModel() {
    /**
     * Receives the marked list, and may be posted null when the response or its list is missing.
     */
    var positionList: MutableLiveData<List<PositionInterviewBean>> = MutableLiveData()
    /**
     * Outer index of the position holding the matched sub entry; it keeps its old value when the
     * fallback selection is used.
     */
    var selectPosition = 0
    var companyId: Long = 0
    var keywordId = 0
    var encCompanyId: String? = ""
    var source: String? = ""
    var selectCode: Long = 0

    fun getPositionData() {
        // A zero id or an empty encCompanyId is left out, so companyId 0 with encCompanyId "x"
        // sends only encCompanyId.
        val params = Params<String, Any>()
        if (0L != companyId) {
            params.put("companyId", companyId)
        }
        if (keywordId != 0) {
            params.put("keywordId", keywordId)
        }
        if (!encCompanyId.isNullOrEmpty()) {
            params.put("encCompanyId", encCompanyId)
        }

        ApiClient.getInstance().post(
            "interview.job.list.v2",
            params,
            object : HttpCallBack<ApiResult<UserLikeJobListResp>>() {
                override fun onHttpSuccess(result: ApiResult<UserLikeJobListResp>?) {
                    var findSelect = false
                    var hasSupJob = false
                    // Every sub entry is rewritten, which clears flags from earlier data; if
                    // several codes match, selectPosition ends on the last one.
                    result?.resp?.positionListV2?.forEachIndexed { index, positionInterviewBean ->
                        positionInterviewBean.subLevelModelList?.forEach {
                            if (it.code == selectCode) {
                                it.isSelect = true
                                selectPosition = index
                                findSelect = true
                            } else {
                                it.isSelect = false
                            }
                            // Set for any sub entry at all, meaning at least one non-empty sub
                            // list exists.
                            hasSupJob = true
                        }
                    }
                    // Nothing matched the selected code: select the first sub position
                    if (!findSelect && hasSupJob) {
                        result?.resp?.positionListV2?.firstOrNull { !it.subLevelModelList.isNullOrEmpty() }
                            ?.subLevelModelList?.get(0)?.isSelect = true
                    }
                    positionList.postValue(result?.resp?.positionListV2)
                }

                override fun onHttpFail(code: Int, reason: String?) {

                }
            })
    }
}
