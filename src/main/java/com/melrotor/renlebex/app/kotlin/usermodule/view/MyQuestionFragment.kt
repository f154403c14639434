/*
 * Shows the question list in a pull-to-refresh view that auto-loads later pages, with the same
 * flow as MyClaimFragment except that no user id is set and the empty state offers an ask button.
 * initView registers this fragment as refresh and auto-load listener, observes the view model's
 * list and triggers a first refresh; onRefresh and onAutoLoad request a first or next page. Each
 * emitted result ends loading and, on success, sets auto-load from hasNext and renders the items.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.MyQuestionAdapter
import com.melrotor.renlebex.app.network.result.MyQuestionData
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import kotlinx.android.synthetic.main.my_question_item.view.*

class MyQuestionFragment : BaseFragment(), AutoLoadListener, PullRefreshListener {

    // 懒加载
    private val viewModel: QuestionViewModel by lazy {
        ViewModelProvider(this)[QuestionViewModel::class.java]
    }

    private lateinit var myQuestionAdapter: MyQuestionAdapter

    override fun getLayoutId() = R.layout.my_question_item

    override fun initData() {}

    override fun initView() {
        myQuestionAdapter = MyQuestionAdapter()
        rootView.refreshLayout!!.setOnAutoLoadListener(this)
        rootView.refreshLayout!!.setOnPullRefreshListener(this)

        // 监听我的提问列表的变化
        viewModel.list.observe(this, Observer {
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
    private fun renderList(list: List<MyQuestionData>?, refresh: Boolean) {
        // A refresh with null or no items shows AskEmptyLayoutAdapter; a later page with no items
        // instead reaches updataData with refresh false.
        if (refresh && (list.isNullOrEmpty())) {
            // refresh时且为空时，此时代表无数据
            rootView.refreshLayout?.setAdapter(AskEmptyLayoutAdapter(R.layout.publish_empty_layout))
        } else {
            // 当前不是列表adapter时重新设置
            if (rootView.refreshLayout?.adapter !is MyQuestionAdapter) {
                rootView.refreshLayout?.setAdapter(myQuestionAdapter)
            }
            myQuestionAdapter.updataData(list, refresh)
        }
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }
}
