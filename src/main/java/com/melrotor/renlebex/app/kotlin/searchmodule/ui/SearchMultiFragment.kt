/*
 * Runs the combined search screen, which has two lists. One is a history list whose header holds
 * the type tabs, hot companies and hot topics. The other is a result list that shows either
 * keyword suggestions or combined results. initViews builds the view model, wires the tabs and
 * inflates the header, then registers one LiveData observer per feed. initData and onResume start
 * the loads that fill those feeds. Keyword edits on the shared searchModel go to submitQuery,
 * while search() calls searchAll. Suggestions and results both render into clvMultiSearchResult by
 * swapping its adapter, so each observer sets the list's visibility and adapter itself.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.melrotor.renlebex.view.scroll.CGridView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.utils.collection.ListUtils
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter.KeywordAssociateAdapter
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter.MultiSearchAdapter
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter.SearchHistoryAdapter
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.MultiSearchModel
import com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter.HotTopicGridAdapter
import com.melrotor.renlebex.app.module.activity.main.CompanyNavigator
import com.melrotor.renlebex.app.module.activity.search.SearchHistoryHelper

/**
 *
 * 新搜索，综合搜索
 * */
class SearchMultiFragment : BaseSearchRootFragment(), View.OnClickListener {

    /**
     * Scoped to this fragment and assigned first in initViews, since every observer and load reads
     * it; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var multiSearchModel: MultiSearchModel

    /**
     * Built eagerly; it gets headView as its single header in observeSearchHistory, so that method
     * must run once per view.
     */
    private val historyAdapter = SearchHistoryAdapter()
    /**
     * Both adapters are created on first emission, checked with isInitialized, and then reused, so
     * later emissions only replace their data.
     */
    private lateinit var multiSearchAdapter: MultiSearchAdapter
    private lateinit var keywordAssociateAdapter: KeywordAssociateAdapter
    /**
     * Header row of the history list; the hot-company, hot-topic and history observers all toggle
     * or refill its children.
     */
    private lateinit var headView: View
    override fun getLayoutId(): Int = R.layout.fragment_search_multi

    override fun initViews() {
        multiSearchModel = ViewModelProviders.of(this)
                .get(MultiSearchModel::class.java)
        rootView.findViewById<TextView>(R.id.tvSearchCompany).setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tvSearchGuru).setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tvSearchReview).setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tvSearchInterview).setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tvSearchSalary).setOnClickListener(this)
        rootView.findViewById<RecyclerView>(R.id.clSearchHistory).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rootView.findViewById<RecyclerView>(R.id.clvMultiSearchResult).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The parent supplies layout params only (attachToRoot false); historyAdapter attaches the
        // view as its header.
        headView = inflater.inflate(R.layout.search_history_header_layout, rootView.findViewById<RecyclerView>(R.id.clSearchHistory), false)

        // headView is assigned above because each of these observers writes into it.
        observeKeywordChange()
        observeHotwordChange()
        observeSearchHistory()
        observeAssociateKeywords()
        observeSearchResults()
        observeHotTopics()
    }

    private fun observeHotTopics() {
        multiSearchModel.hotTopics.observe(this, Observer { result ->
            headView.findViewById<TextView>(R.id.tvHotTopic).visibility = if (ListUtils.isEmpty(result)) View.GONE else View.VISIBLE
            if (result != null) {
                headView.findViewById<CGridView>(R.id.cvHotTopic).adapter = HotTopicGridAdapter(result)
            }
        })
    }

    override fun search(keyword: String) {
        // The progress stays up until searchItems emits, where dismissLoadingDialog runs.
        showLoadingDialog("", true)
        multiSearchModel.searchAll(keyword)
    }


    private fun observeSearchResults() {
        multiSearchModel.searchItems.observe(this, Observer {
            // Closes the dialog opened in search() on every emission, whether or not the list has
            // items.
            dismissLoadingDialog()
            if (!this::multiSearchAdapter.isInitialized) {
                multiSearchAdapter = MultiSearchAdapter(searchModel)
                multiSearchAdapter.setEmptyView(R.layout.kz_common_empty_layout, rootView.findViewById<RecyclerView>(R.id.clvMultiSearchResult))
            }
            // Forced visible because an empty suggestion list may have hidden this view.
            rootView.findViewById<RecyclerView>(R.id.clvMultiSearchResult).visibility = View.VISIBLE
            multiSearchAdapter.setNewData(it)
            // Reassigned on each emission because suggestions may have swapped in
            // keywordAssociateAdapter meanwhile.
            rootView.findViewById<RecyclerView>(R.id.clvMultiSearchResult).adapter = multiSearchAdapter
        })
    }

    private fun observeAssociateKeywords() {
        multiSearchModel.autoCompleteCompanies.observe(this, Observer {
            // Suggestions for the word just searched arrive after its results; the results stay.
            if (searchModel.submittedKeywordLiveData.value == searchModel.keywordLiveData.value) return@Observer
            if (!this::keywordAssociateAdapter.isInitialized) {
                keywordAssociateAdapter = KeywordAssociateAdapter(searchModel)
            }
            // No suggestions hide the shared list entirely rather than showing an empty adapter.
            if (ListUtils.isEmpty(it)) {
                rootView.findViewById<RecyclerView>(R.id.clvMultiSearchResult).visibility = View.GONE
            } else {
                rootView.findViewById<RecyclerView>(R.id.clvMultiSearchResult).visibility = View.VISIBLE
                // The adapter is set before its data, the reverse of the order used in
                // observeSearchResults.
                rootView.findViewById<RecyclerView>(R.id.clvMultiSearchResult).adapter = keywordAssociateAdapter
                keywordAssociateAdapter.setNewData(it)
            }
        })
    }

    private fun observeKeywordChange() {
        searchModel.keywordLiveData.observe(this, Observer<String> {
            // Every keyword edit is forwarded unchanged; suggestions come back through
            // autoCompleteCompanies.
            multiSearchModel.submitQuery(it)
        })
    }

    private fun observeSearchHistory() {
        multiSearchModel.searchHistories.observe(this, Observer {
            historyAdapter.setNewData(it)
            headView.findViewById<TextView>(R.id.tvSearchHistory).visibility = if (ListUtils.isEmpty(it)) View.GONE else View.VISIBLE
            headView.findViewById<View>(R.id.dividerBetweenHotAndHistory).visibility = if (ListUtils.isEmpty(it)) View.GONE else View.VISIBLE
        })
        // Gives the history rows the view model, then attaches the header before the adapter
        // reaches the RecyclerView.
        historyAdapter.setSearchModel(multiSearchModel)
        historyAdapter.addHeaderView(headView)

        rootView.findViewById<RecyclerView>(R.id.clSearchHistory).adapter = historyAdapter
    }

    private fun observeHotwordChange() {
        multiSearchModel.hotCompanies.observe(this, Observer {
            // An empty list hides the divider, title and chip container together; a non-empty one
            // shows all three.
            if (ListUtils.isEmpty(it)) {
                headView.findViewById<View>(R.id.dividerBetweenTabAndHot).visibility = View.GONE
                headView.findViewById<TextView>(R.id.tvHotSearchCompany).visibility = View.GONE
                headView.findViewById<FlexboxLayout>(R.id.fblHotSearchCompany).visibility = View.GONE
            } else {
                headView.findViewById<View>(R.id.dividerBetweenTabAndHot).visibility = View.VISIBLE
                headView.findViewById<FlexboxLayout>(R.id.fblHotSearchCompany).visibility = View.VISIBLE
                headView.findViewById<TextView>(R.id.tvHotSearchCompany).visibility = View.VISIBLE
                // Cleared first so a repeat emission replaces the chips instead of appending
                // duplicates.
                headView.findViewById<FlexboxLayout>(R.id.fblHotSearchCompany).removeAllViews()
                it!!.forEach { hotSearchData ->
                    val textView = layoutInflater.inflate(R.layout.hot_search_company_item, headView.findViewById<FlexboxLayout>(R.id.fblHotSearchCompany), false) as TextView

                    textView.text = hotSearchData.value
                    textView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // A chip tap logs the event with type 0, opens the company detail,
                            // saves the company to history with the value 100 and its id and lid,
                            // then calls CompanyNavigator.onCompanyClick, in that order.
                            EventTracker.builder().action("search_click_hot").itemId(hotSearchData.searchId).type(0).lid(hotSearchData.lid).build().send()
                            RouteNavigator.openCompanyDetail(hotSearchData.searchId, hotSearchData.lid)
                            SearchHistoryHelper.saveHistory(hotSearchData.value, 100, hotSearchData.searchId, hotSearchData.lid)
                            CompanyNavigator.onCompanyClick(hotSearchData.searchId, hotSearchData.value, hotSearchData.openUrl)
                        }
                    })
                    headView.findViewById<FlexboxLayout>(R.id.fblHotSearchCompany).addView(textView)
                }
            }
        })
    }


    /**
     * Hot companies and topics load once per initData call, while history reloads on every resume
     * below.
     */
    override fun initData() {
        super.initData()
        multiSearchModel.loadHotCompanies()
        multiSearchModel.loadHotTopics()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here lets the history list pick up entries saved while the screen was away,
        // such as by a chip tap.
        multiSearchModel.loadSearchHistories()
    }

    /**
     * Each tab opens SearchActivityV2 with its type and logs search_home_tab with a code: company
     * 1, interview 2, salary 3, guru 4, review 5. A null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSearchCompany -> {
                SearchActivityV2.intent(SearchActivityV2.SearchType.COMPANY_SEARCH)
                EventTracker.builder().action("search_home_tab").type(1).build().send()
            }
            R.id.tvSearchGuru -> {
                SearchActivityV2.intent(SearchActivityV2.SearchType.GURU_SEARCH)
                EventTracker.builder().action("search_home_tab").type(4).build().send()
            }
            R.id.tvSearchReview -> {
                SearchActivityV2.intent(SearchActivityV2.SearchType.REVIEW_SEARCH)
                EventTracker.builder().action("search_home_tab").type(5).build().send()
            }
            R.id.tvSearchInterview -> {
                SearchActivityV2.intent(SearchActivityV2.SearchType.INTERVIEW_SEARCH)
                EventTracker.builder().action("search_home_tab").type(2).build().send()
            }
            R.id.tvSearchSalary -> {
                SearchActivityV2.intent(SearchActivityV2.SearchType.SALARY_SEARCH)
                EventTracker.builder().action("search_home_tab").type(3).build().send()
            }
        }
    }


    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
