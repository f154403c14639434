/*
 * Fills a patent detail screen from a PatentInfoBean. Whichever way the bean arrives,
 * bindPatentInfo writes its fields into labelled rows and builds a legal-status timeline by
 * inflating one row per transaction. It also shows a PDF button, with extra bottom padding, only
 * when a PDF URL exists. If the request fails or returns a non-zero code, nothing is bound and the
 * layout keeps its initial state.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import app.model.PatentInfoBean
import app.model.PatentInfoBeanResp
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.ui.extensions.visibleView
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnThrottledClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout

/**
 * Shows one patent, either from a serialized PatentInfoBean passed in the intent or fetched by encId
 * when none was passed.
 */
class PatentDetailActivity : BaseStateActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * Stays null until the intent or a successful response supplies it. While it is null,
     * bindPatentInfo does nothing.
     */
    private var patentInfo: PatentInfoBean? = null

    override fun getContentLayout(): Int = R.layout.activity_patent_detail

    override fun injectTarget(): View? = null

    override fun initActivity(bundle: Bundle) {
        setStatusBarLight()
        // A missing extra casts to null, which sends control to the network branch below.
        patentInfo = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") as PatentInfoBean?
        if (patentInfo != null) {
            bindPatentInfo()
        } else {
            val encId = intent.getStringExtra("com.melrotor.renlebex.bundle_encId")
            val encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
            viewModel // creates the view model before the request
            val params = Params<String, Any>()
            params.put("encCompanyId", encCompanyId)
            params.put("encId", encId)
            ApiClient.getInstance().request<PatentInfoBeanResp>("company.patent.info.detail", params, object : ApiCallback<ApiResult<PatentInfoBeanResp>>() {
                override fun onHttpSuccess(apiResult: ApiResult<PatentInfoBeanResp>) {
                    // Only code 0 with a non-null resp reaches bindPatentInfo. Any other code is
                    // ignored just like a failure.
                    if (apiResult.code == 0) {
                        apiResult.resp?.let { resp ->
                            patentInfo = resp.patentInfo
                            bindPatentInfo()
                        }
                    }
                }

                override fun onHttpFail(errorCode: Int, reason: String) {
                    //do nothing
                }
            })
        }
    }

    private fun bindPatentInfo() {
        patentInfo?.let { patentInfo ->
            findViewById<TextView>(R.id.tvRegister)?.let { tvRegister ->
                tvRegister.text = patentInfo.title
            }
            findViewById<TwoLineTextView>(R.id.tltApplyNumber)?.let {
                it.setDesc(patentInfo.applyNumber)
            }
            findViewById<TwoLineTextView>(R.id.tltApplyDate)?.let {
                it.setDesc(patentInfo.applyDateStr)
            }

            findViewById<TwoLineTextView>(R.id.tltPublishNumber)?.let {
                it.setDesc(patentInfo.publicationNumber)
            }
            findViewById<TwoLineTextView>(R.id.tltPublishDay)?.let {
                it.setDesc(patentInfo.publicationDateStr)
            }
            findViewById<TwoLineTextView>(R.id.tltPatentType)?.let {
                it.setDesc(patentInfo.kindCodeDesc)
            }
            findViewById<TwoLineTextView>(R.id.tltTypeNum)?.let {
                it.setDesc(patentInfo.classifyNumber)
            }
            findViewById<TwoLineTextView>(R.id.tltApplyPerson)?.let {
                // The applicant, inventor and agency rows each pass both the company list and the
                // plain text to setDescWithTags.
                it.setDescWithTags(patentInfo.applyPersonComs, patentInfo.applyPerson, true)
            }
            findViewById<TwoLineTextView>(R.id.tltInventor)?.let {
                it.setDescWithTags(patentInfo.inventorComs, patentInfo.inventor, true)
            }
            findViewById<TwoLineTextView>(R.id.tltAgency)?.let {
                it.setDescWithTags(patentInfo.agencyComs, patentInfo.agency, true)
            }
            findViewById<TwoLineTextView>(R.id.tltApplicantAddress)?.let {
                it.setDesc(patentInfo.applyAddress)
            }
            findViewById<TwoLineTextView>(R.id.tltApplicantPostcode)?.let {
                it.setDesc(patentInfo.applyPostCode)
            }
            findViewById<TwoLineTextView>(R.id.tltAbsText)?.let {
                it.setDesc(patentInfo.summary)
            }


            val lawStateList = patentInfo.transactionList
            // A null or empty transaction list hides the whole timeline container.
            if (lawStateList.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.rvLawStateList).goneView()
            } else {
                findViewById<LinearLayout>(R.id.rvLawStateList).visibleView()
                // Clears earlier rows so that binding twice does not duplicate the timeline.
                findViewById<LinearLayout>(R.id.rvLawStateList).removeAllViews()
                lawStateList.forEachIndexed { index, lawstatus ->
                    val isSelect = index == 0
                    // Rows are inflated without a parent and attached later by addView on the
                    // container.
                    val lawStateView = layoutInflater.inflate(R.layout.item_law_state, null, false)
                    lawStateView.findViewById<TextView>(R.id.tvStateDate).setTextOrGone(lawstatus.transLegalStatusDateStr)
                    lawStateView.findViewById<TextView>(R.id.tvStateDate).isSelected = isSelect

                    lawStateView.findViewById<TextView>(R.id.tvStateDesc).setTextOrGone(lawstatus.transLegalStatusDesc)
                    lawStateView.findViewById<TextView>(R.id.tvStateDesc).isSelected = isSelect
                    lawStateView.findViewById<KZConstraintLayout>(R.id.kzlGreenPoint)?.let {
                        it.setVisibleOrInvisible(isSelect)
                    }

                    lawStateView.findViewById<SuperTextView>(R.id.stvGrayPoint)?.let {
                        it.setVisibleOrInvisible(!isSelect)
                    }

                    lawStateView.findViewById<View>(R.id.vLastItemMask)?.let {
                        // Inside this branch transactionList is non-empty, so size - 1 is the last
                        // index. With three entries only index 2 shows vLastItemMask.
                        it.setVisibleOrGone(index == patentInfo.transactionList!!.size - 1)
                    }

                    findViewById<LinearLayout>(R.id.rvLawStateList).addView(lawStateView)
                }
            }

            // lookFull is true only when pdfUrl is neither null nor empty.
            val lookFull = !patentInfo.pdfUrl.isNullOrEmpty()
            // When the PDF button is shown, the content gets 70 dp of bottom padding, presumably
            // so the button does not cover the last rows. Otherwise the padding is reset to 0.
            val roomSoWellBottom = if (lookFull) DimenUtils.dp2px(70) else 0
            findViewById<ConstraintLayout>(R.id.clContent)?.let { it.setPadding(0, 0, 0, roomSoWellBottom) }
            findViewById<RelativeLayout>(R.id.rlLookPdf)?.let {
                it.setVisibleOrGone(lookFull)
            }
            findViewById<RelativeLayout>(R.id.rlLookPdf)?.let { rl ->
                rl.setOnThrottledClick {
                    // The click handler checks lookFull again, even though the row is already gone
                    // when it is false.
                    if (lookFull) {
                        Navigator.openPdf(patentInfo.pdfUrl!!)
                    }
                }
            }

        }
    }


}
