/*
 * Shows one executed-person record in six labelled rows. initActivity uses the record from the
 * intent when there is one and otherwise sends the detail request with the encrypted company and
 * record ids. launch fills the rows only once a record is in hand, and nothing else reads detail
 * afterwards.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.BeExecutorBeanResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.BeExecutorBean
import app.ui.extensions.setStatusBarLight

/**
 * Shows one BeExecutorBean. It comes from the intent's bundle_OBJECT, or otherwise from
 * "company.excutive.person.detail".
 */
class BeExecutorDetailActivity : BaseStateActivity() {
    /**
     * Null until the intent or the response supplies a record.
     */
    private var detail: BeExecutorBean? = null
    private val viewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
    override fun getContentLayout(): Int {
        return R.layout.activity_executor_detail
    }

    override fun initActivity(savedInstanceState: Bundle) {
        // A missing extra gives null and leads to the request. An extra of any other type throws
        // ClassCastException here, as there is no JSON conversion like the one in the penalty
        // detail screen.
        detail = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") as BeExecutorBean?
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        // Both ids are used only in the request branch; getStringExtra returns null for an absent
        // extra, and that null goes into the params as it is.
        val companyEncId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        val encId = intent.getStringExtra("com.melrotor.renlebex.bundle_encId")
        if (detail != null) {
            detail?.let {
                launch(it)
            }
        } else {
            // Creates the view model before the request
            viewModel
            val params = Params<String, Any?>()
            params.put("encCompanyId", companyEncId)
            params.put("encId", encId)
            ApiClient.getInstance().request<Any>("company.excutive.person.detail", params, object :
                ApiCallback<ApiResult<BeExecutorBeanResp?>>() {
                override fun onHttpSuccess(result: ApiResult<BeExecutorBeanResp?>) {
                    // Only code 0 with a non-null body continues; a null excutivePerson in that
                    // body also leaves the rows unfilled.
                    if (result.code == 0 && result.resp != null) {
                        result.resp?.let {
                            detail = it.excutivePerson
                            detail?.let { detail ->
                                launch(detail)
                            }
                        }
                    }
                }

                override fun onHttpFail(status: Int, reason: String) {

                }

            })
        }
        // Runs right after the branch, so in the request case it comes before any response.
        setStatusBarLight()
    }

    private fun launch(detail: BeExecutorBean) {
        // Unlike the other rows, this one is built from both executedPersonComs and
        // executedPerson, with the flag set to true.
        findViewById<TwoLineTextView>(R.id.tltBeExecutor).setDescWithTags(
            detail.executedPersonComs, detail.executedPerson, true
        )
        findViewById<TwoLineTextView>(R.id.tltIdNumber).setDesc(detail.personNo)
        findViewById<TwoLineTextView>(R.id.tltBeExecuteObj).setDesc(detail.executeSubject)
        findViewById<TwoLineTextView>(R.id.tltCourt).setDesc(detail.executeGov)
        findViewById<TwoLineTextView>(R.id.tltRegisterDate).setDesc(detail.punishShowDateStr)
        findViewById<TwoLineTextView>(R.id.tltCaseNumber).setDesc(detail.caseNumber)

    }

    override fun injectTarget(): View? {
        return null
    }
}
