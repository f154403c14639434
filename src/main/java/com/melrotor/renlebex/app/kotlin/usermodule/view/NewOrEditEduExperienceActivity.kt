/*
 * Lets the user create or edit one education entry: school, major, degree and the years spent in
 * school. initData copies Intent extras into fields. bindFormFields shows those fields and sends
 * taps to the school and major search screens, a degree wheel dialog and a year picker. Each
 * change writes back to the fields and calls updateSaveButton, which recomputes canSave.
 * submitEducation and the delete dialog start view-model requests whose LiveData results are
 * handled by the two observe functions; hasSkip switches the title button and the success path to
 * a registration flow.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import analytics.ActiveLogRequest
import app.search.data.SearchType
import app.toast.TextMessageHolder
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.EditEduResult
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.user.UserEvent
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.view.dialog.WheelViewDialog
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserEditViewModel
import com.melrotor.renlebex.app.module.activity.search.SimpleSearchActivity
import com.melrotor.renlebex.app.module.dialog.YearPickerHelper

/**
 * 新建、编辑教育经历
 */
class NewOrEditEduExperienceActivity : BaseActivity() {
    /**
     * Created lazily on first access and scoped to this activity, so the save and delete LiveData
     * observed here come from the same instance that submitEducation and showDeleteConfirm call.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[UserEditViewModel::class.java]
    }

    /**
     * Built on the first duration tap and then reused, so its listeners are attached only once.
     */
    private var yearPicker: YearPickerHelper? = null

    private var title = ""

    private var desc = ""

    /**
     * Passed to save and delete. The save-button log sends 0 when this is above 0 and 1 otherwise.
     */
    private var eduId = 0L

    private var companyOrSchoolName = ""

    private var positionOrMajorName = ""

    private var companyOrSchoolId = 0L

    private var positionOrMajorId = 0L

    /**
     * A 1-based index into R.array.education_level. Values outside 1..size leave the degree row
     * showing its hint.
     */
    private var degree = 0

    private var beginYear = 0

    /**
     * bindFormFields renders 9999 as 至今 instead of a year.
     */
    private var endYear = 0

    /**
     * Rewritten only by updateSaveButton. submitEducation does nothing while it is false.
     */
    private var canSave = false

    private var currentFlag = 0

    /**
     * When above 0, the title-button click logs an identity event with initIdentity instead of the
     * experience-save event.
     */
    private var identity = 0

    private var initIdentity = 0

    private var degreeDialog: WheelViewDialog? = null

    /**
     * The delete button is shown only when this is above 1.
     */
    private var experienceCount: Int = 0

    /**
     * When true, the title button reads 跳过 and routes onward without saving, and a successful save
     * also routes instead of finishing.
     */
    private var hasSkip = false


    /**
     * initData must run before initView because every view binder reads the fields it fills. The
     * observers are attached after the views exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_edu_experience)
        setStatusBarLight()
        initData(intent)
        initView()
        observeSaveResult()
        observeDeleteResult()
    }

    private fun initData(intent: Intent) {
        hasSkip = intent.getBooleanExtra("com.melrotor.renlebex.bundle_has_skip", false)
        // A missing extra falls back to the default here, and the next line also replaces an empty
        // string, so the header is never blank.
        title = intent.getStringExtra("com.melrotor.renlebex.bundle_TITLE") ?: "教育经历"
        title = if (TextUtils.isEmpty(title)) "教育经历" else title
        desc = intent.getStringExtra("com.melrotor.renlebex.bundle_DESC") ?: ""
        companyOrSchoolName = intent.getStringExtra("com_techowlf_kanzhunbundle_company_or_school_name") ?: ""
        positionOrMajorName = intent.getStringExtra("com_techowlf_kanzhunbundle_position_or_major_name") ?: ""
        // Every numeric extra defaults to 0 when absent, which the checks below treat as unset.
        eduId = intent.getLongExtra("com_techowlf_kanzhunbundle_work_or_edu_id", 0)
        experienceCount = intent.getIntExtra("com_techowlf_kanzhunbundle_user_work_or_edu_experience_count", 0)
        companyOrSchoolId = intent.getLongExtra("com_techowlf_kanzhunbundle_company_or_school_id", 0)
        positionOrMajorId = intent.getLongExtra("com_techowlf_kanzhunbundle_position_or_major_id", 0)
        identity = intent.getIntExtra("com_techowlf_kanzhunbundle_user_identity", 0)
        initIdentity = intent.getIntExtra("com_techowlf_kanzhunbundle_user_init_identity", 0)
        degree = intent.getIntExtra("com_techowlf_kanzhunbundle_degree", 0)
        beginYear = intent.getIntExtra("com_techowlf_kanzhunbundle_work_or_edu_begin_time", 0)
        endYear = intent.getIntExtra("com_techowlf_kanzhunbundle_work_or_edu_end_time", 0)
        currentFlag = intent.getIntExtra("com_techowlf_kanzhunbundle_current_flag", 0)
    }

    private fun initView() {
        val tvWorkExperience = findViewById<TextView>(R.id.tvWorkExperience)
        tvWorkExperience.text = title

        val tvWorkExperienceDesc = findViewById<TextView>(R.id.tvWorkExperienceDesc)
        tvWorkExperienceDesc.setTextOrGone(desc)

        val tvTitle = findViewById<TitleView?>(R.id.tvTitle)
        // Fetched through the TitleView's own lookup and null-checked at each step, so a layout
        // without a right text view just skips the listener.
        val tvRightText = tvTitle?.findViewCached(R.id.tvRightText) as SuperTextView?
        tvRightText?.setOnClickListener {
            // In skip mode the title button moves on in the login routing without validating or
            // saving anything.
            if (hasSkip) {
                UserManager.routeAfterLogin(UserEvent.SELECT_EDU, "select_edu")
                ActiveLogRequest.builder()
                        .action("register_education_next")
                        .build()
                        .send()
            } else {
                // The analytics below are sent whether or not submitEducation actually started a
                // request.
                submitEducation()
                if (identity > 0) {
                    ActiveLogRequest.builder()
                            .action("user-info-edit-identity")
                            .firstParam(identity)
                            .secondParam(initIdentity)
                            .build()
                            .send()
                } else {
                    //教育经历保存按钮点击
                    ActiveLogRequest.builder()
                            .action("user-info-exp-save")
                            .firstParam(2)
                            .secondParam(if (eduId > 0) 0 else 1)
                            .build()
                            .send()
                }
            }
        }
        // Same view as tvTitle above, read again as non-null to set its label.
        val titleView = findViewById<TitleView>(R.id.tvTitle)
        titleView.setRightText(if (hasSkip) "跳过" else "保存")
        bindFormFields()
        bindBottomActions()
        updateSaveButton()
    }

    private fun showYearPicker() {
        if (yearPicker == null) {
            yearPicker = YearPickerHelper(this).apply {
                setOnConfirmListener(object : YearPickerHelper.OnYearConfirmListener {
                    override fun onConfirm(beginYear: Int, endYear: Int, endTimeStr: String) {
                        // The row shows the picker's endTimeStr rather than endYear, so the label
                        // follows the picker's own wording for the end.
                        this@NewOrEditEduExperienceActivity.findViewById<View>(R.id.clAddDuration).findViewById<TextView>(R.id.tvItemContent).text = "$beginYear-$endTimeStr"
                        this@NewOrEditEduExperienceActivity.beginYear = beginYear
                        this@NewOrEditEduExperienceActivity.endYear = endYear
                        updateSaveButton()
                    }
                })
                setOnCancelListener(object : YearPickerHelper.OnCancelListener {
                    override fun onCancel() {
                        yearPicker?.dismiss()
                    }
                })
            }
        }
        yearPicker?.show("在校时间", includePresent = false, cyclic = true, visibleCount = 4)
    }

    /**
     * Asks the view model whether the current fields form a valid entry, then dims the bottom
     * button to 0.6 alpha and disables it when they do not. Called after each field change so the
     * button state follows the input.
     */
    private fun updateSaveButton() {
        canSave = viewModel.isEducationValid(
            schoolName = companyOrSchoolName,
            majorName = positionOrMajorName,
            eduBeginYear = beginYear,
            eduEndYear = endYear,
            degree = degree,
        )
        val stvSave = findViewById<SuperTextView?>(R.id.stvSave)
        stvSave?.isEnabled = canSave
        stvSave?.alpha = if (canSave) 1f else 0.6f
        // In skip mode the title button means "skip", so it always gets the disabled colour
        // regardless of canSave.
        if (hasSkip) {
            (findViewById<TitleView?>(R.id.tvTitle)?.findViewCached(R.id.tvRightText) as SuperTextView?)?.setTextColor(resources.getColor(R.color.text_disabled))
        } else {
            (findViewById<TitleView?>(R.id.tvTitle)?.findViewCached(R.id.tvRightText) as SuperTextView?)?.setTextColor(resources.getColor(if (canSave) R.color.selected_green else R.color.text_disabled))
        }
    }

    /**
     * The save button checks the text shown in each row, not the backing fields, in the order
     * school, major, degree, duration, and toasts the first one that is empty. A row showing only
     * its hint counts as empty, because getText does not return hint text.
     */
    private fun bindBottomActions() {
        val llBottomAction = findViewById<LinearLayout>(R.id.llBottomAction)
        llBottomAction.visibleView()
        val stvDelete = findViewById<SuperTextView>(R.id.stvDelete)
        stvDelete.setVisibleOrGone(experienceCount > 1)
        stvDelete.setOnClickListener { showDeleteConfirm() }
        findViewById<SuperTextView>(R.id.stvSave).setOnClickListener {
            if (TextUtils.isEmpty(findViewById<View>(R.id.clAddCompanyOrSchool).findViewById<TextView>(R.id.tvItemContent).text)) {
                TextMessageHolder.show("请选择学校名称")
            } else if (TextUtils.isEmpty(findViewById<View>(R.id.clAddPositionClass).findViewById<TextView>(R.id.tvItemContent).text)) {
                TextMessageHolder.show("请选择专业名称")
            } else if (TextUtils.isEmpty(findViewById<View>(R.id.clAddClassName).findViewById<TextView>(R.id.tvItemContent).text)) {
                TextMessageHolder.show("请选择学历")
            } else if (TextUtils.isEmpty(findViewById<View>(R.id.clAddDuration).findViewById<TextView>(R.id.tvItemContent).text)) {
                TextMessageHolder.show("请选择在校时间")
            } else {
                // Even after the displayed-text checks pass, submitEducation still requires
                // canSave, so a value the view model rejects sends nothing.
                submitEducation()
                //埋点 教育经历保存按钮点击
                ActiveLogRequest.builder()
                        .action("register_education_click")
                        .firstParam(findViewById<View>(R.id.clAddCompanyOrSchool).findViewById<TextView>(R.id.tvItemContent).text)
                        .secondParam(findViewById<View>(R.id.clAddPositionClass).findViewById<TextView>(R.id.tvItemContent).text)
                        .thirdParam(findViewById<View>(R.id.clAddClassName).findViewById<TextView>(R.id.tvItemContent).text)
                        .fourthParam(findViewById<View>(R.id.clAddDuration).findViewById<TextView>(R.id.tvItemContent).text)
                        .build()
                        .send()
            }
        }
    }

    /**
     * Shows a progress dialog and sends every field to the view model. The dialog is closed by
     * observeSaveResult once the result arrives.
     */
    private fun submitEducation() {
        if (canSave) {
            showDefaultProgressDialog()
            viewModel.saveEducation(
                schoolName = companyOrSchoolName,
                majorName = positionOrMajorName,
                eduId = eduId,
                schoolId = companyOrSchoolId,
                majorId = positionOrMajorId,
                degree = degree,
                eduBeginYear = beginYear,
                eduEndYear = endYear
            )
        }
    }

    /**
     * Each row layout reuses the ids tvItemTitle and tvItemContent, so every lookup goes through
     * the row's container first. Existing values are shown as text and empty ones as a hint, which
     * keeps the save-button emptiness checks consistent.
     */
    private fun bindFormFields() {
        findViewById<View?>(R.id.clAddCompanyOrSchool)?.findViewById<TextView>(R.id.tvItemTitle)?.setText(R.string.edu_exp_school_title)
        if (companyOrSchoolName.isNotEmpty()) {
            findViewById<View?>(R.id.clAddCompanyOrSchool)?.findViewById<TextView>(R.id.tvItemContent)?.text = companyOrSchoolName
        } else {
            findViewById<View?>(R.id.clAddCompanyOrSchool)?.findViewById<TextView>(R.id.tvItemContent)?.setHint(R.string.edu_exp_school_hint)
        }
        findViewById<View?>(R.id.clAddCompanyOrSchool)?.setOnClickListener {
            // Request code 3 is read back in onActivityResult as the school result.
            SimpleSearchActivity.start(this, SearchType.TYPE_SEARCH_SCHOOL, 3)
        }
        findViewById<View?>(R.id.clAddPositionClass)?.findViewById<TextView>(R.id.tvItemTitle)?.setText(R.string.edu_exp_major_title)
        if (positionOrMajorName.isNotEmpty()) {
            findViewById<View?>(R.id.clAddPositionClass)?.findViewById<TextView>(R.id.tvItemContent)?.text = positionOrMajorName
        } else {
            findViewById<View?>(R.id.clAddPositionClass)?.findViewById<TextView>(R.id.tvItemContent)?.setHint(R.string.edu_exp_major_hint)
        }
        findViewById<View?>(R.id.clAddPositionClass)?.setOnClickListener {
            // Request code 4 is read back in onActivityResult as the major result.
            SimpleSearchActivity.start(this, SearchType.TYPE_SEARCH_MAJOR, 4)
        }
        findViewById<View?>(R.id.clAddClassName)?.findViewById<TextView>(R.id.tvItemTitle)?.setText(R.string.edu_exp_class_title)
        val degreeArray = resources.getStringArray(R.array.education_level)
        // Converts the 1-based degree to an array index. For example, degree 2 shows
        // degreeArray[1], while 0 shows the hint.
        if (degree in 1..degreeArray.size) {
            findViewById<View?>(R.id.clAddClassName)?.findViewById<TextView>(R.id.tvItemContent)?.text = degreeArray[degree - 1]
        } else {
            findViewById<View?>(R.id.clAddClassName)?.findViewById<TextView>(R.id.tvItemContent)?.hint = "选择学历"
        }
        findViewById<View?>(R.id.clAddClassName)?.setOnClickListener {
            // The item list is rebuilt from resources on every tap, while the dialog object itself
            // is created once and reused.
            val wheelItems = arrayListOf<WheelViewDialog.WheelItem>()
            for (content in resources.getStringArray(R.array.education_level)) {
                wheelItems.add(WheelViewDialog.DefaultWheelItem(content))
            }
            if (degreeDialog == null) {
                degreeDialog = WheelViewDialog()
            }
            degreeDialog?.build(wheelItems, 3, arrayListOf(), 0, object : WheelViewDialog.WheelSelectListener {
                override fun onWheelSelected(firstValue: WheelViewDialog.WheelItem, i: Int, secondValue: WheelViewDialog.WheelItem, i1: Int) {
                    findViewById<View>(R.id.clAddClassName).findViewById<TextView>(R.id.tvItemContent).text = firstValue.getContent()
                    // The wheel index i is 0-based, so adding 1 stores the matching 1-based
                    // degree; the first item becomes degree 1.
                    degree = i + 1
                    updateSaveButton()
                }

                override fun onCancel() {}
            }, "学历")?.show(this)
        }
        findViewById<View?>(R.id.clAddDuration)?.findViewById<TextView>(R.id.tvItemTitle)?.setText(R.string.edu_exp_duration_title)
        // Both years must be positive before any range is shown. For example, 2015 and 9999
        // display as "2015-至今".
        if (beginYear > 0 && endYear > 0) {
            // 9999 表示至今
            val endText = if (endYear == 9999) "至今" else endYear
            findViewById<View?>(R.id.clAddDuration)?.findViewById<TextView>(R.id.tvItemContent)?.text = "$beginYear-$endText"
        } else {
            findViewById<View?>(R.id.clAddDuration)?.findViewById<TextView>(R.id.tvItemContent)?.hint = "选择在校时间"
        }
        findViewById<View?>(R.id.clAddDuration)?.setOnClickListener {
            showYearPicker()
        }
    }

    /**
     * Deletion starts only from the confirm button. The progress dialog it opens is closed in
     * observeDeleteResult.
     */
    private fun showDeleteConfirm() {
        ConfirmDialog.newInstance()
                .setMessage("您确定要删除本条教育经历?")
                .setSecondButton("确定") {
                    showDefaultProgressDialog()
                    viewModel.deleteEduWork(2, eduId)
                }
                .setFirstButton("取消") {}
                .show(supportFragmentManager)
    }

    /**
     * The progress dialog is dismissed before the null check, so a null result still clears it but
     * has no other effect.
     */
    private fun observeSaveResult() {
        viewModel.eduSaveResult.observe(this) { result ->
            dismissProgressDialog()
            result?.let {
                if (it.isSuccess) {
                    if (hasSkip) {
                        val data = it.data
                        // Only a payload of type EditEduResult updates the user id, using its
                        // entityId. Routing continues either way.
                        if (data is EditEduResult) {
                            UserManager.setUserId(data.entityId)
                        }
                        UserManager.routeAfterLogin(UserEvent.SELECT_EDU, "select_edu")
                    } else {
                        finish()
                    }
                } else {
                    TextMessageHolder.show("保存失败，请稍后重试")
                }
            }
        }
    }

    /**
     * On failure only the progress dialog is closed; the screen stays open and shows no message.
     */
    private fun observeDeleteResult() {
        viewModel.deleteResult.observe(this) { success ->
            dismissProgressDialog()
            // After a successful delete, the person info is refreshed before this screen closes.
            if (success) {
                UserManager.refreshPersonInfo()
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so cancelled or failed searches leave the fields unchanged.
        if (resultCode != -1) return
        when (requestCode) {
            3 -> {
                data ?: return
                // A missing text extra becomes an empty string and a missing id becomes 0.
                // updateSaveButton then re-checks validity with the new value.
                companyOrSchoolName = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT") ?: ""
                companyOrSchoolId = data.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", 0L)
                findViewById<View>(R.id.clAddCompanyOrSchool).findViewById<TextView>(R.id.tvItemContent).text = companyOrSchoolName
                updateSaveButton()
            }

            4 -> {
                data ?: return
                // Same handling as the school branch, applied to the major name and id.
                positionOrMajorName = data.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT") ?: ""
                positionOrMajorId = data.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", 0L)
                findViewById<View?>(R.id.clAddPositionClass)?.findViewById<TextView>(R.id.tvItemContent)?.text = positionOrMajorName
                updateSaveButton()
            }
        }
    }
}
