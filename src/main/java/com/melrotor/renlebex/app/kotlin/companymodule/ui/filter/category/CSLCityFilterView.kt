/*
 * Supplies a single-choice city filter page whose options come from the "csl.salary.cityList"
 * endpoint. Its fixed settings ask for three columns, allow one pick, and hide the bottom bar, the
 * selected list and the header count. buildData only starts the request; the options reach the
 * LiveData later, from the callback.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.StringUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CityFilterFragment2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

import me.yokeyword.fragmentation.ISupportFragment

class CSLCityFilterView : IFilterView {

    override fun getTitle(): String =
        StringUtils.getString(R.string.city)

    override fun getFragment(): ISupportFragment =
        CityFilterFragment2()

    override fun getColumnCount(): Int =
        3

    /**
     * Allows one choice, where the other filter views here allow five.
     */
    override fun getMaxNum(): Int =
        1

    override fun showBottomLayout(): Boolean = false

    override fun showBottomSelectedList(): Boolean = false

    override fun showHeaderCount(): Boolean = false

    override fun buildData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        // The request carries no parameters.
        val tempParams = Params<String, Any>()
        ApiClient.getInstance().post("csl.salary.cityList", tempParams,
                object : HttpCallBack<ApiResult<ListData<CommonSelectBean>>>() {
                    override fun onHttpSuccess(result: ApiResult<ListData<CommonSelectBean>>?) {
                        // Items are copied in server order; a null result, resp or list leaves the
                        // copy empty, so observers still receive an empty list.
                        val returnList = mutableListOf<CommonSelectBean>()
                        result?.run {
                            this.resp?.list?.forEach {
                                returnList.add(it)
                            }
                        }
                        // postValue lets this run off the main thread; observers get the list on a
                        // later main-thread dispatch.
                        dataList.postValue(returnList)
                    }

                    override fun onHttpFail(code: Int, reason: String?) {

                    }
                })
    }


}
