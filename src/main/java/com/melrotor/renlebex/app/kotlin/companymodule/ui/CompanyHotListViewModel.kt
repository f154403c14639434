/*
 * Fetches hot positions and publishes a flat list for display through hotList. The success
 * callback builds the sections in one pass: a hot-positions title, then each returned position,
 * and then a related section prepended in front. The final order is the related title, the related
 * entry or a placeholder, the hot title, and the hot positions. hotList changes only when the
 * response carries cslSalaryHotListVO, and failures leave it untouched.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData

import app.api.ApiClient
import com.blankj.utilcode.util.LogUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class CompanyHotListViewModel : BaseViewModel() {

    val hotList = MutableLiveData<MutableList<PositionBean>>()

    fun loadHotList() {
        val params = Params<String, Any>()

        ApiClient.getInstance()
            .postAsync("csl.position.hotList",
                params,
                object : ApiCallback<ApiResult<SalaryHotResp>>() {
                    override fun onHttpSuccess(result: ApiResult<SalaryHotResp>?) {
                        LogUtils.json(result)
                        val cslSalaryHotListVO = result?.resp?.cslSalaryHotListVO
                        if (cslSalaryHotListVO != null) {

                            // This shadows the callback parameter, so from here result is the list
                            // being built.
                            val result = mutableListOf<PositionBean>()
                            result.add(PositionBean("热门职位", isTitle = true))
                            // index is the position within the returned hot list, starting at 0,
                            // not within the combined list. A null list leaves only the title.
                            cslSalaryHotListVO.list?.forEachIndexed { index, positionBean ->
                                positionBean.index = index
                                result.add(positionBean)
                            }

                            val relation = cslSalaryHotListVO.relation
                            // Both branches insert at 0 in reverse order, so the title ends up
                            // first. With two hot positions, the final list has five entries.
                            if (relation == null) {
                                result.add(
                                    0,
                                    PositionBean(resId = R.drawable.shape_placeholder, isEmpty = true, isTitle = false),
                                )
                                result.add(
                                    0,
                                    PositionBean(
                                        "与你相关",
                                        isTitle = true
                                    )
                                )
                            } else {
                                // The returned relation item is flagged as the user's own and
                                // given the placeholder drawable.
                                relation.isMy = true
                                relation.resId = R.drawable.shape_placeholder
                                result.add(0, relation)
                                result.add(
                                    0,
                                    PositionBean(
                                        "与你相关",
                                        isTitle = true
                                    )
                                )
                            }

                            hotList.value = result
                        }
                    }

                    override fun onHttpFail(code: Int, message: String?) {
                    }
                })
    }
}
