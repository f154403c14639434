/*
 * Shows one administrative penalty as seven labelled rows. initActivity takes the record from the
 * intent extra when there is one. Otherwise it sends the "company.administration.punish.detail"
 * request with the encrypted company and record ids. launch then fills the rows from whichever
 * record arrived. The counterpart name row opens the company detail page through KzRouter, using
 * the record's own companyId with the encrypted company id from the intent.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.AdminPenaliseBean
import com.google.gson.Gson
import app.model.AdminPenalty
import app.ui.extensions.setStatusBarLight

class AdminPenaliseDetailActivity : BaseStateActivity() {
    /**
     * Null until a record arrives, either from the intent here or from the response; each time it
     * becomes non-null its value is handed to launch.
     */
    private var detail: AdminPenaliseBean? = null
    private val viewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    override fun getContentLayout(): Int {
        return R.layout.activity_admin_penalise_detail
    }

    override fun initActivity(savedInstanceState: Bundle) {
        // The penalty list rows (KzRouter) put the companymodule AdminPenaliseBean, the risk cards
        // and timeline (RouteNavigator) this one; both carry the same fields.
        val data = intent.getSerializableExtra("com.melrotor.renlebex.bundle_admin_penalise_detail_data")
        // An extra that already is an AdminPenaliseBean is kept as it is. Any other non-null
        // object is written to JSON and read back as AdminPenaliseBean, so fields carry over only
        // where the JSON names match. A missing extra leaves detail null and sends control to the
        // request.
        detail = data as? AdminPenaliseBean
            ?: data?.let { Gson().fromJson(Gson().toJson(it), AdminPenaliseBean::class.java) }
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        // Used both as the request parameter and, through launch, for the company jump.
        val companyEncId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        val encId = intent.getStringExtra("com.melrotor.renlebex.bundle_encId")
        if (detail != null) {
            detail?.let {
                launch(it, companyEncId)
            }
        } else {
            // Creates the view model before the request
            viewModel
            val params = Params<String, Any?>()
            params.put("encCompanyId", companyEncId)
            params.put("encId", encId)
            ApiClient.getInstance().request<Any>("company.administration.punish.detail", params, object :
                ApiCallback<ApiResult<AdminPenalty?>>() {
                override fun onHttpSuccess(result: ApiResult<AdminPenalty?>) {
                    // Only code 0 with a body goes on; any other result, or a body whose
                    // administrationPunish is null, leaves the rows unfilled.
                    if (result.code == 0 && result.resp != null) {
                        result.resp?.let {
                            detail = it.administrationPunish
                            detail?.let { detail ->
                                launch(detail, companyEncId)
                            }
                        }
                    }
                }

                override fun onHttpFail(status: Int, reason: String) {

                }

            })
        }
        // In the request branch this runs before the response comes back, so the status bar is set
        // while the rows are still empty.
        setStatusBarLight()
    }


    private fun launch(detail: AdminPenaliseBean, companyEncId: String?) {
        // The listener keeps the detail and companyEncId of this call, and a later launch replaces
        // it with one for the newer record.
        findViewById<TwoLineTextView>(R.id.tltCounterpartName).setOnClickListener {
            jumpToCompany(
                detail, companyEncId, it
            )
        }
        findViewById<TwoLineTextView>(R.id.tltCounterpartName).setDesc(detail.administrationRelativePersonName)
        findViewById<TwoLineTextView>(R.id.tltDecisionNo).setDesc(detail.determineDocumentNumber)
        findViewById<TwoLineTextView>(R.id.tltLawBreakType).setDesc(detail.violationsType)
        findViewById<TwoLineTextView>(R.id.tltAdminPenaliseContent).setDesc(detail.punishContent)
        findViewById<TwoLineTextView>(R.id.tltPenaliseDate).setDesc(detail.punishDecisionDateStr)
        findViewById<TwoLineTextView>(R.id.tltPublicityDate).setDesc(detail.punishShowDateStr)
        findViewById<TwoLineTextView>(R.id.tltDecisionOrgan).setDesc(detail.decisionOffice)
    }

    override fun injectTarget(): View? {
        return null
    }

    companion object {

        /**
         * Passes the record's companyId rather than the intent's COMPANY_ID extra, together with
         * the fixed value 2 and the encrypted id as given.
         */
        private fun jumpToCompany(detail: AdminPenaliseBean, companyEncId: String?, view: View) {
            KzRouter.intentCompanyDetail(
                detail.companyId,
                2,
                companyEncId
            )
        }
    }

}
