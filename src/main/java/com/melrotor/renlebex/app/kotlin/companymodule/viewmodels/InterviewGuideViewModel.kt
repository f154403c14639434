/*
 * Loads a company's interview guides one page at a time. buildParams adds the company identifier,
 * and the base class sends the request to getApi. InterviewGuideCallback then flattens each
 * response into one list. Rows for the user's expected job come first with viewType 0, followed by
 * recommended guides with viewType 1. expectLiveData reports whether the response carried an
 * expected job. guideLoaded is shared between the view model and the callback; it limits the
 * expected-job block and the first-recommended flag to the first page that returns
 * recommendations, and a refresh clears it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.model.CompanyUgcInterviewGuideResp
import app.model.CompanyUgcInterviewGuide
import app.model2.RefreshBean
import app.util3.ListUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class InterviewGuideViewModel : PagedViewModel<MultiItemEntity>() {
    var companyId = 0L
    var encCompanyId: String? = ""
    var jobTitle: String? = ""
    /**
     * Becomes true once a page with recommended guides has been added, and false again on refresh;
     * while true, later pages add no expected-job rows.
     */
    var guideLoaded = false

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // A non-empty encCompanyId takes precedence; the numeric companyId is sent only when it is
        // null or empty.
        if (TextUtils.isEmpty(encCompanyId)) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback {
        return InterviewGuideCallback(refresh, this)
    }

    /**
     * 期望岗位列表当前只需要展示一次，但可能存在多次请求，所以需要标记是否已加载过
     */
    class InterviewGuideCallback(
        private val refresh: Boolean, private val viewModel: InterviewGuideViewModel
    ) : ApiCallback<ApiResult<CompanyUgcInterviewGuideResp>>() {

        override fun onHttpFail(code: Int, message: String?) {
            // Failure hands an empty list to the base class with the success flag false.
            viewModel.onFailInViewModel(RefreshBean(refresh, false, false, ArrayList()))
        }

        override fun onHttpSuccess(result: ApiResult<CompanyUgcInterviewGuideResp>?) {
            // Clearing the flag on refresh lets the expected-job block and first-recommended
            // marker appear again at the top of the reloaded list.
            if (refresh) {
                viewModel.guideLoaded = false
            }
            val list: MutableList<MultiItemEntity> = ArrayList()
            // This is set before the null checks, so observers are updated even when resp is
            // missing; in that case the value is false.
            viewModel.expectLiveData.value = !result?.resp?.expect.isNullOrEmpty()
            val hasNext = if (result != null && result.resp != null) result.resp!!.hasNext else false
            var expectGuide = false
            if (result != null && result.resp != null) {
                // expectGuide records that this page carries the expected-job block, which later
                // decides showMoreGuide on the first recommended row.
                if (viewModel.expectLiveData.value == true && !viewModel.guideLoaded) {
                    expectGuide = true
                    if (!ListUtils.isNullOrEmpty(result.resp?.expectList)) {
                        for ((index, it) in result.resp!!.expectList!!.withIndex()) {
                            it.run {
                                // With three related guides, index 0 gets firstRelatedGuide, index
                                // 2 gets lastRelatedGuide, and index 1 gets neither.
                                firstRelatedGuide = index == 0
                                lastRelatedGuide = index == result.resp!!.expectList!!.lastIndex
                                relatedGuideListEmpty = false
                                expect = result.resp!!.expect
                                viewType = 0
                            }
                        }
                        list.addAll(result.resp!!.expectList!!)
                    } else {
                        // When an expected job exists but has no related guides, a single
                        // placeholder row stands in for the block and is marked both first and
                        // last.
                        list.add(
                            CompanyUgcInterviewGuide(
                                expect = result.resp!!.expect,
                                viewType = 0,
                                firstRelatedGuide = true,
                                lastRelatedGuide = true,
                                relatedGuideListEmpty = true
                            )
                        )
                    }
                }
                if (!ListUtils.isNullOrEmpty(result.resp?.list)) {
                    for ((index, it) in result.resp!!.list!!.withIndex()) {
                        it.run {
                            // Only the first item of the first page that has recommendations gets
                            // firstRecommendGuide. showMoreGuide also needs this page to hold the
                            // expected-job block.
                            firstRecommendGuide = index == 0 && !viewModel.guideLoaded
                            showMoreGuide = expectGuide && firstRecommendGuide
                            viewType = 1
                        }
                    }
                    list.addAll(result.resp!!.list!!)
                    // The flag is set only when recommendations were added, so a page without them
                    // leaves the expected-job block eligible for the next page.
                    viewModel.guideLoaded = true
                }
            }
            // hasNext falls back to false when the response or its resp is missing.
            viewModel.onSuccessInViewModel(RefreshBean(refresh, true, hasNext, list))
        }
    }

    override fun getApi(): String {
        return "company.interview.job.guide.list"
    }

    /**
     * 是否有期望岗位
     */
    val expectLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
}
