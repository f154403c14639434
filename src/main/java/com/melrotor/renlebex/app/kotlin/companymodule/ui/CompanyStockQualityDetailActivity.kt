/*
 * Shows the detail fields of one equity pledge. initActivity first takes an object passed in the
 * intent, using it directly when it is an EquityPledge, or else copying it into one through a Gson
 * JSON round trip. Only when the intent carries no object does it request the record from
 * company.equity_pledged.detail by encrypted ids. Either path ends in bindDetail, which writes
 * each field into its TwoLineTextView row.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import app.model.CompanyStockQualityList
import app.model.EquityPledge
import com.google.gson.Gson
import app.ui.extensions.setStatusBarLight
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class CompanyStockQualityDetailActivity : BaseStateActivity() {
    private val viewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }

    private var equityPledged: EquityPledge? = null

    override fun getContentLayout() = R.layout.activity_company_stock_quality_detail

    override fun injectTarget(): View? = null

    override fun initActivity(bundle: Bundle) {
        // The stock-quality list rows (KzRouter) put the companymodule CompanyStockQualityListBean,
        // the risk cards and timeline (RouteNavigator) an EquityPledge; both carry the same fields.
        val data = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT")
        // The round trip matches fields by JSON name; fields the source object lacks stay unset in
        // the resulting EquityPledge.
        equityPledged = data as? EquityPledge
            ?: data?.let { Gson().fromJson(Gson().toJson(it), EquityPledge::class.java) }
        if (equityPledged != null) {
            bindDetail()
        } else {
            val encId = intent.getStringExtra("com.melrotor.renlebex.bundle_encId")
            // Both ids are read without a fallback and passed to the request as they are.
            val encCompnayId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
            // 触发 ViewModel 初始化
            viewModel
            val params = Params<String, Any?>()
            params.put("encCompanyId", encCompnayId)
            params.put("encId", encId)
            ApiClient.getInstance().post("company.equity_pledged.detail", params, object :
                ApiCallback<ApiResult<CompanyStockQualityList>>() {
                override fun onHttpSuccess(result: ApiResult<CompanyStockQualityList>) {
                    // Only code 0 with a non-null body binds; other codes and HTTP failures leave
                    // the rows unfilled.
                    if (result.code == 0 && result.resp != null) {
                        equityPledged = result.resp.equityPledged
                        bindDetail()
                    }
                }

                override fun onHttpFail(errorCode: Int, reason: String) {}
            })
        }
        // Runs right after the request is sent, not after it returns.
        setStatusBarLight()
    }

    private fun bindDetail() {
        // Does nothing while equityPledged is null.
        equityPledged?.let { detail ->
            findViewById<TwoLineTextView>(R.id.tltRegistrationNumber).setDesc(detail.regNo)
            findViewById<TwoLineTextView>(R.id.tltStatus).setDesc(detail.statusDesc)
            findViewById<TwoLineTextView>(R.id.tltPledger).setDesc(detail.pledgor)
            findViewById<TwoLineTextView>(R.id.tltQualityCardNumber).setDesc(detail.pledgorNo)
            findViewById<TwoLineTextView>(R.id.tltQualityAmount).setDesc(detail.pledgorAmt)
            // The pledgee row passes its companies list, with an empty list when null, together
            // with the pledgee name; the pledgor companies row passes only its list.
            findViewById<TwoLineTextView>(R.id.tltPledgee).setDescWithTags(detail.pledgeeComs ?: arrayListOf(), detail.pledgee, true)
            findViewById<TwoLineTextView>(R.id.tltPledgeCardNumber).setDesc(detail.pledgeeNo)
            findViewById<TwoLineTextView>(R.id.tltQualityRegisterDate).setDesc(detail.regDateStr)
            findViewById<TwoLineTextView>(R.id.tltQualityCompany).setDescWithTags(detail.pledgorComs ?: arrayListOf())
        }
    }
}
