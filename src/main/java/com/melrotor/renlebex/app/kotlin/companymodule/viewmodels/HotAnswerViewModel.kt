package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.BaseRefreshListModel
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.CompanyQABean
import com.melrotor.renlebex.app.network.result.QAData
import okhttp3.Callback
import org.greenrobot.eventbus.EventBus

class HotAnswerViewModel: BaseRefreshListModel<QAData>() {
    var companyId: Long = 0
    var sortFlag = 0
    var pageNum = 0
    /**
     * pageNum is reset only on refresh. A load-more sends whatever the last success left, e.g. 2
     * after one refreshed page.
     */
    override fun fillParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("companyId", companyId)
        params.put("sortFlag", sortFlag)
        if (refresh) {
            pageNum = 1
        }
        params.put("pageNum", pageNum)
        return super.fillParams(params, refresh)
    }

    override fun getApiPath(): String {
        return "userQuestionList"
    }

    override fun createCall(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyQABean>>() {
            /**
             * A failed load-more posts an empty non-refresh page instead of reporting a refresh
             * failure.
             */
            override fun onHttpFail(code: Int, reason: String) {
                if (refresh) {
                    onRefreshFailed()
                } else {
                    listData.postValue(PagedResult(refresh, false, true, ArrayList()))
                }
            }

            override fun onHttpSuccess(result: ApiResult<CompanyQABean>) {
                // oldBirdCount is posted with code 22 on the default EventBus before the list is
                // read.
                EventBus.getDefault().d(EventMessage(result.resp.oldBirdCount, 22))
                val data = ArrayList<QAData>()
                result.resp?.list?.forEach {
                    data.add(it)
                }
                // pageNum advances only on success, so a failed load-more asks for the same page
                // again.
                pageNum++
                lastIndex = result.resp?.lastIndex ?: lastIndex
                var hasNext = result.resp?.hasNext ?: true
                listData.postValue(PagedResult<QAData>(refresh, true, hasNext, data))
                onLoadFinished()
            }

        }
    }
}
