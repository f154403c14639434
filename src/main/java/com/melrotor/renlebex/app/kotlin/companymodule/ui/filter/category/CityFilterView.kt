/*
 * Builds a grouped, five-pick city filter from the bundled city.json asset rather than from a
 * request. buildData reads and parses the asset on the IO dispatcher and posts the result of
 * getCityList. getCityList flattens the data into one list: an optional hot-city block first, then
 * one header row per uppercase first letter, each followed by its cities.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ResourceUtils
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CityFilterFragment1
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.DataObject
import com.melrotor.renlebex.app.network.ApiClient

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.ISupportFragment

class CityFilterView : IFilterView {

    override fun getTitle(): String =
        "选择城市"

    override fun getFragment(): ISupportFragment =
        CityFilterFragment1()

    override fun getColumnCount(): Int =
        3

    override fun getMaxNum(): Int =
        5

    override fun showBottomLayout(): Boolean = true

    override fun showBottomSelectedList(): Boolean = true

    override fun showHeaderCount(): Boolean = true

    override fun buildData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        // The asset read and JSON parse run off the main thread, which is why postValue rather
        // than setValue delivers the list.
        GlobalScope.launch(Dispatchers.IO) {
            val cityString =
                ResourceUtils.readAssets2String("city.json")
            val dataObject = ApiClient.gson.fromJson(cityString, DataObject::class.java)
            dataList.postValue(getCityList(dataObject))
        }
    }

    private fun getCityList(cityObject: DataObject): List<CommonSelectBean> {
        // sortedBy puts null firstChar values first and uses plain string order, so firstChar
        // values "b", "a", "B" sort as "B", "a", "b".
        val sortedById = cityObject.city.sortedBy { it.firstChar }
        val inputMap = mutableMapOf<String, CommonSelectBean>()
        sortedById.forEach {
            // Cities with no firstChar are dropped. Upper-casing merges "b" and "B" into one "B"
            // bucket, keeping the sorted order inside it.
            val firstChar = it.firstChar?.uppercase(Locale.getDefault())?: return@forEach
            var citiesBean = inputMap[firstChar]
            // Each letter gets its bucket the first time it appears, with a new mutable sub-list,
            // so the add below always has a list to append to.
            if (citiesBean == null) {
                citiesBean = CommonSelectBean(
                    name = firstChar,
                    isHead = true,
                    subLevelModelList = mutableListOf()
                )
                inputMap[firstChar] = citiesBean
            }
            citiesBean.subLevelModelList?.add(it)
        }
        val cityList = mutableListOf<CommonSelectBean>()
        // Buckets are ordered by letter name. With the example above the output is header A, the
        // "a" city, header B, the "B" city, then the "b" city.
        val sortedListMap = inputMap.values.sortedBy { it.name }
        sortedListMap.forEach {
            cityList.add(it)
            // Each city appears both in its bucket's sub-list and flat in the returned list, right
            // after its header.
            if (!it.subLevelModelList.isNullOrEmpty()) {
                cityList.addAll(it.subLevelModelList!!)
            }
        }
        // 热门城市的数据
        val hotCityList = cityObject.hotCity.toMutableList()
        // Hot cities are put before the letter groups only when there are any.
        if (hotCityList.isNotEmpty()) {
            cityList.addAll(0, hotCityList)
            // Inserting the header at index 0 after the hot cities puts it above them, so the list
            // opens with the header, then the hot cities.
            cityList.add(0, CommonSelectBean(
                name = "热门城市",
                isHead = true
            ))
        }
        return cityList
    }


}
