/*
 * Builds the search start screen, which shows search history, one promoted business section and a
 * pager of operation tabs, all fed by a fragment-scoped MultiSearchViewModel. initView wires the
 * views and registers the observers, and initData then starts the three loads whose results reach
 * those observers. Tapping a history tag is passed to the activity-scoped search model as new
 * input. Any post on the CHANGE_SEARCH_HISTORY bus key reloads the history.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingScaleTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker as Analytics
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.view.textview.TagView
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.IndicatorPageAdapter as SearchTabPagerAdapter
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.MultiSearchViewModel
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4 as SearchViewModel
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter.PictureConfigAdapter
import decoration.SpaceItemDecoration
import com.melrotor.renlebex.app.module.router.UrlRouter
import com.melrotor.renlebex.utils.collection.CollectionUtils
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.utils.view.ViewVisibility

class SearchStartFragmentV4 : BaseStateFragment() {
    /**
     * Created with the fragment and attached to the list in initView; its rows are replaced
     * whenever the first business tab has content.
     */
    private val pictureAdapter = PictureConfigAdapter()
    /**
     * Assigned only in initView. initData and every observer read it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var multiSearchModel: MultiSearchViewModel
    /**
     * Scoped to the host activity rather than this fragment, so other users of the same activity
     * share one instance. Tapping a history tag sends its word there.
     */
    private val searchModel: SearchViewModel by lazy {
        ViewModelProvider(context as FragmentActivity).get(SearchViewModel::class.java)
    }

    override fun initView() {
        Analytics.get().addAction("search-home").build().point()
        multiSearchModel = ViewModelProvider(this).get(MultiSearchViewModel::class.java)
        rootView.findViewById<RecyclerView>(R.id.rvPictureConfigList).adapter = pictureAdapter
        // dp2px converts 15dp to pixels, so the spacing scales with screen density.
        rootView.findViewById<RecyclerView>(R.id.rvPictureConfigList)
            .addItemDecoration(
                SpaceItemDecoration(
                    DensityUtils.dp2px(15f),
                    0,
                    0,
                    0
                )
            )
        // The list is cleared only when the dialog's positive button is pressed. The negative
        // button does nothing.
        rootView.findViewById<ImageView>(R.id.ivDeleteHistory).setOnClickListener {
            ConfirmDialog.newInstance().setContent("确定要清空历史搜索记录吗?").setPositiveButton("确定", {
                multiSearchModel.clearSearchHistory()
            }).setNegativeButton("取消", {

            }).show(childFragmentManager)
        }
        observeSearchHistory()
        observeOperationTabs()
        observeBusinessOperate()
        // initState is passed to the base class before setSuccessState changes it, so the success
        // value arrives after registration.
        registerNetState(multiSearchModel.initState)
        multiSearchModel.setSuccessState()
    }

    private fun observeSearchHistory() {
        // Each emission rebuilds the tags and replaces the click listener. That listener reads the
        // tags list from the same emission, so positions always match what is on screen.
        multiSearchModel.searchHistory.observe(this, Observer {
            val searchList = it
            // An empty history hides the whole history block instead of showing an empty tag row.
            rootView.findViewById<ConstraintLayout>(R.id.clSearchHistory).visibility =
                if (CollectionUtils.isEmpty(searchList)) View.GONE else View.VISIBLE
            val tags = arrayListOf<String>()
            for (search in searchList) {
                tags.add(search.searchWord)
            }
            rootView.findViewById<TagView>(R.id.tgHistories).setTags(tags)
            rootView.findViewById<TagView>(R.id.tgHistories)
                .setOnTagClickListener(object : TagView.OnTagClickListener {
                    override fun onTagClick(pos: Int) {
                        // Negative positions are control codes rather than indexes: -2 turns edit
                        // mode on and -1 turns it off. Any other value is an index into tags.
                        when (pos) {
                            -2 -> {
                                rootView.findViewById<TagView>(R.id.tgHistories).setEditMode(true)
                            }
                            -1 -> {
                                rootView.findViewById<TagView>(R.id.tgHistories).setEditMode(false)
                            }
                            else -> {
                                Analytics.get().addAction("search-history")
                                    .param(tags[pos]).build().point()
                                // Passes false as the second argument along with the tapped word.
                                searchModel.sendChangeInputEvent(tags[pos], false)
                            }
                        }
                    }
                })
        })
        // The payload is ignored, and any post to this key only triggers a reload.
        LiveEventBus.get<Any>("CHANGE_SEARCH_HISTORY")
            .observe(this, Observer {
                multiSearchModel.refreshSearchHistory()
            })
    }

    private fun observeBusinessOperate() {
        // Only the first tab is ever shown. The section is hidden when there are no tabs or when
        // the first tab has no content. For example, a first tab holding three items with
        // showMoreFlag 0 gets its title set, hides the more button, shows the section and gives
        // the adapter three rows.
        multiSearchModel.businessTabs.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                ViewVisibility.gone(rootView.findViewById<ConstraintLayout>(R.id.clBusinessOperate))
            } else {
                val abTab = it[0]
                val list = abTab.contentVOList
                // The title is set even when the next check hides the section.
                rootView.findViewById<TextView>(R.id.tvBusiness).text = abTab.tabName
                if (list.isNullOrEmpty()) {
                    ViewVisibility.gone(rootView.findViewById<ConstraintLayout>(R.id.clBusinessOperate))
                } else {
                    // Only the value 1 shows the more button, which routes to the tab's
                    // appShowMoreUrl. Any other value hides it.
                    if (abTab.showMoreFlag == 1) {
                        ViewVisibility.visible(rootView.findViewById<TextView>(R.id.ivMoreBusiness))
                        rootView.findViewById<TextView>(R.id.ivMoreBusiness)
                            .setOnClickListener {
                                UrlRouter.route(abTab.appShowMoreUrl)
                            }
                    } else {
                        ViewVisibility.gone(rootView.findViewById<TextView>(R.id.ivMoreBusiness))
                    }
                    ViewVisibility.visible(rootView.findViewById<ConstraintLayout>(R.id.clBusinessOperate))
                    pictureAdapter.setNewData(list)
                }
            }
        })
    }

    private fun observeOperationTabs() {
        multiSearchModel.operationTabs.observe(this, Observer {
            // Fragments, titles and the pager adapter are rebuilt on every emission. titles and
            // fragments grow in lockstep, so tab position p maps to titles[p].
            val fragments = arrayListOf<Fragment>()
            val titles = arrayListOf<String>()
            // Only style 1 adds a page and its title. item.index is the position in the full list,
            // counting the tabs that were skipped.
            for (item in it.withIndex()) {
                if (item.value.style == 1) {
                    titles.add(item.value.tabName)
                    fragments.add(
                        HotSearchFragmentV4.newInstance(
                            item.index,
                            item.value
                        )
                    )
                }
            }
            // childFragmentManager is used so the pages belong to this fragment.
            val pagerAdapter = SearchTabPagerAdapter(
                childFragmentManager,
                titles,
                fragments
            )
            rootView.findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
            rootView.findViewById<SlidingScaleTabLayout>(R.id.tabLayout)
                .setViewPager(rootView.findViewById<ViewPager>(R.id.viewPager))
            rootView.findViewById<SlidingScaleTabLayout>(R.id.tabLayout)
                .setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabReselect(position: Int) {

                    }

                    // The position counts shown tabs only. With styles [1, 2, 1], position 1 is
                    // the title of the third source tab.
                    override fun onTabSelect(position: Int) {
                        Analytics.get().addAction("search-operation-tab")
                            .param(titles[position]).build().point()
                    }

                })
        })
    }

    /**
     * Starts the three loads. Results arrive through the observers that initView registered, so
     * initView must already have run.
     */
    override fun initData() {
        multiSearchModel.refreshSearchHistory()
        multiSearchModel.loadBusinessTabs()
        multiSearchModel.loadOperationTabs()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_start_v4
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
