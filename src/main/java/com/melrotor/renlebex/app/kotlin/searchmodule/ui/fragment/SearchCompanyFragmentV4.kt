/*
 * Shows company search results as a paged list under three filter chips for city, industry and
 * "more". Each chip opens a picker seeded with the current selection held on mViewModel. The
 * picker's result goes to an update method that stores it back on mViewModel, relabels the chip,
 * sends a log event and, when the bean asks for it, scrolls to the top and reloads. The shared
 * viewModel supplies the query, which is copied into mViewModel on every refresh. Its
 * historyVisible flag resets all filters when it turns true.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import analytics.ActiveLogRequest
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.filter.select.CityOneFilterSelector
import app.filter.select.MoreFilterSelector
import app.filter.select.SingleIndustryFilterSelector
import app.select.SelectRequest
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import app.ui.extensions.setVisibleOrGone
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.scrollToPositionWithOffset2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.CompanyCardBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.widget.SearchUgcDefaultView
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import salary.SearchType
import search.CompanyFilterFragment

class SearchCompanyFragmentV4 : BaseSearchFragmentV4() {

    /**
     * Lazy, so one instance per fragment is built on first use, then mutated by the update methods
     * and passed back to the filter view; starts with id 0, count 0 and label "全国".
     */
    private val cityItem by lazy {
        CompanyFilterItemBean(0, "全国", 0, false,
            clickCallback = {
                showCityPicker()
            })
    }
    /**
     * Same pattern as cityItem with id 1; "行业" is also the label restored when nothing specific is
     * chosen.
     */
    private val industryItem by lazy {
        CompanyFilterItemBean(1, "行业", 0, false,
            clickCallback = {
                showIndustryPicker()
            })
    }
    /**
     * Same pattern with id 2; "更多" is the label whenever the selection is not exactly one entry.
     */
    private val moreItem by lazy {
        CompanyFilterItemBean(2, "更多", 0, false,
            clickCallback = {
                showMorePicker()
            })
    }

    /**
     * Lateinit, so any call that reaches it before createViewModel throws
     * UninitializedPropertyAccessException; it serves as both the list's paged model and the store
     * of filter selections.
     */
    private lateinit var mViewModel: CompanyFilterFragment

    // Clears all filter selections without refreshing the list
    private val observer = Observer<Boolean> {
        // Acts only on true; a false emission leaves the current selections in place.
        if (it) {
            updateCitySelection(
                CompanySearchFilterBean(
                    SelectType.CITY_ONE.code, mutableListOf(), selectedProvince = null, refreshList = false
                )
            )
            updateIndustrySelection(
                CompanySearchFilterBean(
                    SelectType.SINGLE_INDUSTRY.code, mutableListOf(), selectedProvince = null, refreshList = false
                )
            )
            updateMoreSelection(
                CompanySearchFilterBean(
                    SelectType.MORE.code,
                    mutableListOf(),
                    selectedProvince = null,
                    refreshList = false
                )
            )
        }
    }

    override fun addObserver() {
        // Observed with viewLifecycleOwner so the observer is dropped when the view is destroyed.
        viewModel?.historyVisible?.observe(viewLifecycleOwner, observer)
    }

    override fun createViewModel() {
        super.createViewModel()
        // Scoped to this fragment, so the filter selections live as long as the fragment, not the
        // activity.
        mViewModel = ViewModelProvider(this).get(CompanyFilterFragment::class.java)
    }

    override fun initView() {
        super.initView()
        initFilters()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("SearchCompanyFragmentV4   onResume")
    }

    /**
     * Keeps exactly one of the two views visible: the default view when show is false, the result
     * list when it is true.
     */
    override fun setSearchVisible(show: Boolean) {
        val defaultView = rootView.findViewById<SearchUgcDefaultView>(R.id.searchUgcDefaultView)
        defaultView.setVisibleOrGone(!show)
        val listView = rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper)
        listView.setVisibleOrGone(show)
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_company_v4

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        return rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper)
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        return mViewModel
    }

    override fun registerBinder(wrapper: RefreshListView) {
        // The card binder gets both models, the shared search one and this fragment's paged one.
        wrapper.addBinder(0, CompanyCardBinder(viewModel, mViewModel))
    }

    override fun initData() {
    }

    override fun getSourceType(): Int = 2

    override fun onRefresh() {
        // The base refresh reads from mViewModel, so the query typed into the shared model must be
        // copied over first or a stale query would be sent.
        mViewModel.query = viewModel?.query
        super.onRefresh()
    }

    private fun initFilters() {
        val filterView = rootView.findViewById<CompanyFilterView>(R.id.filterView)
        filterView.setData(listOf(cityItem, industryItem, moreItem))
        val ugcDefaultView = rootView.findViewById<SearchUgcDefaultView>(R.id.searchUgcDefaultView)
        // Binds the default view to this fragment with the company search type.
        ugcDefaultView.bindToOwner(this@SearchCompanyFragmentV4, SearchType.COMPANY)
    }

    private fun showCityPicker() {
        // Passing the stored list lets the picker open with the previous choice already marked.
        val selects = mViewModel.cityList
        SelectRequest.from(this)
            .setModel(CityOneFilterSelector(selects,
                callback = {
                    updateCitySelection(
                        CompanySearchFilterBean(
                            SelectType.CITY_ONE.code, it.toMutableList()
                        )
                    )
                }))
            .build()
            .start()
        // Sent as soon as the picker is started, whatever the user later picks.
        ActiveLogRequest.builder()
            .setAction("search-com-city")
            .build()
            .send()
    }

    private fun showIndustryPicker() {
        val selects = mViewModel.industryList
        SelectRequest.from(this)
            .setModel(
                SingleIndustryFilterSelector(
                    selects,
                    callback = {
                        updateIndustrySelection(
                            CompanySearchFilterBean(
                                SelectType.SINGLE_INDUSTRY.code, it.toMutableList()
                            )
                        )
                    }))
            .build()
            .start()
        ActiveLogRequest.builder()
            .setAction("search-com-industry")
            .build()
            .send()
    }

    private fun showMorePicker() {
        val selects = mViewModel.filterList
        SelectRequest.from(this)
            .setModel(MoreFilterSelector(
                selects,
                callback = {
                    updateMoreSelection(
                        CompanySearchFilterBean(
                            SelectType.MORE.code,
                            it.toMutableList()
                        )
                    )
                }))
            .build()
            .start()
        ActiveLogRequest.builder()
            .setAction("search-com-more")
            .build()
            .send()
    }

    private fun scrollToTopAndRefresh() {
        val recyclerView = rootView.findViewById<KZRecyclerViewWrapperV2>(
            R.id.kzRecyclerViewWrapper
        ).realRecycleView
        // If the inner recycler view is not there, the scroll is skipped but the refresh below
        // still runs.
        if (recyclerView != null) {
            recyclerView.scrollToPositionWithOffset2(0)
        }

        onRefresh()
    }

    private fun updateCitySelection(filter: CompanySearchFilterBean) {
        // A null list keeps the previous city selection, but the count and label below still fall
        // back to 0 and "全国".
        filter.data?.let {
            mViewModel.cityList = it
        }
        // Overwritten on every call, so a bean without a province clears the one stored before.
        mViewModel.selectedItem = filter.selectedProvince
        // Refreshes before the chip is relabelled; the new query uses the list just stored on
        // mViewModel.
        if (filter.refreshList) {
            scrollToTopAndRefresh()
        }
        cityItem.count = filter.data?.size ?: 0
        // Only a single choice is shown by name. For example, two cities give count 2 and the
        // label "全国", while one city named X gives count 1 and the label X.
        val text = if (filter.data?.size == 1) {
            filter.data!![0]?.name ?: ""
        } else {
            "全国"
        }
        cityItem.text = text
        val filterView = rootView.findViewById<CompanyFilterView>(R.id.filterView)
        filterView.updateItem(cityItem)
        ActiveLogRequest.builder()
            .setAction("search_result_company_tab_click_select")
            .setParam1(viewModel?.query)
            .setParam2("城市")
            .setParam3(filter.data?.map { it.code }?.joinToString(","))
            .build()
            .send()
    }

    private fun updateIndustrySelection(filter: CompanySearchFilterBean) {
        filter.data?.let {
            mViewModel.industryList = it
        }
        if (filter.refreshList) {
            scrollToTopAndRefresh()
        }
        // A lone "不限" entry counts as no filter, so the chip shows count 0 and "行业" rather than
        // count 1 and "不限".
        if (filter.data?.size == 1 && filter.data!![0].name == "不限") {
            industryItem.count = 0
            industryItem.text = "行业"
        } else {
            industryItem.count = filter.data?.size ?: 0
            // Several industries keep the generic label, but the count shows how many there are.
            val text =
                if (filter.data?.size == 1) filter.data!![0].name else "行业"
            industryItem.text = text
        }
        val filterView = rootView.findViewById<CompanyFilterView>(R.id.filterView)
        filterView.updateItem(industryItem)
        ActiveLogRequest.builder()
            .setAction("search_result_company_tab_click_select")
            .setParam1(viewModel?.query)
            .setParam2("行业")
            .setParam3(filter.data?.map { it.code }?.joinToString(","))
            .build()
            .send()
    }

    private fun updateMoreSelection(filter: CompanySearchFilterBean) {
        filter.data?.let {
            mViewModel.filterList = it
        }
        // Unlike the other two filters, no entry is treated as "不限" here, so any single entry is
        // counted and shown by name.
        moreItem.count = filter.data?.size ?: 0
        val text = if (filter.data?.size == 1) {
            filter.data!![0].name ?: ""
        } else {
            "更多"
        }
        moreItem.text = text
        val filterView = rootView.findViewById<CompanyFilterView>(R.id.filterView)
        filterView.updateItem(moreItem)
        ActiveLogRequest.builder()
            .setAction("search_result_company_tab_click_select")
            .setParam1(viewModel?.query)
            .setParam2("更多")
            .setParam3(filter.data?.map { it.code }?.joinToString(","))
            .build()
            .send()
        // Unlike city and industry, the refresh here runs only after the chip is updated and the
        // log is sent.
        if (filter.refreshList) {
            scrollToTopAndRefresh()
        }
    }
}
