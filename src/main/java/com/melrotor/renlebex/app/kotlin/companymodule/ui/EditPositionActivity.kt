/*
 * Edits an `EditPositionBean` taken from the intent and hands it back with `RESULT_OK` when Save
 * is tapped. The position name comes from an `InterviewSelectAction` callback, and the department
 * comes from `SimpleSearchActivity` through `onActivityResult`. The start and end years come from
 * a `YearPickerHelper`. Each of these writes into the bean and then calls `refreshViews`, which
 * redraws the fields and decides whether Save is enabled. The sync checkbox maps to `review2work`
 * as 1 or 0.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.module.activity.search.SimpleSearchActivity
import com.melrotor.renlebex.app.module.dialog.YearPickerHelper
import com.melrotor.renlebex.app.kotlin.companymodule.model.EditPositionBean
import app.filter.select.InterviewSelectAction
import app.prefs.PreferenceStore
import app.search.data.SearchType
import app.select.SelectRequest
import app.ui.text.TextFormatUtils

/**
 * 编辑 我在哪里 信息 页面
 */
class EditPositionActivity : BaseActivity() {

    companion object {
        /**
         * Request code for the department search; `onActivityResult` matches on it.
         */
        private const val SEARCH_DEPARTMENT = 6
    }

    /**
     * Created on the first tap and then reused, so its listeners are attached only once.
     */
    private var workTimePicker: YearPickerHelper?= null
    /**
     * Set in `onCreate` from the intent; every handler here reads or changes it, so it must be set
     * first.
     */
    private lateinit var editPositionBean: EditPositionBean

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onSaveClick(view: View) {
        // Reads the checkbox directly so the returned value matches what is shown.
        editPositionBean.review2work = if (findViewById<CheckBox>(R.id.cbSync).isChecked) 1 else 0
        val intent = Intent()
        // Uses the same extra key the bean arrived under, so the caller reads the edited bean back
        // from that key.
        intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", editPositionBean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onSyncChanged(buttonView: CompoundButton, isChecked: Boolean) {
        editPositionBean.review2work = if (isChecked) 1 else 0
    }

    private fun refreshViews() {
        findViewById<CheckBox>(R.id.cbSync).isChecked = editPositionBean.review2work == 1
        findViewById<TextView>(R.id.tvPositionName).text = editPositionBean.positionName
        findViewById<TextView>(R.id.tvDepartmentDesc).text = editPositionBean.departmentName
        // A `startYear` of 0 means unset and shows blank. Otherwise `startYear` 2018 shows as
        // "2018-" followed by the `formatDuration` text of `endYear`.
        if (editPositionBean.startYear == 0) {
            findViewById<TextView>(R.id.tvWorkTimeDesc).text = ""
        } else {
            findViewById<TextView>(R.id.tvWorkTimeDesc).text = "${editPositionBean.startYear}-${TextFormatUtils.formatDuration(editPositionBean.endYear)}"
        }
        // Save is enabled only with a non-empty name and both years nonzero. For example, a name
        // with `startYear` 2018 and `endYear` 0 stays grey and disabled.
        if (TextUtils.isEmpty(editPositionBean.positionName) || editPositionBean.startYear == 0 || editPositionBean.endYear == 0) {
            findViewById<TextView>(R.id.tvSave).isEnabled = false
            findViewById<TextView>(R.id.tvSave).setTextColor(ContextCompat.getColor(this, R.color.C_CCCCCC))
        } else {
            findViewById<TextView>(R.id.tvSave).isEnabled = true
            findViewById<TextView>(R.id.tvSave).setTextColor(ContextCompat.getColor(this, R.color.C_FFA60F))
        }
    }

    /**
     * Starts the search with request code 6, scoped to the bean's `companyId`; the choice returns
     * in `onActivityResult`.
     */
    fun clickEditDepartment(v: View) {
        SimpleSearchActivity.start(this,
            SearchType.TYPE_SEARCH_DEPARTMENT, SEARCH_DEPARTMENT,
            true, editPositionBean.companyId)
    }

    /**
     * The chosen ID and name arrive through the callback rather than `onActivityResult`, and Save
     * is re-evaluated afterwards.
     */
    fun clickEditPositionName(v: View) {
        val action = InterviewSelectAction(
            callback = { positionId, positionName ->
                editPositionBean.positionId = positionId
                editPositionBean.positionName = positionName
                refreshViews()
            }
        )
        SelectRequest.from(this)
            .setModel(action)
            .build()
            .start()
    }

    fun clickWorkStartTime(v: View) {
        if (workTimePicker == null) {
            workTimePicker = YearPickerHelper(this).apply {
                setOnConfirmListener(object : YearPickerHelper.OnYearConfirmListener {
                    // Stores both years and then lets `refreshViews` update the time text and the
                    // Save state.
                    override fun onConfirm(startTime: Int, endTime: Int, endTimeStr: String) {
                        editPositionBean.startYear = startTime
                        editPositionBean.endYear = endTime
                        refreshViews()
                    }
                })

                setOnCancelListener(object : YearPickerHelper.OnCancelListener {
                    override fun onCancel() {
                        // Cancelling only closes the picker and leaves the bean unchanged.
                        workTimePicker?.dismiss()
                    }
                })
            }
        }
        workTimePicker?.show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK leaves the bean untouched.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            SEARCH_DEPARTMENT -> {
                data?.let {
                    val departmentText = it.getStringExtra("com_melrotor_renlebex_SEARCH_RESULT_TEXT")
                    // A null result is stored on the bean as an empty string, while the TextView
                    // is set from the raw value.
                    editPositionBean.departmentName = departmentText ?: ""
                    findViewById<TextView>(R.id.tvDepartmentDesc)?.setText(departmentText)
                    // Also stores the department text in preferences, keyed by the company ID.
                    PreferenceStore.putReviewText(editPositionBean.companyId, departmentText)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_position)
        findViewById<ImageView>(R.id.ivBack).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackClick(it) }
        findViewById<TextView>(R.id.tvSave).setOnClickListener { onSaveClick(it) }
        findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
        // The non-null cast requires the extra to be present with this type; otherwise it throws.
        editPositionBean = intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") as EditPositionBean
        refreshViews()

        // Registered after `refreshViews`, so setting the initial checked state does not call
        // `onSyncChanged`.
        findViewById<CheckBox>(R.id.cbSync).setOnCheckedChangeListener { buttonView, isChecked -> onSyncChanged(buttonView, isChecked) }
    }
}
