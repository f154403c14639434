/*
 * Shows the details of one business licence record. If the intent carries the record, it is bound
 * at once; otherwise encCompanyId and encId from the intent are posted to
 * "company.license_gsxt.detail" and the response's licenseGsxt is bound when the code is 0. A
 * failed or rejected request leaves the fields as laid out. The layout comes from
 * getContentLayout, and the work is done in initActivity.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.ui.extensions.setStatusBarLight
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyLicenseBusinessListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyLicenseBusinessListBeanResp

class CompanyLicenseBusinessDetailActivity : BaseStateActivity() {

    /**
     * Set from the intent or from the response; bindLicenseInfo does nothing while it is null.
     */
    private var licenseInfo: CompanyLicenseBusinessListBean? = null

    private val viewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    override fun getContentLayout(): Int {
        return R.layout.company_activity_business_license_detail
    }

    override fun injectTarget(): View? {
        return null
    }

    override fun initActivity(bundle: Bundle) {
        // A passed object is bound directly, and no request is made.
        // The licence list rows (RouteNavigator) put the app.model twin of this bean; both carry the same fields.
        val passed = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT")
        // Any other non-null object is round-tripped through JSON, so fields with matching names
        // carry over and the rest keep their defaults.
        licenseInfo = passed as? CompanyLicenseBusinessListBean
            ?: passed?.let { Gson().fromJson(Gson().toJson(it), CompanyLicenseBusinessListBean::class.java) }
        if (licenseInfo == null) {
            val encId = intent.getStringExtra("com.melrotor.renlebex.bundle_encId")
            val companyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")

            viewModel.run {
                val data = Params<String, Any?>()
                // Both ids go in as read and may be null when the extras are absent.
                data["encCompanyId"] = companyId
                data["encId"] = encId

                ApiClient.getInstance().postAsync(
                    "company.license_gsxt.detail",
                    data,
                    object :
                        ApiCallback<ApiResult<CompanyLicenseBusinessListBeanResp>>() {
                        override fun onHttpSuccess(result: ApiResult<CompanyLicenseBusinessListBeanResp>) {
                            result.run {
                                // Only code 0 binds; any other code, or a null resp, leaves the
                                // fields empty.
                                if (code == 0) {
                                    resp?.run {
                                        licenseInfo = this.licenseGsxt
                                        bindLicenseInfo()
                                    }
                                }
                            }
                        }

                        // Failures are ignored, so the screen keeps its layout texts.
                        override fun onHttpFail(httpCode: Int, reason: String) {
                        }
                    })
            }
        } else {
            bindLicenseInfo()
        }

        // Runs in both branches, right after the request starts in the fetch case.
        setStatusBarLight()
    }

    private fun bindLicenseInfo() {
        // Each TwoLineTextView gets one field of the record as its description.
        licenseInfo?.run {
            findViewById<TwoLineTextView>(R.id.tltCaseNumber).setDesc(licenseDocNo)
            findViewById<TwoLineTextView>(R.id.tltFileName).setDesc(licenseDocName)
            findViewById<TwoLineTextView>(R.id.tltDateTo).setDesc(validityToDateStr)
            findViewById<TwoLineTextView>(R.id.tltDateFrom).setDesc(validityFromDateStr)
            findViewById<TwoLineTextView>(R.id.tltLicenseOrgan).setDesc(licenseOrg)
            findViewById<TwoLineTextView>(R.id.tltLicenseContent).setDesc(content)
        }
    }
}
