/*
 * Fetches the detail record for companyId and flattens it into an ordered list of multi-type rows,
 * published through itemsLiveData. The rows form three sections, each opened by a row whose first
 * argument is 0: an intro with name, site, address and welfare labels; an optional financing
 * history; and registration details, closed by a wiki row. When there are more than three
 * financing entries, the ones after the third are set aside in financingItems and a row of kind 4
 * takes their place. Set companyId before calling loadCompanyInfo.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.CompanyMoreBean
import app.model.CompanyMoreResp
import app.model.FinancingInfo
import app.util3.ListUtils

class CompanyIntroViewModel : BaseViewModel() {


    /**
     * Sent as the request's companyId, and stays 0 unless it is set before loading.
     */
    var companyId: Long = 0L

    val itemsLiveData = MutableLiveData<List<MultiItemEntity>>()
    /**
     * Filled with the entries after the third whenever a response has more than three financing
     * entries.
     */
    val financingItems: MutableList<FinancingInfo> = ArrayList<FinancingInfo>()

    fun loadCompanyInfo() {
        val params = Params<String, Any>()
        params.put("companyId", companyId)
        ApiClient.getInstance().postAsync("company.more.v2", params, object : ApiCallback<ApiResult<CompanyMoreResp>?>() {
            // Failure only switches to the retry state, and itemsLiveData keeps its previous list.
            override fun onHttpFail(code: Int, reason: String?) {
                setRetryState()
            }

            override fun onHttpSuccess(result: ApiResult<CompanyMoreResp>?) {
                // If result or resp is null, no list is published, but the success state is still
                // set below.
                result?.run {
                    resp?.run {
                        val list = mutableListOf<MultiItemEntity>()
                        list.add(CompanyMoreBean(0, "企业简介"))
                        // A non-empty description gets its own row kind (2). Otherwise a kind-1
                        // row shows placeholder text.
                        if (!TextUtils.isEmpty(desc)) {
                            list.add(CompanyMoreBean(2, "简介", 1, desc))
                        } else {
                            list.add(CompanyMoreBean(1, "简介", 1, "暂无"))
                        }
                        list.add(CompanyMoreBean(1, "公司全称", 1, fullName))
                        list.add(CompanyMoreBean(1, "官网", 1, url))
                        // The third argument depends on whether a welfare row follows: it is 1
                        // when welfareLabelList has entries and 0 when it does not.
                        list.add(CompanyMoreBean(1, "公司地址", if (!ListUtils.isNullOrEmpty(welfareLabelList)) 1 else 0, address))
                        if (welfareLabelList != null && !welfareLabelList.isNullOrEmpty()) {
                            //要满足一行4个，调整换行位置
                            val builder = StringBuilder()
                            var index = 0
                            for (label in welfareLabelList) {
                                index++
                                builder.append(label)
                                // With 6 labels, a newline follows the 4th label and a space
                                // follows each of the others, including the last. With exactly 4
                                // labels, the index != size check puts a space after the 4th
                                // instead of a trailing newline.
                                builder.append(if (index % 4 == 0 && index != welfareLabelList.size) "\n" else " ")
                            }
                            list.add(CompanyMoreBean(1, "福利", 0, builder.toString()))
                        }

                        if (!companyFinancingInfoList.isNullOrEmpty()) {//融资历程
                            list.add(CompanyMoreBean(0, "融资历程", 2))
                            // Example: 5 entries put 3 into the list and 2 into financingItems,
                            // followed by the kind-4 row. With 3 or fewer, all entries go in and
                            // no marker row is added.
                            if (companyFinancingInfoList.size > 3) {
                                financingItems.clear()
                                list.addAll(companyFinancingInfoList.subList(0, 3))
                                financingItems.addAll(companyFinancingInfoList.subList(3, companyFinancingInfoList.size))
                                list.add(CompanyMoreBean(4, "", 2))
                            } else {
                                list.addAll(companyFinancingInfoList)
                            }
                        }

                        list.add(CompanyMoreBean(0, "工商信息", 2))
                        list.add(CompanyMoreBean(1, "企业法人", 1, legalRepresentative))
                        list.add(CompanyMoreBean(1, "注册资本", 1, registeredCapital))
                        list.add(CompanyMoreBean(1, "成立时间", 1, establishDate))
                        list.add(CompanyMoreBean(1, "经营状态", 1, managementStatus))
                        list.add(CompanyMoreBean(1, "企业类型", 1, type))
                        list.add(CompanyMoreBean(1, "联系电话", 1, tel))
                        list.add(CompanyMoreBean(1, "邮箱地址", 1, email))
                        list.add(CompanyMoreBean(1, "英文名称", 1, enName))
                        list.add(CompanyMoreBean(1, "注册地址", 1, registAddress))
                        list.add(CompanyMoreBean(1, "经营范围", 1, scope).apply {
                            // The row is marked expanded when scope is longer than 10 characters.
                            // A null scope counts as length 0.
                            isExpanded = (scope?.length ?: 0) > 10
                        })
                        // wikiUrl goes in the second argument, the slot that the other rows use
                        // for their label.
                        list.add(CompanyMoreBean(5, wikiUrl, 0))
                        itemsLiveData.value = list
                    }
                }
                setSuccessState()
            }
        })
    }
}
