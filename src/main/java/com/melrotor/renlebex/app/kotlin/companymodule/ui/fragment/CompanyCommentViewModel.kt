/*
 * Builds the company rating and comment tab from a single company.bala.tab request, with no
 * paging. The tab object in the response is wrapped into up to three rows that differ only in
 * mItemType. Every result is reported with hasMore false. A failed request or a null resp goes to
 * onFailInViewModel. A null tab object sets initState to EMPTY instead of emitting a list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.melrotor.renlebex.app.kotlin.common.InitState
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaTabGsonBean
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.ViewType
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * 公司 评价 评论 列表
 */
class CompanyCommentViewModel : BaseRefreshListModel<CompanyBalaTabGsonBean>() {

    var companyId = 0L
    var encCompanyId: String = ""

    override fun getApi(): String {
        return "company.bala.tab"
    }

    /**
     * The company key is added before the base parameters, and encCompanyId is preferred over
     * companyId.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        if (encCompanyId.isNotEmpty()) {
            params.put("encCompanyId", encCompanyId)
        } else {
            params.put("companyId", companyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyBalaTabGsonBean>>() {

            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(isRefresh, false, false, null))
            }

            override fun onHttpSuccess(resultBody: ApiResult<CompanyBalaTabGsonBean>?) {
                val tabVO = resultBody?.resp?.companyBalaTabVO

                // An HTTP success without resp is handled exactly like a failure.
                if (resultBody?.resp == null) {
                    onFailInViewModel(RefreshBean(isRefresh, false, false, null))
                    return
                }
                val results = arrayListOf<CompanyBalaTabGsonBean>()

                // Rows come in this order: rating, evaluation, then work experience. The last row
                // appears only when workTasteList is non-empty, so an empty list yields two rows.
                if (tabVO != null) {
                    val company4RatingItems = CompanyBalaTabGsonBean(tabVO)
                    company4RatingItems.mItemType = ViewType.COMPANY_RATING.type
                    results.add(company4RatingItems)

                    val companyEvaluationItems = CompanyBalaTabGsonBean(tabVO)
                    companyEvaluationItems.mItemType = ViewType.COMPANY_EVALUATION.type
                    results.add(companyEvaluationItems)

                    val companyWorkExperience = tabVO.workTasteList
                    if (companyWorkExperience.isNullOrEmpty().not()) {
                        val workEvaluationItem = CompanyBalaTabGsonBean(tabVO)
                        workEvaluationItem.mItemType = ViewType.COMPANY_WORK_EXPERIENCE.type
                        results.add(workEvaluationItem)
                    }
                    onSuccessInViewModel(RefreshBean(isRefresh, true, false, results))
                } else {
                    // No success result is emitted here, so the list observers receive nothing for
                    // this response.
                    initState.postValue(InitState.EMPTY)
                }
            }
        }
    }


}
