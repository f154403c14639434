/*
 * Pages topic rankings from the ugc.topic endpoint into PagedViewModel's shared list. buildParams
 * adds an isRefresh flag that is 1 only on the first request and 0 afterwards. The callback turns
 * each response into a RefreshBean, updates lastIndex and sets the load state.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import home.recommend.HomeRankBean

class TopicListViewModel : PagedViewModel<HomeRankBean>(){
    
    /**
     * Drops to 0 once the first request's params are built; nothing here sets it back to 1, even
     * for later refreshes.
     */
    private var refreshFlag = 1
    
    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("isRefresh", refreshFlag)
        if (refreshFlag == 1) {
            refreshFlag = 0
        }
        return super.buildParams(params, refresh)
    }
    
    override fun getCallback(refresh: Boolean): ApiCallback<ApiResult<ListData<HomeRankBean>>> {
        return object : ApiCallback<ApiResult<ListData<HomeRankBean>>>() {
            override fun onHttpSuccess(resp: ApiResult<ListData<HomeRankBean>>?) {
                val dataResource = list
            
                val entities = ArrayList<HomeRankBean>()
                resp?.resp?.list?.forEach {
                    entities.add(it)
                }
                dataResource.postValue(
                    RefreshBean(
                        refresh,
                        true,
                        resp?.resp?.hasNext ?: true,
                        entities
                    )
                )
                // Keeps the previous cursor when the response carries no lastIndex.
                lastIndex = resp?.resp?.lastIndex ?: lastIndex
                setSuccessState()
            }
        
            override fun onHttpFail(code: Int, errorTip: String?) {
                list.value = RefreshBean(refresh, false, true, arrayListOf())
                setRetryState()
            }
        }
    }
    
    override fun getApi(): String = "ugc.topic"
}
