/*
 * Fills a detail page of TwoLineTextView rows from one record. initActivity reads the record and
 * the ids from the intent extras. If no record was passed, it posts encCompanyId and encId to
 * "company.velvovo.info.detail". bindDetail is the only method that writes to the views, and both
 * paths end there. Its person row links to the company detail screen.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.ui.extensions.setStatusBarLight
import app.model.BreakPromiseBeanResp
import app.model.BreakPromiseInfo

/**
 * Shows one velvovo record, taken from the intent when present, otherwise fetched using
 * encCompanyId and encId.
 */
class BreakPromiseDetailActivity : BaseStateActivity() {
    override fun getContentLayout(): Int {
        return R.layout.activity_break_promise_detail
    }

    override fun injectTarget(): View? {
        return null
    }

    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and survives
     * configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java)}

    /**
     * Holds only the record passed in the intent. A record fetched from the server is bound
     * directly and never stored here.
     */
    private var detailData: BreakPromiseInfo? = null

    override fun initActivity(savedInstanceState: Bundle) {
        // The cast is to a nullable type, so an absent extra becomes null instead of throwing.
        detailData = intent.getSerializableExtra("com.melrotor.renlebex.bundle_break_promise_detail_data") as BreakPromiseInfo?
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        val encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        // Either id may be null if its extra is missing. Both are put into the request params
        // unchanged.
        val encId  = intent.getStringExtra("com.melrotor.renlebex.bundle_encId")

        setStatusBarLight()
        if (detailData != null) {
            // A record in the intent takes priority, and no request is sent in that case.
            bindDetail(detailData, encCompanyId)
        } else {
            // creates the lazily initialized view model
            viewModel
            // Only these two ids are sent. The Long companyId extra is not part of the request.
            val params = Params<String, Any>().apply {
                put("encCompanyId", encCompanyId)
                put("encId", encId)
            }
            // The request is asynchronous, so the rows stay empty until the success callback binds
            // them.
            ApiClient.getInstance().postAsync(
                "company.velvovo.info.detail",
                params,
                object : ApiCallback<ApiResult<BreakPromiseBeanResp>>() {
                    override fun onHttpSuccess(result: ApiResult<BreakPromiseBeanResp>) {
                        // Only code 0 with a non-null resp binds. Any other code, or a failed
                        // request, leaves the page unfilled.
                        if (result.code == 0 && result.resp != null) {
                            // resp is read again with !!, relying on the null check in the
                            // condition just above.
                            bindDetail(result.resp!!.velvovoInfo, encCompanyId)
                        }
                    }

                    override fun onHttpFail(errorCode: Int, reason: String) {
                    }

                })
        }
    }

    private fun bindDetail(info: BreakPromiseInfo?, encCompanyId: String?) {
        // A null record, including a null velvovoInfo in the response, binds nothing.
        info ?: return
        // Tapping opens the company detail for the record's companyId, with 1 and the encCompanyId
        // from this activity's intent rather than a value from the record.
        findViewById<TwoLineTextView>(R.id.tltBreakPromisePerson).apply {
            setOnClickListener {
                KzRouter.intentCompanyDetail(
                    info.companyId,
                    1,
                    encCompanyId
                )
            }
            // The person name is shown with tags from velvovoPersionComs. The true flag is passed
            // straight through to TwoLineTextView.
            setDescWithTags(
                info.velvovoPersionComs,
                info.velvovoPersionName,
                true
            )
        }
        // Each of the remaining rows shows one record field as its description.
        findViewById<TwoLineTextView>(R.id.tltOrganizationCode).setDesc(info.organizationCode)
        findViewById<TwoLineTextView>(R.id.tltLawDuty).setDesc(info.obligations)
        findViewById<TwoLineTextView>(R.id.tltPersonExecuteProgress).setDesc(info.performance)
        findViewById<TwoLineTextView>(R.id.tltPersonBehavior).setDesc(info.velvovoSituation)
        findViewById<TwoLineTextView>(R.id.tltCaseNumber).setDesc(info.caseNumber)
        findViewById<TwoLineTextView>(R.id.tltCourt).setDesc(info.executeCourt)
        findViewById<TwoLineTextView>(R.id.tltProvince).setDesc(info.province)
        findViewById<TwoLineTextView>(R.id.tltAccordingNo).setDesc(info.executeCaseNumber)
        findViewById<TwoLineTextView>(R.id.tltAccordingOrganization).setDesc(info.executeBasisUnit)
        // Dates come from the preformatted Str fields, so no date formatting happens here.
        findViewById<TwoLineTextView>(R.id.tltRegisterDate).setDesc(info.fileCaseDateStr)
        findViewById<TwoLineTextView>(R.id.tltPublishDate).setDesc(info.publishDateStr)
    }
}
