/*
 * Pages through a company library filtered by four multi-select criteria: city, industry,
 * establishment year and registered capital. Each page request reads the current selections from
 * the four lists and sends each as a comma-separated string of codes. Callers change the filters
 * by replacing or editing these lists before a refresh. Replies become RefreshBean values set on
 * the base class's list LiveData.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import app.model2.RefreshBean
import okhttp3.Callback

class CompanyLibraryViewModel : PagedViewModel<MultiItemEntity>() {
    var cityList: MutableList<CommonSelectBean> = ArrayList()
    var industryList: MutableList<CommonSelectBean> = ArrayList()
    private var establishYearList: MutableList<CommonSelectBean> = ArrayList()
    var registerCapitalList: MutableList<CommonSelectBean> = ArrayList()

    /**
     * establishYearList is private and reached only through this getter and setter, while the
     * other three lists are public vars.
     */
    fun getEstablishYearList(): MutableList<CommonSelectBean> = establishYearList

    fun setEstablishYearList(list: MutableList<CommonSelectBean>) {
        establishYearList = list
    }

    override fun getApi(): String = "company.library.list"

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // An empty selection still sends the key, with an empty string as its value.
        params.put("cityCodes", getString(cityList))
        params.put("industryCodes", getString(industryList))
        params.put("establishYearCodes", getString(establishYearList))
        params.put("registerCapitalCodes", getString(registerCapitalList))
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<CompanyLibraryBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyLibraryBean>>?) {
                // On refresh the first row's mShowDivider is cleared, so a fresh list's first row
                // draws no divider. takeIf skips this for an empty list.
                if (isRefresh) {
                    result?.resp?.list?.takeIf { it.isNotEmpty() }?.get(0)?.mShowDivider = false
                }
                // A missing hasNext counts as no further pages, and a missing list is passed on as
                // null.
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: false,
                        result?.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, message: String) {
                // A failure reports no further pages and an empty list.
                list.value = RefreshBean(isRefresh, false, false, ArrayList())
            }
        }
    }

    // Joins the codes of the selected items into a comma-separated string
    private fun getString(list: MutableList<CommonSelectBean>?): String {
        // Null or empty input gives an empty string.
        if (list == null || list.isEmpty()) {
            return ""
        }
        var string = ""
        list.forEachIndexed { index, cityBean ->
            val tempCityCode = cityBean.code.orEmpty()
            // A comma follows every code except the last, so codes 11, 12 and 13 give 11,12,13. A
            // null code adds an empty segment, so [11, null] gives "11,".
            string = if (index != list.size - 1) {
                "$string$tempCityCode,"
            } else {
                "$string$tempCityCode"
            }
        }
        return string
    }
}
