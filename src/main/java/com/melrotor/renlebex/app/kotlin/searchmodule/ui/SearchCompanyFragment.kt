/*
 * Shows company search results in a pull-to-refresh list with four filter tabs, and shows a hot
 * company list when no keyword search is displayed. search stores the keyword in
 * SearchCompanyModel and calls onRefresh; pages come back through the results LiveData, where
 * refresh pages replace the adapter data and auto-load pages append. Tapping a tab opens the
 * matching panel of CompanyConditionView and highlights the tab; picking a condition copies its
 * names into the tabs, reloads from the first page and closes the panel. initViews must run before
 * search, onRefresh, onAutoLoad or initData, since it assigns the lateinit model and adapter.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mitera.view.library.text.CTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchCompanyAdapter as CompanyAdapter
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchCompanyModel
import com.melrotor.renlebex.app.kotlin.views.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.utils.collection.ListUtils
import com.melrotor.renlebex.utils.display.DensityUtils
import log.Logger
import com.melrotor.renlebex.app.views.CompanyConditionView
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchCompanyFragment :
    BaseSearchRootFragment(),
    View.OnClickListener,
    OnAutoLoadListener,
    OnPullRefreshListener {
    /**
     * Clearing the search swaps the list back to the hot company placeholder.
     */
    override fun onSearchCleared() {
        initJoinPointTable()
    }

    /**
     * The placeholder view is attached to the inner RecyclerView before the request goes out. When
     * searchModel.trackingEnabled is set, hasMore is cleared and the flag is consumed, so only the
     * first search after the flag was set sends hasMore false; every later search sets it to true.
     */
    override fun search(s: String) {
        showLoadingDialog("", true)
        val adapter = adapter
        attachPlaceholderView(
            adapter,
            rootView.findViewById<KZRefreshRecyclerView>(R.id.lvCompany).recyclerView,
            true
        )
        companySearchModel.query = s
        if (searchModel.trackingEnabled) {
            companySearchModel.hasMore = false
            searchModel.trackingEnabled = false
        } else {
            companySearchModel.hasMore = true
        }
        onRefresh()
    }

    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var companySearchModel: SearchCompanyModel
    /**
     * Created eagerly so initJoinPointTable can attach it before any hot company data has arrived.
     */
    private val placeholderAdapter: CompanyAdapter = CompanyAdapter()
    /**
     * Arrow for the highlighted tab; defaultDrawable is the resting arrow that is restored on
     * reset.
     */
    private var stateOpenDrawable: Drawable? = null
    private var defaultDrawable: Drawable? = null
    /**
     * The currently highlighted tab, or null; onClick compares against it to toggle the highlight
     * off.
     */
    private var selectedView: TextView? = null
    private lateinit var adapter: CompanyAdapter
    override fun getLayoutId() = R.layout.search_company_fragment

    override fun initViews() {
        companySearchModel = ViewModelProviders.of(this).get(
            SearchCompanyModel::class.java
        )
        adapter = CompanyAdapter()
        adapter.bindSearchModel(searchModel)
        stateOpenDrawable = ContextCompat.getDrawable(
            App.get().applicationContext,
            R.mipmap.state_open
        )
        // setCompoundDrawables does not size drawables, so bounds are set from the drawable's
        // minimum size before it is used.
        stateOpenDrawable?.setBounds(
            0,
            0,
            stateOpenDrawable?.minimumWidth ?: DensityUtils.dp2px(16.0f),
            stateOpenDrawable?.minimumHeight ?: DensityUtils.dp2px(7.0f)
        )
        // Index 2 is the right-hand compound drawable of tvSelectArea, reused as the resting icon
        // for all four tabs.
        defaultDrawable = rootView.findViewById<CTextView>(R.id.tvSelectArea).compoundDrawables[2]
        rootView.findViewById<CompanyConditionView>(R.id.companyConfigionView)
            .setOnConditionSelectListener(object : CompanyConditionView.ConditionSelectListener {
                override fun onConditionSelected(condition: CompanyConditionView.Condition) {
                    Logger.debug("" + condition.toString())
                    rootView.findViewById<CTextView>(R.id.tvSelectArea).text = condition.cityName
                    rootView.findViewById<CTextView>(R.id.tvSelectIndustroy).text =
                        condition.industryName
                    rootView.findViewById<CTextView>(R.id.tvSelectMulti).text =
                        condition.orderName
                    // The condition goes into the model before the tracking event and the
                    // first-page reload, so the reload uses it; hasMore is cleared before
                    // refresh(true).
                    companySearchModel.setCondition(condition)
                    EventTracker.getInstance().track("search_keyword_filter")
                        .keyword(searchModel.submittedKeywordLiveData.value)
                        .area(condition.cityCode)
                        .industry(condition.industryCode).scale(condition.scaleCode)
                        .multi(condition.orderType).build().send()
                    companySearchModel.hasMore = false
                    companySearchModel.refresh(true)
                    // After 200 ms, type -1 closes the panel and the tab highlight is cleared.
                    App.get().mainHandler.postDelayed(
                        {
                            rootView.findViewById<CompanyConditionView>(
                                R.id.companyConfigionView
                            ).setCuttrentType(-1)
                            resetSelectedView()
                        },
                        200
                    )
                }
            })
        // Seeds the model with the view's starting condition, so the first query is filtered even
        // before the user picks anything.
        companySearchModel.setCondition(rootView.findViewById<CompanyConditionView>(R.id.companyConfigionView).condition)
        rootView.findViewById<CTextView>(R.id.tvSelectArea).setOnClickListener(this)
        rootView.findViewById<CTextView>(R.id.tvSelectIndustroy).setOnClickListener(this)
        rootView.findViewById<CTextView>(R.id.tvSelectScale).setOnClickListener(this)
        rootView.findViewById<CTextView>(R.id.tvSelectMulti).setOnClickListener(this)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.lvCompany).setOnPullRefreshListener(this)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.lvCompany).setOnAutoLoadListener(this)
        // Every emission shows the operate bar and dismisses the loading dialog, even a null
        // result. A refresh result puts the main adapter back on the list, replacing the
        // placeholder, and then resets its data; a later page is appended, with a null list
        // treated as empty.
        companySearchModel.results.observe(this, Observer {
            rootView.findViewById<LinearLayout>(R.id.llOprerateBar).visibility = View.VISIBLE
            dismissLoadingDialog()
            it?.let { result ->
                rootView.findViewById<KZRefreshRecyclerView>(R.id.lvCompany)
                    .updateLoadState(result.isRefresh, result.isSuccess, result.hasNext)
                if (result.isRefresh) {
                    rootView.findViewById<KZRefreshRecyclerView>(R.id.lvCompany).setAdapter(adapter)
                    adapter.setNewData(result.list)
                } else {
                    adapter.addData(result.list ?: arrayListOf())
                }
            }
        })
    }

    /**
     * The hot company list loads only when there is no keyword. A non-empty list is placed under
     * an inflated header in placeholderAdapter and shown. On every emission, the load state is
     * then set to not-refresh, success and no next page.
     */
    override fun initData() {
        super.initData()
        if (TextUtils.isEmpty(searchModel.keywordLiveData.value)) {
            companySearchModel.companyResults.observe(this, Observer {
                if (!ListUtils.isEmpty(it?.list)) {
                    val headerView = inflater.inflate(
                        R.layout.search_hot_company_head,
                        rootView.findViewById<KZRefreshRecyclerView>(R.id.lvCompany),
                        false
                    )
                    placeholderAdapter.setHeaderAndEmpty(true)
                    placeholderAdapter.addHeaderView(headerView)
                    placeholderAdapter.setNewData(it!!.list)
                    initJoinPointTable()
                }
                rootView.findViewById<KZRefreshRecyclerView>(R.id.lvCompany).updateLoadState(
                    false,
                    true,
                    false
                )
            })
            companySearchModel.loadCompanyList()
        }
    }

    // Hides the search results and shows the hot company list instead
    private fun initJoinPointTable() {
        // Clearing the wrapper's adapter and finishing the refresh stops a running spinner. The
        // placeholder is then set directly on the inner RecyclerView rather than through the
        // wrapper's setAdapter.
        rootView.findViewById<KZRefreshRecyclerView>(R.id.lvCompany).setAdapter(null)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.lvCompany).finishRefresh()
        rootView.findViewById<LinearLayout>(R.id.llOprerateBar).visibility = View.GONE
        rootView.findViewById<KZRefreshRecyclerView>(
            R.id.lvCompany
        ).recyclerView.adapter = placeholderAdapter
    }

    /**
     * Returning true lets onPositionChange receive EventBus messages.
     */
    override fun enableEventBus() = true

    /**
     * The keyboard is hidden first. The tabs open panel types 0 area, 1 industry, 2 scale and 3
     * multi. Tapping the tab that is already highlighted only clears the highlight, while any
     * other tab moves the highlight to itself. For example, tapping Area twice highlights it and
     * then clears it, and the panel type is set to 0 both times.
     */
    override fun onClick(view: View?) {
        hideSoftInput()
        when (view?.id) {
            R.id.tvSelectArea -> {
                rootView.findViewById<CompanyConditionView>(R.id.companyConfigionView)
                    .setCuttrentType(
                        0
                    )
                if (rootView.findViewById<CTextView>(R.id.tvSelectArea) === selectedView) {
                    resetSelectedView()
                } else {
                    resetSelectedView()
                    selectTextView(rootView.findViewById(R.id.tvSelectArea))
                }
            }
            R.id.tvSelectIndustroy -> {
                rootView.findViewById<CompanyConditionView>(R.id.companyConfigionView)
                    .setCuttrentType(
                        1
                    )
                if (rootView.findViewById<CTextView>(R.id.tvSelectIndustroy) === selectedView) {
                    resetSelectedView()
                } else {
                    resetSelectedView()
                    selectTextView(rootView.findViewById(R.id.tvSelectIndustroy))
                }
            }
            R.id.tvSelectScale -> {
                rootView.findViewById<CompanyConditionView>(R.id.companyConfigionView)
                    .setCuttrentType(2)
                if (rootView.findViewById<CTextView>(R.id.tvSelectScale) === selectedView) {
                    resetSelectedView()
                } else {
                    resetSelectedView()
                    selectTextView(rootView.findViewById(R.id.tvSelectScale))
                }
            }
            R.id.tvSelectMulti -> {
                rootView.findViewById<CompanyConditionView>(R.id.companyConfigionView)
                    .setCuttrentType(3)
                if (rootView.findViewById<CTextView>(R.id.tvSelectMulti) === selectedView) {
                    resetSelectedView()
                } else {
                    resetSelectedView()
                    selectTextView(rootView.findViewById(R.id.tvSelectMulti))
                }
            }
        }
    }

    /**
     * Runs on the main thread. A location change resets the condition view, and every other event
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPositionChange(message: EventMessage) {
        when (message.code) {
            BaseEvent.EVENT_GD_LOCATION_CHANGE -> if (rootView.findViewById<CompanyConditionView>(R.id.companyConfigionView) != null) {
                rootView.findViewById<CompanyConditionView>(
                    R.id.companyConfigionView
                ).reset()
            }
            else -> {
            }
        }
    }

    /**
     * Sets green text and the open arrow, and records the view as selected; callers clear the
     * previous tab first.
     */
    private fun selectTextView(textView: TextView) {
        textView.setTextColor(
            ContextCompat.getColor(
                App.get().applicationContext,
                R.color.base_green
            )
        )
        textView.setCompoundDrawables(null, null, stateOpenDrawable, null)
        selectedView = textView
    }

    /**
     * Restores grey text and the resting arrow, and does nothing when no tab is highlighted.
     */
    private fun resetSelectedView() {
        selectedView?.setTextColor(ContextCompat.getColor(App.get(), R.color.color_999999))
        selectedView?.setCompoundDrawables(null, null, defaultDrawable, null)
        selectedView = null
    }

    /**
     * The spinner here is animation only, and the data comes from the model's first page;
     * onAutoLoad asks for the next page with refresh(false).
     */
    override fun onRefresh() {
        rootView.findViewById<KZRefreshRecyclerView>(R.id.lvCompany).autoRefreshAnimationOnly()
        companySearchModel.refresh(true)
    }

    override fun onAutoLoad() {
        companySearchModel.refresh(false)
    }

    companion object
}
