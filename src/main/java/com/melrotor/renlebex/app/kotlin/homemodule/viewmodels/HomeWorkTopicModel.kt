package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.homemodule.bean.WorkTopicItem
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

/**
 * The first request sends isRefresh=1 and every later one sends 0, including pull-to-refresh,
 * because page drops to 0 after the first fillParams and never goes back.
 */
class HomeWorkTopicModel : BaseRefreshListModel<WorkTopicItem>() {
    // 判断是否第一次进入拉取数据
    private var page = 1

    override fun getApiPath(): String {
        return "work.topic.v2"
    }

    override fun fillParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("isRefresh", page)
        if (page == 1) page = 0
        return super.fillParams(params, refresh)
    }

    override fun createCall(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<WorkTopicItem>>>() {

            override fun onHttpSuccess(result: ApiResult<ListData<WorkTopicItem>>?) {
                val list = ArrayList<WorkTopicItem>()
                result?.resp?.list?.forEach {
                    list.add(it)
                }
                // A missing resp leaves hasNext true, so load-more stays enabled after an empty
                // reply.
                val hasNext = result?.resp?.hasNext ?: true
                getListData().postValue(PagedResult(refresh, true, hasNext, list))
                // Keeps the previous lastIndex when the server omits it.
                val newIndex = result?.resp?.lastIndex ?: getLastIndex()
                setLastIndex(newIndex)
            }

            override fun onHttpFail(code: Int, desc: String?) {
                getListData().value = PagedResult(refresh, false, true, ArrayList<WorkTopicItem>())
            }
        }
    }
}
