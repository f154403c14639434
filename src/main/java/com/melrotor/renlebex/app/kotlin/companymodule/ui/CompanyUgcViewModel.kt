/*
 * Holds a company page's ids and tab state, fetches data through ApiClient and publishes each
 * response as LiveData. getCompanyBaseInfo and getTabList both send encCompanyId when it is
 * non-empty and otherwise send companyId, so set one of them before calling. subscribeCompanyByNet
 * posts a follow or unfollow and emits the chosen state only on success. Fields other than the two
 * ids are stored here but not read by these methods.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanySimpleInfo
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanySimpleInfoResp
import app.model.CompanyUgcTabResp
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.toast.T

class CompanyUgcViewModel : BaseViewModel() {

    /**
     * Null or empty makes both fetch methods fall back to companyId.
     */
    var encCompanyId: String? = ""
    var companyId: Long = 0
    var lid: String? = null
    /**
     * Defaults to the first tab, INTERVIEW with type 1.
     */
    var companyUgcTabType = CompanyUgcTabType.INTERVIEW
    var messageCount: Int = 0
    var companyName: String = ""
    var ugcType: Int = 2

    var showLatest: Boolean = false
    var currentSelectPosition: Int = 0
    var init: Boolean = false

    /**
     * Holds the isSelect of the last accepted subscribe call and is never written on failure.
     */
    val subscribeCompanyResult = MutableLiveData<Boolean>()
    val companySimpleInfo = MutableLiveData<CompanySimpleInfo>()
    /**
     * Null after a failed fetch or a success with no body, so observers must handle null.
     */
    val ugcTabResult = MutableLiveData<CompanyUgcTabResp>()

    /**
     * 订阅公司
     * @param companyId Long?
     * @param isSelect Boolean
     */
    fun subscribeCompanyByNet(companyId: Long?, isSelect: Boolean) {
        // originType is 2 on every call, and a null companyId is still put.
        val param = Params<String, Any>().apply {
            put("originId", companyId)
            put("originType", 2)
        }
        // optionFlag 1 adds the subscription and 2 removes it, as the two success toasts show.
        if (isSelect)
            param["optionFlag"] = 1
        else
            param["optionFlag"] = 2
        ApiClient.getInstance().post("userFollow", param,
            object : HttpCallBack<ApiResult<Any>>() {
                override fun onHttpSuccess(result: ApiResult<Any>) {
                    // A zero code with a null resp gives no LiveData update and no toast.
                    if (result.code == 0 && result.resp != null) {
                        subscribeCompanyResult.value = isSelect
                        if (isSelect) {
                            T.ss("添加订阅成功")
                        } else {
                            T.ss("取消成功")
                        }
                    }
                }

                // subscribeCompanyResult keeps its previous value here.
                override fun onHttpFail(code: Int, reason: String) {
                    if (code != 936) { // no toast for code 936
                        T.ss("订阅失败")
                    }
                }
            })
    }

    fun getCompanyBaseInfo() {
        val map = Params<String, Any>()
        // Only one id key is sent; with encCompanyId null and companyId 42, the body carries
        // companyId=42.
        if (encCompanyId.isNullOrEmpty()) {
            map.put("companyId", companyId)
        } else {
            map.put("encCompanyId", encCompanyId)
        }
        ApiClient.getInstance().post("company.simp.enterpriseInfo", map, object :
            HttpCallBack<ApiResult<CompanySimpleInfoResp>>() {
            override fun onHttpSuccess(result: ApiResult<CompanySimpleInfoResp>) {
                // A missing resp publishes null instead of keeping the old info.
                companySimpleInfo.value = result.resp?.enterpriseInfoVO
            }

            // The failure is ignored, so companySimpleInfo keeps its last value, unlike
            // getTabList.
            override fun onHttpFail(code: Int, reason: String) {
            }
        })
    }

    fun getTabList() {
        val map = Params<String, Any>()
        if (encCompanyId.isNullOrEmpty()) {
            map.put("companyId", companyId)
        } else {
            map.put("encCompanyId", encCompanyId)
        }
        ApiClient.getInstance().post("company.tab.list.v2", map, object :
            HttpCallBack<ApiResult<CompanyUgcTabResp>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyUgcTabResp>) {
                ugcTabResult.value = result.resp
            }

            override fun onHttpFail(code: Int, reason: String) {
                // Publishes null so observers see the failure as an empty result.
                ugcTabResult.value = null
            }

        })
    }
}
