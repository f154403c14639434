/*
 * Builds a two-column, single-choice city list from the local base-data database instead of the
 * network. On an IO coroutine, buildData maps every province to a bean whose children are that
 * province's cities, with numeric codes turned into strings. A hot group built from a JSON string
 * in shared preferences is put at index 0, and the list is posted to the LiveData. needAllCity
 * decides whether hot entries whose name matches the nationwide label are kept.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.melrotor.renlebex.app.db.basedata.BaseDataDB
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CityFilterFragment2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.result.CityInfo
import com.melrotor.renlebex.app.utils.log.LL
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.ISupportFragment

/**
 * desc   : 城市选择
 */
class KZCityFilterView(
    val needAllCity: Boolean = true
) : IFilterView {

    override fun getTitle(): String = "选择城市"

    override fun getColumnCount(): Int = 2

    override fun getFragment(): ISupportFragment {
        return CityFilterFragment2()
    }

    override fun getMaxNum(): Int = 1

    override fun buildData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        GlobalScope.launch(Dispatchers.IO) {
            // Runs on IO because it makes one provinceList query plus one getCityList query per
            // province.
            val provinceList = BaseDataDB.getBaseDataDB().provinceList
            val list = provinceList.map {
                val list = BaseDataDB.getBaseDataDB().getCityList(it).map { city ->
                    CommonSelectBean(name = city.name, code = city.code.toString())
                }.toMutableList()
                CommonSelectBean(name = it.name, code = it.code.toString(), subLevelModelList = list)
            }.toMutableList()

            val listHot = getHotCityList()
            // Same front-insert order as CityFilterViewOne: the head ends up before the located
            // city.
            getLocationCity(list)?.let {
                listHot.add(0, it)
                listHot.add(0, CommonSelectBean(name = "当前定位", isHead = true))
            }
            list.add(0, CommonSelectBean(name = "热门", subLevelModelList = listHot))
            dataList.postValue(list)
        }
    }

    /**
     * 热门城市列表
     */
    private fun getHotCityList(): MutableList<CommonSelectBean> {
        val json = SPUtils.getStringData("com_renlebex_HOT_CITY_LIST_TYPE_KEY", null)
        val type = object : TypeToken<List<CityInfo>>() {}.type
        // A missing or empty stored string gives an empty hot list, and the head check below then
        // adds nothing.
        val listHot = if (TextUtils.isEmpty(json)) {
            mutableListOf()
        } else {
            ApiClient.gson.fromJson<List<CityInfo>>(json, type).map {
                CommonSelectBean(name = it.name, code = it.code.toString())
            }.toMutableList()
        }

        // Removes every matching entry, duplicates included, before the head is added, so the
        // emptiness check below sees the filtered size.
        if (!needAllCity) {
            listHot.removeAll {
                it.name == "全国"
            }
        }

        // Example: 6 stored cities, one of them nationwide, with needAllCity false. 5 remain, and
        // the head makes 6; if all were removed, no head is added.
        if (listHot.isNotEmpty()) {
            listHot.add(0, CommonSelectBean(name = "热门城市", isHead = true))
        }
        LL.i("热门城市 $listHot")
        return listHot
    }

    /**
     * 获取定位城市信息
     */
    private fun getLocationCity(provinces: List<CommonSelectBean>): CommonSelectBean? {
        return null
    }

    override fun showBottomSelectedList(): Boolean = false

    override fun showBottomLayout(): Boolean = false

    override fun showHeaderCount(): Boolean = false
}
