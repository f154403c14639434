/*
 * Supplies the single-select, three-column company-size filter from a JSON list of ScaleVO cached
 * in preferences, with no network call. loadData parses it in an IO coroutine and posts the
 * result.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.google.gson.reflect.TypeToken
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.BaseFilterFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.result.ScaleVO
import app.prefs.PreferenceStore
import me.yokeyword.fragmentation.ISupportFragment as FilterConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ScaleFilterCategory : FilterCategory {

    override fun getTitle(): String = "选择规模"
    override fun getColumnCount(): Int = 3
    override fun isMultiSelect(): Boolean = false
    override fun isExpandable(): Boolean = false
    override fun isSearchable(): Boolean = false
    override fun getMaxSelectCount(): Int = 1


    override fun loadData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        GlobalScope.launch(Dispatchers.IO) {
        val result: MutableList<CommonSelectBean> = mutableListOf()
        val json: String? = PreferenceStore.getString("com_renlebex_SCALE_LIST_TYPE_KEY", null)

            // A missing or empty preference skips parsing, so an empty list is still posted rather
            // than nothing.
            if (!json.isNullOrEmpty()) {
                val type = object : TypeToken<List<ScaleVO>>() {}.type
                val scaleItems: MutableList<ScaleVO> = ApiClient.gson.fromJson(json, type)
                // Each entry keeps its code as a string and shows desc as its name. Unlike the
                // city and industry lists, no head row is added.
                scaleItems.forEach { s ->
                    result.add(CommonSelectBean(code = s.code.toString(), name = s.desc))
                }
            }
            dataList.postValue(result)}
    }

    override fun createFragment(): FilterConfig =BaseFilterFragment()
}
