/*
 * An Android screen for adding or editing one work-experience entry: company, position,
 * department, time span, and whether the entry is hidden. onCreate copies intent extras into the
 * fields, builds the rows, then registers three observers on UserEditViewModel. Company, position
 * and department are picked on other screens and come back through onActivityResult under request
 * codes 1, 5 and 6, while years come from a YearPickerHelper. Each pick updates the fields and
 * calls refreshSaveButton, which recomputes canSave. Saving calls updateUserCenter first when
 * identity is positive, and saveWork runs only after that result succeeds.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserEditViewModel
import com.melrotor.renlebex.app.module.activity.search.SimpleSearchActivity
import com.melrotor.renlebex.app.module.dialog.YearPickerHelper
import com.melrotor.renlebex.app.network.parmas.Params
import analytics.ActiveLogRequest
import app.search.data.SearchType
import app.toast.TextMessageHolder
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView

class NewOrEditWorkExperienceActivity : BaseActivity() {

  /**
   * A positive workId means an existing entry is being edited. It switches the heading text and
   * the logged specialName value.
   */
  private var workId = 0L
  private var companyId = 0L
  /**
   * Years chosen in the picker or passed in. Both must be positive for the time row to show a
   * range.
   */
  private var beginTime = 0
  private var endTime = 0
  private var currentFlag = 0
  /**
   * identity is the value to save, and any positive value triggers the identity update.
   * initIdentity is used only for logging.
   */
  private var identity = 0
  private var initIdentity = 0
  /**
   * The delete button is shown only when this is above one.
   */
  private var experienceCount = 0
  /**
   * Set only by refreshSaveButton. submitExperience does nothing while it is false.
   */
  private var canSave = false
  /**
   * Created on first use in showTimePicker and reused after that.
   */
  private var pickerDialog: YearPickerHelper? = null
  private var positionCategoryId: Long = 0
  private var hideWork: Boolean = false
  private var companyName: String = ""
  private var positionName: String = ""
  private var categoryName: String = ""
  private val viewModel by lazy { ViewModelProvider(this)[UserEditViewModel::class.java] }

  /**
   * deleteResult follows showDeleteDialog. On success the cached person info is refreshed and the
   * screen closes. On failure only the progress dialog is dismissed, with no message.
   */
  private fun observeDeleted() {
    viewModel.deleteResult.observe(this) { isSuccess ->
      dismissProgressDialog()
      if (isSuccess) {
        UserManager.refreshPersonInfo()
        finish()
      }
    }
  }

  private fun observeSaveResult() {
    // This result comes from updateUserCenter in submitExperience. The work entry is saved only
    // after the identity update succeeds. On failure the entry is not saved and the progress
    // dialog is dismissed.
    viewModel.saveResult.observe(this) {
      if (it.isSuccess) {
        // The ?.apply skips the local update when there is no logged-in user info, but saveWork
        // still runs.
        UserManagerV2.getLoginUserInfo()?.apply {
          this.identity = this@NewOrEditWorkExperienceActivity.identity
        }
        // Sends the field values as they stand when the result arrives.
        viewModel.saveWork(
            companyName,
            positionName,
            categoryName,
            currentFlag,
            workId,
            companyId,
            beginTime,
            endTime,
            positionCategoryId
        )
      } else {
        dismissProgressDialog()
        TextMessageHolder.show("保存失败，请稍后重试")
      }
    }
  }

  private fun observeDeleteResult() {
    // Handles the result of saveWork from either save path. A null value only dismisses the
    // dialog. Failure keeps the screen open so the user can retry.
    viewModel.workSaveResult.observe(this) { success ->
      dismissProgressDialog()
      if (success == null) {
        return@observe
      }
      if (success.isSuccess) {
        finish()
      } else {
        TextMessageHolder.show("保存失败，请稍后重试")
      }
    }
  }

  private fun showDeleteDialog() {
    ConfirmDialog.newInstance()
        .setMessage("您确定要删除本条工作经历?")
        .setSecondButton("确定") {
          // The progress dialog stays up until the deleteResult observer dismisses it.
          showDefaultProgressDialog()
          viewModel.deleteEduWork(1, workId)
        }
        .setFirstButton("取消") {}
        .show(supportFragmentManager)
  }

  private fun submitExperience() {
    // This is the only gate on the title-bar path, which skips the empty-text checks that the
    // bottom save button does.
    if (!canSave) {
      return
    }
    showDefaultProgressDialog()
    // The identity is updated first; the work entry is saved once that succeeds.
    if (identity > 0) {
      Params<String, Any>().apply {
        put("identity", identity)
      }.also {
        viewModel.updateUserCenter(it)
      }

    } else {
      viewModel.saveWork(
          companyName,
          positionName,
          categoryName,
          currentFlag,
          workId,
          companyId,
          beginTime,
          endTime,
          positionCategoryId
      )
    }
  }

  private fun showTimePicker() {
    if (pickerDialog == null) {
      // The listeners are attached once, when the helper is created. Later calls only show it
      // again.
      pickerDialog = YearPickerHelper(this).apply {
        setOnConfirmListener(object : YearPickerHelper.OnYearConfirmListener {
          override fun onConfirm(startYear: Int, endYear: Int, endTimeStr: String) {
            // For example, startYear 2016 and an end string of 2020 from the helper give
            // "2016-2020". The text comes from endTimeStr, while the stored end is endYear.
            this@NewOrEditWorkExperienceActivity.findViewById<View>(R.id.clAddTime)
                .findViewById<TextView>(R.id.tvItemContent)
                .text = "$startYear-$endTimeStr"
            beginTime = startYear
            endTime = endYear
            refreshSaveButton()
          }
        })
        setOnCancelListener(object : YearPickerHelper.OnCancelListener {
          override fun onCancel() {
            pickerDialog?.dismiss()
          }
        })
      }
    }
    pickerDialog?.show("在职时间", true, false, 4)
  }

  private fun initView() {
    initActionBar()
    bindFields()
    initBottomActions()
    // Runs last so that the title action colour reflects the values loaded in onCreate.
    refreshSaveButton()
  }

  private fun refreshSaveButton() {
    // Only company, position and the two years count toward validity. Department and category do
    // not.
    canSave = viewModel.isWorkValid(companyName, positionName, beginTime, endTime)
    (findViewById<TitleView>(R.id.tvTitle)?.findViewCached(R.id.tvRightText) as SuperTextView?)
        ?.setTextColor(
            resources.getColor(if (canSave) R.color.selected_green else R.color.text_disabled)
        )
  }

  private fun initBottomActions() {
    val llBottomAction = findViewById<LinearLayout>(R.id.llBottomAction)
    llBottomAction.visibleView()
    // For example, experienceCount 1 hides the delete button and 2 shows it.
    findViewById<SuperTextView>(R.id.stvDelete).setVisibleOrGone(experienceCount > 1)
    findViewById<SuperTextView>(R.id.stvDelete).setOnClickListener {
      showDeleteDialog()
    }

    findViewById<SuperTextView>(R.id.stvSave).setOnClickListener {
      // Reads the displayed text, not the field. A hint is not text, so an unpicked row is empty
      // here. This local shadows the field of the same name.
      val companyName = findViewById<View>(R.id.clAddCompany)
          .findViewById<TextView>(R.id.tvItemContent).text
      // The checks run in order (company, position, time). Only the first empty one is reported.
      if (companyName.isNullOrEmpty()) {
        TextMessageHolder.show("请选择公司名称")
        return@setOnClickListener
      }
      val positionName = findViewById<View>(R.id.clAddPosition)
          .findViewById<TextView>(R.id.tvItemContent).text
      if (positionName.isNullOrEmpty()) {
        TextMessageHolder.show("请选择职位名称")
        return@setOnClickListener
      }
      val timeStr = findViewById<View>(R.id.clAddTime)
          .findViewById<TextView>(R.id.tvItemContent).text
      if (timeStr.isNullOrEmpty()) {
        TextMessageHolder.show("请选择在职时间")
        return@setOnClickListener
      }
      submitExperience()
    }
  }

  private fun initActionBar() {
    (findViewById<TitleView>(R.id.tvTitle)?.findViewCached(R.id.tvRightText) as SuperTextView?)
        ?.setOnClickListener {
          // The event below is reported after submitExperience returns, whether or not canSave let
          // the save start.
          submitExperience()
          if (identity > 0) {
            ActiveLogRequest.builder()
                .eventKey("user-info-edit-identity")
                .firstName(identity)
                .specialName(initIdentity)
                .build()
                .report()
          } else {
            ActiveLogRequest.builder()
                .eventKey("user-info-exp-save")
                .firstName(1)
                .specialName(if (workId > 0) 0 else 1)
                .build()
                .report()
          }
        }
  }

  private fun bindFields() {
    findViewById<TextView>(R.id.tvWorkExperience)?.text =
        if (workId > 0) "编辑工作经历" else "添加工作经历"


    findViewById<View>(R.id.clAddCompany)?.findViewById<TextView>(R.id.tvItemTitle)?.setText(R.string.work_exp_company_title)
    // Each row gets the same treatment: it shows the stored value when there is one, and otherwise
    // the hint.
    if (companyName.isNotEmpty()) {
      findViewById<View>(R.id.clAddCompany)?.findViewById<TextView>(R.id.tvItemContent)
          ?.text = companyName
    } else {
      findViewById<View>(R.id.clAddCompany)?.findViewById<TextView>(R.id.tvItemContent)
          ?.setHint(R.string.work_exp_company_hint)
    }
    findViewById<View>(R.id.clAddCompany)?.setOnClickListener {
      // Request code 1 is handled in onActivityResult as the company pick.
      SimpleSearchActivity.start(
        this,
        SearchType.TYPE_SEARCH_COMPANY,
        1
      )
    }

    findViewById<View>(R.id.clAddPosition)?.findViewById<TextView>(R.id.tvItemTitle)
        ?.setText(R.string.work_exp_position_title)
    if (positionName.isNotEmpty()) {
      findViewById<View>(R.id.clAddPosition)?.findViewById<TextView>(R.id.tvItemContent)
          ?.text = positionName
    } else {
      findViewById<View>(R.id.clAddPosition)?.findViewById<TextView>(R.id.tvItemContent)
          ?.setHint(R.string.work_exp_position_hint)
    }
    findViewById<View>(R.id.clAddPosition)?.setOnClickListener {
      // The picked position comes back under request code 5.
      RouteNavigator.gotoPositionCategoryActivity(null, 5)
    }
    findViewById<View>(R.id.clAddDepartment)?.findViewById<TextView>(R.id.tvItemTitle)
        ?.setText(R.string.work_exp_department_title)
    if (viewModel.department.isNotEmpty()) {
      findViewById<View>(R.id.clAddDepartment)?.findViewById<TextView>(R.id.tvItemContent)
          ?.text = viewModel.department
    } else {
      findViewById<View>(R.id.clAddDepartment)?.findViewById<TextView>(R.id.tvItemContent)
          ?.setHint(R.string.work_exp_department_hint)
    }

    findViewById<View>(R.id.clAddDepartment)?.setOnClickListener {
      // The current eduId and the department text are passed so the search can start from them.
      // The result returns under code 6.
      val id = viewModel.eduId
      val keyWordText =
          findViewById<View>(R.id.clAddDepartment)?.findViewById<TextView>(R.id.tvItemContent)
              ?.text?.toString()
      SimpleSearchActivity.start(
        this,
        SearchType.TYPE_SEARCH_DEPARTMENT,
        6,
        true,
        id,
        defaultValue = keyWordText
      )
    }

    findViewById<View>(R.id.clAddTime)?.findViewById<TextView>(R.id.tvItemTitle)
        ?.setText(R.string.work_exp_time_title)
    // For example, 2015 and 2019 show "2015-2019". A zero in either year shows the hint instead.
    if (beginTime > 0 && endTime > 0) {
      // 9999 marks a job that is still ongoing
      val str = if (endTime == 9999) "至今" else endTime
      findViewById<View>(R.id.clAddTime)?.findViewById<TextView>(R.id.tvItemContent)
          ?.text = "$beginTime-$str"
    } else {
      findViewById<View>(R.id.clAddTime)?.findViewById<TextView>(R.id.tvItemContent)
          ?.setHint(R.string.work_exp_position_hint)
    }

    findViewById<View>(R.id.clAddTime)?.findViewById<TextView>(R.id.tvItemContent)
        ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    findViewById<View>(R.id.clAddTime)?.setOnClickListener {
      showTimePicker()
    }

    // The listener is set before isChecked is assigned. Because a Switch only fires its listener
    // when the state changes, a true hideWork is copied into viewModel.hidden, while false leaves
    // that value unchanged.
    findViewById<Switch>(R.id.scHideUserHome)
        ?.setOnCheckedChangeListener { _, isChecked ->
          viewModel.hidden = isChecked
        }
    findViewById<Switch>(R.id.scHideUserHome).isChecked = hideWork
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled or failed picks leave every field unchanged. A null data intent is also ignored in
    // each branch.
    if (resultCode != Activity.RESULT_OK) {
      return
    }
    when (requestCode) {
      1 -> {
        data?.let {
          companyName = it.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT") ?: ""
          companyId = it.getLongExtra("com_melrotor_renlebex_SEARCH_RESULT_ID", 0L)
          findViewById<View>(R.id.clAddCompany).findViewById<TextView>(R.id.tvItemContent).text =
              companyName
          refreshSaveButton()
        }
      }
      5 -> {
        data?.let {
          positionCategoryId =
              it.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0L)
          categoryName = it.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY") ?: ""
          // When the position name is empty, the category name stands in as the position name.
          // categoryName is still stored on its own.
          var ptName = it.getStringExtra("com.melrotor.renlebex.bundle_POSITION_NAME") ?: ""
          if (TextUtils.isEmpty(ptName)) {
            ptName = it.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY") ?: ""
          }
          positionName = ptName
          findViewById<View>(R.id.clAddPosition)
              ?.findViewById<TextView>(R.id.tvItemContent)?.text = positionName
          refreshSaveButton()
        }
      }
      6 -> {
        data?.let {
          // The department lives on the view model rather than in a field, because bindFields and
          // saving read it from there.
          viewModel.department = it.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT") ?: ""
          findViewById<View>(R.id.clAddDepartment)?.findViewById<TextView>(R.id.tvItemContent)
              ?.text = viewModel.department
          refreshSaveButton()
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_edit_work_experience)
    setStatusBarLight()
    // Every extra defaults to 0, an empty string or false. So a launch with no extras acts as
    // adding a new entry with an empty form.
    companyName = intent.getStringExtra("com_techowlf_kanzhunbundle_company_or_school_name") ?: ""
    positionName = intent.getStringExtra("com_techowlf_kanzhunbundle_position_or_major_name") ?: ""
    categoryName = intent.getStringExtra("com_techowlf_kanzhunbundle_position_category_name") ?: ""
    viewModel.department =
        intent.getStringExtra("com_techowlf_kanzhunbundle_position_department_name") ?: ""
    workId = intent.getLongExtra("com_techowlf_kanzhunbundle_work_or_edu_id", 0L)
    experienceCount =
        intent.getIntExtra("com_techowlf_kanzhunbundle_user_work_or_edu_experience_count", 0)
    companyId = intent.getLongExtra("com_techowlf_kanzhunbundle_company_or_school_id", 0L)
    positionCategoryId = intent.getLongExtra("com_techowlf_kanzhunbundle_position_or_major_id", 0L)
    identity = intent.getIntExtra("com_techowlf_kanzhunbundle_user_identity", 0)
    initIdentity = intent.getIntExtra("com_techowlf_kanzhunbundle_user_init_identity", 0)
    beginTime = intent.getIntExtra("com_techowlf_kanzhunbundle_work_or_edu_begin_time", 0)
    endTime = intent.getIntExtra("com_techowlf_kanzhunbundle_work_or_edu_end_time", 0)
    currentFlag = intent.getIntExtra("com_techowlf_kanzhunbundle_current_flag", 0)
    hideWork = intent.getBooleanExtra("com_techowlf_kanzhunbundle_hide_work", false)
    // Runs after all fields are read, so bindFields and refreshSaveButton see the passed-in
    // values.
    initView()
    // Observers are registered after the views are built. Results only arrive after a user action
    // triggers a request.
    observeSaveResult()
    observeDeleteResult()
    observeDeleted()
  }

}
