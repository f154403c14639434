package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrotor.renlebex.app.databinding.ActivitySuperSearchCompanyBinding
import com.melrotor.renlebex.app.databinding.SuperSearchCompanyHeadViewBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.dialog.SearchFilterBean
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.dialog.SuperSearchAreaDialog
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.dialog.SuperSearchFilterBean
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.dialog.SuperSearchFilterDialog
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.dialog.SuperSearchIndustryDialog
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * 高级搜索（/kz/route_company_super_search）：关键词、地区、行业和各项筛选，底部显示匹配的公司数，
 * 确认后进入高级搜索结果页。
 */
class SuperSearchCompanyActivity : BaseActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(SuperSearchCompanyViewModel::class.java) }

    private lateinit var binding: ActivitySuperSearchCompanyBinding

    private lateinit var head: SuperSearchCompanyHeadViewBinding

    private val adapter = KZMultiItemAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuperSearchCompanyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rlContent.layoutManager = LinearLayoutManager(this)
        head = SuperSearchCompanyHeadViewBinding.inflate(layoutInflater, binding.rlContent, false)

        adapter.registerProvider(SuperSearchSectionType.SECTION.value, SuperSearchSectionBinder { section ->
            putCodes(section.apiParamsName, section.selectedList)
        })
        adapter.registerProvider(SuperSearchSectionType.TITLE.value, SuperSearchTitleBinder())
        adapter.addHeaderView(head.root)
        binding.rlContent.adapter = adapter

        head.etInput.doAfterTextChanged {
            viewModel.searchParams.put("query", it?.toString()?.trim() ?: "")
        }
        head.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchCount(true)
                true
            } else {
                false
            }
        }
        head.llArea.setOnClickListener {
            SuperSearchAreaDialog(viewModel.selectedCityList.toMutableList()) { cities ->
                viewModel.selectedCityList = cities
                head.tvArea.text = names(cities, "地区")
                putCodes("cityCodes", cities)
            }.show(supportFragmentManager)
        }
        head.llIndustry.setOnClickListener {
            SuperSearchIndustryDialog(viewModel.selectedIndustryList.toMutableList()) { industries ->
                viewModel.selectedIndustryList = industries
                head.tvIndustry.text = names(industries, "行业")
                putCodes("industryCodes", industries)
            }.show(supportFragmentManager)
        }
        head.tvSelectSearchType.setOnClickListener {
            val selected = viewModel.keyFilterSelectedList.map { SearchFilterBean(it.name, it.id) }
            SuperSearchFilterDialog(selected.toMutableList()) { filters ->
                viewModel.keyFilterSelectedList = filters.map { SuperSearchFilterBean(it.name, it.id) }
                head.tvSelectSearchType.text = filters.joinToString("、") { it.name }
            }.show(supportFragmentManager)
        }

        binding.tvClear.setOnClickListener {
            viewModel.clearParams()
            viewModel.selectedCityList = arrayListOf()
            viewModel.selectedIndustryList = arrayListOf()
            head.etInput.setText("")
            head.tvArea.text = "地区"
            head.tvIndustry.text = "行业"
            viewModel.getConfigList()
            viewModel.searchCount()
        }
        binding.tvConfirm.setOnClickListener {
            KzRouter.intentSuperSearchResult(viewModel.searchParams)
        }

        viewModel.configList.observe(this) { adapter.setNewData(it) }
        viewModel.searchCountResult.observe(this) { count ->
            binding.tvConfirm.text = "查看${count}家公司"
        }
        viewModel.getConfigList()
        viewModel.searchCount()
    }

    private fun names(list: List<CommonSelectBean>, empty: String) =
        if (list.isEmpty()) empty else list.joinToString("、") { it.name }

    /**
     * 选中项的 code 以逗号连接放入参数，随后重新统计匹配数量。
     */
    private fun putCodes(key: String, list: List<CommonSelectBean>) {
        viewModel.searchParams.put(key, list.joinToString(",") { it.code ?: "" })
        viewModel.searchCount()
    }
}
