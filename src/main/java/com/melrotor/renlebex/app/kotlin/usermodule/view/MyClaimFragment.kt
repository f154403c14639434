/*
 * Shows claimed requests for the user id from UserInfoHolder in a pull-to-refresh list that also
 * auto-loads further pages. initView gives the view model that id, registers this fragment as
 * refresh and auto-load listener, observes the view model's list and then starts a refresh;
 * onRefresh and onAutoLoad ask for a first or next page. Each emitted result ends the loading
 * state and, on success, sets whether more pages may load and passes the items to renderList.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.MyClaimAdapter
import com.melrotor.renlebex.app.network.result.Request
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import kotlinx.android.synthetic.main.my_claim_fragment.view.*

class MyClaimFragment : BaseFragment(), AutoLoadListener, PullRefreshListener {

    // 懒加载
    private val viewModel: ClaimViewModel by lazy {
        ViewModelProvider(this)[ClaimViewModel::class.java]
    }

    private lateinit var myClaimAdapter: MyClaimAdapter

    override fun getLayoutId() = R.layout.my_claim_fragment

    override fun initData() {}

    override fun initView() {
        // 设置参数
        viewModel.setUserId(UserInfoHolder.getUserId())

        myClaimAdapter = MyClaimAdapter()
        rootView.refreshLayout.setOnAutoLoadListener(this)
        rootView.refreshLayout!!.setOnPullRefreshListener(this)

        // 监听我的认领列表的变化
        viewModel.list.observe(this, Observer {
            // Runs on failed results too, so loading always stops; a failure leaves the shown list
            // unchanged.
            rootView.refreshLayout?.finishLoading()
            if (it.isSuccess) {
                rootView.refreshLayout?.setCanAutoLoad(it.hasNext)
                // list刷新
                renderList(it.list, it.isRefresh)
            }
        })

        // 触发refresh
        rootView.refreshLayout!!.autoRefresh()
    }

    // 刷新且列表为空时显示空布局，否则显示列表
    fun renderList(list: List<Request>?, refresh: Boolean) {
        if (refresh && (list.isNullOrEmpty())) {
            // refresh时且为空时，此时代表无数据
            rootView.refreshLayout?.setAdapter(ClaimEmptyLayoutAdapter(R.layout.publish_empty_layout))
        } else {
            // 当前不是列表adapter时重新设置
            if (rootView.refreshLayout?.adapter !is MyClaimAdapter) {
                rootView.refreshLayout?.setAdapter(myClaimAdapter)
            }
            myClaimAdapter.updataData(list, refresh)
        }
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }
}
