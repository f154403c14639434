/*
 * Builds city options from the bundled city.json asset on an IO coroutine, with no network call.
 * Cities are grouped under non-clickable header beans, one per upper-cased first letter, and the
 * headers are sorted by name, each followed by its cities. Hot cities come first, under their own
 * header. The flat list is posted to dataList. The category is multi-select with up to 5 choices,
 * is searchable and expandable, uses three columns, and opens CityFilterFragment1.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.blankj.utilcode.util.ResourceUtils
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CityFilterFragment1
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CityFilter : FilterCategory {
    override fun getTitle(): String =
        "选择城市"

    override fun loadData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        // GlobalScope is not tied to any lifecycle, and postValue is required because this runs
        // off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            val result = ApiClient.gson.fromJson(ResourceUtils.readAssets2String("city.json"),
                FilterOptions::class.java)
            val hotList = result.hotCity.toMutableList()
            // group the cities under a header per upper-cased first letter
            val cityMap = LinkedHashMap<String, CommonSelectBean>()
            // Sorting before grouping keeps each group's cities in firstChar order. Cities with a
            // null firstChar are skipped by the let below.
            for (item in result.city.sortedBy { it.firstChar }) {
                item.firstChar?.toUpperCase()?.let {
                    // Keys are upper-cased, so cities with firstChar "s" and "S" share a single
                    // "S" header.
                    val care = cityMap[it] ?: CommonSelectBean(
                        name = it,
                        subLevelModelList = mutableListOf(),
                        clickable = false
                    ).also { bean ->
                        cityMap[it] = bean
                    }
                    care.subLevelModelList?.add(item)
                }
            }
            var list = mutableListOf<CommonSelectBean>()
            // Sorting again is needed because the earlier sort is case-sensitive. For example,
            // firstChar "B" sorts before "a", so the map is filled as B then A, and this sort
            // restores the order A then B.
            cityMap.values.sortedBy { it.name }.toMutableList().forEach {
                list.add(it)
                if (!it.subLevelModelList.isNullOrEmpty()) {
                    list.addAll(it.subLevelModelList ?: arrayListOf())
                }
            }
            // The hot cities are inserted at 0 first and then the header at 0, which puts the
            // header directly above them. An empty hot list adds neither.
            if (!hotList.isNullOrEmpty()) {
                list.addAll(0, hotList)
                list.add(0, CommonSelectBean(
                    name = "热门城市",
                    clickable = false
                ))
            }
            dataList.postValue(list)
        }
    }

    override fun isMultiSelect() = true

    override fun isSearchable() = true

    override fun createFragment() = CityFilterFragment1()

    override fun getMaxSelectCount() = 5

    override fun isExpandable() = true

    override fun getColumnCount() = 3
}
