/*
 * Holds the state for picking up to five cities or areas. loadCityListAsync runs loadCityList on
 * the app thread pool, which builds a two-level list from the local database, makes one
 * synchronous recommendation request, puts a "推荐" group in front when that request yields hot
 * areas or cities, and posts the result to cityListLiveData. The UI then calls toggleSelection,
 * which keeps selectedCities free of entries sharing both code and isArea, and saveSelection
 * splits that list into comma-separated city codes and area ids for one follow request. Caller-set
 * flags decide what is sent and what happens after a successful save.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.base.App
import app.data.BaseDataDbHelper
import com.melrotor.renlebex.app.kotlin.common.user.UserEvent
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.RecommendAreaBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.RecommendAreaResult
import log.Logger
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.CityInfo
import app.toast.TextMessageHolder
import app.util3.ListUtils
import java.io.IOException

/**
 * 选择城市区域ViewModel
 */
class SelectCityViewModel : BaseViewModel() {
    /**
     * Chooses the success path in saveSelection: true refreshes user info, shows a toast and runs
     * the page callback; false hands routing to UserManager with the SELECT_CITY event.
     */
    var fromRegister = false
    var allowEmpty = true
    /**
     * When set and no area is selected, saveSelection sends "-1" as areaIds instead of an empty
     * string.
     */
    var areaRequired = false // 区域是否必填
    /**
     * When set and no city is selected, saveSelection sends "-1" as cityCodes instead of an empty
     * string.
     */
    var cityRequired = false // 城市是否必填
    var tag = ""
    // 城市列表数据
    val cityListLiveData = MutableLiveData<List<PositionBean>>()
    
    // 已选择的城市列表
    private val selectedCitiesLazy = lazy { ArrayList<PositionBean>() }
    /**
     * Created on first access and shared by every selection method; entries stay in the order they
     * were toggled on, which is the order codes appear in the saved strings.
     */
    val selectedCities: ArrayList<PositionBean> get() = selectedCitiesLazy.value
    
    // 已选择的城市数量
    val selectedCount: Int get() = selectedCities.size
    
    // 加载城市列表
    private fun loadCityList() {
        // Runs on the thread pool from loadCityListAsync; each top city's sub-cities are queried one
        // at a time before anything is posted.
        val topCities = BaseDataDbHelper.getInstance().queryTopCities()
        val cityList = ArrayList<PositionBean>()
        
        topCities.forEach { city ->
            val name = city.name
            val code = city.code
            // Each top city carries its sub-cities as subList; a top city with none still appears,
            // with an empty subList.
            val subCities = loadCities(city).toMutableList()
            cityList.add(
                PositionBean(
                name = name,
                code = code,
                subList = subCities,
            )
            )
        }

        // Mutable copy so the recommended group can be inserted at index 0.
        var citylist  = cityList.toMutableList()

        // Any exception from the recommendation request or its parsing is logged and dropped, so
        // the database-built list is still posted, just without the 推荐 group.
        try {
            val targetList = ArrayList<PositionBean>()
            val bean = fetchRecommendRegions();
            val result = bean?.regions;
            val citysList = bean?.citys
            if (!ListUtils.isNullOrEmpty(result)) {

                // Flags each recommended region as an area, so matching in toggleSelection and the
                // split in saveSelection treat its code as an area id.
                result!!.forEach { region ->
                    region.isArea = true
                }


                // Header entries have isArea set and no code; they label the groups inside the 推荐
                // subList.
                targetList.add(
                    PositionBean(isArea = true, name = "热门区域")
                )
                targetList.addAll(
                    result
                )

            }

            if (!ListUtils.isNullOrEmpty(citysList)) {
                targetList.add(
                    PositionBean(isArea = true, name = "热门城市")
                )
                targetList.addAll(
                    citysList!!
                )
            }


            // Example: 2 hot regions and 3 hot cities give a subList of 7 entries, two headers
            // plus five items; when both lists are empty no 推荐 entry is added.
            if (targetList.size > 0) {
                citylist.add(
                    0,
                    PositionBean(
                        name = "推荐",
                        subList = targetList
                    )
                );
            }
        }catch (e:Exception){
            Logger.log(e.message)
        }

        // postValue is used because this runs on a pool thread, not the main thread.
        cityListLiveData.postValue(citylist)
    }
    
    
    private fun loadCities(top: CityInfo): List<PositionBean> {
        val cityData =
            BaseDataDbHelper.getInstance().querySubCities(top)
        val result = ArrayList<PositionBean>()
        
        for (data in cityData) {
            result.add(PositionBean(
                name = data.name,
                code = data.code,
            ))
        }
        return result
    }

    /**
     * Blocks the calling thread and sends no parameters; returns null when the client returns
     * null, otherwise the resp field, which may itself be null.
     */
    @Throws(IOException::class)
    fun fetchRecommendRegions(): RecommendAreaBean? {
        val apiResult = ApiClient.getInstance().postForObject("recommend.region.list",
            null, RecommendAreaResult::class.java)
        return apiResult?.resp;
    }

    // 切换城市/区域的选择状态
    fun toggleSelection(item: PositionBean, isSelected: Boolean) {
        // Adding stops silently once five entries are held, with no message; removal has no such
        // limit.
        if (isSelected) {
            // 不允许超过5个城市
            if (selectedCities.size >= 5) {
                return
            }
            // 如果已经存在相同城市，不再添加
            if (!containsCity(item)) {
                selectedCities.add(item)
            }
        } else {
            // 移除选择
            val index = indexOfCity(item)
            if (index >= 0) {
                selectedCities.removeAt(index)
            }
        }
    }
    
   /**
    * Each call schedules a full rebuild; overlapping calls each post their own list.
    */
   fun loadCityListAsync() {
        App.getInstance().threadPool.execute {
            // 从数据库加载城市列表
            loadCityList()
        }
    }


   
    // 生成地区代码字符串
    fun buildCodeString(): String {
        // Joins every selected code, cities and areas alike, in selection order with no trailing
        // comma: codes 110 then 5 give "110,5", and no selection gives an empty string.
        val stringBuilder = StringBuilder()
        selectedCities.forEachIndexed { index, cityItem ->
            if (cityItem.isArea) {
                stringBuilder.append(cityItem.code)
                if (index < selectedCities.size - 1) {
                    stringBuilder.append(",")
                }
            } else {
                stringBuilder.append(cityItem.code)
                if (index < selectedCities.size - 1) {
                    stringBuilder.append(",")
                }
            }
        }
        return stringBuilder.toString()
    }
    
    // 判断是否包含指定城市
    fun containsCity(item: PositionBean): Boolean {
        // Scans the whole list without stopping early; true if any entry matches.
        var contains = false
        selectedCities.forEach { city ->
            if (item.code == city.code && item.isArea == city.isArea) {
                contains = true
            }
        }
        return contains
    }
    
    // 判断是否有选择
    fun hasSelection(): Boolean {
        return selectedCities.size > 0
    }
    
    // 获取城市在列表中的索引（最后一个匹配项）
    fun indexOfCity(item: PositionBean): Int {
        // Returns the last matching index, or -1 when none match; toggleSelection never adds a
        // duplicate, so through it there is at most one match.
        var index = -1
        for (i in 0..selectedCities.size - 1) {
            val city = selectedCities[i]
            if (item.code == city.code && item.isArea == city.isArea) {
                index = i
            }
        }
        return index
    }
    
    // 保存选择
    fun saveSelection(singlePageSuccessCallback: () -> Unit) {
        // With no selection nothing happens: no request, no loading dialog, and the callback is
        // not run.
        if (selectedCities.size > 0) {
            showLoadingDialog.value = true
            val params = Params<String, Any>()
            
            val buffer = StringBuilder()
            val areaBuffer = StringBuilder()
            // Area codes go into areaIds and city codes into cityCodes. Codes within each
            // string are separated by commas.
            selectedCities.forEachIndexed { index, cityItem ->
                if (cityItem.isArea) {
                    // A comma is written only when the buffer already holds a code, so no leading
                    // or trailing comma appears: city 110, area 7, city 120 give cityCodes
                    // "110,120" and areaIds "7".
                    if (areaBuffer.isNotEmpty()) {
                        areaBuffer.append(",")
                    }
                    areaBuffer.append(cityItem.code)
                } else {
                    if (buffer.isNotEmpty()) {
                        buffer.append(",")
                    }
                    buffer.append(cityItem.code)
                }
            }
            val cityCodes = buffer.toString()
            val areaIds = areaBuffer.toString()
            
            // With nothing of a kind selected, the field is "-1" only if that kind is required,
            // otherwise an empty string.
            params.put("cityCodes", if (TextUtils.isEmpty(cityCodes) && cityRequired) "-1" else cityCodes)
            params.put("areaIds", if (TextUtils.isEmpty(areaIds) && areaRequired) "-1" else areaIds)
            ApiClient.getInstance().postAsync("user.basic.follow",
                params,
                object : ApiCallback<ApiResult<*>>() {
                    override fun onHttpSuccess(result: ApiResult<*>) {
                        showLoadingDialog.value = false
                        if (fromRegister) {
                            UserManager.refreshPersonInfo()
                            TextMessageHolder.show("保存成功")
                            singlePageSuccessCallback()
                        } else {
                            UserManager.routeAfterLogin(UserEvent.SELECT_CITY)
                        }
                    }
                    
                    // The selection is left unchanged, so the user can save again.
                    override fun onHttpFail(errCode: Int, errMsg: String) {
                        showLoadingDialog.value = false
                        TextMessageHolder.show("保存失败，请稍后重试")
                    }
                })
        }
    }
}
