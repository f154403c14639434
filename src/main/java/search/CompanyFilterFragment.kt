/*
 * Loads paged company search results for the endpoint named by getApi, turning the selected city,
 * industry and filter lists into request parameters. The callback from getCallback publishes each
 * page as a RefreshBean into the inherited list LiveData and switches the inherited retry or
 * success state.
 */
package search

import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchFilterViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback
import salary.SearchCompanyBeanV3

/**
 * Description: 搜索的公司列表数据加载
 */
class CompanyFilterFragment : SearchFilterViewModel() {
    //用户选择的搜过过滤
    var selectedItem: CommonSelectBean? = null

    //标记错误后的第一次刷新,用于显示空
    var isErrorShowsEmpty = false

    /**
     * City selections; joinCodes sends their codes as one comma-separated cityCodes value, and a
     * null or empty list sends an empty string.
     */
    var cityList: List<CommonSelectBean>? = ArrayList()

    var industryList: List<CommonSelectBean>? = ArrayList()

    /**
     * Extra filters; each bean's configType picks which request key its code is sent under.
     */
    var filterList: List<CommonSelectBean>? = ArrayList()

    override fun getApi(): String {
        return "company.search.v7"
    }

    /**
     * A refresh resets the inherited page counter to 1 before the list codes are added.
     */
    public override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        val builtParams = super.buildParams(params, refresh)
        if (refresh) {
            pageIndex = 1
        }
        builtParams.put("cityCodes", joinCodes(cityList))
        builtParams.put("industryCodes", joinCodes(industryList))
        putFilterParams(filterList, params)
        return builtParams
    }

    /**
     * Joins codes with commas and no trailing comma, turning a null code into an empty segment:
     * codes 1, null, 3 give "1,,3", and a single bean with code 5 gives "5".
     */
    private fun joinCodes(list: List<CommonSelectBean>?): String {
        if (list.isNullOrEmpty()) return ""
        var codes = ""
        list.forEachIndexed { index, bean ->
            val part = if (index < list.size - 1) (bean.code ?: "") + "," else bean.code ?: ""
            codes += part
        }
        return codes
    }

    private fun putFilterParams(list: List<CommonSelectBean>?, params: Params<String, Any>?) {
        list?.forEach {
            // Beans without a configType, or with a configType not listed below, add nothing.
            it.configType?.let { configType ->
                when (configType) {
                    "REGISTER_CAPITAL" -> params!!.put("registerCapitalCodes", it.code)
                    "ESTABLISH_YEAR" -> params!!.put("establishYearCodes", it.code)
                    "HAS_EXCHANGE" -> params!!.put("hasExchangeCodes", it.code)
                    "BUSINESS_STATUS" -> params!!.put("businessStatusCodes", it.code)
                    "HAS_EMAIL" -> params!!.put("hasEmailCodes", it.code)
                    "INSURED_COUNT" -> params!!.put("insuredCountCodes", it.code)
                    "HAS_TELPHONE" -> params!!.put("hasTelphoneCodes", it.code)
                    "HAS_VELVOVO" -> params!!.put("hasVelvovoCodes", it.code)
                    "HAS_PUNISH" -> params!!.put("hasPunishCodes", it.code)
                    "HAS_WEB_SITE" -> params!!.put("hasWebSiteCodes", it.code)
                    "ECONOMIC_TYPE" -> params!!.put("economicTypeCodes", it.code)
                    "CAPITAL_TYPE" -> params!!.put("capitalTypeCodes", it.code)
                }
            }
        }
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<SearchCompanyBeanV3>>>() {
            override fun onHttpFail(code: Int, message: String?) {
                // The flag is read before it is set below, so the first failure only switches to
                // the retry state, and only later failures also publish an empty, failed page with
                // hasNext true.
                if (isErrorShowsEmpty) {
                    list.value = RefreshBean(refresh, isSuccess = false, hasNext = true, arrayListOf())
                }
                setRetryState()
                isErrorShowsEmpty = true
            }

            override fun onHttpSuccess(
                data: ApiResult<ListData<SearchCompanyBeanV3>>?,
            ) {
                val companyDetailBeanList = arrayListOf<SearchCompanyBeanV3>()
                data?.resp?.list?.forEach {
                    companyDetailBeanList.add(it)
                }
                // A missing hasNext counts as true, so the list stays open for more pages.
                val hasNext = data?.resp?.hasNext ?: true
                // postValue delivers the page through the main thread.
                list.postValue(RefreshBean(refresh, isSuccess = true, hasNext, companyDetailBeanList))
                setSuccessState()
            }
        }
    }
}
