/*
 * Fetches extended company details from the "company.more.v2" endpoint and turns them into one
 * ordered list of MultiItemEntity rows, which companyInfos publishes to observers. The caller sets
 * companyId and then calls getCompanyMoreInfo. On success the response becomes section headers,
 * label/value rows, up to three financing entries and closing rows. Financing entries past the
 * third go into moreFinanceInfoList instead, so that field and companyInfos are filled from the
 * same response. On failure only the retry state is set.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyMoreBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyMoreResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.FinancingInfo
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.collection.LList

class CompanyMoreModel : BaseViewModel() {

    val companyInfos: MutableLiveData<MutableList<MultiItemEntity>> = MutableLiveData()

    /**
     * Holds the financing entries past the first three from the latest response that had more than
     * three. Only that branch clears and refills it.
     */
    val moreFinanceInfoList: MutableList<FinancingInfo> = ArrayList()

    /**
     * Must be set before getCompanyMoreInfo is called, because it is sent as the "companyId"
     * parameter. If it is left unset, 0 is sent.
     */
    var companyId: Long = 0

    fun getCompanyMoreInfo() {
        val params = Params<String, Any>()
        params["companyId"] = companyId
        ApiClient.getInstance()
            .post("company.more.v2", params, object : HttpCallBack<ApiResult<CompanyMoreResp>?>() {

                override fun onHttpFail(code: Int, reason: String?) {
                    // Failure leaves companyInfos and moreFinanceInfoList unchanged and only
                    // switches the view model to its retry state.
                    setRetryState()
                }

                override fun onHttpSuccess(result: ApiResult<CompanyMoreResp>?) {
                    // When result or resp is null no list is published, but setSuccessState below
                    // still runs.
                    result?.resp?.let {

                        val list = ArrayList<MultiItemEntity>()

                        list.add(CompanyMoreBean(0, "企业简介"))
                        // A non-empty description becomes a row whose first argument is 2. An
                        // empty or null one becomes a row with first argument 1 and a fixed
                        // placeholder text.
                        if (!TextUtils.isEmpty(it.desc)) {
                            list.add(CompanyMoreBean(2, "简介", 1, it.desc))
                        } else {
                            list.add(CompanyMoreBean(1, "简介", 1, "暂无"))
                        }
                        list.add(CompanyMoreBean(1, "公司全称", 1, it.fullName))
                        list.add(CompanyMoreBean(1, "官网", 1, it.url))
                        list.add(
                            CompanyMoreBean(
                                1,
                                "公司地址",
                                if (LList.isEmpty(it.welfareLabelList)) 0 else 1,
                                it.address
                            )
                        )

                        if (!it.welfareLabelList.isNullOrEmpty()) {
                            // Example: labels a, b, c, d, e give "a b c d\ne ", because index 3
                            // adds a newline (4 % 4 == 0 and 4 != 5). Exactly four labels give "a
                            // b c d " with no newline.
                            var welfareStr = ""
                            // Four labels per line, no line break after the last one
                            it.welfareLabelList?.forEachIndexed { index, item ->
                                welfareStr += item + if ((index + 1) % 4 == 0 && index + 1 != it.welfareLabelList?.size) "\n" else " "
                            }
                            list.add(CompanyMoreBean(1, "福利", 0, welfareStr))
                        }

                        if (!it.companyFinancingInfoList.isNullOrEmpty()) {
                            list.add(CompanyMoreBean(0, "融资历程", 2))
                            // Example: with 5 entries, the first 3 go into the published list, the
                            // other 2 go into moreFinanceInfoList, and a row with first argument 4
                            // is appended after them.
                            if (it.companyFinancingInfoList!!.size > 3) {
                                moreFinanceInfoList.clear()
                                list.addAll(it.companyFinancingInfoList!!.subList(0, 3))
                                moreFinanceInfoList.addAll(it.companyFinancingInfoList!!.subList(3, it.companyFinancingInfoList!!.size))
                                list.add(CompanyMoreBean(4, "", 2))
                            } else {
                                list.addAll(it.companyFinancingInfoList!!)
                            }
                        }

                        list.add(CompanyMoreBean(0, "工商信息", 2))
                        list.add(CompanyMoreBean(1, "企业法人", 1, it.legalRepresentative))
                        list.add(CompanyMoreBean(1, "注册资本", 1, it.registeredCapital))
                        list.add(CompanyMoreBean(1, "成立时间", 1, it.establishDate))
                        list.add(CompanyMoreBean(1, "经营状态", 1, it.managementStatus))
                        list.add(CompanyMoreBean(1, "企业类型", 1, it.type))
                        list.add(CompanyMoreBean(1, "联系电话", 1, it.tel))
                        list.add(CompanyMoreBean(1, "邮箱地址", 1, it.email))
                        list.add(CompanyMoreBean(1, "英文名称", 1, it.enName))
                        list.add(CompanyMoreBean(1, "注册地址", 1, it.registAddress))

                        val scopeBean = CompanyMoreBean(1, "经营范围", 1, it.scope)
                        // A scope longer than 10 characters sets isGravityLeft. A null scope
                        // counts as length 0, so it stays false.
                        scopeBean.isGravityLeft = (it.scope?.length ?: 0) > 10
                        list.add(scopeBean)

                        // The final row carries wikiUrl as its text argument, so it always closes
                        // the list after the business-information rows.
                        list.add(CompanyMoreBean(5, it.wikiUrl, 0))
                        companyInfos.value = list
                    }
                    setSuccessState()
                }
            })
    }

}
