/*
 * Drives a paged list screen through WorkTopicModel.loadData, passing true to start over on the
 * first data load, pull refresh and retry, and false to fetch more when auto-load fires. The model
 * is created in initView, so initView must run before initData and before any refresh or auto-load
 * callback.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view

import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.HomeWorkTopicModel as WorkTopicModel
import com.melrotor.renlebex.app.kotlin.homemodule.view.adapter.HomeWorkTopicAdapter
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener

class HomeWorkTopicFragment : BaseStateFragment(), AutoLoadListener, PullRefreshListener {

    private lateinit var workTopicModel: WorkTopicModel
    private val adapter = HomeWorkTopicAdapter()


    override fun getLayoutId(): Int {
        return R.layout.fragment_home_recommend
    }

    override fun getRetryResource(): Int {
        return R.layout.base_list_retry
    }

    override fun initView() {
        workTopicModel = ViewModelProviders.of(this).get(WorkTopicModel::class.java)
    }

    override fun initData() {
        workTopicModel.loadData(true)
    }

    override fun needLoadingWhenInit(): Boolean {
        return true
    }

    /**
     * After the base retry handling, a retry reuses the refresh path, so it reloads from the start
     * and does not resume paging.
     */
    override fun onRetry() {
        super.onRetry()
        onRefresh()
    }

    override fun onRefresh() {
        workTopicModel.loadData(true)
    }

    override fun onAutoLoad() {
        workTopicModel.loadData(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
