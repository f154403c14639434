/*
 * Loads work taste entries for a pager and sends user interactions on them. loadWorkTastes either
 * emits one local item or posts a paged request, then emits the returned ids as bare
 * WorkTastePageBean items through workTasteListLiveData. pageIndex, range, isRefreshing and
 * isHasNext carry paging state from one call to the next. updateUserInteraction writes the
 * returned state into matching workTastes entries and broadcasts it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.model.InterviewInteractResp
import app.model.WorkTastePageBean
import app.model.WorkTastePageResp
import app.model.WorkTastePraiseEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class WorkTasteViewModel : BaseViewModel() {
    /**
     * This must be set before loadWorkTastes, which reads it first.
     */
    lateinit var source: DetailSourceType
    var companyId: Long = 0
    val workTasteListLiveData = MutableLiveData<List<WorkTastePageBean>>()
    val workTastes = mutableListOf<WorkTastePageBean>()
    val selectedWorkTasteLiveData = MutableLiveData<WorkTastePageBean>()
    var encWorkTasteId = ""
    var range = -1
    var isRefreshing = true
    var pageIndex = 1
    var encCompanyId: String? = ""
    var isHasNext = true

    /**
     * Gives encCompanyId when it is non-blank, companyId as text when it is blank, and an empty
     * string when it is null; for example, a blank encCompanyId with companyId 42 gives "42".
     */
    val companyKey: Any
        get() {
            return encCompanyId?.ifBlank {
                companyId.toString()
            } ?: ""
        }

    fun loadWorkTastes() {
        // DEFAULT skips the network and shows only the entry already known by encWorkTasteId.
        if (source == DetailSourceType.DEFAULT) {
            workTasteListLiveData.value = listOf(WorkTastePageBean(encWorkTasteId = encWorkTasteId))
            return
        }
        val params = Params<String, Any>()
        params["source"] = source.value
        params["range"] = range
        params["pageIndex"] = pageIndex
        // Each company id is sent only when set, so an unset one is left out of the request.
        if (!encCompanyId.isNullOrEmpty()) {
            params["encCompanyId"] = encCompanyId.orEmpty()
        }
        if (companyId != 0L) {
            params["companyId"] = companyId
        }
        val api = "company.work.taste.detail.around"
        ApiClient.getInstance().postAsync(
            api, params, object : ApiCallback<ApiResult<WorkTastePageResp>>() {
                override fun onHttpSuccess(result: ApiResult<WorkTastePageResp>?) {
                    // position just after the currently shown work taste
                    var currentIndex = 0
                    var pageList = mutableListOf<WorkTastePageBean>().apply {
                        var index = 0
                        for (encWorkTastId in result?.resp?.encWorkTasteIdList ?: emptyList()) {
                            add(WorkTastePageBean(encWorkTasteId = encWorkTastId))
                            // Records the position after the last id that equals encWorkTasteId;
                            // with no match it stays 0.
                            if (encWorkTastId == encWorkTasteId) {
                                currentIndex = index + 1
                            }
                            index++
                        }
                    }
                    // A missing hasNext reads as false.
                    isHasNext = result?.resp?.hasNext == true
                    // The first load continues from the server's page and drops the shown entry
                    // and those before it. For example, ids [a, b, c] with b current give [c]. If
                    // b is last, the list becomes empty; if b is absent, all three stay.
                    if (isRefreshing) {
                        pageIndex = result?.resp?.pageIndex ?: 1
                        range = -1
                        pageIndex = pageIndex.plus(1)
                        isRefreshing = false
                        if (currentIndex < pageList.size) {
                            pageList = pageList.subList(currentIndex, pageList.size)
                        } else {
                            pageList.clear()
                        }
                    } else {
                        pageIndex = pageIndex.plus(1)
                    }
                    workTasteListLiveData.value = pageList
                }

                // A failed request changes no state and emits nothing.
                override fun onHttpFail(errCode: Int, errMsg: String?) {
                }

            }
        )
    }

    fun updateUserInteraction(encOriginId: String, type: Int, flag: Boolean) {
        val params = Params<String, Any>()
        params["encOriginId"] = encOriginId
        // A type of 0 is sent as 1, and other values pass unchanged; flag becomes 1 or 0.
        params["type"] = if (type == 0) 1 else type
        params["flag"] = if (flag) 1 else 0
        params["sourceType"] = 5
        val api = "user.interaction.v2"
        ApiClient.getInstance().postAsync(
            api, params, object : ApiCallback<ApiResult<InterviewInteractResp>>() {
                override fun onHttpSuccess(result: ApiResult<InterviewInteractResp>?) {
                    // A null resp leaves everything unchanged; otherwise each workTastes entry
                    // with a matching id gets the new interaction state.
                    result?.resp?.apply {
                        workTastes.forEach {
                            if (it.encWorkTasteId == encOriginId) {
                                it.workTasteDetail?.companyWorkTaste?.ugcInterActionVO =
                                    interActionVO
                            }
                        }
                        // The event is posted even when no entry matched, and it carries the new
                        // state and the id.
                        LiveEventBus.get(WorkTastePraiseEvent::class.java)
                            .post(WorkTastePraiseEvent(interActionVO, encOriginId))
                    }
                }

                override fun onHttpFail(errCode: Int, errMsg: String?) {
                }

            }
        )
    }


}
