/*
 * Loads a paged list of company interviews from the "company.interview.list.v3" API. buildParams
 * adds sort, keyword, job title and a company id to each request. The callback turns each reply
 * into a RefreshBean on the inherited list LiveData and also posts the raw response, the first
 * guide and whether the filter view shows. On a refresh with no entries and no folded content,
 * recommended companies replace interviews. getLowInterviewList pages a separate low-weight list
 * with its own counter and delivers results only while isExpand is true.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.InitState
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyInterviewRespV3
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyUgcInterviewGuideBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterItemBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import com.melrotor.renlebex.utils.collection.LList
import okhttp3.Callback

class InterviewListViewModelV2 : BaseRefreshListModel<MultiItemEntity>() {
    /**
     * These flags are plain fields set inside the success callback before list is posted, so
     * observers of list read values from the same response.
     */
    var isShowEmpty = false
    var isShowRecommendCompany = false
    var isShowEmptyLoadMoreView = false

    /**
     * 企业id
     */
    var companyId: Long = 0L
    var enCompanyId: String? = ""
    var companyName: String? = ""

    /**
     * 职位
     */
    var jobCode: Long = 0L

    /**
     * 关键词 id
     */
    var keywordId: Int = 0

    var liveResult = MutableLiveData<CompanyInterviewRespV3>()
    var guideResult = MutableLiveData<CompanyUgcInterviewGuideBean>()
    var sortFilter = mutableListOf("推荐", "最新")
    var allPosition = "全部职位"

    /**
     * 职位名称
     */
    var jobTitle: String? = ""

    /**
     * 排序类型
     */
    var sortType: Int = 1

    var sortIndex = 0
    /**
     * Page counter used only by getLowInterviewList; it starts at 1 and advances only when a reply
     * reports hasNext.
     */
    var pageIndexLoadMore = 1
    var isExpand = false
    var hasInit = false
    val showFilterView: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    var keywordList = mutableListOf<InterviewReportRespData.KeywordBean>()
    var keywordName = ""


    val sortFilterBean: CompanyFilterItemBean by lazy {
        CompanyFilterItemBean(1, "推荐", 1, true) {}
    }
    /**
     * Being lazy, the label is fixed from jobTitle at first access; later changes to jobTitle do
     * not update it.
     */
    val positionFilterBean: CompanyFilterItemBean by lazy {
        CompanyFilterItemBean(
            2, if (TextUtils.isEmpty(jobTitle)) "全部职位" else jobTitle
                ?: "全部职位", 0, false
        ) {}
    }

    override fun buildParams(
        params: Params<String, Any>,
        isRefresh: Boolean,
    ): Params<String, Any> {
        params.put("sort", sortType)
        if (keywordId != 0) {
            params.put("keywordId", keywordId)
        }
        params.put("jobTitle", jobTitle)
        // The encrypted id takes precedence; companyId is sent only while enCompanyId is null or
        // empty, which holds for the default "".
        if (TextUtils.isEmpty(enCompanyId)) params.put("companyId", companyId) else params.put(
            "encCompanyId",
            enCompanyId
        )
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "company.interview.list.v3"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyInterviewRespV3>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyInterviewRespV3>?) {
                liveResult.postValue(result?.resp)
                val list = arrayListOf<MultiItemEntity>()
                // The guide is posted only on a refresh; every load-more reply clears it to null.
                if (!LList.isEmpty(result?.resp?.guideList) && isRefresh) {
                    guideResult.postValue(result?.resp?.guideList!![0])
                } else {
                    guideResult.postValue(null)
                }

                //列表为空、推荐企业为空且没有折叠内容时，展现空页面
                isShowEmpty = (result?.resp?.list?.isEmpty() ?: true)
                        && (result?.resp?.recommendCompanys?.isEmpty() ?: true)
                        && !(result?.resp?.hasFold ?: false)

                //下拉刷新，列表为空且没有折叠内容时，展现推荐企业
                isShowRecommendCompany = isRefresh && result?.resp?.list
                    .isNullOrEmpty() && !(result?.resp?.hasFold ?: false)
                //下拉刷新，且列表为空，且全部已折叠 ，则展现加载更多view
                if (isRefresh) {
                    // Recomputed only on refresh, so load-more replies keep the value from the
                    // last refresh. Example: a refresh with an empty list and hasFold true gives
                    // isShowEmpty false, isShowRecommendCompany false and this flag true.
                    isShowEmptyLoadMoreView =
                        (result?.resp?.list?.isEmpty() ?: true) && (result?.resp?.hasFold
                            ?: false)
                }

                // This branch posts hasNext false and leaves loadedList, initState, lastCallFailed
                // and keywordList unchanged.
                if (isShowRecommendCompany) {
                    result?.resp?.recommendCompanys?.forEach {
                        list.add(it)
                    }
                    this@InterviewListViewModelV2.list.postValue(
                        RefreshBean(
                            isRefresh, true,
                            false, list
                        )
                    )
                } else {
                    result?.resp?.list?.forEach {
                        list.add(it)
                    }
                    lastCallFailed = false
                    initState.postValue(InitState.SUCCESS)
                    if (!LList.isEmpty(result?.resp?.list)) {
                        // loadedList accumulates entries across pages; nothing in this class
                        // clears it.
                        loadedList.addAll(result?.resp?.list!!)
                    }
                    this@InterviewListViewModelV2.list.postValue(
                        RefreshBean(
                            isRefresh, true,
                            result?.resp?.hasNext ?: false, list
                        )
                    )
                    // The keyword filters are replaced, not merged, on every non-recommendation
                    // reply, including load-more pages.
                    keywordList.clear()
                    keywordList.addAll(result?.resp?.filters?.keywordStatBOList ?: ArrayList())
                }
                //接口回来以后刷新筛选
                showFilterView.postValue(isShowRecommendCompany.not())
            }

            override fun onHttpFail(code: Int, reason: String?) {
                isShowEmpty = true
                // Assigning value sets it synchronously, which LiveData permits only on the main
                // thread.
                this@InterviewListViewModelV2.list.value =
                    RefreshBean(isRefresh, false, false, arrayListOf())
            }
        }
    }

    /**
     * Builds its own Params without buildParams, so no sort is sent and only the encrypted company
     * id is used. Pages hold 10 entries.
     */
    fun getLowInterviewList() {
        val params = Params<String, Any>()
        params.put("encCompanyId", enCompanyId)
        params.put("jobTitle", jobTitle)
        if (keywordId != 0) {
            params.put("keywordId", keywordId)
        }
        params.put("pageSize", 10)
        params.put("pageIndex", pageIndexLoadMore)
        ApiClient.getInstance().post("company.interview.low.weight.list",
            params,
            object : HttpCallBack<ApiResult<CompanyInterviewRespV3>>() {
                override fun onHttpSuccess(result: ApiResult<CompanyInterviewRespV3>?) {
                    lastCallFailed = false
                    val hasNext = result?.resp?.hasNext ?: false
                    // Example: with pageIndexLoadMore 1 and hasNext true, the next call requests
                    // page 2. With hasNext false, the counter stays put.
                    if (hasNext) {
                        pageIndexLoadMore += 1
                    }
                    // When the list is collapsed, the received entries are dropped even though the
                    // page counter may already have advanced.
                    if (isExpand) {
                        onSuccessInViewModel(
                            RefreshBean(
                                false, true,
                                hasNext, result?.resp?.list
                            )
                        )
                    } else {
                        onFailInViewModel(RefreshBean(false, false, true, mutableListOf()))
                    }
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    onFailInViewModel(RefreshBean(false, false, false, mutableListOf()))
                }
            })
    }
}
