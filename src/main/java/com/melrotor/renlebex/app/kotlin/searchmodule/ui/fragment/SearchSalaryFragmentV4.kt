/*
 * Shows salary search results as a paged list, with city and industry filter chips above it. The
 * list is backed by a fragment-scoped SalarySearchFragment model, and the shared search viewModel
 * supplies the query. Tapping a chip logs a click and opens a selector seeded with the current
 * choices. Its result goes through applyCitySelection or applyIndustrySelection, which store the
 * list on mViewModel, reload if asked, relabel the chip and log the choice. Two LiveData observers
 * tie the chips to model state: hasPositionSalary shows or hides the filter row, and
 * historyVisible clears both filters without reloading.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import analytics.ActiveLogRequest
import analytics.ContentType
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.RelativeCompanyTitleBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.SearchAssociateCompanyBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.SearchSalaryBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.SearchSalaryBinder2
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.widget.SearchUgcDefaultView
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import com.melrotor.renlebex.utils.view.visibleOrGone
import app.filter.select.CityFilterSelector
import app.filter.select.IndustryFilterSelector
import salary.SearchType
import search.SalarySearchFragment
import app.select.SelectRequest
import com.melrotor.renlebex.app.kotlin.common.select.SelectType

class SearchSalaryFragmentV4 : BaseSearchFragmentV4() {

    /**
     * Set in createViewModel. It must exist before addObserver, registerBinder or onRefresh run,
     * or the lateinit access throws.
     */
    private lateinit var mViewModel: SalarySearchFragment

    /**
     * Created on first use, which is either initView's setData or an applied selection. It has id
     * 1, the default label and count 0, and a selector result always reloads because refreshList
     * is true.
     */
    private val cityFilter by lazy {
        CompanyFilterItemBean(1L, "全国", 0, false) {
            ActiveLogRequest.builder()
                .action("search_result_salary_tab_click_content")
                .param1(viewModel?.query)
                .param2("select_section")
                .build()
                .send()
            SelectRequest.from(this).setModel(
                CityFilterSelector(mViewModel.cityList, true) { selectedCity ->
                    applyCitySelection(
                        CompanySearchFilterBean(
                            SelectType.CITY_RENLEBEX.code,
                            selectedCity.toList(),
                            null,
                            true
                        )
                    )
                }
            )
                .build()
                .start()
        }
    }

    /**
     * Same pattern as cityFilter with id 2 and the industry label, reading and writing
     * mViewModel.industryList instead.
     */
    private val industryFilter by lazy {
        CompanyFilterItemBean(2L, "行业", 0, false) {
            ActiveLogRequest.builder()
                .action("search_result_salary_tab_click_content")
                .param1(viewModel?.query)
                .param2("select_section")
                .build()
                .send()
            SelectRequest.from(this).setModel(
                IndustryFilterSelector(mViewModel.industryList, true) { selectIndustry ->
                    applyIndustrySelection(
                        CompanySearchFilterBean(
                            SelectType.INDUSTRY_RENLEBEX.code,
                            selectIndustry.toList(),
                            null,
                            true
                        )
                    )
                }
            )
                .build()
                .start()
        }
    }

    /**
     * Runs on each hasPositionSalary change; the Boolean decides whether the filter row is shown.
     */
    private val cityObserver = Observer<Boolean> {
        onFilterVisibilityChanged(it)
    }

    private val industryObserver = Observer<Boolean> { resetFilters(it) }

    /**
     * A true value clears both filters with empty lists and refreshList false, so the chips return
     * to their default labels and count 0 without reloading twice. A false value does nothing.
     */
    private fun resetFilters(it: Boolean) {
        if (it) {
            applyCitySelection(
                CompanySearchFilterBean(
                    SelectType.CITY_RENLEBEX.code,
                    ArrayList(),
                    null,
                    false
                )
            )
            applyIndustrySelection(
                CompanySearchFilterBean(
                    SelectType.INDUSTRY_RENLEBEX.code,
                    ArrayList(),
                    null,
                    false
                )
            )
        }
    }

    /**
     * Logs an exposure only when the row becomes visible, then shows or hides the row either way.
     */
    private fun onFilterVisibilityChanged(visible: Boolean) {
        if (visible) {
            ActiveLogRequest.builder()
                .action("search_result_salary_tab_expose_content")
                .param1(viewModel?.query)
                .param2("select_section")
                .build()
                .send()
        }
        with(rootView.findViewById<CompanyFilterView>(R.id.filterView)) {
            visibleOrGone(visible)
        }
    }

    /**
     * A null data list leaves cityList unchanged but still relabels the chip with count 0; an
     * empty list replaces the stored one. The reload runs after cityList is stored.
     */
    private fun applyCitySelection(indBean: CompanySearchFilterBean) {
        indBean.data?.let {
            mViewModel.cityList = it
        }

        if (indBean.refreshList)
            onRefresh()

        cityFilter.count = indBean.data?.size ?: 0
        // Example: one city picked shows that city's name, while zero or three cities show the
        // default label with count 0 or 3.
        cityFilter.text = if (indBean.data?.size == 1) {
            indBean.data?.get(0)?.name ?: ""
        } else {
            "全国"
        }
        rootView.findViewById<CompanyFilterView>(R.id.filterView).updateItem(cityFilter)
        // param3 is the chosen codes joined by commas, so codes c1 and c2 give c1,c2; with null
        // data it is null.
        ActiveLogRequest.builder()
            .action("search_result_salary_tab_click_select")
            .param1(viewModel?.query)
            .param2("城市")
            .param3(indBean.data?.map { it.code }?.joinToString(","))
            .build()
            .send()
    }

    /**
     * Mirrors applyCitySelection for industries. The difference is that the label falls back to
     * the industry label, and a lone 不限 entry clears the count.
     */
    private fun applyIndustrySelection(indBean: CompanySearchFilterBean) {
        indBean.data?.let {
            mViewModel.industryList = it
        }

        if (indBean.refreshList)
            onRefresh()
        // A single "不限" selection counts as no industry filter
        if (indBean.data?.size == 1 && indBean.data?.get(0)?.name == "不限") {
            industryFilter.count = 0
            industryFilter.text = "行业"
        } else {
            // Example: two industries give count 2 with the default label, while one real industry
            // shows its name.
            industryFilter.count = indBean.data?.size ?: 0
            industryFilter.text = if (indBean.data?.size == 1) {
                indBean.data?.get(0)?.name ?: "行业"
            } else {
                "行业"
            }
        }
        rootView.findViewById<CompanyFilterView>(R.id.filterView).updateItem(industryFilter)
        ActiveLogRequest.builder()
            .action("search_result_salary_tab_click_select")
            .param1(viewModel?.query)
            .param2("行业")
            .param3(indBean.data?.map { it.code }?.joinToString(","))
            .build()
            .send()
    }

    override fun initData() {
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop receiving updates once the fragment's
     * view is destroyed.
     */
    override fun addObserver() {
        super.addObserver()
        mViewModel.hasPositionSalary.observe(viewLifecycleOwner, cityObserver)
        viewModel?.historyVisible?.observe(viewLifecycleOwner, industryObserver)
    }

    override fun createViewModel() {
        super.createViewModel()
        // Scoped to this fragment, so the filter lists live as long as this fragment rather than
        // being shared through an activity-scoped model.
        mViewModel = ViewModelProvider(this).get(SalarySearchFragment::class.java)
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        return rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper)
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        return mViewModel
    }

    override fun initView() {
        super.initView()
        // Passing both chips here forces their lazy creation, and later updateItem calls pass
        // these same instances back.
        rootView.findViewById<CompanyFilterView>(R.id.filterView).setData(
            listOf(cityFilter, industryFilter)
        )
        rootView.findViewById<SearchUgcDefaultView>(R.id.searchUgcDefaultView)
            .bindToOwner(this, SearchType.SALARY)
    }

    /**
     * Every reload, whether from a new search or a filter change, copies the query from the shared
     * viewModel first. A null viewModel sends a null query.
     */
    override fun onRefresh() {
        mViewModel.query = viewModel?.query
        mViewModel.requestSalary()
    }

    /**
     * At any time, exactly one of the default view and the result list is visible.
     */
    override fun setSearchVisible(visible: Boolean) {
        rootView.findViewById<SearchUgcDefaultView>(R.id.searchUgcDefaultView).visibleOrGone(!visible)
        rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper).visibleOrGone(visible)
    }

    /**
     * Each item type value maps to one binder. Type 100 is a literal rather than a ContentType
     * value.
     */
    override fun registerBinder(wrapper: RefreshListView) {
        wrapper.addBinder(
            ContentType.COMPANY.value,
            SearchSalaryBinder(viewModel, mViewModel)
        )
        wrapper.addBinder(
            100,
            RelativeCompanyTitleBinder()
        )
        wrapper.addBinder(
            ContentType.SALARY.value,
            SearchAssociateCompanyBinder(viewModel, mViewModel)
        )
        wrapper.addBinder(
            ContentType.RECRUIT.value,
            SearchSalaryBinder2(viewModel, mViewModel)
        )
    }

    override fun getSourceType(): Int {
        return 5
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_salary_v4
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }
}
