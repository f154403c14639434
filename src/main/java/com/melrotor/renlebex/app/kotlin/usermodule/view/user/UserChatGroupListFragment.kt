/*
 * Shows a user's chat groups in a paged list, backed by a fragment-scoped GroupUserViewModel. Its
 * user ids are copied from an OtherUserViewModel shared with the host activity. createViewModel
 * wires both view models, binds refresh and asks for the first page. The observer then hands each
 * successful result to the list's empty view. Refreshes are ignored until onDataInit has run, and
 * onResume reruns a refresh when the empty view's second listener has set isLoading.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import analytics.ActiveLogRequest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.binder.GroupCardBinder
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import app.ui.extensions.goneView
import app.ui.extensions.setMargins
import app.interview.UserChatGroup
import app.model2.RefreshBean
import util.screen.ScreenUtils
import app.share3.ShareCallback

class UserChatGroupListFragment : BaseFragment(),
    RefreshContract,
    ShareCallback {

    /**
     * Kept as a field so addObserver always registers this same instance.
     */
    private val chatGroupObserver = Observer<RefreshBean<UserChatGroup>> {
        onGroupListChanged(it)
    }
    private lateinit var chatGroupViewModel: GroupUserViewModel
    private lateinit var homeViewModel: OtherUserViewModel
    /**
     * Set only in onDataInit; until then onRefresh does nothing.
     */
    private var dataInitialized = false


    companion object {
        /**
         * The flag is read back under this key in createViewModel and initView, where a missing
         * argument becomes false.
         */
        fun newInstance(b: Boolean): Fragment {
            val args = Bundle()
            args.putBoolean("com.melrotor.renlebex.bundle_BOOLEAN", b)
            val fragment = UserChatGroupListFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Given to the empty view as its first listener; calls fetchUsers with false.
     */
    private fun loadMoreRecommandCaaback() {
        chatGroupViewModel.fetchUsers(false)
    }


    private fun onGroupListChanged(bean: RefreshBean<UserChatGroup>) {
        val emptyView =
            rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerView).emptyView
        // Acts only when the recycler's empty view is an EmptyChatGroupView and the result
        // succeeded; otherwise the empty view is left as it was.
        if (emptyView is EmptyChatGroupView && bean.isSuccess) {
            // Listeners are set again on every successful result; the second one sets isLoading,
            // which makes the next onResume refresh.
            emptyView.setListeners(::loadMoreRecommandCaaback) {
                chatGroupViewModel.isLoading = true
            }

            // Logs exposure only for a refresh result with groups, so load-more pages and empty
            // refreshes send nothing.
            if (bean.isRefresh && !bean.list.isNullOrEmpty()) {
                ActiveLogRequest.builder().event(
                    "rec_group_card_expose"
                ).param(1).build().send()
            }
            // A null list is passed on as an empty list.
            emptyView.updateGroups(bean.list ?: arrayListOf(), bean.isRefresh, bean.hasNext)
        }
    }

    override fun initData() {

    }

    override fun addObserver() {
        chatGroupViewModel.userList.observe(this, chatGroupObserver)
    }

    override fun createViewModel() {
        // activity!! throws if the fragment is detached; this view model is shared with the
        // activity and its other fragments.
        homeViewModel = ViewModelProvider(activity!!).get(OtherUserViewModel::class.java)
        chatGroupViewModel = ViewModelProvider(this).get(GroupUserViewModel::class.java)
        chatGroupViewModel.isPrivate =
            arguments?.getBoolean("com.melrotor.renlebex.bundle_BOOLEAN") ?: false
        // The ids must be copied before updateList(true) below requests the first page.
        chatGroupViewModel.userId = homeViewModel.userId
        chatGroupViewModel.encUserId = homeViewModel.encUserId
        bindRefresh()
        chatGroupViewModel.updateList(true)
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        return rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerView)
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        return chatGroupViewModel
    }

    override fun getShareContext(): FragmentActivity {
        return activity!!
    }

    override fun initView() {
        val isPrivate = arguments?.getBoolean("com.melrotor.renlebex.bundle_BOOLEAN") ?: false
        ActiveLogRequest.builder().event(
            "group_tab"
        ).param(if (isPrivate) 1 else 2).build().send()
        // Pull-to-refresh is turned off; refreshes come from onResume instead.
        rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerView).setRefreshEnabled(false)

        rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.recyclerView)
            .emptyInflateCallback = { view: View? ->
                view?.let {
                    // When isPrivate is false, the empty layout's icon gets a 72dp top margin, its
                    // hint text is replaced and the ViewPager is hidden.
                    if (!chatGroupViewModel.isPrivate) {
                        var marginLayoutParams = (it.findViewById(R.id.ivEmptyIcon) as ImageView)
                        marginLayoutParams.setMargins(0, ScreenUtils.dpToPx(72.0f), 0, 0)
                        (it.findViewById(R.id.tvEmptyHint) as TextView).text =
                            "这个人还没有加入讨论组"
                        (it.findViewById(R.id.vpRecommand) as ViewPager2).goneView()
                    }
                }
            }
    }

    override fun registerBinder(wrapper: RefreshListView) {
        // Registers a GroupCardBinder at index 0 that shares chatGroupViewModel.
        wrapper.addBinder(0, GroupCardBinder(chatGroupViewModel))
    }

    override fun onDataInit() {
        super<RefreshContract>.onDataInit()
        dataInitialized = true
    }

    override fun getLayoutId(): Int = R.layout.chat_group_fragment

    override fun onRefresh() {
        if (dataInitialized) {
            //get enc user id
            if (chatGroupViewModel.encUserId.isNullOrEmpty()) {
                // The id is copied again here if it was still null or empty when createViewModel
                // ran.
                chatGroupViewModel.encUserId = homeViewModel.encUserId
            }
            super<RefreshContract>.onRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before onRefresh, so one resume triggers at most one refresh.
        if (chatGroupViewModel.isLoading) {
            chatGroupViewModel.isLoading = false
            onRefresh()
        }
    }

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
