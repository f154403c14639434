/*
 * Serves several company risk lists from one paged view model. The caller picks the endpoint with
 * setApi, and getCallback maps that endpoint to a callback that parses the matching result type
 * and pulls out its list. So setApi must be called before the first load: with an unset or unknown
 * endpoint, getApi returns it unchanged and getCallback returns null. All endpoints share the same
 * company parameter rule, encCompanyId before companyId, and all report pages through
 * onSuccessInViewModel and onFailInViewModel.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.model.AbNormalOperateResult
import app.model.AdminPenaliseResult
import app.model.BreakPromiseResult
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * 风险详情——VM
 */
class CompanyRiskViewModel : PagedViewModel<MultiItemEntity>() {

    var companyId: Long = 0
    private val liveData by lazy { MutableLiveData<Any>() }
    var encCompanyId: String? = ""
    private var api: String = ""

    @JvmName("getCompanyId1")
    fun getCompanyId(): Long {
        return companyId
    }

    @JvmName("setCompanyId1")
    fun setCompanyId(id: Long) {
        companyId = id
    }

    @JvmName("getEncCompanyId1")
    fun getEncCompanyId(): String? {
        return encCompanyId
    }

    @JvmName("setEncCompanyId1")
    fun setEncCompanyId(id: String?) {
        encCompanyId = id
    }

    override fun getApi(): String {
        return api
    }

    @JvmName("setApi1")
    fun setApi(value: String) {
        api = value
    }

    override fun getCallback(refresh: Boolean): Callback? {
        // company.manage.illegal and company.manage.abnormal.v2 share one callback, so both
        // responses are parsed as AbNormalOperateResult and read from manageAbnormalList. A new
        // endpoint needs its own branch here, or it falls to null and gets no callback.
        return when (api) {
            "company.administration.punish" -> buildAdministrationPunishCallback(
                refresh
            )
            "company.manage.illegal" -> buildManageCallback(
                refresh
            )
            "company.manage.abnormal.v2" -> buildManageCallback(
                refresh
            )
            "company.velvovo.info" -> buildVelvovoCallback(
                refresh
            )
            else -> null
        }
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // A non-empty encCompanyId is sent instead of companyId. Assigning the property and
        // calling the setter have the same effect, since the explicit functions only rename the
        // JVM accessors.
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, refresh)
    }

    /**
     * 失信信息
     */
    private fun buildVelvovoCallback(refresh: Boolean): ApiCallback<ApiResult<BreakPromiseResult>> {
        return object : ApiCallback<ApiResult<BreakPromiseResult>>() {
            /**
             * result is declared non-null, but resp may still be null; in that case hasNext falls
             * back to true and the list to null.
             */
            override fun onHttpSuccess(result: ApiResult<BreakPromiseResult>) {
                onSuccessInViewModel(
                    RefreshBean(
                        refresh, true, result.resp?.hasNext
                            ?: true, result.resp?.velvovoInfoList
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(refresh, false, true, arrayListOf()))
            }

            /**
             * Returns the view model's flag at the moment it is asked, so a later change to
             * enableMock also affects callbacks that were already built.
             */
            override fun enableMock(): Boolean {
                return enableMock
            }
        }
    }

    /**
     * 行政处罚
     */
    private fun buildAdministrationPunishCallback(refresh: Boolean): ApiCallback<ApiResult<AdminPenaliseResult>> {
        return object : ApiCallback<ApiResult<AdminPenaliseResult>>() {

            override fun enableMock(): Boolean {
                return enableMock
            }

            override fun onHttpSuccess(result: ApiResult<AdminPenaliseResult>) {
                onSuccessInViewModel(
                    RefreshBean(
                        refresh, true,
                        result.resp?.hasNext ?: true, result.resp?.administrationPunishList
                    )
                )
            }

            /**
             * Every risk endpoint reports a failure in the same shape: the refresh flag, false,
             * true and an empty list.
             */
            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(refresh, false, true, arrayListOf()))
            }
        }
    }

    /**
     * 异常经营
     */
    private fun buildManageCallback(refresh: Boolean): ApiCallback<ApiResult<AbNormalOperateResult>> {
        return object : ApiCallback<ApiResult<AbNormalOperateResult>>() {

            override fun enableMock(): Boolean {
                return enableMock
            }

            override fun onHttpSuccess(result: ApiResult<AbNormalOperateResult>) {
                onSuccessInViewModel(
                    RefreshBean(
                        refresh, true, result.resp?.hasNext
                            ?: true, result.resp?.manageAbnormalList
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(refresh, false, true, arrayListOf()))
            }
        }
    }

    init {
        // The init block comes after the property initializers above, so each callback built by
        // this instance starts with enableMock false.
        enableMock = false
    }


}
