/*
 * Creates or edits one work or education entry and writes it back through WorkEduViewModel.
 * onCreate reads the starting values from Intent extras and builds one of two forms into the same
 * four row views. The rows are filled again by search and picker results in onActivityResult and
 * by the dialog callbacks. Every field change calls updateSaveState, which asks the ViewModel
 * whether the entry is complete and stores the answer in canSave, and submit does nothing while
 * that is false. Results come back through LiveData observers registered in onCreate: a successful
 * save or delete closes the activity, and a successful identity update first chains the save.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.kotlin.common.router.ActionDispatcher
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.user.LoginStateManager
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.view.dialog.OptionPickerDialog
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.WorkEduViewModel
import com.melrotor.renlebex.app.module.activity.search.SimpleSearchActivity
import com.melrotor.renlebex.app.module.dialog.TimeRangeDialog
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.analytics.Analytics
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.utils.toast.ToastUtil
import com.melrotor.renlebex.utils.statusbar.StatusBarUtil
import com.melrotor.renlebex.utils.ui.ViewVisibility

/**
 * 新建/编辑 工作/教育经历
 */
class NewOrEditWorkEduExperienceActivity : BaseActivity() {

    /**
     * Id of the entry being edited, 0 when the extra is missing. Analytics treats a value above 0
     * as an edit, and the save and delete calls receive it unchanged.
     */
    private var workOrEduId :Long= 0
    private var companyOrSchoolId = 0L
    private var positionCategoryOrMajorId = 0L
    /**
     * 1-based index into R.array.education_level, where 0 means nothing is chosen. The picker
     * stores firstIndex + 1, and the education form reads educationLevels[degree - 1].
     */
    private var degree = 0
    /**
     * beginTime and endTime are ints shown as "begin-end". The summary needs both above 0, and an
     * endTime of 9999 is shown as 至今.
     */
    private var beginTime = 0
    private var endTime = 0
    /**
     * Set only by updateSaveState. submit returns at once while it is false.
     */
    private var canSave = false
    private var currentFlag = 0
    /**
     * When above 0, submit sends an identity update before saving, and the title save button logs
     * the identity event with initIdentity as p2.
     */
    private var identity = 0
    private var initIdentity = 0
    /**
     * Created on the first degree click and reused for later clicks.
     */
    private var levelPicker: OptionPickerDialog? = null
    /**
     * The delete button is shown only when this count is above 1.
     */
    private var experienceCount = 0
    /**
     * Built on the first showTimeDialog call, and its listeners are attached only then.
     */
    private var workerTimeDialog: TimeRangeDialog? = null

    /**
     * Resolved through ViewModelProvider on first use and scoped to this activity, so the same
     * instance survives configuration changes.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this).get(WorkEduViewModel::class.java)
    }

    /**
     * Picks the work form (true) or the education form (false), and also which save LiveData gets
     * observed. It defaults to true when the extra is missing.
     */
    private var isEditWork = true
    /**
     * These three names feed the completeness checks and the save calls. A missing extra leaves
     * them empty.
     */
    private var companyOrSchoolName = ""
    private var positionOrMajorName = ""
    private var positionCategoryName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_work_edu_experience)
        StatusBarUtil.setStatusBar(this)

        // 从 Intent 获取参数
        isEditWork = intent.getBooleanExtra("com_techowlf_kanzhunbundle_dynamic_id_list_has_next", true)
        companyOrSchoolName = intent.getStringExtra("com_techowlf_kanzhunbundle_company_or_school_name") ?: ""
        positionOrMajorName = intent.getStringExtra("com_techowlf_kanzhunbundle_position_or_major_name") ?: ""
        positionCategoryName = intent.getStringExtra("com_techowlf_kanzhunbundle_position_category_name") ?: ""
        workOrEduId = intent.getLongExtra("com_techowlf_kanzhunbundle_work_or_edu_id", 0L)
        experienceCount = intent.getIntExtra("com_techowlf_kanzhunbundle_user_work_or_edu_experience_count", 0)
        companyOrSchoolId = intent.getLongExtra("com_techowlf_kanzhunbundle_company_or_school_id", 0L)
        positionCategoryOrMajorId = intent.getLongExtra("com_techowlf_kanzhunbundle_position_or_major_id", 0L)
        identity = intent.getIntExtra("com_techowlf_kanzhunbundle_user_identity", 0)
        initIdentity = intent.getIntExtra("com_techowlf_kanzhunbundle_user_init_identity", 0)
        degree = intent.getIntExtra("com_techowlf_kanzhunbundle_degree", 0)
        beginTime = intent.getIntExtra("com_techowlf_kanzhunbundle_work_or_edu_begin_time", 0)
        endTime = intent.getIntExtra("com_techowlf_kanzhunbundle_work_or_edu_end_time", 0)
        currentFlag = intent.getIntExtra("com_techowlf_kanzhunbundle_current_flag", 0)

        // initViews already calls updateSaveState, and the three observers are attached after it.
        // No request is sent before they exist, because every request waits for a user action.
        initViews()
        observeEditResult()
        observeFinishResult()
        observeCompletion()
    }

    /**
     * The title save button calls submit and then always sends an analytics event, whether or not
     * submit returned early.
     */
    private fun initViews() {
        // 标题栏
        findViewById<TitleView>(R.id.tvTitle)?.let { title ->
            val saveButton = title.findViewById<SuperTextView>(R.id.tvRightText)
            saveButton?.setOnClickListener {
                submit()
                if (identity > 0){
                    Analytics.get().event("user-info-edit-identity")
                        .p1(identity)
                        .p2(initIdentity)
                        .build()
                        .send()
                }else{
                    // p1 is 1 for work and 2 for education. p2 is 0 when an existing entry is
                    // edited (workOrEduId > 0) and 1 for a new one.
                    Analytics.get().event("user-info-exp-save")
                        .p1(if (isEditWork) 1 else 2)
                        .p2(if (workOrEduId > 0) 0 else 1)
                        .build()
                        .send()
                }
            }
        }

        // Both forms reuse the same four row ids, so what each row means depends on isEditWork.
        // Validation and onActivityResult rely on that same mapping.
        if (isEditWork) {
            setupWorkForm()
        } else {
            setupEducationForm()
        }

        // 底部按钮
        setupBottomActions()

        // 初始化状态
        updateSaveState()
    }

    /**
     * Rows in work mode: company, position category, position name, duration. The company search
     * uses request code 1, the position search code 2, and the category picker 5.
     */
    private fun setupWorkForm() {
        val titleView = findViewById<TextView>(R.id.tvWorkExperience)
        titleView?.text = "工作经历"

        // 公司名称
        findViewById<View>(R.id.clAddCompanyOrSchool)?.let { item ->
            item.findViewById<TextView>(R.id.tvItemTitle)?.setText(R.string.company_name)
            if (companyOrSchoolName.isNotEmpty()) {
                item.findViewById<TextView>(R.id.tvItemContent)?.text = companyOrSchoolName
            } else {
                item.findViewById<TextView>(R.id.tvItemContent)?.setHint(R.string.please_input_company)
            }
            item.setOnClickListener {
                // Request code 1 shares the onActivityResult branch with 3, which sets
                // companyOrSchoolName and companyOrSchoolId.
                SimpleSearchActivity.startForResult(this, 2, 1)
            }
        }

        // 职位类别
        findViewById<View>(R.id.clAddPositionClass)?.let { item ->
            item.findViewById<TextView>(R.id.tvItemTitle)?.setText(R.string.position_category_name)
            if (positionCategoryName.isNotEmpty()) {
                item.findViewById<TextView>(R.id.tvItemContent)?.text = positionCategoryName
            } else {
                item.findViewById<TextView>(R.id.tvItemContent)?.setHint(R.string.please_select)
            }
            item.setOnClickListener {
                // The value 5 matches the onActivityResult branch that reads the category id, the
                // category name and the position name together.
                ActionDispatcher.startPositionCategory(null, 5)
            }
        }

        // 职位名称
        findViewById<View>(R.id.clAddClassName)?.let { item ->
            item.findViewById<TextView>(R.id.tvItemTitle)?.setText(R.string.position_name)
            if (positionOrMajorName.isNotEmpty()) {
                item.findViewById<TextView>(R.id.tvItemContent)?.text = positionOrMajorName
            } else {
                item.findViewById<TextView>(R.id.tvItemContent)?.hint = "请输入职位名称"
            }
            item.setOnClickListener {
                // Request code 2 falls into the 2/4 branch. In work mode that branch writes only
                // the name into the position name row and leaves positionCategoryOrMajorId as it
                // was.
                SimpleSearchActivity.startForResult(this, 1, 2)
            }
        }

        // 在职时间
        findViewById<View>(R.id.clAddDuration)?.let { item ->
            item.findViewById<TextView>(R.id.tvItemTitle)?.setText(R.string.job_time)
            showTimeSummary(R.id.clAddDuration)
            item.setOnClickListener {
                showTimeDialog()
            }
        }
    }

    /**
     * Rows in education mode: school, major, degree, duration. Searches use request codes 3 and 4,
     * and the degree is chosen in a local picker.
     */
    private fun setupEducationForm() {
        val titleView = findViewById<TextView>(R.id.tvWorkExperience)
        titleView?.text = "教育经历"

        // 学校名称
        findViewById<View>(R.id.clAddCompanyOrSchool)?.let { item ->
            item.findViewById<TextView>(R.id.tvItemTitle)?.setText(R.string.school)
            if (companyOrSchoolName.isNotEmpty()) {
                item.findViewById<TextView>(R.id.tvItemContent)?.text = companyOrSchoolName
            } else {
                item.findViewById<TextView>(R.id.tvItemContent)?.setHint(R.string.please_input_school)
            }
            item.setOnClickListener {
                // Request code 3 shares the company branch, so the school name and id land in the
                // same fields.
                SimpleSearchActivity.startForResult(this, -1, 3)
            }
        }

        // 专业名称
        findViewById<View>(R.id.clAddPositionClass)?.let { item ->
            item.findViewById<TextView>(R.id.tvItemTitle)?.setText(R.string.major)
            if (positionOrMajorName.isNotEmpty()) {
                item.findViewById<TextView>(R.id.tvItemContent)?.text = positionOrMajorName
            } else {
                item.findViewById<TextView>(R.id.tvItemContent)?.setHint(R.string.please_input_major)
            }
            item.setOnClickListener {
                // Request code 4, with isEditWork false, stores the result id in
                // positionCategoryOrMajorId and shows the name in the clAddPositionClass row.
                SimpleSearchActivity.startForResult(this, -2, 4)
            }
        }

        // 学历
        findViewById<View>(R.id.clAddClassName)?.let { item ->
            item.findViewById<TextView>(R.id.tvItemTitle)?.setText(R.string.degree)
            val educationLevels = resources.getStringArray(R.array.education_level)
            // Degree must lie in 1..size. For example, degree 2 shows educationLevels[1], while 0
            // or a value past the end shows the hint.
            if (degree > 0 && degree <= educationLevels.size) {
                item.findViewById<TextView>(R.id.tvItemContent)?.text = educationLevels[degree - 1]
            } else {
                item.findViewById<TextView>(R.id.tvItemContent)?.hint = "请选择学历"
            }
            item.setOnClickListener {
                val educationLevels = resources.getStringArray(R.array.education_level)
                val options = ArrayList<OptionPickerDialog.PickerOption>()
                for (level in educationLevels) {
                    options.add(OptionPickerDialog.PickerOption(level))
                }

                if (levelPicker == null) {
                    levelPicker = OptionPickerDialog()
                }
                // On confirm the listener writes the chosen text straight into the degree row, and
                // cancel does nothing.
                levelPicker?.setOptions(
                    options, 3, ArrayList(), 0,
                    object : OptionPickerDialog.OnPickerConfirmListener {
                        override fun onConfirm(first: OptionPickerDialog.PickerValue, firstIndex: Int, second: OptionPickerDialog.PickerValue, secondIndex: Int) {
                            val item = findViewById<View>(R.id.clAddClassName)
                            item.findViewById<TextView>(R.id.tvItemContent).text = first.text
                            // Choosing the first entry (index 0) stores 1, which keeps the same
                            // offset as the display code above.
                            degree = firstIndex + 1
                            updateSaveState()
                        }

                        override fun onCancel() {
                        }
                    }
                )?.show(this@NewOrEditWorkEduExperienceActivity)
            }
        }

        // 在校时间
        findViewById<View>(R.id.clAddDuration)?.let { item ->
            item.findViewById<TextView>(R.id.tvItemTitle)?.setText(R.string.school_time)
            showTimeSummary(R.id.clAddDuration)
            item.setOnClickListener {
                showTimeDialog()
            }
        }
    }

    /**
     * Shows the time row from the fields. Begin 2015 and end 2019 give "2015-2019", end 9999 gives
     * "2015-至今", and either value at 0 shows the hint.
     */
    private fun showTimeSummary(viewId: Int) {
        val endText = if (beginTime > 0 && endTime > 0) {
            if (endTime != 9999) endTime else "至今"
        } else null

        if (beginTime > 0 && endTime > 0) {
            findViewById<View>(viewId)?.findViewById<TextView>(R.id.tvItemContent)?.text = "$beginTime-$endText"
        } else {
            findViewById<View>(viewId)?.findViewById<TextView>(R.id.tvItemContent)?.setHint(R.string.please_select)
        }
    }

    /**
     * The bottom save button checks the displayed text of each row in order, not the fields, and
     * stops at the first empty one with a toast. A hint does not count as text.
     */
    private fun setupBottomActions() {
        val bottomLayout = findViewById<LinearLayout>(R.id.llBottomAction)
        ViewVisibility.show(bottomLayout)

        // 删除按钮
        val deleteBtn = findViewById<SuperTextView>(R.id.stvDelete)
        // With one or no experience the delete button stays hidden, so the last entry cannot be
        // deleted here.
        ViewVisibility.showIf(deleteBtn, experienceCount > 1)
        findViewById<SuperTextView>(R.id.stvDelete).setOnClickListener {
            showDeleteConfirm()
        }

        // 保存按钮
        findViewById<SuperTextView>(R.id.stvSave).setOnClickListener {
            // Row 1 is the company or school, row 2 the position category or major, row 3 the
            // position name or degree, and row 4 the duration.
            val company = findViewById<View>(R.id.clAddCompanyOrSchool).findViewById<TextView>(R.id.tvItemContent).text
            if (company.isNullOrEmpty()) {
                val hint = if (isEditWork) "公司" else "学校"
                ToastUtil.show("请选择${hint}名称")
                return@setOnClickListener
            }
            val positionCategory = findViewById<View>(R.id.clAddPositionClass).findViewById<TextView>(R.id.tvItemContent).text
            if (positionCategory.isNullOrEmpty()) {
                val hint = if (isEditWork) "职位类别" else "专业名称"
                ToastUtil.show("请选择$hint")
                return@setOnClickListener
            }
            val position = findViewById<View>(R.id.clAddClassName).findViewById<TextView>(R.id.tvItemContent).text
            if (position.isNullOrEmpty()) {
                val hint = if (isEditWork) "职位名称" else "学历"
                ToastUtil.show("请选择$hint")
                return@setOnClickListener
            }
            val time = findViewById<View>(R.id.clAddDuration).findViewById<TextView>(R.id.tvItemContent).text
            if (time.isNullOrEmpty()) {
                val hint = if (isEditWork) "在职" else "在校"
                ToastUtil.show("请选择${hint}时间")
                return@setOnClickListener
            }
            // Even after these checks pass, submit still stops unless canSave is true.
            submit()
        }
    }

    /**
     * Confirming starts the progress dialog and sends the delete with type 1 for work or 2 for
     * education. The outcome arrives through deleteResult in observeCompletion.
     */
    private fun showDeleteConfirm() {
        val experience = if (isEditWork) "工作" else "教育"
        ConfirmDialog.builder()
            .setContent("您确定要删除本条${experience}经历?")
            .setConfirmButton("确定") {
                showDefaultProgressDialog()
                getViewModel().deleteExperience(if (isEditWork) 1 else 2, workOrEduId)
            }
            .setCancelButton("取消") {
            }
            .show(supportFragmentManager)
    }

    /**
     * Later calls reuse the dialog built on the first call. onConfirm writes "start-endTimeStr"
     * straight into the row instead of going through showTimeSummary.
     */
    private fun showTimeDialog() {
        if (workerTimeDialog == null) {
            workerTimeDialog = TimeRangeDialog(this)
            workerTimeDialog?.setOnConfirmListener(object : TimeRangeDialog.OnTimeConfirmListener {
                override fun onConfirm(startTime: Int, endTime: Int, endTimeStr: String) {
                    val item = findViewById<View>(R.id.clAddDuration)
                    item.findViewById<TextView>(R.id.tvItemContent).text = "$startTime-$endTimeStr"
                    beginTime = startTime
                    // The qualified this is needed because the endTime parameter shadows the
                    // field.
                    this@NewOrEditWorkEduExperienceActivity.endTime = endTime
                    updateSaveState()
                }
            })
            workerTimeDialog?.setOnCancelListener(object : TimeRangeDialog.OnTimeCancelListener{
                override fun onCancel() {
                    workerTimeDialog?.dismiss()
                }
            })
        }
        val label = if (isEditWork) "在职时间" else "在校时间"
        workerTimeDialog?.show(label, isEditWork, !isEditWork, 4)
    }

    /**
     * Anything other than RESULT_OK, or a null data Intent, leaves the form as it is. A missing
     * text extra becomes an empty string and a missing id becomes 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            1, 3 -> { // 公司/学校搜索结果
                data?.let {
                    companyOrSchoolName = it.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT") ?: ""
                    companyOrSchoolId = it.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", 0L)
                    val item = findViewById<View>(R.id.clAddCompanyOrSchool)
                    item.findViewById<TextView>(R.id.tvItemContent).text = companyOrSchoolName
                    updateSaveState()
                }
            }
            2, 4 -> { // 职位/专业搜索结果
                data?.let {
                    positionOrMajorName = it.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT") ?: ""
                    // In work mode the search id is not read here, because the position category
                    // id comes only from request code 5.
                    if (!isEditWork) {
                        positionCategoryOrMajorId = it.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", 0L)
                        val item = findViewById<View>(R.id.clAddPositionClass)
                        item?.findViewById<TextView>(R.id.tvItemContent)?.text = positionOrMajorName
                    } else {
                        val item = findViewById<View>(R.id.clAddClassName)
                        item?.findViewById<TextView>(R.id.tvItemContent)?.text = positionOrMajorName
                    }
                    updateSaveState()
                }
            }
            // A single category result fills both the category row and the position name row, and
            // it overwrites positionOrMajorName.
            5 -> { // 职位类别选择结果
                data?.let {
                    positionCategoryOrMajorId = it.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0L)
                    positionCategoryName = it.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY") ?: ""
                    positionOrMajorName = it.getStringExtra("com.melrotor.renlebex.bundle_POSITION_NAME") ?: ""
                    val item = findViewById<View>(R.id.clAddPositionClass)
                    item?.findViewById<TextView>(R.id.tvItemContent)?.text = positionCategoryName
                    val nameItem = findViewById<View>(R.id.clAddClassName)
                    nameItem?.findViewById<TextView>(R.id.tvItemContent)?.text = positionOrMajorName
                    updateSaveState()
                }
            }
        }
    }

    /**
     * Whether the entry is complete is decided by the ViewModel. The work check includes
     * positionCategoryName, and the education check receives no degree. Only the colour of the
     * title save text changes: green when saving is possible, grey otherwise.
     */
    private fun updateSaveState() {
        canSave = if (isEditWork) {
            getViewModel().isWorkInfoComplete(companyOrSchoolName, positionOrMajorName,
                positionCategoryName, beginTime, endTime)
        } else {
            getViewModel().isEduInfoComplete(companyOrSchoolName, positionOrMajorName, beginTime, endTime)
        }

        val titleView = findViewById<TitleView>(R.id.tvTitle)
        titleView?.let {
            val saveButton = it.findViewById<SuperTextView>(R.id.tvRightText)
            saveButton?.setTextColor(
                if (canSave) resources.getColor(R.color.color_0AB76D)
                else resources.getColor(R.color.color_AAAAAA)
            )
        }
    }

    private fun submit() {
        // Returns without a toast. The progress dialog is shown only when a request is actually
        // sent.
        if (!canSave) return
        showDefaultProgressDialog()

        // On the identity path only the identity is sent here. The experience save follows from
        // observeEditResult once the update succeeds.
        if (identity > 0) {
            val params = Params<String, Any>()
            params.put("identity", identity)
            getViewModel().updateIdentity(params)
        } else if (isEditWork) {
            getViewModel().saveWorkExperience(
                companyOrSchoolName, positionOrMajorName, positionCategoryName,
                currentFlag, workOrEduId, companyOrSchoolId,
                beginTime, endTime, positionCategoryOrMajorId
            )
        } else {
            getViewModel().saveEduExperience(
                companyOrSchoolName, positionOrMajorName, workOrEduId,
                companyOrSchoolId, positionCategoryOrMajorId,
                degree, beginTime, endTime
            )
        }
    }

    /**
     * On success it stores the identity on the cached user and sends the same save call that
     * submit would have made, keeping the progress dialog open until the save result arrives. On
     * failure it dismisses the dialog and shows a toast.
     */
    private fun observeEditResult() {
        getViewModel().identityResult.observe(this as LifecycleOwner, Observer<Any?> { result ->
            val itvModel = result as ApiResult2<*>
            if (itvModel.isSuccess) {
                val user = UserInfoHolder.get()
                user?.setIdentity(identity)
                if (isEditWork) {
                    getViewModel().saveWorkExperience(
                        companyOrSchoolName, positionOrMajorName, positionCategoryName,
                        currentFlag, workOrEduId, companyOrSchoolId,
                        beginTime, endTime, positionCategoryOrMajorId
                    )
                } else {
                    getViewModel().saveEduExperience(
                        companyOrSchoolName, positionOrMajorName, workOrEduId,
                        companyOrSchoolId, positionCategoryOrMajorId,
                        degree, beginTime, endTime
                    )
                }
            } else {
                dismissProgressDialog()
                ToastUtil.show("保存失败，请稍后重试")
            }
        })
    }

    /**
     * Only one of workSaveResult and eduSaveResult is observed, chosen by isEditWork at creation
     * time. A null result only dismisses the dialog, success closes the screen, and failure shows
     * a toast.
     */
    private fun observeFinishResult() {
        val observerFunc = Observer<Any?> { result ->
            dismissProgressDialog()
            val itvModel = result as ApiResult2<*>?
            if (itvModel != null) {
                if (itvModel.isSuccess) {
                    finish()
                } else {
                    ToastUtil.show("保存失败，请稍后重试")
                }
            }
        }
        if (isEditWork) {
            getViewModel().workSaveResult.observe(this as LifecycleOwner, observerFunc)
        } else {
            getViewModel().eduSaveResult.observe(this as LifecycleOwner, observerFunc)
        }
    }

    /**
     * deleteResult carries a Boolean. On true it refreshes the user info through LoginStateManager
     * before finishing, and on false it only dismisses the dialog.
     */
    private fun observeCompletion() {
        dismissProgressDialog()
        getViewModel().deleteResult.observe(this as LifecycleOwner, Observer<Any?> { result ->
            dismissProgressDialog()
            val isSuccess = result as Boolean
            if (isSuccess) {
                LoginStateManager.refreshUserInfo()
                finish()
            }
        })
    }

    /**
     * Every ViewModel access goes through this method, so they all share the same lazily created
     * instance.
     */
    private fun getViewModel(): WorkEduViewModel {
        return viewModelLazy
    }
}
