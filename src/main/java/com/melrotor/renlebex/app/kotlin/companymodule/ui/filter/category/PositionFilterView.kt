/*
 * Loads the position options for the given salaryId and flattens the two-level position tree into
 * one list: each top-level position becomes a header bean, followed by its sub-positions. The
 * title is the positionName passed in. Results appear in a BaseFilterFragment with a header count
 * and a bottom selected list, and up to 5 options can be chosen.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.BaseFilterFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import me.yokeyword.fragmentation.ISupportFragment

class PositionFilterView(val salaryId: Long = 0, val positionName: String = "") :
    IFilterView {
    override fun getTitle(): String {
        return positionName
    }

    override fun getFragment(): ISupportFragment {
        return BaseFilterFragment()
    }

    override fun buildData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        val params = Params<String, Any>()
        params.put("salaryId", salaryId)
        ApiClient.getInstance()
            .post(
                "salary.positionCode.filter",
                params,
                object :
                    HttpCallBack<ApiResult<ListData<PositionFilterBean>>?>() {
                    override fun onHttpSuccess(result: ApiResult<ListData<PositionFilterBean>>?) {
                        val list: MutableList<CommonSelectBean> = ArrayList()
                        // For example, a response of A with subs a1 and a2, followed by B with no
                        // subs, yields A as a header, then a1 and a2, then B as a header. A null
                        // resp or list posts an empty list.
                        result?.resp?.list?.forEach { positionBean: PositionFilterBean ->
                            list.add(
                                CommonSelectBean(
                                    name = positionBean.positionName,
                                    code = positionBean.positionCode.toString(),
                                    isHead = true
                                )
                            )
                            // A null subPositionList adds nothing, so that header stands alone.
                            positionBean.subPositionList?.forEach { subPositionBean: PositionFilterBean ->
                                list.add(
                                    CommonSelectBean(
                                        name = subPositionBean.positionName,
                                        code = subPositionBean.positionCode.toString(),
                                        isHead = false
                                    )
                                )
                            }
                        }
                        dataList.postValue(list)
                    }

                    // A failed request posts nothing, so observers see no update.
                    override fun onHttpFail(code: Int, reason: String?) {}
                })
    }

    override fun showHeaderCount(): Boolean = true
    override fun getMaxNum(): Int = 5
    override fun getColumnCount(): Int = 3
    override fun showBottomSelectedList(): Boolean = true
    override fun showBottomLayout(): Boolean = true


}
