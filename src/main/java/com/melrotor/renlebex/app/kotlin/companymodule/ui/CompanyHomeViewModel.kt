/*
 * Tracks one company home page: it stores the company id and the entry time, reports how long the
 * page was viewed, and sends follow or unfollow requests whose result is posted to followResult.
 * Call setCompanyId and recordEnterTime before reportDuration, because the report reads both
 * fields.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import analytics.ActiveLogRequest
import app.api.ApiClient
import app.toast.TextMessageHolder
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * 企业主页 ViewModel
 *
 * 负责关注状态管理、停留埋点等逻辑
 */
class CompanyHomeViewModel : BaseViewModel() {

    /**
     * Holds the requested follow state only after the server answers with code 0 and a non-null
     * resp. A failure posts nothing here.
     */
    val followResult = MutableLiveData<Boolean>()
    @JvmName("getFollowResult1")
    fun getFollowResult(): MutableLiveData<Boolean> = followResult

    private var companyId: Long = 0
    private var enterTime: Long = 0

    fun setCompanyId(id: Long) {
        companyId = id
    }

    fun recordEnterTime() {
        enterTime = System.currentTimeMillis()
    }

    fun reportDuration(currentTab: Int) {
        // Milliseconds since recordEnterTime, sent below as seconds: 2500 ms is reported as 2.5.
        // Tab index 0 is reported as position 1.
        val duration = System.currentTimeMillis() - enterTime
        ActiveLogRequest.builder()
            .action("company-home-duration")
            .targetId(companyId)
            .position(currentTab + 1)
            .duration(duration / 1000.0)
            .build()
            .report()
    }

    fun toggleFollow(originId: Long?, source: String?, follow: Boolean) {
        val params = Params<String, Any>()
        params.put("originId", originId)
        params.put("originType", 2)
        // Flag 1 asks the server to follow, and flag 2 asks it to unfollow.
        params.put("optionFlag", if (follow) 1 else 2)
        ApiClient.getInstance().postAsync("userFollow", params, object :
            ApiCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>) {
                if (result.code == 0 && result.resp != null) {
                    getFollowResult().postValue(follow)
                    if (follow) {
                        TextMessageHolder.show("添加订阅成功")
                        ActiveLogRequest.builder().action("company-home-subscribe").targetId(originId).build().report()
                    } else {
                        TextMessageHolder.show("取消成功")
                    }
                }
            }

            override fun onHttpFail(status: Int, reason: String) {
                // A failure with status 936 shows no toast. Every other status shows the failure
                // message.
                if (status != 936) {
                    TextMessageHolder.show("订阅失败")
                }
            }
        })
    }
}
