/*
 * Loads the home tab's recommended-company feed: a science list, popular tags and a paged company
 * list. loadCompanies pages with a lastIndex cursor taken from each response, and a successful
 * refresh also starts loadPopTags. That call combines the server's tag lists with a stored
 * selection flag. Company results go out as PagedResult objects built from the refresh flag, a
 * success flag, hasNext and the items. The callbacks in loadCompanies dereference
 * recommendCompanies with !!, so getRecommendCompanies must be called before those results arrive.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.homemodule.presenter.bean.RecommendCompany
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.homemodule.bean.CompanyGroup
import com.melrotor.renlebex.app.kotlin.homemodule.bean.CompanyItem
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.CollectTagResult
import com.melrotor.renlebex.app.network.result.InterestCheckedBean
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.utils.preferences.SPUtils

class HomeRecommendCompanyModel : ViewModel() {
    /**
     * Created on the first getRecommendCompanies call, not at construction.
     */
    private var recommendCompanies: MutableLiveData<PagedResult<MultiItemEntity>>? = null
    private val scienceList = MutableLiveData<List<CompanyItem>?>()
    private val popTags = MutableLiveData<CompanyGroup?>()
    // Sent as "isRefresh" only on the first request
    private var refreshFlag = 1
    /**
     * Server cursor for the next page; 0 means start from the beginning.
     */
    private var lastIndex: Long = 0
    fun getScienceList(): MutableLiveData<List<CompanyItem>?> {
        return scienceList
    }

    fun getRecommendCompanies(): MutableLiveData<PagedResult<MultiItemEntity>> {
        if (recommendCompanies == null) {
            recommendCompanies = MutableLiveData()
        }
        return recommendCompanies!!
    }

    fun getPopTags(): MutableLiveData<CompanyGroup?> {
        return popTags
    }

    /**
     * Sent without parameters; observers get an empty list rather than null on failure or when the
     * list is missing.
     */
    fun loadScienceList() {
        ApiClient.getInstance().request(
            "sci.recommend.list.f1",
            null,
            object : ApiCallback<ApiResult<ListData<CompanyItem>>>() {
                public override fun onHttpFail(code: Int, message: String?) {
                    scienceList.value = ArrayList()
                }

                public override fun onHttpSuccess(result: ApiResult<ListData<CompanyItem>>?) {
                    scienceList.value = if (result?.resp?.list != null) result.resp.list else ArrayList()
                }
            })
    }

    private fun loadPopTags() {
        ApiClient.getInstance().request(
            "follow.industry.pop.list",
            null,
            object : ApiCallback<ApiResult<CollectTagResult>>() {
                // A failure leaves popTags unchanged.
                public override fun onHttpFail(code: Int, message: String?) {}
                public override fun onHttpSuccess(result: ApiResult<CollectTagResult>?) {
                    val followList =
                        if (result?.resp?.followList != null) result.resp.followList else ArrayList<InterestCheckedBean>()
                    val showList =
                        if (result?.resp?.showList != null) result.resp.showList else ArrayList<InterestCheckedBean>()
                    val hasSelect =
                        SPUtils.getBoolean(
                            "com.melrotor.renlebex.bundle_F1_HAS_SELECT_TAGS",
                            false
                        )
                    // The show list goes first and the follow list second; a missing list becomes
                    // empty rather than null.
                    popTags.postValue(CompanyGroup(showList, followList, hasSelect))
                }
            })
    }

    /**
     * Java callers also get a loadCompanies(boolean) overload, which uses a count of 10.
     */
    @JvmOverloads
    fun loadCompanies(refresh: Boolean, count: Int = 10) {
        if (refresh) {
            // A refresh restarts the cursor so the server returns the first page again.
            lastIndex = 0
        }
        val params = Params<String, Any>()
        params.put("lastIndex", lastIndex)
        params.put("count", count)
        // Independent of the refresh argument: for example, two loadCompanies(true) calls send
        // isRefresh 1 and then 0.
        params.put("isRefresh", refreshFlag)
        if (refreshFlag == 1) {
            refreshFlag = 0
        }
        ApiClient.getInstance().request("recommend.company.list.v3", params, object :
            ApiCallback<ApiResult<ListData<RecommendCompany>>>() {
            public override fun onHttpSuccess(result: ApiResult<ListData<RecommendCompany>>?) {
                // RecommendCompany items are copied into a MultiItemEntity list; a null result or
                // list yields an empty page.
                val list: MutableList<MultiItemEntity> = ArrayList()
                if (result != null) {
                    result.resp?.list?.let { l ->
                        for (item in l) {
                            list.add(item)
                        }
                    }
                }
                recommendCompanies!!.postValue(
                    PagedResult(refresh,
                    true,
                    result?.resp?.hasNext ?: true,
                    list))
                // The cursor advances only when resp is present; otherwise the next call requests
                // the same lastIndex again.
                lastIndex = if (result?.resp != null) result.resp.lastIndex else lastIndex
                // Popular tags reload only after a successful refresh, not after later pages.
                if (refresh) {
                    loadPopTags()
                }
            }

            public override fun onHttpFail(code: Int, message: String?) {
                // The success flag is false and no items are sent; lastIndex is left as it was, so
                // a retry asks for the same page.
                recommendCompanies!!.value = PagedResult(
                    refresh,
                    false,
                    true,
                    ArrayList())
            }
        })
    }
}
