/*
 * Fetches the job position groups for a company or keyword and marks the sub-item whose code
 * equals selectedCode as selected. It records that item's group index, or falls back to the first
 * available sub-item, then posts the groups to positionList.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class PositionSelectViewModel:BaseViewModel() {


    /**
     * Zero means the value is omitted from the request.
     */
    var companyId:Long = 0
    var keywordId = 0

    val positionList = MutableLiveData<List<PositionInterviewBean>?>()

    /**
     * Code matched against each sub-item when results arrive.
     */
    var selectedCode = 0L

    /**
     * Group index of the last sub-item that matched selectedCode.
     */
    var selectedIndex = 0

    /**
     * Sent only when it is neither null nor empty.
     */
    var encCompanyId: String? = ""

    var keyword: String? = ""

    fun fetchJobList(){
        val params = Params<String, Any>()
        if(0L!=companyId){
            params.put("companyId", companyId)
        }
        if(keywordId!=0){
            params.put("keywordId", keywordId)
        }
        if(!encCompanyId.isNullOrEmpty()){
            params.put("encCompanyId", encCompanyId)
        }
        ApiClient.getInstance().postAsync("interview.job.list.v2", params, object :
            ApiCallback<ApiResult<UserLikeJobListResp>>() {
            override fun onHttpSuccess(result: ApiResult<UserLikeJobListResp>?) {
                var selected = false
                var hasData = false
                // Every sub-item's isSelect is overwritten, which clears any earlier selection.
                result?.resp?.positionListV2?.forEachIndexed { index, item ->
                    item.subLevelModelList?.forEach {
                        if(it.code == selectedCode){
                            it.isSelect = true
                            selected = true
                            selectedIndex = index
                        }else{
                            it.isSelect = false
                        }
                        hasData = true
                    }

                }
                // If nothing matched but some data exists, the first sub-item of the first group
                // that has items is selected.
                if(!selected && hasData){
                    result?.resp?.positionListV2?.firstOrNull { !it.subLevelModelList.isNullOrEmpty() }
                        ?.subLevelModelList?.firstOrNull()?.isSelect = true
                }

                // postValue lets the result be delivered from any thread; a missing resp posts
                // null, and a failure posts nothing.
                positionList.postValue(result?.resp?.positionListV2)
            }

            override fun onHttpFail(errorCode: Int, msg: String?) {

            }
        })
    }
}
