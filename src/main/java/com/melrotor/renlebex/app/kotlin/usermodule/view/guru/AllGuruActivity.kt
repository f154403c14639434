/*
 * Shows a paged, pull-to-refresh list of gurus, filtered through three popups: position, price
 * range and sort order. Each popup's selection listener updates a field in the activity, passes
 * the current position, range and sort values to GuruViewModel.updateFilter, and then asks for a
 * refresh. The observer set up in initActivity applies each list result to the adapter and the
 * refresh layout. The popups must be built before initFilterBars puts them in the list for the
 * filter bar, and onDestroy dismisses them.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.guru

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.db.basedata.BaseDataDB
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.AllGuruAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.GuruViewModel
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.result.LevelBean
import com.melrotor.renlebex.app.network.result.RangeBean
import com.melrotor.renlebex.app.views.FilterBar
import com.melrotor.renlebex.app.views.pop.BgBlackFilterPopupWindow
import com.melrotor.renlebex.app.views.pop.FilterBean
import com.melrotor.renlebex.app.views.pop.BasePopupWindow
import com.melrotor.renlebex.app.views.pop.GridFilterPopupWindow
import com.melrotor.renlebex.utils.collection.CollectionUtils
import com.melrotor.renlebex.utils.view.ActivityHelper
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import kotlinx.android.synthetic.main.activity_all_guru.*

class AllGuruActivity : BaseStateActivity(), AutoLoadListener, PullRefreshListener {
    private lateinit var allGuruAdapter: AllGuruAdapter

    var popWindow1: BgBlackFilterPopupWindow? = null
    var popWindow2: BgBlackFilterPopupWindow? = null
    var gridFilterPopupWindow: GridFilterPopupWindow? = null
    var filterBean1: FilterBean? = null
    var filterBean2: FilterBean? = null
    var list: List<LevelBean>? = null
    // The defaults match the preselected entries: 0 is the "全部职位" item in the position popup, and
    // 1 is filterBean2, the first sort option.
    private var filterBean1Id: Long = 0
    private var filterBean2Id: Int = 1
    // -1 matches the "不限" range entry, where both bounds are -1, so before any price pick the view
    // model gets that entry's values.
    private var minRange = -1
    private var maxRange = -1
    // Created on first use. It is first touched by registerNetState in initActivity.
    private val guruViewModel by lazy {
        ViewModelProvider(this).get(GuruViewModel::class.java)
    }


    companion object {}

    override fun initActivity(bundle: Bundle) {
        ActivityHelper.setup(this)
        registerNetState(guruViewModel.initState)
        ivRightImageKt.setOnClickListener {
            CommentNavigator.openUrl("http://m.app.example/bird/guide/bird_guide.html", false, 0, 0)
        }
        ivRightImageKt.visibility = View.VISIBLE
        ivRightImageKt.setImageResource(R.mipmap.ic_play_guru)
        val textView: SuperTextView = tvRightText
        ViewUtils.hide(textView)
        refreshLayout!!.setOnPullRefreshListener(this)
        refreshLayout!!.setOnAutoLoadListener(this)
        allGuruAdapter = AllGuruAdapter()
        refreshLayout!!.setAdapter(allGuruAdapter)
        initFilterBars()
        // A refresh result replaces the adapter data, even with an empty list. A load-more result
        // is appended only when its list is non-empty. updateLoadState runs for every result,
        // successful or not.
        guruViewModel.list.observe(this, Observer {
            if (it.isSuccess) {
                if (it.isRefresh) {
                    allGuruAdapter.setNewData(it.list)
                } else if (!CollectionUtils.isEmpty(it.list)) {
                    allGuruAdapter.addData(it.list!!)
                }
            }
            refreshLayout?.updateLoadState(it.isRefresh, it.isSuccess, it.hasNext)
        })
        // The first load is requested only after the observer is attached, so its result reaches
        // the adapter.
        onRefresh()
    }

    override fun onRefresh() {
        guruViewModel.updateList(true)
    }

    override fun onAutoLoad() {
        guruViewModel.updateList(false)
    }

    var baseBlackBgFilterPopupWindows: ArrayList<BasePopupWindow?>? = null
    override fun getContentLayout(): Int {
        return R.layout.activity_all_guru
    }

    override fun injectTarget(): View? {
        return flContent
    }

    // The three init calls must come first. Otherwise the popup fields would still be null when
    // added to the list below.
    private fun initFilterBars() {
        initJobPopWindow()
        initSalaryPopWindow()
        initSortPopWindow()
        val tabs = ArrayList<String>()
        tabs.add("全部职位")
        tabs.add("价格")
        tabs.add("综合")
        // The list order must match the tab order: position, price, sort. The index given to
        // setItemText in each listener relies on this (0, 1 and 2).
        baseBlackBgFilterPopupWindows=ArrayList()
        baseBlackBgFilterPopupWindows!!.add(popWindow1);
        baseBlackBgFilterPopupWindows!!.add(gridFilterPopupWindow)
        baseBlackBgFilterPopupWindows!!.add(popWindow2)
        filterBar!!.setup(intArrayOf(R.mipmap.filter_open, R.mipmap.filter_close), tabs, baseBlackBgFilterPopupWindows)
    }

    private fun initSortPopWindow() {
        val strings = ArrayList<FilterBean>()
        filterBean2 = FilterBean(1, "综合排序")
        strings.add(filterBean2!!)
        strings.add(FilterBean(2, "最新入驻"))
        strings.add(FilterBean(7, "最热心"))
        strings.add(FilterBean(8, "最受欢迎"))
        strings.add(FilterBean(3, "最近活跃"))
        popWindow2 = BgBlackFilterPopupWindow(this)
        popWindow2!!.setItems(strings)
        // Stores the chosen sort id and shows its name on tab 2. It then sends all four filter
        // values and reloads from the first page. The position is what gets tracked.
        popWindow2!!.setOnConditionSelcectListener { position: Int, `object`: FilterBean? ->
            popWindow2!!.dismissPopup()
            filterBean2 = `object`
            filterBean2Id = filterBean2!!.id
            filterBar!!.setItemText(2, `object`!!.name)
            ActionTracker.track(127, null, position, 3, null)
            guruViewModel.updateFilter(filterBean1Id, minRange, maxRange, filterBean2Id)
            guruViewModel.updateList(true)
        }
    }

    private fun initJobPopWindow() {
        val strings = ArrayList<FilterBean>()
        list = BaseDataDB.getBaseDataDB().getLevelListA()
        strings.add(FilterBean(0, "全部职位"))
        // If the level list is null, size is 0 and the popup holds only the "全部职位" entry. Each
        // level code defaults to 0 when missing and is narrowed from Long to Int.
        val size = list?.size ?: 0
        for (i in 0 until size) {
            val levelBean = list?.get(i)
            strings.add(FilterBean((levelBean?.code ?: 0L).toInt(), levelBean?.name))
        }
        popWindow1 = BgBlackFilterPopupWindow(this)
        popWindow1!!.setItems(strings)
        popWindow1!!.setOnConditionSelcectListener { _: Int, `object`: FilterBean? ->
            popWindow1!!.dismissPopup()
            filterBean1 = `object`
            // The Int id is widened back to Long for updateFilter. Unlike the other two listeners,
            // this one tracks the selected id rather than the position.
            filterBean1Id = filterBean1!!.id.toLong()
            ActionTracker.track(127, null, filterBean1!!.id, 1, null)
            filterBar!!.setItemText(0, filterBean1!!.name)
            guruViewModel.updateFilter(filterBean1Id, minRange, maxRange, filterBean2Id)
            guruViewModel.updateList(true)
        }
    }

    private fun initSalaryPopWindow() {
        val saleries = ArrayList<RangeBean>()
        saleries.add(RangeBean(-1, -1, "不限"))
        saleries.add(RangeBean(0, 600, "¥6以下"))
        saleries.add(RangeBean(600, 3000, "¥6-30"))
        saleries.add(RangeBean(3000, 10000, "¥30-100"))
        saleries.add(RangeBean(10000, 20000, "¥100-200"))
        saleries.add(RangeBean(20000, -1, "¥200以上"))
        gridFilterPopupWindow = GridFilterPopupWindow(this)
        gridFilterPopupWindow!!.setData(saleries)
        // position indexes saleries directly, so the grid must show those items in that order.
        // Example: position 2 sets minRange 600 and maxRange 3000, and tab 1 reads "¥6-30".
        // Entries with no upper or lower limit use -1 for that bound.
        gridFilterPopupWindow!!.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            val rangeBean = saleries[position]
            minRange = rangeBean.minRang
            maxRange = rangeBean.maxRang
            filterBar!!.setItemText(1, rangeBean.desc)
            guruViewModel.updateFilter(filterBean1Id, minRange, maxRange, filterBean2Id)
            gridFilterPopupWindow!!.dismissPopup()
            guruViewModel.updateList(true)
            ActionTracker.track(127, null, position, 2, null)
        }
    }


    override fun onDestroy() {
        // The popups are dismissed before super.onDestroy(), so none is still showing when the
        // activity goes away. Null entries are skipped.
        if (!CollectionUtils.isEmpty(baseBlackBgFilterPopupWindows)) {
            for (filterPopup in baseBlackBgFilterPopupWindows!!) {
                filterPopup?.dismissPopup()
            }
        }
        super.onDestroy()
    }
}
