/*
 * Shows the detail screen for one court hearing announcement. The record comes either from a
 * serialized extra on the launching intent or from a request to "company.court.trial.detail" using
 * the two encoded ids from the intent. The record is held in courtTrial, and bindCourtTrial fills
 * the layout from it. Each labelled row shows one text field, and the party section is rebuilt
 * from up to four party lists.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import com.melrotor.renlebex.app.kotlin.companymodule.model.OpenCourtAnnouncementBeanResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.OpenCourtAnnouncementBean

/**
 * 开庭公告详情页
 */
class OpenCourtAnnouncementDetailActivity : BaseStateActivity() {

    /**
     * Null until initActivity reads the intent extra or a successful fetch assigns it.
     * bindCourtTrial reads only this field, so it must be set before binding.
     */
    private var courtTrial: OpenCourtAnnouncementBean? = null

    /**
     * Created on first access through ViewModelProvider, so the instance is scoped to this
     * activity.
     */
    private val viewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun injectTarget(): View? = null

    override fun getContentLayout(): Int = R.layout.activity_open_court_announcement_detail

    /**
     * The intent's record is used as-is, and a network fetch happens only when that extra is
     * absent or null. The two paths do not both run.
     */
    override fun initActivity(bundle: Bundle) {
        setStatusBarLight()
        // 获取传递的数据
        courtTrial = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") as OpenCourtAnnouncementBean?

        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L)
        // May be null if the extra is missing. The value is sent unchanged as a request parameter.
        val encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        val encId = intent.getStringExtra("com.melrotor.renlebex.bundle_encId")

        // 如果没有传递完整的courtTrial数据，尝试通过接口获取
        if (courtTrial != null) {
            // Binds synchronously, because the data is already in hand.
            bindCourtTrial()
        } else {
            // 触发 ViewModel 初始化
            viewModel
            // 通过接口获取数据
            fetchCourtTrialDetail(encCompanyId, encId)
        }

    }

    /**
     * Does nothing while courtTrial is null. Each row is hidden when its value is null, empty or
     * exactly "-". For example, clerk = "-" hides the clerk row, and clerk = "Li" shows it with
     * that text.
     */
    private fun bindCourtTrial() {
        courtTrial?.let { court ->
            findViewById<TwoLineTextView>(R.id.tltCaseReason).let {
                it.setDesc(court.caseReason)
                // The same visibility rule repeats for every row below, each checking its own
                // field.
                it.setVisibleOrGone(!court.caseReason.isNullOrEmpty() && court.caseReason != "-")
            }
            findViewById<TwoLineTextView>(R.id.tltCaseNumber).let {
                it.setDesc(court.caseNo)
                it.setVisibleOrGone(!court.caseNo.isNullOrEmpty() && court.caseNo != "-")
            }
            findViewById<TwoLineTextView>(R.id.tltOpenCourtDate).let {
                it.setDesc(court.courtTimeStr)
                it.setVisibleOrGone(!court.courtTimeStr.isNullOrEmpty() && court.courtTimeStr != "-")
            }
            findViewById<TwoLineTextView>(R.id.tltCourtJudgePerson).let {
                it.setDesc(court.chiefJudgeList)
                it.setVisibleOrGone(!court.chiefJudgeList.isNullOrEmpty() && court.chiefJudgeList != "-")
            }
            findViewById<TwoLineTextView>(R.id.tltCourtJudgeSeatPerson).let {
                it.setDesc(court.handler)
                it.setVisibleOrGone(!court.handler.isNullOrEmpty() && court.handler != "-")
            }
            findViewById<TwoLineTextView>(R.id.tltCourtClerk).let {
                it.setDesc(court.clerk)
                it.setVisibleOrGone(!court.clerk.isNullOrEmpty() && court.clerk != "-")
            }
            findViewById<TwoLineTextView>(R.id.tltCollegiateMember).let {
                it.setDesc(court.collegial)
                it.setVisibleOrGone(!court.collegial.isNullOrEmpty() && court.collegial != "-")
            }
            findViewById<TwoLineTextView>(R.id.tltPeopleJuror).let {
                it.setDesc(court.juror)
                it.setVisibleOrGone(!court.juror.isNullOrEmpty() && court.juror != "-")
            }
            findViewById<TwoLineTextView>(R.id.tltCourt).let {
                it.setDesc(court.court)
                it.setVisibleOrGone(!court.court.isNullOrEmpty() && court.court != "-")
            }
            findViewById<TwoLineTextView>(R.id.tltTribunal).let {
                it.setDesc(court.tribunal)
                it.setVisibleOrGone(!court.tribunal.isNullOrEmpty() && court.tribunal != "-")
            }

            // Party blocks are added to this container in a fixed order: plaintiff, defendant,
            // third party, then party.
            val container = findViewById<LinearLayout>(R.id.llPartyContainer)
            // Every call rebuilds the section from scratch, so binding a second time cannot stack
            // duplicate blocks.
            container.removeAllViews() // 先清空

            val plaintiffList = court.plaintiffInfoList
            val defendantList = court.defendantInfoList
            val thirdPartyList = court.thirdpartyInfoList
            val partyList = court.partyInfoList

            // 如果有任意一种数据，就走动态显示逻辑
            if (!plaintiffList.isNullOrEmpty() || !defendantList.isNullOrEmpty() ||
                !thirdPartyList.isNullOrEmpty() || !partyList.isNullOrEmpty()
            ) {

                // 显示原告
                if (plaintiffList?.isEmpty() != true) {
                    // Inflating with a null parent means the item root's layout_* attributes are
                    // not applied. The item is then sized by the container's defaults when it is
                    // added.
                    val item = layoutInflater.inflate(R.layout.item_open_court_trial_party, null, false)
                    // The block title is a fixed literal, not a string resource.
                    item.findViewById<TextView>(R.id.tvPartyItemTitle).text = "公诉人/原告/上诉人/申请人"
                    val contentView = item.findViewById<TextView>(R.id.tvPartyItemContent)

                    contentView.setRichTextWithClick(court.plaintiffInfoList?.toMutableList(), "-")
                    container.addView(item)
                }

                if (defendantList?.isEmpty() != true) {
                    // This block and the two after it share the same item layout and differ only
                    // in title and source list.
                    val item = layoutInflater.inflate(R.layout.item_open_court_trial_party, null, false)
                    item.findViewById<TextView>(R.id.tvPartyItemTitle).text = "被告人/被告/被上诉人/被申请人"
                    val contentView = item.findViewById<TextView>(R.id.tvPartyItemContent)
                    contentView.setRichTextWithClick(court.defendantInfoList?.toMutableList(), "-")
                    // This spacer is 1 px wide and 8 dp tall. It is added before the block, so the
                    // plaintiff block is the only one with no spacer above it.
                    val space = View(this).apply {
                        layoutParams = ViewGroup.LayoutParams(1, DimenUtils.dp(8))
                    }
                    // The spacer is added before the item so that the gap sits above this block.
                    container.addView(space)
                    container.addView(item)
                }

                if (thirdPartyList?.isEmpty() != true) {
                    val item = layoutInflater.inflate(R.layout.item_open_court_trial_party, null, false)
                    item.findViewById<TextView>(R.id.tvPartyItemTitle).text = "第三人"
                    val contentView = item.findViewById<TextView>(R.id.tvPartyItemContent)
                    contentView.setRichTextWithClick(court.thirdpartyInfoList?.toMutableList(), "-")
                    val space = View(this).apply {
                        layoutParams = ViewGroup.LayoutParams(1, DimenUtils.dp(8))
                    }
                    container.addView(space)
                    container.addView(item)
                }

                if (partyList?.isEmpty() != true) {
                    val item = layoutInflater.inflate(R.layout.item_open_court_trial_party, null, false)
                    item.findViewById<TextView>(R.id.tvPartyItemTitle).text = "当事人"
                    val contentView = item.findViewById<TextView>(R.id.tvPartyItemContent)
                    contentView.setRichTextWithClick(court.partyInfoList?.toMutableList(), "-")
                    val space = View(this).apply {
                        layoutParams = ViewGroup.LayoutParams(1, DimenUtils.dp(8))
                    }
                    container.addView(space)
                    container.addView(item)
                }

            } else {
                // 全部为空，显示空状态布局
                val item = layoutInflater.inflate(R.layout.layout_party_none_content_text, null, false)
                // Used only when all four lists are null or empty, so the section is never left
                // blank.
                container.addView(item)
            }
        }
    }


    /**
     * Posts both encoded ids, even when null, and binds the result when it arrives.
     */
    private fun fetchCourtTrialDetail(encCompanyId: String?, encId: String?) {
        val params = Params<String, Any>()
        params.put("encCompanyId", encCompanyId)
        params.put("encId", encId)
        ApiClient.getInstance().postAsync("company.court.trial.detail", params, object :
            ApiCallback<ApiResult<OpenCourtAnnouncementBeanResp>>() {
            override fun onHttpSuccess(result: ApiResult<OpenCourtAnnouncementBeanResp>) {
                // The record is stored and bound only when code is 0 and resp is non-null. Any
                // other code, or a null resp, leaves the screen unbound.
                if (result.code == 0) {
                    result.resp?.let {
                        // 获取courtTrial字段
                        courtTrial = it.courtTrial
                        // Binding is called again after assignment because initActivity skipped it
                        // on this path.
                        bindCourtTrial()
                    }
                }
            }

            // A failed request leaves courtTrial null and the screen unfilled.
            override fun onHttpFail(code: Int, reason: String) {

            }
        })
    }

}
