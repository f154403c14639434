/*
 * Backs a paged, refreshable list of companies for one rank code, filtered by sort order, cities,
 * industries and tag codes. buildParams copies the current filter fields into a request on each
 * load, and getCallback turns the reply into a RefreshBean for the base class while publishing the
 * total count. getRankNameAndCompanyTagList is a separate request that loads filter configuration
 * into its own LiveData. indexTypeMap stays empty until initOrderItems runs.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterResp
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyBeanV2
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class UpRankFilterResultViewModel : BaseRefreshListModel<MultiItemEntity>() {
    override fun getApi(): String {
        return "company.search.banner.search"
    }

    /**
     * Sent as sortType on every load. The default 0 equals the value that position 0 maps to in
     * indexTypeMap.
     */
    var selectOrderType = 0
    var rankCode: String? = ""
    var rankName: String? = ""
    var mParams: Params<String, Any> = Params()
    /**
     * Set on each successful page to the server's totalCount. It is null when the reply has no
     * resp.
     */
    val allCountResult by lazy { MutableLiveData<Int>() }
    var selectedCityList: List<CommonSelectBean> = ArrayList()
    var selectedIndustryList: List<CommonSelectBean> = ArrayList()
    var moreSelectList = ArrayList<String>()
    var selectedTagList = ArrayList<String>()
    var rankNameAndCompanyTagListResult = MutableLiveData<FilterResp>()

    init {
        enableMock = false
    }

    val indexTypeMap: HashMap<Int, Int> = HashMap()

    val sortOrderList by lazy {
        mutableListOf(
            "综合排序",
            "点评分数由高到低",
            "招聘热度由高到低",
            "注册资本由高到低",
            "成立年限由高到低"
        )
    }

    // Maps each sort option's position to the sort type sent to the server
    fun initOrderItems() {
        // Positions 0 to 4 map to 0, 8, 6, 1 and 7, so position 3 gives sort type 1. Any position
        // beyond 4 would get no entry.
        sortOrderList.forEachIndexed { index, s ->
            when (index) {
                0 -> indexTypeMap[index] = 0
                1 -> indexTypeMap[index] = 8
                2 -> indexTypeMap[index] = 6
                3 -> indexTypeMap[index] = 1
                4 -> indexTypeMap[index] = 7
            }
        }
    }

    /**
     * The incoming params argument is not used. Each load writes the same keys into the long-lived
     * mParams, so every key is overwritten with the current filter state before mParams goes to
     * the base class.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        mParams.put("bannerTypeCodes", rankCode)
        mParams.put("sortType", selectOrderType)
        // Empty selections send an empty string, not an absent key. Codes "a" and "b" become
        // "a,b".
        val cityCodes = if (selectedCityList.isEmpty()) {
            ""
        } else {
            selectedCityList.map {
                it.code
            }.joinToString(",")
        }
        mParams.put("cityCodes", cityCodes)
        val industryCodes = if (selectedIndustryList.isEmpty()) {
            ""
        } else {
            selectedIndustryList.map {
                it.code
            }.joinToString(",")
        }
        mParams.put("industryCodes", industryCodes)
        // Tags are already stored as code strings, so they are joined directly without mapping.
        val labelCodes = if (selectedTagList.isNullOrEmpty()) {
            ""
        } else {
            selectedTagList.joinToString(",")
        }
        mParams.put("labelsCodes", labelCodes)

        return super.buildParams(mParams, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<SearchCompanyBeanV2>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<SearchCompanyBeanV2>>) {
                allCountResult.value = result.resp?.totalCount
                // If resp is null, hasNext is passed as true and the list as null. Otherwise
                // hasNext is taken from resp.
                val refreshBean: RefreshBean<MultiItemEntity> = RefreshBean<MultiItemEntity>(
                    isRefresh,
                    true,
                    if (result.resp == null) true else result.resp?.hasNext!!,
                    result.resp?.list
                )
                onSuccessInViewModel(refreshBean)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure reports an empty list with the second flag false and hasNext true,
                // through the base class's failure path.
                val refreshBean: RefreshBean<MultiItemEntity> = RefreshBean<MultiItemEntity>(
                    isRefresh,
                    false,
                    true,
                    mutableListOf()
                )
                onFailInViewModel(refreshBean)
            }
        }
    }

    /**
     * This request runs independently of the paged list and uses its own fresh Params with fixed
     * values.
     */
    fun getRankNameAndCompanyTagList() {
        val params2 = Params<String, Any>()
        params2.put("provinceCity", 0)
        params2.put("industry", 0)
        params2.put("other", 3)
        params2.put("bannerType", 1)
        ApiClient.getInstance()
            .post(
                "company.zp.search.config",
                params2,
                object : HttpCallBack<ApiResult<FilterResp>>() {
                    override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                        // The LiveData changes only when resp is non-null, and the failure handler
                        // below does nothing.
                        result?.resp?.let {
                            rankNameAndCompanyTagListResult.value = it
                        }
                    }

                    override fun onHttpFail(code: Int, reason: String?) {

                    }
                })
    }


}
