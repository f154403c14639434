/*
 * Collects one work-experience entry (company, position category, position name, year range, skill
 * tags) and submits it as the first step before MultiAuthActivity. The form is prefilled from the
 * first stored work experience and the stored skill tags. Company and position search results come
 * back through onActivityResult, and skill tags arrive as an EventBus message. The view model
 * posts the submit result to the observer set up in initActivity. Success broadcasts an update
 * event and starts MultiAuthActivity with the chosen ids and names plus this screen's own extras.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.RequestResult
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.ConfirmPositionViewModel
import app.search.data.SearchType
import com.melrotor.renlebex.app.module.activity.auth.MultiAuthActivity
import com.melrotor.renlebex.app.module.activity.search.SimpleSearchActivity
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.module.dialog.YearPickerHelper
import com.melrotor.renlebex.app.module.event.EventDataSkillTag
import com.melrotor.renlebex.app.network.callback.ErrorHanlder
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.WorkExperience
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.utils.collection.CollectionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：职位职责认证填写信息页,第一步页面
 */
class ConfirmPositionAuthInfoActivity : BaseStateActivity(), View.OnClickListener {
    /**
     * Form values shown in the rows; the tvNext check needs companyName, positionCategory,
     * positionName and time to be non-empty before it will submit.
     */
    var companyName: String? = null
    var positionCategory: String? = null
    var positionName: String? = null
    var time: String? = null
    private var workerTimeDialog: YearPickerHelper? = null
    private val viewModel by lazy {
        ViewModelProvider(this).get(ConfirmPositionViewModel::class.java)
    }

    /**
     * Ids sent with the submit; 0 means none was chosen or stored.
     */
    var companyId: Long = 0L
    var positionCategoryId: Long = 0L
    var workId: Long = 0L

    /**
     * Year range checked and sent on submit; 0 means not set, so the Next check rejects it.
     */
    var startTime: Int = 0
    var endTimeOrMonth: Int = 0
    /**
     * Tags joined with "#&#"; skillCount must be above 0 before submitting.
     */
    var skillTag: String? = null
    var skillCount = 0



    var experience: WorkExperience? = null

    /**
     * Returning true lets handleEventOnMainThread receive skill-tag messages.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    override fun injectTarget(): View? {
        return null
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_confirm_position_auth_info
    }

    /**
     * Only skill-count messages carrying EventDataSkillTag are handled; the stored count is what
     * lets the Next check pass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(message: EventMessage) {
        // skill tags were selected
        if (message.code == BaseEvent.EVENT_REFRESH_SKILL_COUNT && message.data is EventDataSkillTag) {
            val skillTagEvent = message.data as EventDataSkillTag
            val tvTagCount = findViewById<TextView>(R.id.tvSkillTag)
            tvTagCount.text = "${skillTagEvent.count}个标签"
            skillTag = skillTagEvent.tags
            skillCount = skillTagEvent.count
        }
    }


    override fun initActivity(bundle: Bundle) {
        findViewById<TextView>(R.id.tvNext).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlCompanyName).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlPositionCategory).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlPositionName).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlTime).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlSkillTag).setOnClickListener(this)
        // Both branches dismiss the progress dialog shown when tvNext submits.
        viewModel.getSubmitResult().observe(
            this,
            Observer<RequestResult> { commitResult ->
                if (commitResult.isSuccess) {
                    jumpToMultiAuth()
                } else {
                    showRequestError(commitResult.errorCode, commitResult.failReason)
                }
            })
        fillWorkExperience()
    }

    private fun fillWorkExperience() {
        val userInfoBean = UserInfoHolder.getUserInfo()
        // Only the first stored experience is used to prefill.
        if (!userInfoBean?.workExps.isNullOrEmpty()) {
            experience = userInfoBean?.workExps?.get(0)
        }
        if (experience != null) {
            workId = experience?.workId ?: 0L
            companyName = experience?.companyName
            // The category row shows the experience's positionName, and the position row shows its
            // jobTitle.
            positionCategory = experience?.positionName
            positionName = experience?.jobTitle
            startTime = experience?.workBeginYear ?: 0
            endTimeOrMonth = experience?.workEndYear ?: 0
            companyId = experience?.companyId ?: 0
            positionCategoryId = experience?.positionId ?: 0
            // Built from the raw years (for example "2018-9999"), so it is non-empty whenever an
            // experience exists; the year checks in onClick then catch bad values.
            time = "${experience?.workBeginYear}-${experience?.workEndYear}"
            findViewById<TextView>(R.id.tvCompanyName).text = companyName
            findViewById<TextView>(R.id.tvPositionCategory).text = positionCategory
            findViewById<TextView>(R.id.tvPositionName).text = positionName
            // 9999 and -1 mean the job is still ongoing
            if (endTimeOrMonth == 9999 || endTimeOrMonth == -1) {
                findViewById<TextView>(R.id.tvTime).text = "$startTime- 至今"
            } else {
                findViewById<TextView>(R.id.tvTime).text = "$startTime-${endTimeOrMonth}"
            }
        }
        var skillTags = userInfoBean?.workEmphasis
        // A missing list becomes empty so the size label and join loop below can run.
        if (skillTags == null) {
            skillTags = ArrayList()
        }
        findViewById<TextView>(R.id.tvSkillTag).text =
            if (CollectionUtils.isEmpty(skillTags)) "请选择" else "${skillTags.size}个标签"
        // For ["A","B","C"] this gives "A#&#B#&#C"; an empty list gives "" and leaves skillCount
        // unchanged.
        val sb = StringBuffer()
        if (skillTags.isNotEmpty()) {
            skillCount = skillTags.size
            val size = skillTags.size
            for (i in 0 until size) {
                sb.append(skillTags[i])
                if (i != skillTags.size - 1) {
                    sb.append("#&#")
                }
            }
        }
        skillTag = sb.toString()
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.rlCompanyName -> {
                SimpleSearchActivity.start(
                    this,
                    SearchType.TYPE_SEARCH_COMPANY,
                    REQUEST_COMPANY
                )
            }
            R.id.tvNext -> {
                ActionTracker.track(131,null,null,null)
                if (companyName.isNullOrEmpty() || positionName.isNullOrEmpty() || positionCategory.isNullOrEmpty() || time.isNullOrEmpty()) {
                    showToast("信息不能为空")
                } else {
                    // Rejects an end of 0 or -1, so a prefilled -1 end year must be picked again
                    // in the dialog; 9999 passes.
                    if (startTime <= 0 || endTimeOrMonth < 1) {
                        showToast("请选择时间")
                        return
                    }
                    // For example, start 2020 with end 2018 is refused; an end of 9999 never trips
                    // this check.
                    if (startTime > endTimeOrMonth) {
                        showToast("开始时间不能大于结束时间")
                        return
                    }
                    if (skillCount <= 0) {
                        showToast("请选择技能标签")
                        return
                    }
                    // Dismissed by showRequestError or jumpToMultiAuth once the observer gets the
                    // result.
                    showPorgressDailog("", true)
                    val params: Params<String, Any> = Params<String, Any>()
                    params.put("currentFlag", 1)
                    params.put("flag", 1)
                    params.put("workId", workId)
                    params.put("companyId", companyId)
                    // The chosen category id is sent as positionId.
                    params.put("positionId", positionCategoryId)
                    params.put("companyName", companyName)
                    params.put("jobTitle", positionName)
                    params.put("workBeginYear", startTime)
                    params.put("workEndYear", endTimeOrMonth)
                    params.put("workEmphasis", skillTag)
                    viewModel.submitWorkExperience(params)
                }
            }
            R.id.rlPositionCategory -> {
                CommentNavigator.openPositionCategory(null, REQUEST_CATEGORY)
            }
            R.id.rlPositionName -> SimpleSearchActivity.start(
                this,
                SearchType.TYPE_SEARCH_PROFESSION,
                REQUEST_POSITION
            )
            R.id.rlTime -> showTimeDialog()
            R.id.rlSkillTag -> {
                CommentNavigator.openSkillTag()
            }
            R.id.tvBack -> finish()
            else -> {
            }
        }
    }

    /**
     * Only RESULT_OK results are read, and data is assumed non-null for them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_COMPANY -> {
                    // The company search returns both the display text and an id; 0 is used when
                    // the id is missing.
                    companyName = data!!.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT")
                    companyId = data.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", 0L)
                    findViewById<TextView>(R.id.tvCompanyName).text = companyName
                }
                REQUEST_POSITION -> {
                    positionName = data!!.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT")
                    findViewById<TextView>(R.id.tvPositionName).text = positionName
                }
                // Picking a category also overwrites positionName and its row, so a position
                // search has to come after it to keep a different name.
                REQUEST_CATEGORY -> {
                    positionCategoryId = data!!.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0L)
                    positionCategory = data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY")
                    findViewById<TextView>(R.id.tvPositionCategory).text = positionCategory
                    findViewById<TextView>(R.id.tvPositionName).text = positionCategory
                    positionName = positionCategory
                }
            }
        }
    }

    /**
     * The dialog and its listeners are created once and reused on later taps.
     */
    private fun showTimeDialog() {
        if (workerTimeDialog == null) {
            workerTimeDialog = YearPickerHelper(this)
            workerTimeDialog?.setOnConfirmListener(object : YearPickerHelper.OnYearConfirmListener {
                // endTimeStr is only displayed; endYearOrMonth is the value that is validated and
                // submitted.
                override fun onConfirm(beginYear: Int, endYearOrMonth: Int, endTimeStr: String) {
                    time = "$beginYear-$endTimeStr"
                    findViewById<TextView>(R.id.tvTime).text = time
                    startTime = beginYear
                    endTimeOrMonth = endYearOrMonth
                }
            })
            workerTimeDialog?.setOnCancelListener(object : YearPickerHelper.OnCancelListener {
                override fun onCancel() {
                    // Cancel only hides the dialog, so the previous time values stay.
                    workerTimeDialog!!.dismiss()
                }
            })
        }
        workerTimeDialog!!.show()
    }

    private fun showRequestError(error: Int, reason: String?) {
        dismissProgressDialog()
        ErrorHanlder.handleError(error, reason)
    }

    /**
     * The experience-updated event is posted before navigating; this screen is not finished and
     * stays underneath.
     */
    private fun jumpToMultiAuth() {
        dismissProgressDialog()
        // auth info was submitted
        EventBus.getDefault().post(EventMessage(BaseEvent.EVENT_UPDATE_EXPERIENCE))
        val intentToUpload = intent
        val bundle = intentToUpload.extras
        val intent = Intent(this, MultiAuthActivity::class.java)
        intent.putExtra("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
        intent.putExtra("com.melrotor.renlebex.bundle_COMPANY_NAME", companyName)
        intent.putExtra("com.melrotor.renlebex.bundle_POSITION_NAME", positionName)
        intent.putExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", positionCategoryId)
        // Extras are copied in after the ones set above, so an incoming extra with the same key
        // replaces the value chosen here.
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

    /**
     * Request codes that onActivityResult uses to tell the company search, position search and
     * category picker apart.
     */
    companion object {
        const val REQUEST_COMPANY = 1
        const val REQUEST_POSITION = 2
        const val REQUEST_POSITION_PIC = 10
        const val REQUEST_CATEGORY = 5
    }
}
