/*
 * Shows a list of draft items loaded by CompanyDraftViewModel in a refresh recycler view with
 * pull-refresh and load-more turned off. initView registers the view model's initState with the
 * base class, builds the adapter over dataList and starts observing resultLiveData. Each onResume
 * and onRetry calls loadDraftList(false), and each result goes through onDataChanged, which
 * replaces dataList, hands the list to the adapter and publishes its size on countLiveData.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter.InterviewDraftListAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyDraftViewModel
import com.melrotor.renlebex.view.refresh.KZLoadMoreView
import app.model.CompanyDraftList
import app.model.UserDrafBean

class DraftListFragment : BaseStateFragment() {

    companion object {
        /**
         * Stores isReview under "bundle_is_review", and it defaults to true when no argument is
         * given.
         */
        fun newInstance(isReview: Boolean = true): DraftListFragment {
            return DraftListFragment().apply {
                arguments = Bundle().apply { putBoolean("bundle_is_review", isReview) }
            }
        }

        /**
         * Does nothing when the resource or its data is null, so loading is not finished then.
         * When data is present but its list is null, the list and count keep their old values, yet
         * loading still finishes with the resource's success flag.
         */
        private fun onDataChanged(
            mFragment: DraftListFragment,
            it: Resource<CompanyDraftList>?
        ) {
            it?.data?.let { companyDraftList ->
                companyDraftList.list?.let { mList ->
                    //更新列表
                    mFragment.dataList.clear()
                    mFragment.dataList.addAll(mList)
                    mFragment.listAdapter.setNewData(mList)
                    // Observers get the new size, e.g. 3 drafts gives 3 and an empty list gives 0.
                    mFragment.countLiveData.value = mList.size
                }
                mFragment.rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)
                    .finishLoadingAfterDelay(true, it.isSuccess, false)
            }
        }
    }

    /**
     * Assigned in initView, so onDataChanged running before that would throw on access.
     */
    private lateinit var listAdapter: InterviewDraftListAdapter
    private val dataList: ArrayList<UserDrafBean> = arrayListOf()
    private val viewModel: CompanyDraftViewModel by lazy {
        ViewModelProvider(this).get(CompanyDraftViewModel::class.java)
    }

    val countLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    override fun initView() {
        registerNetState(viewModel.initState)
        listAdapter = InterviewDraftListAdapter(this.dataList).apply {
            setViewModel(this@DraftListFragment.viewModel)
            setLoadMoreView(KZLoadMoreView())
        }
        // Inflated with no parent and shown by the adapter when it has no items.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.base_recycler_empty_layout2, null)
        listAdapter.setEmptyView(emptyView)

        rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).apply {
            setLayoutManager(LinearLayoutManager(this@DraftListFragment.context))
            setAdapter(listAdapter)
            // With paging and pull-refresh off, reloads come only from onResume and onRetry.
            setEnableLoadMore(false)
            setEnableRefresh(false)
        }

        observeData()
    }

    private fun observeData() {
        // Observed with the fragment itself as owner, and each result is passed with this fragment
        // to the companion's onDataChanged.
        viewModel.resultLiveData.observe(this@DraftListFragment) {
            onDataChanged(this, it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recyclerview_with_state
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back to this screen fetches the drafts again.
        viewModel.loadDraftList(false)
    }

    override fun onRetry() {
        super.onRetry()
        viewModel.loadDraftList(false)
    }

    override fun needLoadingWhenInit(): Boolean {
        return true
    }

}
