/*
 * Shows one equity-freeze record. initActivity takes the record from the intent extra when one is
 * present, converting an object of another class with the same fields through Gson. Otherwise it
 * posts company.judicial.assist.detail with the encrypted company and record ids and stores the
 * response's judicialAssist. Either path ends in bindFreezeDetail, which writes the record into
 * TwoLineTextView rows and switches the date rows between the frozen and released layouts by
 * status.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.companymodule.model.StockFreezeBean
import com.google.gson.Gson
import com.melrotor.renlebex.app.kotlin.companymodule.model.StockFreezeBeanResp as StockFreeze

class StockFreezeDetailActivity : BaseStateActivity() {
    private val viewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * Null until it is filled from the intent or the response; bindFreezeDetail does nothing while
     * it is null.
     */
    private var freezeDetail: StockFreezeBean? = null

    private fun bindFreezeDetail() {
        freezeDetail?.let { item ->
            // 被执行人
            findViewById<TwoLineTextView>(R.id.tltBeExecutor)?.findViewById<TextView>(R.id.tvDesc)?.setLinkText(item.executeComs, item.executeName, getColor(R.color.main_red))
            // 公司
            findViewById<TwoLineTextView>(R.id.tltStockFreezeCompany)?.findViewById<TextView>(R.id.tvDesc)?.setLinkText(item.relatedComs, item.relatedName, getColor(R.color.main_red))
            // 执行法院
            findViewById<TwoLineTextView>(R.id.tltCourt).setDesc(item.executeCourt)
            // 执行事项
            findViewById<TwoLineTextView>(R.id.tltExecuteThings).setDesc(item.executeItem)
            // 执行裁定书文号
            findViewById<TwoLineTextView>(R.id.tltExecuteJudgeNum).setDesc(item.frostNo)
            // 执行通知书文号
            findViewById<TwoLineTextView>(R.id.tltExecuteNotifyNum).setDesc(item.executeNo)
            // 股权数额
            findViewById<TwoLineTextView>(R.id.tltExecutorStockCount).setDesc("${item.amount}${item.unit}")
            // 冻结期限
            findViewById<TwoLineTextView>(R.id.tltFreezeDateStart).setDesc("${item.frostFromStr}")
            findViewById<TwoLineTextView>(R.id.tltFreezeDateEnd).setDesc("${item.frostToStr}")
            // 公示日期
            findViewById<TwoLineTextView>(R.id.tltPublicityDate).setDesc("${item.publicDateStr}")
            // 动态文案
            val isFreeze = (item.status == 0)
            // Status 0 counts as frozen: it shows frostDeadline under the freeze-period title,
            // with the start row, end row and divider visible. Any other status, such as 1, shows
            // thawDateStr under the release title and hides those three views.
            val freezeDateStr = if (isFreeze) item.frostDeadline else item.thawDateStr
            findViewById<TwoLineTextView>(R.id.tltFreezeDate).setDesc("$freezeDateStr")
            findViewById<TwoLineTextView>(R.id.tltFreezeDate).setTitle(if (isFreeze) "冻结期限" else "解除冻结日期")
            findViewById<TwoLineTextView>(R.id.tltFreezeDateStart).setVisibleOrGone(isFreeze)
            findViewById<View>(R.id.vDividerFreezeDate).setVisibleOrGone(isFreeze)
            findViewById<TwoLineTextView>(R.id.tltFreezeDateEnd).setVisibleOrGone(isFreeze)
        }
    }

    override fun initActivity(savedInstanceState: Bundle) {
        // A passed StockFreezeBean is shown straight away with no request.
        // The freeze list rows (KzRouter) put this StockFreezeBean, the risk cards and timeline
        // (RouteNavigator) the app.model one; both carry the same fields.
        val data = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT")
        // as? yields the bean when the extra already has this class. Any other non-null object is
        // written to JSON and parsed back as StockFreezeBean, with fields matched by name. A
        // missing extra leaves null, so the request path runs.
        freezeDetail = data as? StockFreezeBean
            ?: data?.let { Gson().fromJson(Gson().toJson(it), StockFreezeBean::class.java) }
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L)
        val encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        if (freezeDetail != null) {
            bindFreezeDetail()
        } else {
            val encId = intent.getStringExtra("com.melrotor.renlebex.bundle_encId")
            val userViewModel = viewModel
            // The request identifies the record by encCompanyId and encId; either may be null when
            // its extra is missing.
            val params = Params<String, Any>().apply {
                put("encCompanyId", encCompanyId)
                put("encId", encId)
            }
            ApiClient.getInstance().postAsync("company.judicial.assist.detail",
                    params, object : ApiCallback<ApiResult<StockFreeze?>>() {
                override fun onHttpSuccess(result: ApiResult<StockFreeze?>) {
                    // Only code 0 with a non-null resp binds. Another code, a null resp or a call
                    // to onHttpFail, whose handler is empty, leaves the rows unfilled.
                    if (result.code == 0) {
                        result.resp?.let {
                            freezeDetail = it.judicialAssist
                            bindFreezeDetail()
                        }
                    }
                }

                override fun onHttpFail(code: Int, reason: String) {}
            })
        }
        // Runs on both paths, without waiting for the request.
        setStatusBarLight()
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_stock_freeze_detail
    }

    override fun injectTarget(): View? {
        return null
    }

}
