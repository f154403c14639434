/*
 * Builds a company-scale filter from a JSON list cached in preferences, parsing it on an IO
 * coroutine and posting the options as CommonSelectBean items to the caller's LiveData. The
 * options are shown in a BaseFilterFragment with three columns, a limit of one, and no header
 * count or bottom area.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.BaseFilterFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.result.ScaleVO
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.ISupportFragment
import java.lang.reflect.Type

class KzScaleFilterView : IFilterView {
    override fun getTitle(): String = "选择规模"
    override fun getFragment(): ISupportFragment {
        return BaseFilterFragment()
    }

    override fun buildData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        // The call returns at once and the list arrives later through postValue, which may be
        // called from this background thread; the preference read and the JSON parsing stay off
        // the caller's thread.
        GlobalScope.launch(Dispatchers.IO) {
            val list: MutableList<CommonSelectBean> = ArrayList()
            // Scale options are cached as JSON in preferences
            val json = SPUtils.getStringData("com_renlebex_SCALE_LIST_TYPE_KEY", null)
            // If nothing is cached, the loop is skipped and an empty list is still posted, so
            // observers always get a value.
            if (!TextUtils.isEmpty(json)) {
                // The TypeToken keeps the generic element type, so Gson builds ScaleVO elements
                // instead of untyped maps.
                val type: Type = object : TypeToken<List<ScaleVO?>?>() {}.type
                val scaleVOList: List<ScaleVO?> = ApiClient.gson.fromJson(json, type)
                scaleVOList.forEach {
                    // Each cached entry becomes one option: desc is the label and the code, turned
                    // into a string, is the value.
                    list.add(CommonSelectBean(name = it!!.desc, code = it!!.code.toString()))
                }
            }
            dataList.postValue(list)
        }
    }

    override fun showHeaderCount(): Boolean = false
    override fun getMaxNum(): Int = 1
    override fun getColumnCount(): Int = 3
    override fun showBottomSelectedList(): Boolean = false
    override fun showBottomLayout(): Boolean = false


}
