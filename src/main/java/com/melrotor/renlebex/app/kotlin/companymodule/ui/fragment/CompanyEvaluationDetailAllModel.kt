/*
 * Loads a company's bala list for the all tab, plus a paged low-weight list for an expanded
 * section. The base class drives the main list through getApi, buildParams and getCallback. This
 * class fills in the request and turns each response into a RefreshBean. The callback also keeps
 * state for later calls: loadedList, startPosition and, on refresh, isShowEmptyLoadMoreView.
 * getLowEvaluationList is called directly, pages with pageIndexLoadMore, and hands items on only
 * while isExpand is true.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.InitState
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaTabBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.collection.LList
import okhttp3.Callback

class CompanyEvaluationDetailAllModel : BaseRefreshListModel<MultiItemEntity?>() {
    /**
     * 请求列表的公司id
     */
    var companyId: Long = 0

    /**
     * 请求列表的公司encId
     */
    var encCompanyId: String? = ""

    /**
     * 标签id
     */
    var tagId = 0

    /**
     * 上次加载更多之前的长度 即是下次进行获取的偏移长度
     */
    var startPosition = 0

    /**
     * 下次加载更多的页码 （查看低权重用）
     */
    var pageIndexLoadMore = 1

    /**
     * 是否展开
     */
    var isExpand = false

    /**
     * 排序方式，默认值2
     */
    var sortMethod = 2

    //刷新结果是否为空
    var isShowEmptyLoadMoreView = false

    //爆料
    var liveResult: MutableLiveData<CompanyBalaTabBean?> = MutableLiveData()

    override fun getApi(): String {
        return "company.bala.list"
    }

    override fun buildParams(
            params: Params<String?, Any?>,
            isRefresh: Boolean
    ): Params<String?, Any?> {
        // sortMethod and encCompanyId go out on every request, even when encCompanyId is null;
        // companyId and tagId are left out while they hold 0.
        params.put("sortMethod", sortMethod)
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
                // The whole response is published, even when resp is null, so observers can read
                // fields beyond the list.
                liveResult.postValue(result?.resp)

                lastCallFailed = false
                initState.postValue(InitState.SUCCESS)

                //添加到已加载集合中
                if (!LList.isEmpty(result?.resp?.getList())) {
                    loadedList.addAll(result?.resp?.getList()!!)
                }

                //是否为空
                if (isRefresh) {
                    // Only a refresh sets this: a null or empty list makes it true, any items make
                    // it false, and load-more pages keep the last value.
                    isShowEmptyLoadMoreView =
                        if (result?.resp?.getList() == null) true else result.resp?.getList()?.isEmpty()!!
                }


                //记录下次请求的爆料评价的偏移长度
                startPosition = loadedList.size


                // startPosition now equals the loaded count, e.g. two pages of 10 give 20. A
                // missing hasNext counts as false and a null list is sent as empty.
                list.postValue(
                        RefreshBean(
                                isRefresh, true, result?.resp?.getHasNext() ?: false, result?.resp?.getList() ?: listOf()
                        ))

            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Failure reports no success, no next page and no items; loadedList and
                // startPosition stay unchanged.
                onFailInViewModel(RefreshBean(isRefresh, false, false, ArrayList()))
            }
        }
    }

    /**
     * 获取低权重数据
     */
    fun getLowEvaluationList() {

        // Builds its own request instead of using buildParams: tagId is sent even when 0,
        // companyId and sortMethod are not sent, and each page holds 10 items.
        val params = Params<String?, Any?>()
        params.put("encCompanyId", encCompanyId)
        params.put("tagId", tagId)

        params.put("pageSize", 10)

        //低权重列表页码
        params.put("pageIndex", pageIndexLoadMore)

        ApiClient.getInstance()
                .post(
                        "company.bala.low.weight.list",
                        params,
                        object : HttpCallBack<ApiResult<CompanyBalaTabBean?>?>() {
                            override fun onHttpSuccess(result: ApiResult<CompanyBalaTabBean?>?) {
                                lastCallFailed = false

                                //是否还有更多
                                val hasNext = result?.resp?.getHasNext() ?: false

                                //页码+1
                                if (hasNext) {
                                    // The page advances only when more exist, e.g. 1 becomes 2
                                    // after a page with hasNext true. After the last page it
                                    // stays, so a repeat call asks for that page again.
                                    pageIndexLoadMore += 1
                                }


                                // Each item is flagged with isQualityNewLoadLowMore, and the page
                                // is delivered as a load-more result, never a refresh.
                                if (isExpand) {
                                    //设置列表标识，标识这一段数据为质量
                                    for (i in result?.resp?.getList()?.indices ?: listOf()) {
                                        result?.resp?.getList()?.get(i)?.isQualityNewLoadLowMore = true
                                    }

                                    onSuccessInViewModel(
                                            RefreshBean(
                                                    false, true, hasNext, result?.resp?.getList()
                                            ))
                                } else {
                                    // While collapsed, the fetched items are dropped and the call
                                    // is reported through the failure path, with hasNext true.
                                    onFailInViewModel(RefreshBean(false, false, true, ArrayList()))
                                }

                            }

                            override fun onHttpFail(code: Int, reason: String?) {
                                onFailInViewModel(RefreshBean(false, false, false, ArrayList()))
                            }
                        })

    }


}
