/*
 * Supplies the quality tab of the company bala page from the same list endpoint as the all tab,
 * always with sort method 1, plus a separate request for filter data. The base class calls
 * buildParams and getCallback for refresh and load-more. Each response goes straight to
 * onSuccessInViewModel or onFailInViewModel. getFilterList is independent of the list and
 * publishes to liveResult.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaFilterBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaTabBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * description: 公司详情页中爆料质量数据获取
 */
class CompanyEvaluationDetailQualityViewModel : BaseRefreshListModel<MultiItemEntity?>() {
    //公司id
    var companyId: Long = 0
        get() = field
        set(companyId) {
            field = companyId
        }

    //公司EnCompanyId id
    var encCompanyId: String? = ""

    //标签id
    var tagId = 0

    //标签名
    var tagName: String? = ""

    //爆料倾斜
    val liveResult: MutableLiveData<CompanyBalaFilterBean?> = MutableLiveData()

    /**
     * 获取爆料筛选列表
     */
    fun getFilterList() {

        // Only encCompanyId is sent. On failure nothing is posted, so observers keep the previous
        // filter value.
        val params = Params<String?, Any?>()
        params.put("encCompanyId", encCompanyId)
        ApiClient.getInstance()
                .post("company.bala.filter.list", params,
                        object : HttpCallBack<ApiResult<CompanyBalaFilterBean?>?>() {
                            override fun onHttpSuccess(result: ApiResult<CompanyBalaFilterBean?>?) {
                                liveResult.postValue(result?.resp)
                            }

                            override fun onHttpFail(code: Int, reason: String?) {}
                        })
    }

    override fun getApi(): String {
        return "company.bala.list"
    }

    override fun buildParams(
            params: Params<String?, Any?>,
            isRefresh: Boolean
    ): Params<String?, Any?> {
        // Sort is fixed at 1 here, unlike the adjustable sortMethod of the all model; companyId
        // and tagId are omitted while 0.
        params.put("sortMethod", 1)
        params.put("encCompanyId", encCompanyId)
        if (companyId > 0) {
            params.put("companyId", companyId)
        }
        if (tagId != 0) {
            params.put("tagId", tagId)
        }
        return super.buildParams(params, isRefresh)
    }



    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyBalaTabBean?>?>() {

            override fun onHttpSuccess(result: ApiResult<CompanyBalaTabBean?>?) {
                // A missing hasNext is taken as true, and the list is passed on as it is, null
                // included; this callback keeps no state of its own.
                onSuccessInViewModel(
                        RefreshBean(isRefresh, true, result?.resp?.getHasNext() ?: true, result?.resp?.getList()))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Failure also reports hasNext true with an empty list, whereas the all model
                // reports false.
                onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList()))
            }
        }
    }

}
