/*
 * Loads the user's stored salary info through CompleteSalaryInfoViewModel, shows it, and submits
 * it when the button is tapped. The view model reports through two LiveData values: getInfoResult
 * triggers a rebind of the value fields, and completeResult decides between announcing the event
 * and closing, or showing a failure toast.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.toast.TextMessageHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.databinding.ActivityCompleteSalaryInfoBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel

const val COMPLETE_SALARY_INFO_EVENT = "complete_salary_info_event"

/**
 * Completing the user's salary info (/kz/route_complete_salary_info): shows the salary, city,
 * position and work experience the server holds and submits them; a completed submit announces
 * COMPLETE_SALARY_INFO_EVENT and closes.
 */
class CompleteSalaryInfoActivity : BaseActivity() {

    /**
     * Created on first use through ViewModelProvider, so the same instance is returned to
     * getBaseViewModel and kept across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(CompleteSalaryInfoViewModel::class.java)
    }

    private lateinit var binding: ActivityCompleteSalaryInfoBinding

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompleteSalaryInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvSalary.text = "薪资"
        binding.tvCity.text = "城市"
        binding.tvPosition.text = "职位"
        binding.tvExperience.text = "工作经验"
        binding.btSubmit.text = "提交"

        // bindInfo runs on false as well, filling the fields from the view model's current values,
        // which stay at their defaults when nothing was loaded.
        viewModel.getInfoResult.observe(this) { bindInfo() }
        viewModel.completeResult.observe(this) {
            if (it) {
                LiveEventBus.get<Any>(COMPLETE_SALARY_INFO_EVENT).post(true)
                finish()
            } else {
                TextMessageHolder.show("提交失败")
            }
        }
        // Submits whatever the view model currently holds; this screen fills those fields only
        // from checkSalaryInfo.
        binding.btSubmit.setOnClickListener { viewModel.addSalaryInfo() }
        // Runs after both observers are attached; its result arrives asynchronously through
        // getInfoResult.
        viewModel.checkSalaryInfo()
    }

    private fun bindInfo() {
        binding.tvSalaryValue.text = viewModel.mSalary
        // With no city loaded mCity is null and the city text is set to null.
        binding.tvCityValue.text = viewModel.mCity?.name
        binding.tvPositionValue.text = viewModel.mPositionName
        binding.tvExperienceValue.text = viewModel.mWorkExperienceStr
    }
}
