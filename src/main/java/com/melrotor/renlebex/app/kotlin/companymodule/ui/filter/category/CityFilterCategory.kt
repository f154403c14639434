/*
 * Builds the single-select, two-column city filter. loadData asks the search-config endpoint for
 * province and city data and moves each province's subConfigCards into subLevelModelList. It then
 * puts a "热门" group in front, whose children come from the bundled city.json asset. Parsing and
 * list assembly run in a background coroutine, and the finished list reaches the caller through
 * postValue. If the request fails, the posted list holds only that hot-city group, so the filter
 * still has something to show.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ResourceUtils
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CityFilterFragment2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterOptions
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterResp
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import log.Logger
import me.yokeyword.fragmentation.ISupportFragment as FilterConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CityFilterCategory : FilterCategory {

    override fun getTitle(): String = "选择城市"
    override fun isMultiSelect(): Boolean = false
    override fun isExpandable(): Boolean = false
    override fun isSearchable(): Boolean = false
    override fun getMaxSelectCount(): Int = 1
    override fun getColumnCount(): Int = 2

    /**
     * Reads hotCity from the city.json asset and, when it has entries, puts the nationwide entry
     * and then a head row in front. Both are inserted at index 0, so the head ends up first: [A,
     * B] becomes [热门城市 head, 全国, A, B]. An empty hotCity list is returned as is, with no head.
     */
    private fun buildHotCities(): MutableList<CommonSelectBean> {
        val jsonStr = ResourceUtils.readAssets2String("city.json")
        val dataJson = ApiClient.gson.fromJson(jsonStr, FilterOptions::class.java)
        val items: MutableList<CommonSelectBean> = dataJson.hotCity.toMutableList()
        if (items.isNotEmpty()) {
            items.add(0, CommonSelectBean(code = "", name = "全国", isHead = false))
            items.add(0, CommonSelectBean(name = "热门城市", isHead = true))
        }
        Logger.debug("热门城市 $items")
        return items
    }

    private fun pickDefaultCity(list: List<CommonSelectBean>): CommonSelectBean? = null

    override fun loadData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        val params = Params<String, Any>().apply {
            // Only provinceCity is set to 1. IndustryFilterCategory calls the same endpoint with
            // industry set instead and reads a different field of FilterResp.
            put("industry", 0)
            put("provinceCity", 1)
            put("other", 0)
        }
        ApiClient.getInstance().postAsync("company.zp.search.config", params, object : ApiCallback<ApiResult<FilterResp>>() {
            override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                GlobalScope.launch(Dispatchers.IO) {
                    val filterResp: FilterResp? = result?.resp
                    val result: MutableList<CommonSelectBean> = mutableListOf()
                    filterResp?.provinceCities?.forEach {
                        // Copies each province's cities into subLevelModelList, the same field the
                        // hot group carries its children in, so every top-level item exposes its
                        // second level the same way.
                        it.subLevelModelList = it.subConfigCards
                    }
                    filterResp?.provinceCities?.let { result.addAll(it) }

                    val hotCities = buildHotCities()
                    val default = pickDefaultCity(result)
                    if (default != null) {
                        hotCities.add(0, default)
                        hotCities.add(0, CommonSelectBean(name = "定位城市", isHead = true))
                    }
                    result.add(0, CommonSelectBean(name = "热门", subLevelModelList = hotCities))
                    // postValue is needed because this runs on an IO thread; LiveData delivers the
                    // value to observers on the main thread.
                    dataList.postValue(result)
                }
            }

            override fun onHttpFail(code: Int, errMsg: String?) {
                // 可根据需要处理失败
                Logger.debug("城市配置加载失败 $code $errMsg")
                GlobalScope.launch(Dispatchers.IO) {
                    dataList.postValue(listOf(CommonSelectBean(name = "热门", subLevelModelList = buildHotCities())))
                }
            }
        })    }

    override fun createFragment(): FilterConfig =CityFilterFragment2()
}
