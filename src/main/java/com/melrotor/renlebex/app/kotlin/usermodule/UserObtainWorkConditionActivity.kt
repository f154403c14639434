/*
 * Lets the user set a work city, a desired position and a work-experience level, then saves them
 * to the server. The form is filled from a PersonalInfo intent extra, or, when that extra is
 * absent, from user info that the view model loads. The view model holds the chosen values. Each
 * picker writes its value there, updates its row's text and calls updateSaveButton, so the save
 * button is enabled only while all three choices are set. Saving sends the view model's values,
 * and a successful saveResult closes the screen.
 */
package com.melrotor.renlebex.app.kotlin.usermodule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import analytics.ActiveLogRequest
import app.filter.select.CityFilterSelector
import app.select.SelectRequest
import app.ui.extensions.setStatusBarLight
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.BasePopupView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.PersonalInfo
import com.melrotor.renlebex.app.kotlin.common.PersonalInfoBean
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setSuperTextEnabled
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.common.view.dialog.WheelViewData
import com.melrotor.renlebex.app.kotlin.common.view.dialog.WheelViewDialogV2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.parmas.Params
import com.lxj.xpopup.XPopup

class UserObtainWorkConditionActivity : BaseActivity() {

    /**
     * Obtained lazily through ViewModelProvider, so the chosen values live in the view model
     * rather than in this activity.
     */
    private val viewModel: UserObtainWorkConditionViewModel by lazy {
        ViewModelProvider(this).get(UserObtainWorkConditionViewModel::class.java)
    }
    /**
     * Built on the first experience-picker open and kept afterwards.
     */
    private var popupView: BasePopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        setContentView(R.layout.activity_edit_work_hope)
        // Registers the saveResult observer, and initView then registers the userInfo observer,
        // both before the server load below can start.
        setupClickListeners()
        initView()
        // When a non-null extra is present it must be a PersonalInfo, and the server is not
        // queried. Only an absent extra triggers loadUserInfo.
        intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT")?.let {
            fillForm(it as PersonalInfo)
        } ?: viewModel.loadUserInfo()
        ActiveLogRequest.builder().event("job-info").track().send()
    }

    private fun setupClickListeners() {
        findViewById<SuperTextView>(R.id.stvSave).setOnSafeClickListener {
            ActiveLogRequest.builder().event("job-info-submit").track().send()
            // Sends the view model's current values. The button is enabled only when workYear,
            // jobTitle and cityCode are set, while positionId is not checked and may still be 0.
            val params = Params<String, Any>().apply {
                put("positionId", viewModel.positionId)
                put("jobTitle", viewModel.jobTitle)
                put("workYear", viewModel.workYear)
                put("cityCode", viewModel.cityCode)
            }
            // The 1 is passed through and reappears as the payload of the success event.
            viewModel.updateUserInfo(params, 1)
        }

        viewModel.saveResult.observe(this) { result ->
            onUpdateResult(result)
        }

        findViewById<View>(R.id.clWorkCity).setOnSafeClickListener {
            // The current selectedCities are passed in as the preselection. The false argument is
            // left as given.
            SelectRequest.from(this)
                .setModel(
                    CityFilterSelector(
                        viewModel.selectedCities,
                        false
                    ) { selectedCity ->
                        viewModel.selectedCities = selectedCity
                        // Only the first selected city is kept. An empty or null selection resets
                        // cityCode to "", which disables the save button.
                        var cityCode = ""
                        var cityName = ""
                        val cities = viewModel.selectedCities
                        if (!cities.isNullOrEmpty()) {
                            cityCode = cities[0].code ?: ""
                            cityName = cities[0].name
                        }
                        viewModel.cityCode = cityCode
                        findViewById<View>(R.id.clWorkCity).findViewById<TextView>(R.id.tv_value).setTextOrDefault(cityName)
                        updateSaveButton()
                    })
                .build()
                .start()
        }
        findViewById<View>(R.id.clHopeJob).setOnSafeClickListener {
            navigator.openPositionCategory(this)
        }
        findViewById<View>(R.id.clWorkExperience).setOnSafeClickListener {
            showWorkExperiencePicker()
        }
    }

    /**
     * Sets the labels and hints of the three reused row layouts, then observes userInfo so that a
     * finished load fills the form.
     */
    private fun initView() {
        val workCityView = findViewById<View>(R.id.clWorkCity)
        workCityView.findViewById<TextView>(R.id.tv_key).setTextOrDefault("工作城市")
        workCityView.findViewById<TextView>(R.id.tv_value).hint = "请选择"

        val hopeJobView = findViewById<View>(R.id.clHopeJob)
        hopeJobView.findViewById<TextView>(R.id.tv_key).setTextOrDefault("期望职位")
        hopeJobView.findViewById<TextView>(R.id.tv_value).hint = "请选择"

        val workExperienceView = findViewById<View>(R.id.clWorkExperience)
        workExperienceView.findViewById<TextView>(R.id.tv_key).setTextOrDefault("工作经验")
        workExperienceView.findViewById<TextView>(R.id.tv_value).hint = "请选择"

        viewModel.userInfo.observe(this, this::applyUserInfo)
    }

    /**
     * Maps the server bean onto the same PersonalInfo shape as the intent extra, so both sources
     * go through fillForm.
     */
    private fun applyUserInfo(info: PersonalInfoBean) {
        fillForm(
            PersonalInfo(
                info.jobTitle,
                info.positionId,
                info.workYear,
                info.workYearName,
                info.cityCodeView
            )
        )
    }

    private fun onUpdateResult(result: CommonResult) {
        // On failure nothing happens here, so the screen stays open with its values intact.
        if (result.isSuccess) {
            finish()
        }
    }

    /**
     * Row texts are only overwritten when the incoming value is non-empty, but the view model
     * fields below are always reset, with missing values becoming 0 or "".
     */
    private fun fillForm(personalInfo: PersonalInfo) {
        val workCityView = findViewById<View>(R.id.clWorkCity)
        val cityName = personalInfo.cityCodeView?.name
        if (cityName.isNullOrEmpty().not()) {
            workCityView.findViewById<TextView>(R.id.tv_value).setTextOrDefault(cityName)
        }

        val hopeJobView = findViewById<View>(R.id.clHopeJob)
        val jobTitle = personalInfo.jobTitle
        if (jobTitle.isNullOrEmpty().not()) {
            hopeJobView.findViewById<TextView>(R.id.tv_value).setTextOrDefault(jobTitle)
        }

        val workExperienceView = findViewById<View>(R.id.clWorkExperience)
        val workYearName = personalInfo.workYearName
        if (!workYearName.isNullOrEmpty()) {
            workExperienceView.findViewById<TextView>(R.id.tv_value)
                .setTextOrDefault(workYearName)
        }

        viewModel.positionId = personalInfo.positionId ?: 0
        viewModel.jobTitle = jobTitle ?: ""
        viewModel.workYear = personalInfo.workYear ?: 0
        viewModel.cityCode = personalInfo.cityCodeView?.code?.toString() ?: ""
        // Always a one-element list, even when there is no city. In that case the element has an
        // empty code and name and serves as the city picker's preselection.
        viewModel.selectedCities = arrayListOf(
            CommonSelectBean(
                code = personalInfo.cityCodeView?.code?.toString() ?: "",
                name = personalInfo.cityCodeView?.name ?: ""
            )
        )
        // Re-evaluated here because both the intent path and the server path end in this method.
        updateSaveButton()
    }

    private fun showWorkExperiencePicker() {
        // The popup is not destroyed on dismiss and is reused, so currentIndex is only computed on
        // the first open. With workYear 2 the wheel starts at index 1, and with workYear 0 it
        // starts at index 3.
        if (popupView == null) {
            val workExperienceLevels = resources.getStringArray(R.array.work_experience_level)
            // workYear is 1-based; 0 means not chosen yet
            val currentIndex = if (viewModel.workYear == 0) 3 else viewModel.workYear - 1
            val data = WheelViewData(workExperienceLevels.toList(), currentIndex)
            popupView = XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .asCustom(
                    WheelViewDialogV2(this, "工作经验", data, null, null) { index, _, _ ->
                        viewModel.workYear = index + 1
                        val textView =
                            findViewById<View>(R.id.clWorkExperience).findViewById<TextView>(R.id.tv_value)
                        textView.setTextOrDefault(workExperienceLevels[index])
                        updateSaveButton()
                    }
                )
        }
        popupView?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Only results with request code 255 are handled. Their extras give the position id, which
        // defaults to 0, and a title.
        if (requestCode == 255) {
            intent?.let { data ->
                viewModel.positionId =
                    data.getLongExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY_ID", 0)
                val positionName = data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_NAME")
                // A non-empty position name is preferred. Otherwise the category extra is used,
                // and "" is used when both are missing.
                viewModel.jobTitle = if (!TextUtils.isEmpty(positionName)) {
                    positionName ?: ""
                } else {
                    data.getStringExtra("com.melrotor.renlebex.bundle_POSITION_CATEGORY") ?: ""
                }
                findViewById<View>(R.id.clHopeJob).findViewById<TextView>(R.id.tv_value)
                    .setTextOrDefault(viewModel.jobTitle)
                updateSaveButton()
            }
        }
    }

    private fun updateSaveButton() {
        // All three must be set, for example workYear 3, jobTitle non-empty and cityCode
        // non-empty. Any one of them at 0 or "" disables the button.
        if (viewModel.workYear != 0 && viewModel.jobTitle != "" && viewModel.cityCode != "") {
            findViewById<SuperTextView>(
                R.id.stvSave
            ).setSuperTextEnabled(true)
        } else {
            findViewById<SuperTextView>(R.id.stvSave).setSuperTextEnabled(false)
        }
    }
}
