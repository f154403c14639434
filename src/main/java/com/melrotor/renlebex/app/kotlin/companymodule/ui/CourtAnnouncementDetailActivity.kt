/*
 * Shows the fields of one court announcement. If the intent carries a serialized announcement, it
 * is shown at once. Otherwise the detail is requested by the encrypted company id and the
 * announcement id, and the rows are filled when a response with code 0 arrives. bindAnnouncement
 * does nothing while announcement is null, so the rows stay empty until data exists.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import kotlinx.android.synthetic.main.activity_kotlin_court_announcement_detail.*
import com.melrotor.renlebex.app.kotlin.companymodule.model.CourtAnnouncementBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CourtAnnouncementBeanResp
import app.ui.extensions.setStatusBarLight

class CourtAnnouncementDetailActivity : BaseStateActivity() {

    private var announcement: CourtAnnouncementBean? = null
    private val viewModel: UserViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    override fun getContentLayout(): Int = R.layout.activity_kotlin_court_announcement_detail

    override fun injectTarget(): View? {
        return null
    }

    override fun initActivity(bundle: Bundle) {
        // The cast is to a nullable type, so a missing extra gives null instead of throwing, and
        // the request branch runs.
        announcement = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") as CourtAnnouncementBean?
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        val encId =
            intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        val encCourtId = intent.getStringExtra("com.melrotor.renlebex.bundle_encId")
        if (announcement != null) {
            bindAnnouncement()
        } else {
            // Creates the view model before the detail is requested
            viewModel
            val params = Params<String, Any?>()
            params.put("encCompanyId", encId)
            params.put("encId", encCourtId)
            ApiClient.getInstance().request<Any>("company.court.notice.detail", params, object : ApiCallback<ApiResult<CourtAnnouncementBeanResp>>(){
                override fun onHttpFail(code: Int, reason: String) {
                }

                override fun onHttpSuccess(result: ApiResult<CourtAnnouncementBeanResp>) {
                    // Only code 0 with a non-null response fills the rows. Any other code, or a
                    // failed request, leaves them empty.
                    if (result.code == 0){
                        result.resp?.run {
                            // The fetched notice is stored in the field so that bindAnnouncement
                            // reads it the same way as an announcement passed in the intent.
                            announcement = courtNotice
                            bindAnnouncement()
                        }
                    }

                }

            })
        }
        setStatusBarLight()
    }

    private fun bindAnnouncement() {
        announcement?.let {
            tltAnnounceType.setDesc(it.category)
            tltParty.setDesc(it.litigant)
            tltAnnouncePerson.setDesc(it.court)
            tltPublishDate.setDesc(it.publishDateStr)
            tltPublishPage.setDesc(it.publicationPage)
            tltAnnouncementContent.setDesc(it.content)
        }
    }
}
