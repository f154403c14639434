/*
 * Fetches the hot position list once, with empty params, and publishes a sectioned list to
 * positionListData. The final order is the "与你相关" header, then the relation entry or a
 * placeholder, then the "热门职位" header, then the hot items. A failure or a null cslSalaryHotListVO
 * leaves positionListData unchanged.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class CheckSalaryViewModel : BaseViewModel() {
    /**
     * Observers get the whole rebuilt list on each successful call, never an incremental change.
     */
    var positionListData = MutableLiveData<List<PositionBean>>()
    fun getHotPositionList() {
        val params = Params<String, Any>()
        ApiClient.getInstance().post("csl.position.hotList", params, object : HttpCallBack<ApiResult<PositionResp>>() {
            override fun onHttpSuccess(result: ApiResult<PositionResp>?) {
                LogUtils.json(result)
                val resp = result?.resp?.cslSalaryHotListVO

                if (resp != null) {
                    val positionList = mutableListOf<PositionBean>()
                    positionList.add(PositionBean("热门职位", isHead = true))
                    // Each index counts from 0 within the hot list only; it is assigned before any
                    // header or relation entry is inserted in front.
                    resp.list?.forEachIndexed { index, positionBean ->
                        positionBean.index = index
                        positionList.add(positionBean)
                    }

                    // Both branches insert at position 0 in reverse order, so the header ends up
                    // above the entry. With two hot items the result is [与你相关, my entry, 热门职位,
                    // item0, item1].
                    if (resp.relation == null) {
                        // With no relation, this placeholder carries only the icon and the isMy
                        // flag.
                        positionList.add(0, PositionBean(resId = R.mipmap.ic_check_my_position, isMy = true, isHead = false))
                        positionList.add(0, PositionBean("与你相关", isHead = true))
                    } else {
                        resp.relation?.let {
                            it.isMy = true
                            it.resId = R.mipmap.ic_check_my_position
                            positionList.add(0, it)
                        }
                        positionList.add(0, PositionBean("与你相关", isHead = true))
                    }

                    positionListData.value = positionList
                }
            }

            // A failure is ignored, so the UI keeps whatever list it last showed.
            override fun onHttpFail(code: Int, reason: String?) {}
        })
    }
}
