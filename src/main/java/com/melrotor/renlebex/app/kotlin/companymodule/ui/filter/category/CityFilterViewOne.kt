/*
 * Builds a two-column, single-choice city list for the filter screen, shown in CityFilterFragment2
 * with the bottom selected list, bottom layout and header count turned off. buildData posts a
 * config request, and the callback, on success or on failure, moves to a background coroutine.
 * There each returned province becomes a bean whose children are its sub config cards. A hot-city
 * group read from the bundled city.json asset is put at index 0, and the finished list is posted
 * to the LiveData.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ResourceUtils
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CityFilterFragment2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.DataObject
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterResp
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.log.LL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.ISupportFragment

/**
 * desc   : 城市选择
 */
class CityFilterViewOne : IFilterView {

    override fun getTitle(): String = "选择城市"

    override fun getColumnCount(): Int = 2

    override fun getFragment(): ISupportFragment {
        return CityFilterFragment2()
    }

    override fun getMaxNum(): Int = 1

    override fun buildData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        val params = Params<String, Any>()
        // Of the three flags sent, only provinceCity is 1; the industry view sends the same keys
        // with only industry set to 1.
        params["industry"] = 0
        params["provinceCity"] = 1
        params["other"] = 0
        ApiClient.getInstance()
            .post(
                "company.zp.search.config",
                params,
                object : HttpCallBack<ApiResult<FilterResp>>() {
                    override fun onHttpFail(code: Int, reason: String?) {
                        LL.i("城市配置请求失败 $code $reason")
                        // Failure goes through the success path with null, so the list is still
                        // built and posted; with no provinces it holds only the hot group.
                        onHttpSuccess(null)
                    }

                    override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                        // Asset reading and list building run on the IO dispatcher, which is why
                        // the result is handed over with postValue rather than setValue.
                        GlobalScope.launch(Dispatchers.IO) {
                            val list = ArrayList<CommonSelectBean>()
                            result?.resp?.provinceCities?.forEach {
                                // Copies subConfigCards into subLevelModelList so each province
                                // keeps its cities in the same child field the hot group uses
                                // below.
                                it.subLevelModelList = it.subConfigCards
                                list.add(it)
                            }
                            val listHot = getHotCityList()
                            // Each insert at index 0 pushes the earlier one down, so adding the
                            // city and then the head gives: head, city, then the rest of the hot
                            // list.
                            getLocationCity(list)?.let {
                                listHot.add(0, it)
                                listHot.add(
                                    0,
                                    CommonSelectBean(name = "定位城市", isHead = true)
                                )
                            }
                            // The hot group goes first, so 30 provinces give a posted list of 31
                            // with the hot group at index 0.
                            list.add(
                                0,
                                CommonSelectBean(name = "热门", subLevelModelList = listHot)
                            )
                            dataList.postValue(list)
                        }
                    }
                })
    }

    /**
     * 热门城市列表
     */
    fun getHotCityList(): MutableList<CommonSelectBean> {
        // Reads and parses the asset synchronously, so it is called from inside the IO coroutine;
        // the hotCity field of the parsed object supplies the cities.
        val string = ResourceUtils.readAssets2String("city.json")
        val listHot = ApiClient.gson.fromJson(string, DataObject::class.java).hotCity.toMutableList()
        // The head and the empty-code entry are added only when the asset has hot cities. Two
        // inserts at the front leave the head first, then the empty-code entry. With 10 cities
        // this gives 12 items; with none the list stays empty.
        if (listHot.isNotEmpty()) {
            listHot.add(0, CommonSelectBean(code = "", name = "全国", isHead = false))
            listHot.add(0, CommonSelectBean(name = "热门城市", isHead = true))
        }
        LL.i("热门城市 " + listHot)
        return listHot
    }

    /**
     * 获取定位城市信息
     */
    fun getLocationCity(provinces: List<CommonSelectBean>): CommonSelectBean? {
        return null
    }

    override fun showBottomSelectedList(): Boolean = false

    override fun showBottomLayout(): Boolean = false

    override fun showHeaderCount(): Boolean = false
}
