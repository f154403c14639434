/*
 * Loads one company's tab data through the paged base view model and turns a single response into
 * a short list of typed rows. The request carries either the encrypted or the plain company id.
 * The callback builds two or three rows that all wrap the same data object and differ only in
 * their item type. It then reports success, failure or an empty state to the base class.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyModuleItemType
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.CompanyBalaTabBean2
import okhttp3.Callback
import app.model2.RefreshBean

class CompanyBalaTabViewModel : PagedViewModel<CompanyBalaTabBean2>() {

    var encCompanyId: String? = ""

    var companyId: Long = 0

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // Prefer the encrypted id, fall back to the plain id
        if (!encCompanyId.isNullOrEmpty()) {
            // orEmpty only satisfies the non-null map value, since the check above already ensures
            // the string is non-empty.
            params["encCompanyId"] = encCompanyId.orEmpty()
        } else {
            // With no encrypted id this sends companyId as set by the caller, which is 0 if it was
            // never assigned.
            params["companyId"] = companyId
        }
        return super.buildParams(params, refresh)
    }

    override fun getApi(): String = "company.bala.tab"

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyBalaTabBean2>>() {
            override fun onHttpFail(code: Int, message: String?) {
                onFailInViewModel(RefreshBean(refresh, false, false, null))
            }

            override fun onHttpSuccess(result: ApiResult<CompanyBalaTabBean2>?) {
                val data = result?.resp?.companyBalaTabVO
                // A missing resp counts as a failure, while a present resp with no tab data is
                // treated as empty further down.
                if (result?.resp == null) {
                    onFailInViewModel(RefreshBean(refresh, false, false, null))
                } else {
                    val list = arrayListOf<BaseListItem>()
                    if (data != null) {
                        val ratingItem = CompanyBalaTabBean2(data).apply {
                            setMItemType(CompanyModuleItemType.COMPANY_RATING.type)
                        }
                        list.add(ratingItem)

                        val evaluationTabItem = CompanyBalaTabBean2(data).apply {
                            setMItemType(CompanyModuleItemType.COMPANY_EVALUATION.type)
                        }
                        list.add(evaluationTabItem)

                        // The work-experience row is added only when this list has entries, so a
                        // response with a null or empty workTasteList yields exactly two rows:
                        // rating, then evaluation.
                        val workTastList = data.workTasteList
                        if (!workTastList.isNullOrEmpty()) {
                            val workTastTabItem = CompanyBalaTabBean2(data).apply {
                                setMItemType(CompanyModuleItemType.COMPANY_WORK_EXPERIENCE.type)
                            }
                            list.add(workTastTabItem)
                        }
                        onSuccessInViewModel(RefreshBean(refresh, true, false, list))
                    } else {
                        // This path sets the empty state directly and calls neither
                        // onSuccessInViewModel nor onFailInViewModel.
                        initState.postValue(LoadState.EMPTY)
                    }
                }
            }
        }
    }
}
