/*
 * Loads a company's business change records page by page through PagedViewModel, adding the
 * company id and an optional query type to each request. Each successful response can replace the
 * stored filter types, which callers read back through getFilterTypes. Every outcome, success or
 * failure, is pushed into list as a RefreshBean.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.model.CompanyBusinessChangeRecordResult
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * 企业公司沿革 ViewModel
 *
 * 负责工商变更记录、分页、筛选逻辑管理
 */
class CompanyIntroduceRecordViewModel : PagedViewModel<MultiItemEntity>() {
    private var companyId: Long? = 0
    private var keyword: String = ""
    private var filterTypes: List<CompanyBusinessChangeRecordResult.CompanyBusinessChangeRecordFilterType>? = null
    private var queryType: String = ""

    fun setCompanyId(id: Long?) {
        companyId = id
    }

    fun getFilterTypes() = filterTypes

    fun setFilterTypes(types: List<CompanyBusinessChangeRecordResult.CompanyBusinessChangeRecordFilterType>?) {
        filterTypes = types
    }

    fun setQueryType(type: String) {
        queryType = type
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("companyId", companyId)
        // An empty queryType leaves the key out of the request entirely, so no query type is sent.
        if (queryType != "") {
            params.put("queryType", queryType)
        }
        return super.buildParams(params, refresh)
    }

    override fun getApi(): String = "company.introduce.change.record"

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyBusinessChangeRecordResult>>() {
            override fun onHttpFail(code: Int, message: String?) {
                // A failed load still emits a bean that carries the same refresh flag, false in
                // both flag slots and an empty list, so observers are told about failures as well.
                list.value = RefreshBean(refresh, false, false, arrayListOf())
            }

            override fun onHttpSuccess(result: ApiResult<CompanyBusinessChangeRecordResult>?) {
                // Filter types are replaced only when the response carries them. A null list keeps
                // the previous ones.
                result?.resp?.filterTypes?.let { setFilterTypes(it) }

                // A null result or resp still posts a successful bean, with hasNext false and a
                // null list.
                list.postValue(
                    RefreshBean(
                        refresh, true,
                        result?.resp?.hasNext ?: false,
                        result?.resp?.list
                    )
                )
            }
        }
    }
}
