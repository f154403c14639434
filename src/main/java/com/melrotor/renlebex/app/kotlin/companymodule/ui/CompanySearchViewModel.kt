/*
 * Drives a paged company search. The screen sets the filter fields: sort code, banner codes,
 * cities, industries and labels. The paged base class then uses buildParams, getApi and
 * getCallback for each page request. buildParams joins each list into a comma-separated string and
 * writes it into the shared params field. The callback reports the total count through bannerCount
 * and passes the page on. Filter choices load separately through loadSearchConfig into
 * filterConfig. buildIndexToCodeMap must run before indexToCodeMap is read to turn a sort option
 * position into a sortType code.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterResp
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback
import salary.SearchCompanyBeanV2

class CompanySearchViewModel : PagedViewModel<MultiItemEntity>() {

    var sortType: Int = 0//排序方式
    var bannerTypeCodes: String? = ""
    var keyword: String? = ""
    /**
     * Shared across requests: each buildParams call overwrites the same keys, so values from the
     * previous page stay until they are replaced.
     */
    var params= Params<String,Any?>()

    val bannerCount by lazy { MutableLiveData<Int?>() }

    var cityList: List<CommonSelectBean> = mutableListOf()

    var industryList: List<CommonSelectBean> = mutableListOf()

    var selectedLabels = ArrayList<String>()

    var labels = ArrayList<String>()

    val filterConfig= MutableLiveData<FilterResp?>()

    val sortOptions: List<String> by lazy {
        listOf("综合排序", "招聘热度由高到低", "注册资本由高到低", "成立年限由高到低")
    }

    /**
     * Stays empty until buildIndexToCodeMap fills it; it maps a position in sortOptions to the
     * sort code sent to the server.
     */
    val indexToCodeMap: HashMap<Int,Int> = HashMap()

    init {
        enableMock = false
    }


    /**
     * Fills the params field, not the passed-in params, and hands that to the base class. Example:
     * cities with codes A and B give cityCodes "A,B"; an empty list gives "", so the key is still
     * sent.
     */
    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        this.params.put("bannerTypeCodes",bannerTypeCodes)
        this.params.put("sortType",sortType)
        val cityCodes = if (cityList.isNotEmpty()) cityList.map { it.code }.joinToString(",") else ""
        this.params.put("cityCodes",cityCodes)

        // 拼接行业codes
        val industryCodes = if (industryList.isNotEmpty()) {
            industryList.map { it.code }.joinToString(",")
        } else {
            ""
        }
        this.params.put("industryCodes",industryCodes)
        // 拼接标签codes
        val labelsCodes = if (labels.isNotEmpty()) {
            labels.joinToString(",")
        } else {
            ""
        }

        this.params.put("labelsCodes",labelsCodes)

        @Suppress("UNCHECKED_CAST")
        return super.buildParams(this.params as Params<String, Any>, refresh)
    }
    override fun getApi(): String {

        return "company.search.banner.search"
    }

    override fun getCallback(refresh: Boolean):Callback {
        return object : ApiCallback<ApiResult<ListData<SearchCompanyBeanV2?>?>>() {
            override fun onHttpFail(httpCode: Int, message: String?) {
                // A failure is reported with hasNext true and an empty list, so paging is not
                // marked as finished.
                onFailInViewModel(RefreshBean(refresh, false, true, ArrayList()))
            }

            override fun onHttpSuccess(result: ApiResult<ListData<SearchCompanyBeanV2?>?>) {
                // A null totalCount is still assigned, which clears the count that observers see.
                bannerCount.value = result.resp?.totalCount
                // If the response or its hasNext is missing, paging assumes more pages exist.
                val hasNext = result.resp?.hasNext?: true
                val list = result.resp?.list
                onSuccessInViewModel(RefreshBean(refresh, true, hasNext, list?.filterNotNull()))
            }
        }
    }

    fun loadSearchConfig() {
        val params = Params<String, Any?>()
        params.put("provinceCity", 0)
        params.put("industry", 0)
        params.put("other", 3)
        params.put("bannerType", 1)
        ApiClient.getInstance().postAsync("company.zp.search.config", params, object : ApiCallback<ApiResult<FilterResp?>?>() {
            override fun onHttpSuccess(result: ApiResult<FilterResp?>?) {
                // A null response leaves filterConfig unchanged, and failures below are ignored.
                result?.resp?.let { config ->
                    filterConfig.value = config
                }
            }

            override fun onHttpFail(httpCode: Int, message: String?) {
            }
        })
    }

    // 创建映射
    fun buildIndexToCodeMap() {
        // Example: the second option (index 1) looks up code 6, and the third (index 2) looks up
        // code 1.
        sortOptions.forEachIndexed { index, _ ->
            when (index) {
                0 -> indexToCodeMap[index] = 0
                1 -> indexToCodeMap[index] = 6
                2 -> indexToCodeMap[index] = 1
                3 -> indexToCodeMap[index] = 7
            }
        }
    }

}
