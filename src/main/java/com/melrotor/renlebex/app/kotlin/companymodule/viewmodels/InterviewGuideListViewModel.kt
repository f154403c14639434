/*
 * Requests a company's interview guide list and turns each page into one flat list of rows: first
 * an expected-position block (viewType 0), then recommended guides (viewType 1). loadedMoreGuide
 * carries state between pages. A refresh clears it, and the first non-empty recommended page sets
 * it. Later pages therefore skip the expected block and the first-recommended marker.
 * hasExpectData is republished on every successful response.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyUgcInterviewGuideBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyUgcInterviewGuideResp
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.collection.LList
import okhttp3.Callback

/**
 * Description：面试攻略列表 ViewModel
 */
class InterviewGuideListViewModel : BaseRefreshListModel<MultiItemEntity>() {
    var companyId: Long = 0
    var enCompanyId: String? = ""
    var companyName: String? = ""
    /**
     * Set on every successful response to whether the response's expect value is non-empty.
     */
    val hasExpectData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * True once a page has added recommended guides since the last refresh.
     */
    var loadedMoreGuide: Boolean = false
    var hasInit = false

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // The encrypted id wins when it is non-empty; otherwise the numeric companyId is sent,
        // including its default 0.
        if (TextUtils.isEmpty(enCompanyId)) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", enCompanyId)
        }

        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyUgcInterviewGuideResp>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyUgcInterviewGuideResp>?) {
                // A refresh starts a new sequence, so the expected block and first-recommended
                // marker can appear again.
                if (isRefresh) {
                    loadedMoreGuide = false
                }
                val data: ArrayList<CompanyUgcInterviewGuideBean> = ArrayList()

                hasExpectData.value = !result?.resp?.expect.isNullOrEmpty()
                result?.resp?.let {
                    // The expected block is added only while expect is present and no recommended
                    // page has loaded yet.
                    if (hasExpectData.value == true && !loadedMoreGuide) {
                        if (!LList.isEmpty(it.expectList)) {
                            // Marks the ends of the related block. For three items, index 0 is
                            // first and index 2 is last; a single item is both.
                            it.expectList!!.forEachIndexed { index, item ->
                                item.isFirstRelatedGuide = (index == 0)
                                item.isLastRelatedGuide = (index == it.expectList.size - 1)
                                item.isRelatedGuideListEmpty = false
                                item.expect = it.expect
                                item.viewType = 0
                            }
                            data.addAll(it.expectList)
                        } else {
                            // With expect present but no related guides, one placeholder row
                            // stands in for the block. It is both first and last and is flagged as
                            // an empty list.
                            data.add(
                                CompanyUgcInterviewGuideBean(
                                    expect = it.expect,
                                    viewType = 0,
                                    isFirstRelatedGuide = true,
                                    isLastRelatedGuide = true,
                                    isRelatedGuideListEmpty = true
                                )
                            )
                        }
                    }

                    if (!LList.isEmpty(it.list)) {
                        // Only index 0 of the first recommended page becomes first, and it shows
                        // the "more" entry only when expect data exists.
                        it.list!!.forEachIndexed { index, item ->
                            item.isFirstRecommendGuide =
                                (index == 0 && !loadedMoreGuide)
                            item.isShowMoreGuide =
                                (hasExpectData.value == true && item.isFirstRecommendGuide)
                            item.viewType = 1
                        }
                        data.addAll(it.list)
                        // Later pages then skip the expected block and the first-recommended flag.
                        loadedMoreGuide = true
                    }
                }
                // hasNext falls back to false when result or resp is null, and data may be empty.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: false,
                        data
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failed request reports an empty list with hasNext false.
                onFailInViewModel(
                    RefreshBean(
                        isRefresh,
                        false,
                        false,
                        ArrayList()
                    )
                )
            }
        }
    }

    override fun getApi(): String {
        return "company.interview.job.guide.list"
    }
}
