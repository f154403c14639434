/*
 * Shows the home recommendation list of companies under a header that holds a horizontal topic
 * strip and a dismissible complete-data prompt. initViews sets up a skeleton placeholder, the
 * header, the pull-refresh and auto-load listeners, and three LiveData observers on
 * HomeRecommendCompanyModel. It must run before initData, whose onRefresh call needs the lateinit
 * model. Company pages flow from the model into CompanyListAdapter, and each successful refresh
 * also inserts the single shared companyGroup row, whose tags and companies the popTags observer
 * fills in place. EventBus messages can drop that row and refresh, toggle the prompt, or make the
 * model reload.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.DeleteCompanyEvent
import com.melrotor.renlebex.app.kotlin.RefreshRecommendEvent
import com.melrotor.renlebex.app.kotlin.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.homemodule.adapter.CompanyItemDecoration
import com.melrotor.renlebex.app.kotlin.homemodule.adapter.CompanyListAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.adapter.RecommendTopicAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.bean.CompanyGroup
import com.melrotor.renlebex.app.kotlin.homemodule.bean.CompanyItem
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.HomeRecommendCompanyModel
import com.melrotor.renlebex.app.kotlin.views.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.views.list.ListSpacing
import com.melrotor.renlebex.app.module.activity.personal.personal_center.UserCenterActivity
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.utils.collection.ListUtils
import app.prefs.PreferenceStore
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import com.melrotor.renlebex.app.views.skeleton.SkeletonBinder
import com.melrotor.renlebex.app.views.skeleton.SkeletonScreen
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * [HomeRecommendFragment] 首页推荐公司列表
 */
class HomeRecommendFragment : BaseFragment(), View.OnClickListener, OnAutoLoadListener, OnPullRefreshListener {
    private lateinit var adapter: CompanyListAdapter
    private lateinit var companyModel: HomeRecommendCompanyModel
    private lateinit var skeletonScreen: SkeletonScreen
    /**
     * One instance is kept for the fragment's whole life. Each refresh inserts this same object
     * into the page, popTags rewrites its lists in place, and indexOf looks it up to notify or
     * remove its row.
     */
    private val companyGroup = CompanyGroup(ArrayList(), ArrayList())
    private lateinit var headView: View
    private lateinit var recommendTopicAdapter: RecommendTopicAdapter
    /**
     * True only when the stored close date matches today's formatted date, so closing the prompt
     * hides it for the rest of that day.
     */
    private var hasClosedCompleteData = false
    override fun getLayoutId2(): Int {
        return R.layout.fragment_home_recommend
    }

    override fun initViews() {
        adapter = CompanyListAdapter()
        // Ten placeholder rows of the skeleton company layout, without shimmer, are shown at once,
        // before any data arrives.
        skeletonScreen = rootView.findViewById<KZRefreshRecyclerView>(R.id.recommendListView).let {
            SkeletonBinder.bind(it.recyclerView)
        }.run {
            adapter(adapter).shimmer(false).count(10).layout(R.layout.item_skeleton_recommend_company)
        }.show()

        adapter.setLoadMoreView(ListSpacing())
        adapter.bindToRecyclerView(rootView.findViewById<KZRefreshRecyclerView>(R.id.recommendListView).recyclerView)
        // Inflated without a parent and added as the adapter's header, so adapter positions of
        // list rows are shifted by headerLayoutCount.
        headView = inflater.inflate(R.layout.home_recommend_company_head_layout, null, false)
        headView.findViewById<ConstraintLayout>(R.id.clCompleteData).setOnClickListener(this)
        headView.findViewById<ImageView>(R.id.ivCompleteClose).setOnClickListener(this)
        // Both sides are default-locale date strings, so a value stored on an earlier day no
        // longer matches and the prompt may show again.
        hasClosedCompleteData = PreferenceStore.getString("com.melrotor.renlebex.bundle_F1_HAS_CLOSE_COMPLETE_DATA_LAYOUT", "") == SimpleDateFormat.getDateInstance().format(Date())

        adapter.addHeaderView(headView)
        recommendTopicAdapter = RecommendTopicAdapter()
        // This horizontal strip in the header shows the model's science list, spaced by
        // CompanyItemDecoration.
        headView.findViewById<RecyclerView>(R.id.recyclerView).let {
            it.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = recommendTopicAdapter
            it.addItemDecoration(CompanyItemDecoration())
        }

        rootView.findViewById<KZRefreshRecyclerView>(R.id.recommendListView).apply {
            this.setOnPullRefreshListener(this@HomeRecommendFragment)
            this.setOnAutoLoadListener(this@HomeRecommendFragment)
        }

        companyModel = ViewModelProviders.of(this).get(HomeRecommendCompanyModel::class.java).also {
            // The load state is updated for every result, but rows change only on success, so a
            // failed load-more leaves the list as it was.
            it.recommendCompanies.observe(this, Observer { pagedResult ->
                pagedResult?.let { listResult ->
                    rootView.findViewById<KZRefreshRecyclerView>(R.id.recommendListView).updateLoadState(listResult.isRefresh,
                            listResult.isSuccess, listResult.hasMore)
                    if (listResult.isSuccess) {
                        if (listResult.isRefresh) {
                            // 刷新时把公司分组插到第4个位置，不足3条时放到末尾
                            listResult.data()!!.let { list ->
                                if (list.size < 3) list.add(companyGroup) else list.add(3, companyGroup)
                            }
                        }

                        // 更新数据前，未设置时设置adapter
                        if (listResult.isRefresh) {
                            // The view gets its adapter only when it has none, on a successful
                            // refresh; later refreshes just replace the adapter's data.
                            if (rootView.findViewById<KZRefreshRecyclerView>(R.id.recommendListView).adapter == null)
                                rootView.findViewById<KZRefreshRecyclerView>(R.id.recommendListView).adapter = adapter
                            adapter.setNewData(listResult.data())
                        } else {
                            // A load-more page is appended after the existing rows and gets no
                            // company group; a null page appends nothing.
                            adapter.addData(listResult.data() ?: ArrayList())
                        }
                    }
                }
            })
            // The row already in the list picks up the new tags on rebind because the same object
            // is changed. Example: with one header and the group at data index 3, position 4 is
            // notified. A -1 index means the group is not in the list, and no notify is sent.
            it.popTags.observe(this, Observer { items ->
                items?.let { returnData ->
                    companyGroup.tags.clear()
                    companyGroup.tags.addAll(returnData.tags)
                    companyGroup.companies.clear()
                    companyGroup.companies.addAll(returnData.companies)
                    val tagPos = adapter.data.indexOf(companyGroup)
                    if (tagPos >= 0) adapter.notifyItemChanged(tagPos + adapter.headerLayoutCount)
                }
            })
            // The strip is hidden when ListUtils reports the list empty, and the adapter receives
            // the list either way.
            it.scienceList.observe(this, Observer { cis: List<CompanyItem>? ->
                headView.findViewById<RecyclerView>(R.id.recyclerView).visibility = if (ListUtils.isEmpty(cis)) View.GONE else View.VISIBLE
                recommendTopicAdapter.setItems(cis)
            })
        }
    }

    /**
     * The first load takes the same path as a pull-to-refresh.
     */
    override fun initData() {
        onRefresh()
    }

   /**
    * A refresh reloads both the first company page and the header's science list.
    */
   override fun onRefresh() {
        companyModel.loadCompanies(true)
        companyModel.loadScienceList()
    }

    /**
     * Auto-load asks only for the next company page and leaves the science list alone.
     */
    override fun onAutoLoad() {
        companyModel.loadCompanies(refresh = false)
    }

   override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clCompleteData -> {
                EventTracker.get().action("home_user_info").build().send()
                UserCenterActivity.start()
            }
            // Storing today's date makes initViews start with the prompt marked closed if the
            // fragment is created again the same day.
            R.id.ivCompleteClose -> {
                EventTracker.get().action("home_user_cancel").build().send()
                hasClosedCompleteData = true
                PreferenceStore.putString("com.melrotor.renlebex.bundle_F1_HAS_CLOSE_COMPLETE_DATA_LAYOUT", SimpleDateFormat.getDateInstance().format(Date()))
                headView.findViewById<ConstraintLayout>(R.id.clCompleteData).visibility = View.GONE
            }
        }
    }

    override fun isEventBusEnabled() = true
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(message: EventMessage) {
        when (message.type.toInt()) {
            // The group row is removed first, then refreshList reloads and shows the tip; the next
            // successful refresh inserts the group again.
            44 -> {
                adapter.removeItem(companyGroup, adapter.data.indexOf(companyGroup), adapter)
                refreshList(RefreshRecommendEvent())
            }
            // The payload is cast to Boolean, and the prompt shows only when it is true and the
            // user has not closed it today.
            48 -> {
                (message.data as Boolean).let { isAvaiable ->
                    headView.findViewById<ConstraintLayout>(R.id.clCompleteData).visibility = if (isAvaiable && !hasClosedCompleteData) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Also called directly for type 44. It shows the update tip and hides it after 5000 ms through
     * the app's main handler; the delayed lookup uses a safe call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(message: RefreshRecommendEvent) {
        onRefresh()
        headView.findViewById<TextView>(R.id.tvUpdateTips).visibility = View.VISIBLE
        App.get().mainHandler.postDelayed({ headView.findViewById<TextView>(R.id.tvUpdateTips)?.visibility = View.GONE }, 5000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteOneCompany(message: DeleteCompanyEvent) {
        // Only the model is asked to reload; unlike type 44, this neither removes the group row
        // nor shows the update tip.
        companyModel.reloadCompanies(false, 1)
    }
}
