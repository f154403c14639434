/*
 * Shows one company licence record as eight labelled rows, taking the record from the launching
 * intent when it is there and otherwise fetching it from the server. The incoming extra is used
 * directly when it already has the expected type, or converted through Gson when it does not. When
 * there is no extra, an async "company.license.detail" request is sent with the encrypted company
 * and record ids. Both paths store the record in license and then call fillLicenseViews, so
 * license must be set before that call.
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
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyLicenseCreditListBeanResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyLicenseCreditListBean

class CompanyLicenseCreditDetailActivity : BaseStateActivity() {

    private val viewModel: UserViewModel by lazy { obtainViewModel() }

    /**
     * The record on screen, null until it is set from the intent or from the network response;
     * fillLicenseViews reads only this field.
     */
    private var license: CompanyLicenseCreditListBean? = null

    private fun obtainViewModel(): UserViewModel {
        return ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * Copying the mutable property into a local allows the smart cast; when no record is set yet
     * this does nothing, so the rows keep their layout defaults.
     */
    private fun fillLicenseViews() {
        val licenseBean = license
        if (licenseBean != null) {
            findViewById<TwoLineTextView>(R.id.tltCaseNumber).setDesc(licenseBean.licenseDocNo)
            findViewById<TwoLineTextView>(R.id.tltApplyType).setDesc(licenseBean.checkTypeDesc)
            findViewById<TwoLineTextView>(R.id.tltLicenseValidDate).setDesc(licenseBean.validityDateStr)
            findViewById<TwoLineTextView>(R.id.tltLicenseDecisionDate).setDesc(licenseBean.docDateStr)
            findViewById<TwoLineTextView>(R.id.tltLicenseEndDate).setDesc(licenseBean.deadlineDateStr)
            findViewById<TwoLineTextView>(R.id.tltLicenseCode).setDesc(licenseBean.docNo)
            findViewById<TwoLineTextView>(R.id.tltLicenseOrgan).setDesc(licenseBean.licenseOrg)
            findViewById<TwoLineTextView>(R.id.tltLicenseContent).setDesc(licenseBean.content)
        }

    }

    override fun initActivity(savedInstanceState: Bundle) {
        // The nullable cast yields null when the extra is absent, which switches to the request
        // path below.
        // The licence list rows (RouteNavigator) put the app.model twin of this bean; both carry the same fields.
        val passed = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT")
        // For any other Serializable type, the object is written to JSON and read back as this
        // bean, so fields are matched by JSON name and unmatched ones keep their defaults; a null
        // extra skips let and leaves license null.
        license = passed as? CompanyLicenseCreditListBean
            ?: passed?.let { Gson().fromJson(Gson().toJson(it), CompanyLicenseCreditListBean::class.java) }

        if (license != null) {
            fillLicenseViews()
        } else {
            val encId =
                intent.getStringExtra("com.melrotor.renlebex.bundle_encId")

            val encCompanyId =
                intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")

            viewModel.let {
                val params = Params<String, Any>()
                params.put("encCompanyId", encCompanyId)
                params.put("encId", encId)

                // The call returns at once and the callback runs later, so the rows stay empty
                // until a response arrives.
                ApiClient.getInstance().postAsync(
                    "company.license.detail",
                    params,
                    object : ApiCallback<ApiResult<CompanyLicenseCreditListBeanResp>>() {
                        override fun onHttpSuccess(response: ApiResult<CompanyLicenseCreditListBeanResp>) {
                            // Only code 0 with a non-null body updates the screen; a body whose
                            // license is null still leaves the rows empty, because
                            // fillLicenseViews ignores null.
                            if (response.code == 0 && response.resp != null) {
                                license = response.resp?.license
                                fillLicenseViews()
                            }
                        }

                        override fun onHttpFail(code: Int, msg: String) {

                        }
                    })
            }
        }
        // Runs on both paths and before any network response.
        setStatusBarLight()

    }

    override fun getContentLayout(): Int {
        return R.layout.activity_company_license_credit_detail
    }

    override fun injectTarget(): View? {
        return null
    }
}
