/*
 * Builds the single-select city filter from local data instead of the network. Top-level cities
 * and their sub-cities come from BaseDataDbHelper, and a "热门" group built from a hot-city list
 * cached in preferences is placed first. Everything runs in an IO coroutine, and the result is
 * handed back with postValue. The constructor flag decides whether the nationwide entry stays in
 * the hot group.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.data.BaseDataDbHelper
import com.google.gson.reflect.TypeToken
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CityFilterFragment2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.result.CityInfo
import app.prefs.PreferenceStore
import log.Logger
import me.yokeyword.fragmentation.ISupportFragment as FilterConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 城市筛选配置
 */
class CityListFilterCategory(private val showQuanGuoCity: Boolean) : FilterCategory {

    override fun getTitle(): String = "选择城市"
    override fun isMultiSelect(): Boolean = false
    override fun isExpandable(): Boolean = false
    override fun isSearchable(): Boolean = false
    override fun getMaxSelectCount(): Int = 1
    override fun getColumnCount(): Int = 2

    /**
     * Parses the cached JSON array of CityInfo, treating a missing or empty preference as no
     * cities, and maps each city to a bean whose code is a string. With showQuanGuoCity false,
     * items named 全国 are dropped, so [全国, X] becomes [X]. A head row is added in front only if
     * something is left.
     */
    private fun buildHotCities(): MutableList<CommonSelectBean> {
        val typeToken = object : TypeToken<List<CityInfo>>() {}.type
        val json: String? = PreferenceStore.getString("com_renlebex_HOT_CITY_LIST_TYPE_KEY", null)
        val list: MutableList<CityInfo> = if (json.isNullOrEmpty()) mutableListOf() else ApiClient.gson.fromJson(json, typeToken)
        val items: MutableList<CommonSelectBean> = list.map { c ->
            CommonSelectBean(code = c.code.toString(), name = c.name)
        }.toMutableList()
        val result = if (showQuanGuoCity) items else items.filter { it.name != "全国" }.toMutableList()
        if (result.isNotEmpty()) result.add(0, CommonSelectBean(name = "热门城市", isHead = true))
        Logger.debug("热门城市 $result")
        return result
    }

    private fun pickDefaultCity(list: List<CommonSelectBean>): CommonSelectBean? = null

    override fun loadData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        GlobalScope.launch(Dispatchers.IO) {
            // 省市列表
            val list = BaseDataDbHelper.getInstance()
                .queryTopCities()
                .map { topCityInfo ->
                    val children = BaseDataDbHelper.getInstance()
                        .querySubCities(topCityInfo)
                        .map { CommonSelectBean(code = it.code.toString(),name= it.name) }.toMutableList()
                    CommonSelectBean(code = topCityInfo.code.toString(), name = topCityInfo.name,subLevelModelList = children )
                }.toMutableList()
            val hotCities = buildHotCities()
            val default = pickDefaultCity(list)
            if (default != null) {
                hotCities.add(0, default)
                hotCities.add(0, CommonSelectBean(name = "当前定位", isHead = true))
            }
            list.add(0, CommonSelectBean(name = "热门", subLevelModelList = hotCities))
            dataList.postValue(list)
        }
    }

    override fun createFragment(): FilterConfig = CityFilterFragment2()
}
