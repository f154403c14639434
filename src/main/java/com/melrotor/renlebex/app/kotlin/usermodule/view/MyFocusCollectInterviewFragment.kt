/*
 * Shows a paged list of interview items in a pull-to-refresh, auto-loading recycler view backed by
 * FocusInterviewViewModel. initView connects pull-to-refresh and auto-load to
 * viewModel.updateList(true/false), observes the view model's list and requests the first page.
 * Each result goes to handleListResult, which stops the loading indicator and, on success, sets
 * whether more pages may load and hands the items to bindList. bindList switches between an
 * empty-state adapter and the one InterviewListAdapter instance, depending on whether a refresh
 * came back empty.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.InterviewListAdapter
import com.melrotor.renlebex.app.module.adapter.SingleLayoutAdapter
import com.melrotor.renlebex.app.network.result.FocusInterviewData
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView
import app.model2.RefreshBean
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener

class MyFocusCollectInterviewFragment : BaseStateFragment(), PullRefreshListener, AutoLoadListener{
    /**
     * Created lazily on first use and scoped to this fragment, so it outlives a rebuilt view.
     */
    private val viewModel: FocusInterviewViewModel by lazy { ViewModelProvider(this).get(FocusInterviewViewModel::class.java) }
    private lateinit var myFocusInterviewAdapter : InterviewListAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_focus_interview
    }

    override fun initData() {
    }

    override fun initView() {
        // Passes initState to the base class before the first load below starts.
        registerNetState(viewModel.initState)
        // The integer argument is kept as the root view's tag; with no arguments the tag is null.
        rootView.tag = arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER")
        myFocusInterviewAdapter = InterviewListAdapter()
        // The same swipeRefreshLayout view is looked up on every use; `!!` throws if the layout
        // lacks it.
        rootView.findViewById<KZRefreshRecyclerView>(R.id.swipeRefreshLayout)!!.setOnPullRefreshListener(this@MyFocusCollectInterviewFragment)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.swipeRefreshLayout)!!.setOnAutoLoadListener(this@MyFocusCollectInterviewFragment)
        // initView runs again only when the view is rebuilt; the earlier observer goes first.
        viewModel.list.removeObservers(this)
        viewModel.list.observe(this){
            handleListResult(it)
        }
        // The observer is already registered, so the first page's result reaches handleListResult.
        onRefresh()
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    private fun handleListResult(list : RefreshBean<FocusInterviewData>){
        // Loading stops even on failure; a failed result leaves the adapter and the auto-load flag
        // as they were.
        this.rootView.findViewById<KZRefreshRecyclerView>(R.id.swipeRefreshLayout)?.finishLoading()
        if(list.isSuccess){
            // hasNext decides whether reaching the end of the list calls onAutoLoad again.
            this.rootView.findViewById<KZRefreshRecyclerView>(R.id.swipeRefreshLayout)?.setCanAutoLoad(list.hasNext)
            bindList(list.list,list.isRefresh)
        }
    }

    private fun bindList(list: List<FocusInterviewData>?, refresh: Boolean) {
        // Only an empty refresh shows the empty state; an empty auto-load page takes the else
        // branch and reaches the adapter with refresh false.
        if (refresh && (list == null || list.isEmpty())){
            rootView.findViewById<KZRefreshRecyclerView>(R.id.swipeRefreshLayout)!!.adapter = EmptyStateAdapter()
        } else {
            // After an empty refresh the empty adapter is installed, so the next non-empty result
            // must put myFocusInterviewAdapter back.
            if(rootView.findViewById<KZRefreshRecyclerView>(R.id.swipeRefreshLayout)!!.adapter !is InterviewListAdapter) {
                rootView.findViewById<KZRefreshRecyclerView>(R.id.swipeRefreshLayout)!!.adapter = myFocusInterviewAdapter
            }
            myFocusInterviewAdapter.updataData(list,refresh)
        }
    }

    class EmptyStateAdapter : SingleLayoutAdapter(R.layout.layout_empty_state) {
        override fun onViewInflated(v: View) {
            // Hides the layout's progress and retry views, so neither loading nor retry appears.
            v.findViewById<View>(R.id.progressBar).visibility = View.GONE
            v.findViewById<View>(R.id.errorRefresh).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
