/*
 * Shows interview search results in a paged list, with a bar of three filters (city, industry,
 * company scale) above it and a default view shown in place of the list while search results are
 * hidden. The fragment's own InterviewSearchFragment view model holds the chosen filter lists and
 * the query, while the base class's shared viewModel supplies the query and the history-visible
 * flag. Tapping a filter opens a selector whose result goes through an apply method that stores
 * the list in the view model, may refresh the list, and relabels the filter item. createViewModel
 * must run before anything that reads mViewModel.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.filter.select.CityFilterSelector
import app.filter.select.IndustryFilterSelector
import app.select.SelectRequest
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import app.ui.extensions.setVisibleOrGone
import analytics.ContentType
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.InterviewCardBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.InterviewItemBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.RelationCompanyBinder
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.widget.SearchUgcDefaultView
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import salary.SearchType
import search.InterviewSearchFragment
import app.share3.ShareHelper
import app.share3.ShareUgcType

class SearchInterviewFragmentV4 : BaseSearchFragmentV4() {
    /**
     * Set only in createViewModel; reading it earlier throws because it is lateinit.
     */
    private lateinit var mViewModel: InterviewSearchFragment
    override fun getLayoutId(): Int = R.layout.fragment_search_interview_v4
    override fun getRecyclerViewWrapper(): RefreshListView =
        rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper)
    override fun getLifecycleOwner(): LifecycleOwner = this
    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> = mViewModel
    override fun getSourceType(): Int = 4

    /**
     * Built lazily on first access, in initData; its click lambda opens a city selector seeded
     * with the current cityList and passes the chosen cities to applyCityFilter.
     */
    private val cityItem by lazy {
        CompanyFilterItemBean(1L, "全国", 0, false) {
            mViewModel.cityList.let { list ->
                SelectRequest.from(this).setModel(
                    CityFilterSelector(
                        list, true
                    ) { selectedCity ->
                        applyCityFilter(
                            CompanySearchFilterBean(
                                SelectType.CITY_RENLEBEX.code, selectedCity.toMutableList(), null, false
                            )
                        )
                    }
                ).build().start()
            }

        }
    }
    private val industryItem by lazy {
        CompanyFilterItemBean(2L, "行业", 0, false) {
            mViewModel.industryList.let { list ->
                SelectRequest.from(this).setModel(
                    IndustryFilterSelector(
                        list, true
                    ) { selectIndustry ->
                        applyIndustryFilter(
                            CompanySearchFilterBean(
                                SelectType.INDUSTRY_RENLEBEX.code, selectIndustry.toMutableList(), null, false
                            )
                        )

                    }
                ).build().start()
            }
        }
    }

    private val scaleItem by lazy {
        CompanyFilterItemBean(3L, "公司规模", 0, false) {
            mViewModel.scaleList.let { list ->
                SelectRequest.from(this).setModel(
                    IndustryFilterSelector(
                        list, false
                    ) { selectedScale ->
                        applyScaleFilter(
                            CompanySearchFilterBean(
                                SelectType.SCALE_RENLEBEX.code, selectedScale.toMutableList(), null, false
                            )
                        )
                    }
                ).build().start()
            }
        }
    }

    /**
     * Gives the filter bar its three items in display order and binds the default view to
     * interview search.
     */
    override fun initData() {
        rootView.findViewById<CompanyFilterView>(R.id.filterView)
            .setData(listOf(cityItem, industryItem, scaleItem))
        rootView.findViewById<SearchUgcDefaultView>(R.id.searchUgcDefaultView)
            .bindToOwner(this, SearchType.INTERVIEW)
    }

    /**
     * Each content type value maps to its own binder, and every binder gets both the shared
     * viewModel and this fragment's mViewModel.
     */
    override fun registerBinder(wrapper: RefreshListView) {
        wrapper.addBinder(ContentType.COMPANY.value, InterviewCardBinder(viewModel, mViewModel))
        wrapper.addBinder(
            ContentType.RECOMMEND_COMPANY.value,
            RelationCompanyBinder(viewModel, mViewModel)
        )
        wrapper.addBinder(
            ContentType.INTERVIEW.value,
            InterviewItemBinder(viewModel, mViewModel, childFragmentManager) { id, bitmap ->
                shareBitmap = bitmap
                ShareHelper.shareUgc(
                    this@SearchInterviewFragmentV4,
                    id,
                    ShareUgcType.SHARE_UGC_TYPE_INTERVIEW
                )
            }
        )
    }

    /**
     * A null list leaves the stored cities unchanged, but the label below still falls back to the
     * default with count 0.
     */
    private fun applyCityFilter(e: CompanySearchFilterBean) {
        val cityList = e.data
        if (cityList != null) {
            mViewModel.cityList = cityList
        }
        if (e.refreshList) {
            onRefresh()
        }

        cityItem.count = cityList?.size ?: 0
        // The label names the city only when exactly one is chosen; for example, two cities give
        // count 2 and the default label, and one city with a null name gives an empty label.
        val bean = if (cityList?.size == 1) cityList[0] else null
        cityItem.text = if (cityList?.size == 1) bean?.name ?: "" else "全国"
        rootView.findViewById<CompanyFilterView>(R.id.filterView).updateItem(cityItem)
    }

    /**
     * Same steps as applyCityFilter, plus one case where a single entry still counts as no filter.
     */
    private fun applyIndustryFilter(e: CompanySearchFilterBean) {
        val industryList = e.data
        if (industryList != null) {
            mViewModel.industryList = industryList
        }
        if (e.refreshList) {
            onRefresh()
        }
        // A lone entry named with the "any" value counts as no selection: count 0 and the default
        // label, rather than count 1 with that name.
        if (industryList?.size == 1 && industryList[0].name == "不限") {
            industryItem.count = 0
            industryItem.text = "行业"
        } else {
            industryItem.count = industryList?.size ?: 0
            val str = if (industryList?.size == 1) industryList[0].name else "行业"
            industryItem.text = str
        }
        rootView.findViewById<CompanyFilterView>(R.id.filterView).updateItem(industryItem)
    }

    /**
     * Unlike the city and industry paths, this relabels the item before refreshing the list.
     */
    private fun applyScaleFilter(e: CompanySearchFilterBean) {
        val scaleList = e.data
        if (scaleList != null) {
            mViewModel.scaleList = scaleList
        }

        scaleItem.count = scaleList?.size ?: 0
        scaleItem.text = if (scaleList?.size == 1) scaleList[0].name ?: "" else "公司规模"
        rootView.findViewById<CompanyFilterView>(R.id.filterView).updateItem(scaleItem)
        if (e.refreshList) {
            onRefresh()
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed, even though the
     * fragment itself lives on.
     */
    override fun addObserver() {
        super.addObserver()
        mViewModel.companyType.observe(viewLifecycleOwner, filterVisibleObserver)
        viewModel?.historyVisible?.observe(viewLifecycleOwner, resetFiltersObserver)
    }

    /**
     * The query is copied from the shared viewModel before the base refresh, so the page load uses
     * the current search text; a null viewModel sets the query to null.
     */
    override fun onRefresh() {
        mViewModel.query = viewModel?.query
        super.onRefresh()

    }

    /**
     * ViewModelProvider(this) scopes the interview view model to this fragment, so it survives
     * configuration changes while the fragment is kept.
     */
    override fun createViewModel() {
        super.createViewModel()
        mViewModel = ViewModelProvider(this).get(InterviewSearchFragment::class.java)
    }

    /**
     * Exactly one of the two views is shown: true shows the result list, false shows the default
     * view.
     */
    override fun setSearchVisible(visible: Boolean) {
        rootView.findViewById<SearchUgcDefaultView>(R.id.searchUgcDefaultView).setVisibleOrGone(!visible)
        rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper)
            .setVisibleOrGone(visible)
    }

    /**
     * When history becomes visible, each filter gets an empty list, which stores empty selections
     * and resets every label to count 0 and its default text.
     */
    private val resetFiltersObserver = Observer<Boolean> {
        if (it) {
            applyCityFilter(
                CompanySearchFilterBean(
                    SelectType.CITY_RENLEBEX.code, ArrayList(), null, false
                )
            )
            applyIndustryFilter(
                CompanySearchFilterBean(
                    SelectType.INDUSTRY_RENLEBEX.code, ArrayList(), null, false
                )
            )
            applyScaleFilter(
                CompanySearchFilterBean(
                    SelectType.SCALE_RENLEBEX.code, ArrayList(), null, false
                )
            )
        }
    }

    /**
     * The companyType value decides whether the whole filter bar is shown or gone.
     */
    private val filterVisibleObserver = Observer<Boolean> {
        rootView.findViewById<CompanyFilterView>(R.id.filterView).setVisibleOrGone(it)
    }
}
