/*
 * Provides a multi-select, searchable and expandable position filter for one salary record.
 * loadData posts the salaryId to "salary.positionCode.filter". Each returned PositionFilterBean is
 * flattened into a header row followed by non-header rows for its subPositionList, and that flat
 * list goes to the LiveData. Up to five positions can be picked, and the title is the positionName
 * given to the constructor.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.BaseFilterFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import me.yokeyword.fragmentation.ISupportFragment as FilterConfig

class SalaryPositionCategory(private val salaryId: Long, private val positionName: String):FilterCategory {
    override fun loadData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        val params = Params<String, Any>()
        params.put("salaryId",salaryId)
        ApiClient.getInstance().postAsync("salary.positionCode.filter",params,
            object : ApiCallback<ApiResult<ListData<PositionFilterBean>?>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<PositionFilterBean>?>?) {
                    val list = mutableListOf<CommonSelectBean>()
                    // A null result, resp or list leaves the list empty, and the empty list is
                    // still posted.
                    result?.resp?.list?.forEach {
                        list.add(
                            CommonSelectBean(
                                name = it.positionName,
                                isHead = true,
                                code = it.positionCode.toString()
                            )
                        )
                        // Only one level of children is read, so a parent P with children C1 and
                        // C2 gives [P header, C1, C2]. Any subPositionList inside C1 or C2 is not
                        // read.
                        it.subPositionList?.forEach {
                            list.add(
                                CommonSelectBean(
                                    name = it.positionName,
                                    isHead = false,
                                    code = it.positionCode.toString()
                                )
                            )
                        }
                    }
                    dataList.postValue(list)
                }

                // A failed request posts nothing, so observers keep their previous list.
                override fun onHttpFail(code: Int, reason: String?) {
                }

            })
    }

    override fun createFragment(): FilterConfig {
        return BaseFilterFragment()
    }

    override fun isMultiSelect(): Boolean {
        return true
    }

    override fun isSearchable(): Boolean {
        return true
    }

    override fun getMaxSelectCount(): Int {
        // Allows up to five picks, paired with isMultiSelect returning true.
        return 5
    }

    override fun isExpandable(): Boolean {
        return true
    }

    override fun getColumnCount(): Int {
        return 3
    }

    override fun getTitle(): String {
        // The title is the positionName passed in, not a fixed label.
        return positionName
    }
}
