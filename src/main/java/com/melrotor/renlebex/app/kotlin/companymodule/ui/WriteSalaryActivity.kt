/*
 * Runs the form screen for submitting or editing a salary record for one company. Intent extras
 * seed SalaryPublishViewModel with the company and an optional salary id. When that id is present,
 * SalaryDetailViewModel loads the saved record, and the form is filled from it. Pickers, selectors
 * and text watchers write each choice into SalaryPublishViewModel as the user makes it.
 * submitSalary validates those values and calls viewModel.submitSalary. The observers set up in
 * observeData then either swap in the success panel or, for error code 65, ask the user to confirm
 * an out-of-range salary.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.BasePopupView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.onClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.onClickWithLogin
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.common.view.OpenNotificationLayout
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.view.dialog.WheelViewData
import com.melrotor.renlebex.app.kotlin.common.view.dialog.WheelViewDialogV2
import com.melrotor.renlebex.app.kotlin.common.view.textview.MaskNumberEditText
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.module.dialog.DateTimePickerDialog
import app.push.AppConstants
import app.ui.text.TextFormatUtils
import com.lxj.xpopup.XPopup
import app.select.SelectRequest
import app.filter.select.CityFilterSelector
import app.filter.select.InterviewSelectAction
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.visibleView

class WriteSalaryActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds every form value and the submit/confirm/grade-loading state, so all handlers and
     * observers read and write this one instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(SalaryPublishViewModel::class.java)
    }

    /**
     * Used only in edit mode to fetch the existing record. Its results are copied into viewModel
     * and the views; it is never submitted itself.
     */
    val salaryDetailModel by lazy {
        ViewModelProvider(this).get(SalaryDetailViewModel::class.java)
    }

    // 选择职级弹框
    private var positionGradeDialog: BasePopupView? = null
    // 工作经验
    private var workExperienceDialog: BasePopupView? = null

    /**
     * Created once and shared by the entry and leave date rows; showTimePicker replaces its
     * confirm listener on each open.
     */
    private var timePickerDialog: DateTimePickerDialog? = null

    /**
     * initView must run before observeData so that views and edit-mode loading are set up before
     * the LiveData observers can deliver values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_salary)
        setStatusBarLight()
        initView()
        observeData()
    }

    private fun initView() {
        // The company name and encrypted id fall back to "" when the extra is absent. The salary
        // id stays nullable, because null or empty means a new record rather than an edit.
        viewModel.extraInfo = intent.getStringExtra("com.melrotor.renlebex.bundle_COMPANY_NAME")?:""
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")?:""
        viewModel.encSalaryId = intent.getStringExtra("com.melrotor.renlebex.bundle_salary_id")
        findViewById<ImageView>(R.id.ivBack).run {
            visibleView()
            setOnClickListener { onBackPressed() }
        }
        findViewById<ImageView>(R.id.ivClose).run {
            visibleView()
            setOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.tvCompanyName).text = viewModel.extraInfo
        findViewById<SuperTextView>(R.id.stvPublish).setOnClickListener(this)
        findViewById<TextView>(R.id.tvPosition).setOnClickListener(this)
        findViewById<TextView>(R.id.tvWorkStartTime).setOnClickListener(this)
        // The end date starts as "至今" while viewModel.dimissionDate is left unset until the user
        // picks a month or edit data fills it.
        findViewById<TextView>(R.id.tvWorkEndTime).apply {
            setOnClickListener(this@WriteSalaryActivity)
            text = "至今"
        }
        findViewById<TextView>(R.id.tvWorkCity).setOnClickListener(this)
        findViewById<TextView>(R.id.tvWorkExperience).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clPositionGrade).setOnClickListener(this)
        findViewById<SuperTextView>(R.id.tvComplete).onClickWithInterval {
            finish()
        }
        // 职级身份
        findViewById<RadioGroup>(R.id.rgRole).apply {
            // The listener is attached before check(R.id.rbStuff) below, so that call fires it.
            // The default state becomes recruitType 1 with the work-experience row visible.
            // Choosing rbHr sets 2 and hides that row, and submitSalary then skips the experience
            // check.
            setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    R.id.rbHr -> {
                        viewModel.recruitType = 2
                        this@WriteSalaryActivity.findViewById<ConstraintLayout>(R.id.clWorkExperience).goneView()
                    }
                    R.id.rbStuff -> {
                        viewModel.recruitType = 1
                        this@WriteSalaryActivity.findViewById<ConstraintLayout>(R.id.clWorkExperience).visibleView()
                    }
                    else -> viewModel.recruitType = 0
                }
            }
            check(R.id.rbStuff)
        }

        watchSalaryInput()
        watchAwardInput()

        watchShareOptionInput()

        //编辑页，拉取数据
        if (!viewModel.encSalaryId.isNullOrEmpty()) {
            loadSalaryDetail()
        }

        // The banner's click is logged with type 9 and the current salaryRecordId as business id.
        findViewById<OpenNotificationLayout>(R.id.vOpenNotification).apply {
            clickCallback = { ActiveLogRequest.builder()
                .event("open-push-click")
                .bizId(viewModel.salaryRecordId)
                .type(9)
                .commit()
                .send() }
        }
    }

    /**
     * Each of the three amount watchers shows its unit label only while the trimmed text is
     * non-empty. Every edit, including clearing the field, recomputes the total.
     */
    private fun watchSalaryInput() {
        findViewById<MaskNumberEditText>(R.id.etInputSalary).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    if (trim().isNotEmpty()) {
                        findViewById<TextView>(R.id.tvUnit1).visibleView()
                    } else {
                        findViewById<TextView>(R.id.tvUnit1).goneView()
                    }
                }
                updateTotalSalary()
            }

        })
    }

    private fun watchAwardInput() {
        findViewById<MaskNumberEditText>(R.id.etInputAward).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    if (trim().isNotEmpty()) {
                        findViewById<TextView>(R.id.tvUnit2).visibleView()
                    } else {
                        findViewById<TextView>(R.id.tvUnit2).goneView()
                    }
                }
                updateTotalSalary()
            }

        })
    }

    private fun watchShareOptionInput() {
        findViewById<MaskNumberEditText>(R.id.etInputShareOption).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    if (trim().isNotEmpty()) {
                        findViewById<TextView>(R.id.tvUnit3).visibleView()
                    } else {
                        findViewById<TextView>(R.id.tvUnit3).goneView()
                    }
                }
                updateTotalSalary()
            }

        })
    }

    /**
     * Reads all three amount fields on every change, stores them in viewModel, and shows the
     * yearly total as monthly base × 12 plus the two yearly amounts. Example: base 10000, award
     * 20000, share option 5000 gives 120000 + 25000 = 145000, passed to formatThousands. The award
     * field feeds payStockYear and the share-option field feeds payBonusYear, matching how
     * loadSalaryDetail fills them back.
     */
    private fun updateTotalSalary() {
        val salaryBase = findViewById<MaskNumberEditText>(R.id.etInputSalary).realNumberString.toLong()
        val payStockYear = findViewById<MaskNumberEditText>(R.id.etInputAward).realNumberString.toLong()
        val payBonusYear = findViewById<MaskNumberEditText>(R.id.etInputShareOption).realNumberString.toLong()
        viewModel.salaryBase = salaryBase
        viewModel.payStockYear = payStockYear
        viewModel.payBonusYear = payBonusYear
        findViewById<TextView>(R.id.tvTotal).text = TextFormatUtils.formatThousands(salaryBase.times(12)+payStockYear.plus(payBonusYear))
    }

    private fun observeData() {
        // Both submit paths end here or in submitState. Each dismisses the progress dialog shown
        // by submitSalary or the over-limit dialog. Only a successful result hides the form and
        // shows the success panel.
        viewModel.confirmState.observe(this) {
            dismissProgressDialog()
            if (it.isSuccess) {
                findViewById<LinearLayout>(R.id.llWriteContent).goneView()
                findViewById<ConstraintLayout>(R.id.rlSuccess).visibleView()
            }
        }

        // Drops the cached grade picker first, even when loading did not succeed. The grade row is
        // then shown only if the loaded list has entries, which also decides whether submitSalary
        // requires a grade.
        viewModel.gradeLoaded.observe(this) {
            positionGradeDialog = null
            if (it != true) return@observe
            updatePositionGrade(viewModel.gradeList.isNotEmpty())
        }

        viewModel.submitState.observe(this) {
            dismissProgressDialog()
            // Error code 65 is the only submit error that gets special handling here. It leads to
            // the continue/cancel dialog; other errors just close the progress dialog.
            if (it.errorCode == 65) {
                showOverLimitDialog()
            }
        }

    }

    /**
     * 拉取编辑数据
     */
    private fun loadSalaryDetail() {
        // The id is copied and the observer registered before loadSalaryDetail is called, so the
        // loaded record reaches the callback below.
        salaryDetailModel.encSalaryId = viewModel.encSalaryId
        salaryDetailModel.salaryDetail.observe(this) {
            it?.enterpriseBaseInfoVO?.also {
                viewModel.encCompanyId = it.encCompanyId
            }
           it?.salaryInfo?.also {
               viewModel.positionName = it.jobTitle ?:""
               viewModel.positionCode = it.positionId
               displayPositionName()
               // A saved grade is restored only when it has a non-empty encId. The row is shown
               // with the saved name at once, and the grade list is then fetched so the picker can
               // offer alternatives.
               if (it.salaryExtra?.positionGrade != null && !it.salaryExtra?.positionGrade?.encId.isNullOrEmpty()) {
                   viewModel.sourceTag = it.salaryExtra?.positionGrade?.name
                   viewModel.encGradeId = it.salaryExtra?.positionGrade?.encId
                   updatePositionGrade(true)
                   viewModel.loadGradeList(false)
               }
               // Checking a radio button runs the rgRole listener, so recruitType and the
               // experience row visibility follow the saved record. Any value other than 2 maps to
               // rbStuff.
               findViewById<RadioGroup>(R.id.rgRole).check(
                   if (it.salaryExtra?.recruitType == 2) R.id.rbHr else R.id.rbStuff
               )
               // A city code of 0 or a missing cityInfo leaves the city empty. Otherwise
               // selectedFilters is seeded, so the city selector opens with this city already
               // chosen.
               if (it.cityCode != 0L && it.cityInfo != null) {
                    viewModel.cityCode = "${it.cityCode}"
                   findViewById<TextView>(R.id.tvWorkCityName).text = it.cityInfo?.name ?: ""
                   viewModel.selectedFilters = listOf(
                       CommonSelectBean(
                           code = "${it.cityCode}",
                           name = it.cityInfo?.name ?: ""
                       )
                   )
               }
               if (it.salaryExtra?.recruitType != 2) {
                   viewModel.jobExperience = it.jobExperience
                   findViewById<TextView>(R.id.tvWorkExperienceName).apply {
                       text = it.jobExperienceStr
                   }
               }
               viewModel.entryDate = it.entryDateYM
               findViewById<TextView>(R.id.tvWorkStartTime).apply {
                   text = it.entryDateDesc
               }
               viewModel.dimissionDate = it.dimissionDateYM
               findViewById<TextView>(R.id.tvWorkEndTime).apply {
                   // A leave date of "9999" is shown as "至今", while the raw value is still stored
                   // in viewModel.dimissionDate.
                   text = if (it.dimissionDateYM == "9999") "至今" else  it.dimissionDateDesc
               }
               // Setting the amount texts fires the watchers, which write the amounts into
               // viewModel and recompute the total. A null award or share-option amount passes
               // null to setText.
               findViewById<MaskNumberEditText>(R.id.etInputSalary).setText("${it.payBase}")
               findViewById<MaskNumberEditText>(R.id.etInputAward).setText(it.salaryExtra?.payStockYear?.toString())
               findViewById<MaskNumberEditText>(R.id.etInputShareOption).setText(it.salaryExtra?.payBonusYear?.toString())
           }
        }
        salaryDetailModel.loadSalaryDetail()
    }

    private fun displayPositionName() {
        findViewById<TextView>(R.id.tvPositionName).apply {
            text = viewModel.positionName
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<OpenNotificationLayout>(R.id.vOpenNotification).refreshPermissionState()
    }

    private fun showPositionGradePicker() {
        // Nothing opens until a grade list has loaded with at least one entry. Null grade names
        // are shown as empty rows, and the wheel starts at index 0.
        if (viewModel.gradeList.isEmpty()) return
        if (positionGradeDialog == null) {
            val items = viewModel.gradeList.map { it.name ?: "" }
            val data = WheelViewData(items, 0)

            val dialog = WheelViewDialogV2(this, "职级", data, null, null) { pos, _, _ ->
                viewModel.sourceTag = items[pos]
                viewModel.encGradeId = viewModel.gradeList[pos].encId
                updatePositionGrade(true)
            }
            positionGradeDialog = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(dialog)
        }
        positionGradeDialog?.show()
    }

    private fun showWorkExperiencePicker() {
        if (workExperienceDialog == null) {
            val items = resources.getStringArray(R.array.work_experience_level).toList()
            // The wheel starts at index 3 of the work_experience_level array.
            val data = WheelViewData(items, 3)

            val dialog = WheelViewDialogV2(this, "职位经验", data, null, null) { pos, _, _ ->
                findViewById<TextView>(R.id.tvWorkExperienceName).apply {
                    text = items[pos]
                }
                // Stored as a 1-based level, so picking the first row stores 1. This keeps 0 free
                // for "not chosen", which submitSalary rejects for recruitType 1.
                viewModel.jobExperience = pos.plus(1)
            }
            workExperienceDialog = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(dialog)
        }
        workExperienceDialog?.show()
    }

    /**
     * Toggles the grade row and always rewrites its label from sourceTag, so clearing sourceTag
     * also clears the text shown.
     */
    private fun updatePositionGrade(show: Boolean) {
        if (show) {
            findViewById<ConstraintLayout>(R.id.clPositionGrade).run {
                visibleView()
            }
        } else {
            findViewById<ConstraintLayout>(R.id.clPositionGrade).run {
                goneView()
            }
        }
        findViewById<TextView>(R.id.tvPositionLevelName).run {
            text = viewModel.sourceTag
        }
    }

    private fun showTimePicker(isStart: Boolean/* 入职 true; 离开 false*/) {
        if (timePickerDialog == null) {
            timePickerDialog = DateTimePickerDialog(this, "时间", true)
        }
        // The listener is replaced on every call so that isStart reflects the row tapped most
        // recently on the shared dialog. The model gets "year-month" and the row shows the year
        // and month with the Chinese units.
        timePickerDialog?.setOnConfirmListener { year, month ->
            if (isStart) {
                viewModel.entryDate = "${year}-${month}"
                findViewById<TextView>(R.id.tvWorkStartTime).run {
                    text = "${year}年${month}月"
                }
            } else {
                viewModel.dimissionDate = "${year}-${month}"
                findViewById<TextView>(R.id.tvWorkEndTime).run {
                    text = "${year}年${month}月"
                }
            }
        }
        timePickerDialog?.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.stvPublish ->{
                // The publish click is logged before the block passed to onClickWithLogin, so it
                // is recorded whether or not submitSalary runs.
                ActiveLogRequest.builder()
                    .event("release_button_click")
                    .bizId(3)
                    .commit()
                    .send()
                v?.onClickWithLogin("登录后曝工资", false){
                    submitSalary()
                }
            }
            R.id.tvPosition -> {
                SelectRequest.from(this)
                    .setModel(InterviewSelectAction(
                        callback = { positionCode, positionName ->
                            viewModel.positionCode = positionCode
                            viewModel.positionName = positionName
                            viewModel.gradeList.clear()
                            viewModel.encGradeId = ""
                            viewModel.sourceTag = ""
                            viewModel.loadGradeList()
                            displayPositionName()
                        }
                    ))
                    .build().start()
            }
            R.id.tvWorkCity -> {
                SelectRequest.from(this)
                    .setModel(CityFilterSelector(
                        viewModel.selectedFilters,
                        false,
                        { list ->
                            viewModel.selectedFilters = list
                            // Only the first selected city is used. An empty or null selection
                            // clears both code and label, which makes submitSalary reject the
                            // form.
                            val noSelect = viewModel.selectedFilters.isNullOrEmpty()
                            val code = if (noSelect) "" else viewModel.selectedFilters?.get(0)?.code ?: ""
                            val name = if (noSelect) "" else viewModel.selectedFilters?.get(0)?.name ?: ""
                            viewModel.cityCode = code
                            findViewById<TextView>(R.id.tvWorkCityName).text = name
                        }
                    )).build().start()

            }
            R.id.tvWorkStartTime -> showTimePicker(true)
            R.id.tvWorkEndTime -> showTimePicker(false)
            R.id.tvWorkExperience -> showWorkExperiencePicker()
            R.id.clPositionGrade -> showPositionGradePicker()
        }
    }

    /**
     * 职责协议
     */
    fun clickProtocol(v: View) {
        // Opens the content publishing rule page through navigator; the clicked view is not read.
        navigator.openWebPage(AppConstants.KZ_CONTENT_PUBLISH_RULE)
    }

    /**
     * 提交工资
     */
    private fun submitSalary() {
        // The checks run in order and stop at the first failure with a toast. Only a missing
        // position, a non-positive monthly salary and an unchecked agreement are also logged, with
        // steps 6, 1 and 8.
        if (TextUtils.isEmpty(viewModel.positionName)) {
            ToastUtils.showToast("未选择职位")
            trackSubmit(0, 6)
            return
        }
        // A grade is required only while the current position has a non-empty grade list.
        if (viewModel.gradeList.isNotEmpty() && viewModel.encGradeId.isNullOrEmpty()) {
            ToastUtils.showToast("未选择职级")
            return
        }
        if (viewModel.cityCode.isNullOrEmpty()) {
            ToastUtils.showToast("未选择所在城市")
            return
        }

        if (viewModel.recruitType == 1 && viewModel.jobExperience == 0) {
            ToastUtils.showToast("未选择职位经验")
            return
        }

        if (viewModel.entryDate.isNullOrEmpty()) {
            ToastUtils.showToast("未选择入职时间")
            return
        }
        // compareEntryDates is treated as ordered entry-before-leave: any positive result means
        // the leave date is earlier and blocks submission.
        if (viewModel.compareEntryDates() > 0) {
            ToastUtils.showToast("离职时间不能早于在职时间")
            return
        }
        if (findViewById<MaskNumberEditText>(R.id.etInputSalary).realNumberString.toLong() <= 0L) {
            ToastUtils.showToast("未填写月工资")
            trackSubmit(0, 1)
            return
        }

        if (!findViewById<CheckBox>(R.id.cbUserProtocol).isChecked) {
            ToastUtils.showToast("协议未勾选")
            trackSubmit(0, 8)
            return
        }
        // The progress dialog opened here stays until confirmState or submitState delivers a
        // result.
        showPorgressDailog("发布中", true)

        trackSubmit(1, 0)

        viewModel.submitSalary()
    }

    /**
     * Failures (status 0) are logged with the step that failed, while a passing submission (status
     * 1) is logged without a step.
     */
    private fun trackSubmit(status: Int, step: Int) {
        if (status == 0)
            ActiveLogRequest.builder()
                .event("salary-edit-submit")
                .bizId(viewModel.salaryRecordId)
                .type(status)
                .step(step)
                .commit()
                .send()
        else
            ActiveLogRequest.builder()
                .event("salary-edit-submit")
                .bizId(viewModel.salaryRecordId)
                .type(status)
                .commit()
                .send()
    }

    /**
     * Continuing reopens the progress dialog and calls confirmSalarySubmit, whose result comes
     * back through the observers in observeData. Cancel passes a null action and leaves the form
     * as it is.
     */
    private fun showOverLimitDialog() {
        ConfirmDialog
            .newInstance()
            .setMessage("你提交的薪资水平已超出合理范围，是否继续提交？")
            .setSecondButton("继续提交") {
                showPorgressDailog("发布中", true)
                viewModel.confirmSalarySubmit()
            }
            .setFirstButtonColor(ColorUtils.getColor(R.color.color_9499A8))
            .setSecondButtonColor(ColorUtils.getColor(R.color.color_03C29A))
            .setFirstButton("取消", null)
            .show(supportFragmentManager)

    }

}
