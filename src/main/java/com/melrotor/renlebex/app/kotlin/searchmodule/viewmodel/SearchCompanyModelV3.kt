/*
 * Builds the company search request for "company.search.v7" from the city, industry and extra
 * filter selections, and turns each response into list refresh data. buildParams takes the base
 * parameters, resets pageIndex on a refresh, then adds comma-joined city and industry codes and
 * one key per recognised extra-filter type. On success the callback posts the loaded companies as
 * list items. On failure it sets the retry state, and it also pushes an empty failed list once an
 * earlier failure has already happened.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyBeanV3
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.BaseSearchViewModelV3
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class SearchCompanyModelV3:BaseSearchViewModelV3() {
    
    override fun getApi(): String = "company.search.v7"
    
    /** 城市选择 */
    var citySelectList: List<CommonSelectBean>? = ArrayList()
    /** 行业选择*/
    var industrySelectList: List<CommonSelectBean>? = ArrayList()
    /** 筛选*/
    var moreSelectList: List<CommonSelectBean>? = ArrayList()
    /** 省份 */
    var selectedProvince: CommonSelectBean? = null
    
    //首次请求失败后置为 true，之后的失败才推送空列表
    var hasInit = false
    
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        val param = super.buildParams(params, isRefresh)
        // A refresh always restarts from page 1, while a load-more keeps the current pageIndex.
        if (isRefresh) pageIndex = 1
        // A null or empty selection sends an empty string, so the key is always present; for
        // example, codes "11" and "12" give "11,12".
        param.put("cityCodes", citySelectList?.let { getCodeString(it) } ?: "")
        param.put("industryCodes", industrySelectList?.let { getCodeString(it) }?:"")
        // Extra filters are added only when the list is non-null, and a bean whose configType is
        // not recognised adds nothing.
        moreSelectList?.let {
            setMoreParams(it, params)
        }
        return param
    }
    
    override fun getCallback(isRefresh: Boolean): Callback {
        return object :HttpCallBack<ApiResult<ListData<SearchCompanyBeanV3>>>(){
            override fun onHttpSuccess(result: ApiResult<ListData<SearchCompanyBeanV3>>?) {
                //正常业务数据返回
                val items = ArrayList<MultiItemEntity>()
                result?.resp?.list?.forEach {
                    items.add(it)
                }
                // A response without hasNext is treated as having more pages, so paging stays
                // enabled.
                val hasNext = result?.resp?.hasNext ?: true
                list.postValue(
                    RefreshBean(
                        isRefresh, true, hasNext, items, false
                    )
                )
                setSuccessState()
            }
            
            override fun onHttpFail(code: Int, reason: String?) {
                // The first failure only shows the retry state and leaves the list untouched; each
                // later failure also sets an empty, unsuccessful RefreshBean with hasNext true.
                if(hasInit)list.value = (RefreshBean(isRefresh, false, true, ArrayList(),false))
                setRetryState()
                // This class sets the flag after any failure and never resets it, so from the
                // second failure on, failures clear the list.
                hasInit = true
            }
        }
    }
    
    /**
     * Joins the selection's codes with commas in list order and writes an empty entry for a null
     * code: codes "A", null and "C" give "A,,C", and an empty or null list gives "".
     */
    private fun getCodeString(list: List<CommonSelectBean>?): String {
        if (list.isNullOrEmpty()) return ""
        var buffer = ""
        for ((index, element) in list.withIndex()) {
            buffer += if (index < list.size - 1) {
                "${element.code ?: ""},"
            } else {
                element.code ?: ""
            }
        }
        return buffer
    }
    
    /**
     * Maps each selected filter's configType to its request key and puts that bean's single code;
     * when several beans share a type, each calls put with the same key in list order.
     */
    private fun setMoreParams(list: List<CommonSelectBean>,params: Params<String, Any>) {
        list.forEach {
            when(it.configType){
                "ECONOMIC_TYPE"->{ //注册类型
                    params.put("economicTypeCodes", it.code)
                }
                "CAPITAL_TYPE"->{ //资本类型
                    params.put("capitalTypeCodes", it.code)
                }
                "REGISTER_CAPITAL"->{ //注册资本
                    params.put("registerCapitalCodes", it.code)
                }
                "ESTABLISH_YEAR"->{ //成立时间
                    params.put("establishYearCodes", it.code)
                }
                "HAS_EXCHANGE"->{ //是否是上市公司
                    params.put("hasExchangeCodes", it.code)
                }
                "BUSINESS_STATUS"->{ //经营状态
                    params.put("businessStatusCodes", it.code)
                }
                "HAS_EMAIL"->{ //是否有工商邮箱
                    params.put("hasEmailCodes", it.code)
                }
                "INSURED_COUNT"->{ //员工人数
                    params.put("insuredCountCodes", it.code)
                }
                "HAS_TELPHONE"->{ //是否有工商电话
                    params.put("hasTelphoneCodes", it.code)
                }
                "HAS_VELVOVO"->{ //是否有失信记录
                    params.put("hasVelvovoCodes", it.code)
                }
                "HAS_PUNISH"->{ //是否有行政处罚
                    params.put("hasPunishCodes", it.code)
                }
                "HAS_WEB_SITE"->{ //是否网站
                    params.put("hasWebSiteCodes", it.code)
                }
            }
        }
    }
}
