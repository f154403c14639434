/*
 * Shows the details of one end-version case. The case is taken from a serialized EndVersionBean in
 * the intent when one is there; otherwise it is requested from the server using the encrypted
 * company id and case id. Both paths end in bindCaseDetail, which reads the shared endCase field,
 * so endCase must be assigned before that call for any row to be filled.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.companymodule.model.EndVersionBeanResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.EndVersionBean
import app.ui.extensions.setStatusBarLight
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class EndVersionCaseDetailActivity : BaseStateActivity() {
    /**
     * Lazily created and scoped to this activity; only its creation is triggered here.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
    /**
     * Null until it is filled from the intent or from a successful response; while it is null,
     * bindCaseDetail leaves every row untouched.
     */
    private var endCase: EndVersionBean? = null

    override fun getContentLayout(): Int {
        return R.layout.activity_end_version_case_detail
    }

    override fun injectTarget(): View? {
        return null
    }

    override fun initActivity(bundle: Bundle) {
        // The cast is to a nullable type, so a missing extra gives null, but an extra of another
        // type throws ClassCastException.
        endCase = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") as EndVersionBean?
        intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        val encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        // A case passed in directly is bound at once and no request is made.
        if (endCase != null) {
            bindCaseDetail()
        } else {
            val encId = intent.getStringExtra("com.melrotor.renlebex.bundle_encId")
            // initialises the lazy view model
            viewModel
            // Either id may be null if its extra is missing, and it is put into the request as it
            // is.
            val params: Params<String, Any> = Params()
            params.put("encCompanyId", encCompanyId)
            params.put("encId", encId)
            // The call is asynchronous, so binding happens later inside the callback rather than
            // on this line.
            ApiClient.getInstance().postAsync("company.end.case.detail", params, object :
                ApiCallback<ApiResult<EndVersionBeanResp>>() {
                override fun onHttpFail(code: Int, reason: String) {}
                override fun onHttpSuccess(result: ApiResult<EndVersionBeanResp>) {
                    // Only a result code of 0 with a non-null resp replaces endCase; any other
                    // result leaves the screen as it is.
                    if (result.code == 0) {
                        val resp = result.resp
                        if (resp != null) {
                            endCase = resp.endCase
                            bindCaseDetail()
                        }
                    }
                }
            })
        }
        // This runs right after the request is sent, before any response, so the status bar is
        // styled on both paths.
        setStatusBarLight()
    }

    /**
     * Each call looks the rows up again and overwrites their text, so calling it twice is
     * harmless.
     */
    private fun bindCaseDetail() {
        endCase?.let {
            findViewById<TwoLineTextView>(R.id.tltCaseNumber).setDesc(it.caseNumber)
            // The executed person is shown together with the executedPersonComs list through
            // setDescWithTags instead of plain text.
            findViewById<TwoLineTextView>(R.id.tltBeExecutor).setDescWithTags(
                it.executedPersonComs,
                it.executedPerson,
                true
            )
            findViewById<TwoLineTextView>(R.id.tltIdNumber).setDesc(it.personNo)
            findViewById<TwoLineTextView>(R.id.tltCourt).setDesc(it.executeGov)
            findViewById<TwoLineTextView>(R.id.tltRegisterDate).setDesc(it.punishShowDateStr)
            findViewById<TwoLineTextView>(R.id.tltEndVersionDate).setDesc(it.endDateStr);
            findViewById<TwoLineTextView>(R.id.tltBeExecuteObj).setDesc(it.executeSubject)
            findViewById<TwoLineTextView>(R.id.tltNotExecuteMoney).setDesc(it.unperformedAmt)
        }
    }
}
