/*
 * Shows a list of companies that can be narrowed by four filter chips: city, industry, founding
 * years and registered capital. setupList runs the base list setup, attaches the chips to the
 * filter view and starts the first load. Tapping a chip opens a selection screen through
 * SelectRequest, seeded with the view model's current picks. The result callback writes the picks
 * back to the view model, reloads the list with the same argument onRefresh uses, then updates
 * that chip's count and label. Auto-loading calls updateList(false) instead.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.filter.select.CapitalSelectAction
import app.filter.select.CitySelectAction
import app.filter.select.IndustrySelectAction
import app.filter.select.YearSelectAction
import app.select.SelectRequest

/**
 * 公司检索
 */
class CompanyLibraryFragment : BaseListFragment<CompanyLibraryViewModel>() {

    /**
     * Chip beans are created lazily with ids 0 to 3. The same instance is given to setData and is
     * later mutated and passed to updateItem, so each chip's count and text live in this object.
     */
    private val cityFilter by lazy {
        CompanyFilterItemBean(0L, "全国", 0, false, clickCallback = { loadCityList() })
    }

    private val industryFilter by lazy {
        CompanyFilterItemBean(1L, "行业", 0, false, clickCallback = { loadIndustryList() })
    }

    private val yearFilter by lazy {
        CompanyFilterItemBean(2L, "成立年限", 0, false, clickCallback = { loadYearList() })
    }

    private val capitalFilter by lazy {
        CompanyFilterItemBean(3L, "注册资本", 0, false, clickCallback = { loadCapitalList() })
    }


    override fun createViewModel() {
        viewModel = ViewModelProvider(this)[CompanyLibraryViewModel::class.java]
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById<KZRecyclerViewWrapper>(R.id.companyListView)
    }


    override fun setupList() {
        super.setupList()
        setupFilterView()
    }

    private fun setupFilterView() {
        val filterView = rootView.findViewById<CompanyFilterView>(R.id.companyFilterView)
        filterView.setData(listOf(cityFilter, industryFilter, yearFilter, capitalFilter))
        // Starts the first load only after the chips are attached to the filter view.
        onRefresh()
    }

    /**
     * 加载成立年限数据
     */
    private fun loadYearList() {
        SelectRequest
            .from(this)
            .setModel(YearSelectAction(viewModel.getEstablishYearList()) {
                viewModel.setEstablishYearList(it.toMutableList())
                // Passes true, as onRefresh does, so the list is fetched again under the new
                // filter before the chip is redrawn.
                viewModel.updateList(true)
                yearFilter.count = it.size
                // Exactly one pick shows that pick's name, or an empty string if the item or its
                // name is null. Zero or several picks fall back to the default label; for example,
                // three years picked gives count 3 and text 成立年限.
                yearFilter.text = if (it.size == 1) it[0]?.name ?: "" else "成立年限"
                updateFilterItem(yearFilter)
            })
            .build().start()
    }



    /**
     * 更新筛选条件
     */
    private fun updateFilterItem(bean: CompanyFilterItemBean) {
        // Looks up the filter view on each call instead of keeping a reference to it.
        val filterView = rootView.findViewById<CompanyFilterView>(R.id.companyFilterView)
        filterView.updateItem(bean)
    }

    /**
     * 加载注册资本数据
     */
    private fun loadCapitalList() {
        SelectRequest
            .from(this)
            .setModel(CapitalSelectAction(viewModel.registerCapitalList) {
                viewModel.registerCapitalList = it.toMutableList()
                viewModel.updateList(true)
                capitalFilter.count = it.size
                capitalFilter.text = if (it.size == 1) it[0]?.name ?: "" else "注册资本"
                updateFilterItem(capitalFilter)
            })
            .build().start()
    }

    /**
     *加载公司城市
     */
    private fun loadCityList() {
        SelectRequest
            .from(this)
            .setModel(CitySelectAction(viewModel.cityList) {
                viewModel.cityList = it.toMutableList()
                viewModel.updateList(true)
                cityFilter.count = it.size
                // Uses the same label rule as the year chip, with 全国 as the fallback when the city
                // selection is not exactly one item.
                cityFilter.text = if (it.size == 1) it[0]?.name ?: "" else "全国"
                updateFilterItem(cityFilter)
            })
            .build().start()
    }

    /**
     *加载选择的行业
     */
    private fun loadIndustryList() {
        SelectRequest
            .from(this)
            .setModel(IndustrySelectAction(viewModel.industryList) {
                viewModel.industryList = it.toMutableList()
                viewModel.updateList(true)
                industryFilter.count = it.size
                industryFilter.text = if (it.size == 1) it[0]?.name ?: "" else "行业"
                updateFilterItem(industryFilter)
            })
            .build().start()
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        wrapper.addItemBinder(
            0,
            CompanyItemBinder()
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_library
    }

    override fun initData() {
    }

    /**
     * Passes false, unlike onRefresh and the filter callbacks, which pass true.
     */
    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
