/*
 * Shows the home header: a horizontal row of icons built from the view model's recommend cards,
 * and sends search hot words to other screens as an IconListEvent on EventBus. initView sets up
 * the row, registers both observers and starts both loads. A RefreshEvent repeats those two loads,
 * and each onStart loads browse history. The view model is scoped to this fragment and created on
 * first use.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.IconListEvent
import com.melrotor.renlebex.app.kotlin.common.RefreshEvent
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.homemodule.view.adapter.HomeHeadIconAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.HomeViewModel
import home.recommend.BannerConfig
import kotlinx.android.synthetic.main.layout_home_head.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util3.ListUtils

class HomeHeadFragment : BaseFragment() {


    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives as long as the fragment
     * and is first created in initView.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(HomeViewModel::class.java) }
    private val iconAdapter by lazy { HomeHeadIconAdapter() }


    private fun observeIconList() {
        viewModel.recommendCards.observe(this, Observer { updateIconList(it) })
        viewModel.loadRecommendCards()
    }

    private fun updateIconList(list: List<BannerConfig>?) {
        // the list is only hidden when there is neither new nor previously shown data
        if (ListUtils.isNullOrEmpty(list) && ListUtils.isNullOrEmpty(iconAdapter.data)) {
            rootView.iconList.visibility = View.GONE
        } else {
            rootView.iconList.visibility = View.VISIBLE
            // If only older data exists, the row stays visible with its previous items instead of
            // being cleared.
            if (!ListUtils.isNullOrEmpty(list)) {
                iconAdapter.setNewData(list)
            }
        }
    }

    private fun observeRecommendList() {
        viewModel.hotWords.observe(this) {
            postIconEvent(it)
        }
        viewModel.loadSearchHotwords()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_home_head
    }

    private fun postIconEvent(list: List<String>?) {
        // Null or empty hot-word lists post nothing, so subscribers keep their last list; this
        // check also makes list!! non-null.
        if (!ListUtils.isNullOrEmpty(list)) {
            EventBus.getDefault()
                .post(IconListEvent(list!!))
        }
    }


    override fun initView() {
        rootView.iconList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rootView.iconList.adapter = iconAdapter
        observeIconList()

        observeRecommendList()
    }

    override fun initData() {
    }

    /**
     * Returning true turns on EventBus for this fragment in the base class, which
     * onEventMainThread relies on.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshEvent) {
        viewModel.loadRecommendCards()
        viewModel.loadSearchHotwords()
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the fragment starts, so browse history is reloaded on each return to the
        // screen; its result is not observed here.
        viewModel.loadBrowseHistory()
    }


}
