package com.melrotor.renlebex.app.kotlin.loginmodule.ui.register

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.ui.extensions.setStatusBarLight
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.databinding.ActivityWriteUserInfoV2Binding
import com.melrotor.renlebex.app.databinding.WriteUserInfoContentV2Binding
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserEditViewModel
import com.melrotor.renlebex.app.module.base.BaseEvent
import java.util.Calendar

/**
 * Second step of registration: the school (identity 2) or the job (any other identity) the user
 * is at now, saved as an education or work record; the home tab opens once it is saved.
 */
class WriteUserInfoActivityV2 : BaseActivity() {

    private lateinit var viewModel: UserEditViewModel
    private lateinit var content: WriteUserInfoContentV2Binding
    private var identity = 0
    private var degree = 0
    private var beginYear = 0
    private var endYear = 0
    private var positionCategoryId = 0L

    private val isStudent get() = identity == 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWriteUserInfoV2Binding.inflate(layoutInflater)
        content = WriteUserInfoContentV2Binding.inflate(layoutInflater)
        binding.root.addView(content.root, 1)
        setContentView(binding.root)
        setStatusBarLight()
        viewModel = ViewModelProvider(this)[UserEditViewModel::class.java]
        identity = intent.getIntExtra(EXTRA_IDENTITY, 0)

        binding.tvFakeTitle.setText(if (isStudent) R.string.school_experience else R.string.worker_experience)
        content.clAddCompanyOrSchool.tvItemTitle.setText(if (isStudent) R.string.school else R.string.company)
        content.clAddClassName.tvItemTitle.setText(if (isStudent) R.string.major else R.string.position)
        content.clAddPositionClass.tvItemTitle.setText(if (isStudent) R.string.degree else R.string.position_category_name)
        content.clAddDuration.tvItemTitle.setText(if (isStudent) R.string.school_time else R.string.worker_time)

        content.clAddCompanyOrSchool.root.setOnClickListener { askText(content.clAddCompanyOrSchool.tvItemContent) }
        content.clAddClassName.root.setOnClickListener { askText(content.clAddClassName.tvItemContent) }
        content.clAddPositionClass.root.setOnClickListener {
            if (isStudent) pickDegree() else Navigator.startPositionSelect(this, REQUEST_POSITION_CATEGORY)
        }
        content.clAddDuration.root.setOnClickListener { pickYear(true) }
        binding.tvNext.setOnClickListener { submit() }

        viewModel.eduSaveResult.observe(this, ::onSaved)
        viewModel.workSaveResult.observe(this, ::onSaved)
    }

    private fun askText(target: TextView) {
        val input = EditText(this)
        input.setText(target.text)
        AlertDialog.Builder(this)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> target.text = input.text.toString().trim() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun pickDegree() {
        val degrees = resources.getStringArray(R.array.education_level)
        AlertDialog.Builder(this)
            .setItems(degrees) { _, index ->
                // A pick stores index + 1, so 0 still means no degree chosen.
                degree = index + 1
                content.clAddPositionClass.tvItemContent.text = degrees[index]
            }
            .show()
    }

    /** Asks for the first year, then for the last one, newest years first. */
    private fun pickYear(first: Boolean) {
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        val years = (thisYear downTo thisYear - 50).map { it.toString() }.toTypedArray()
        AlertDialog.Builder(this)
            .setItems(years) { _, index ->
                val year = thisYear - index
                if (first) {
                    beginYear = year
                    pickYear(false)
                } else {
                    endYear = year
                    content.clAddDuration.tvItemContent.text = "$beginYear-$endYear"
                }
            }
            .show()
    }

    private fun submit() {
        val name = content.clAddCompanyOrSchool.tvItemContent.text.toString()
        val className = content.clAddClassName.tvItemContent.text.toString()
        // Both save calls check the fields and toast when one is missing.
        val sent = if (isStudent) {
            viewModel.saveEducation(name, className, 0, 0, 0, degree, beginYear, endYear)
        } else {
            val category = content.clAddPositionClass.tvItemContent.text.toString()
            viewModel.saveWork(name, className, category, 1, 0, 0, beginYear, endYear, positionCategoryId)
        }
        if (sent) {
            showPorgressDailog("", false)
        }
    }

    private fun onSaved(result: CommonResult?) {
        dismissProgressDialog()
        result ?: return
        if (!result.isSuccess) {
            showToast(result.failReason)
            return
        }
        // The back stack is dropped so that back cannot return to registration.
        MainActivity.openFn(BaseEvent.EVENT_OPEN_F1, null, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_POSITION_CATEGORY && resultCode == Activity.RESULT_OK && data != null) {
            positionCategoryId = data.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0L)
            content.clAddPositionClass.tvItemContent.text = data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY")
        }
    }

    companion object {
        private const val EXTRA_IDENTITY = "com.melrotor.renlebex.bundle_INTEGER"
        private const val REQUEST_POSITION_CATEGORY = 5

        /** Opens the step for the identity chosen on the first step (2 student, 1 employee). */
        @JvmStatic
        fun start(identity: Int) {
            val context = ActivityUtils.getTopActivity() ?: App.get().applicationContext
            val intent = Intent(context, WriteUserInfoActivityV2::class.java)
            intent.putExtra(EXTRA_IDENTITY, identity)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
