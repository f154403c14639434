/*
 * Shows a refreshable list of subscription messages for one MessageChannel, which newInstance
 * stores in the arguments bundle. initView copies that channel into SubscribeMessageViewModel
 * before binding the refresh list, and registerBinder then hands the same channel to
 * SubscribeCardProvider. initData requests the first page. createViewModel has to run before
 * initView, because both initView and registerBinder read the lateinit view model.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2

class SubscribeMessageFragment : BaseFragment(), RefreshContract {
    companion object {
        /**
         * The channel is stored under a fixed key that initView reads back, so the two key strings
         * must stay identical.
         */
        fun newInstance(type: MessageChannel): SubscribeMessageFragment =
            SubscribeMessageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("com.melrotor.renlebex.bundle_OBJECT", type)
                }
            }
    }

    private lateinit var mViewModel: SubscribeMessageViewModel

    override fun createViewModel() {
        mViewModel = ViewModelProvider(this).get(SubscribeMessageViewModel::class.java)
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        return rootView.findViewById<KZRecyclerViewWrapperV2>(R.id.subscribeList)
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        return mViewModel
    }

    override fun initData() {
        onRefresh()
    }

    override fun initView() {
        // If the fragment was created without newInstance, the missing argument yields null and
        // this cast throws.
        mViewModel.messageType = arguments?.getSerializable("com.melrotor.renlebex.bundle_OBJECT") as MessageChannel
        // Binding happens only after messageType is set, because registerBinder reads it.
        bindRefresh()
    }

    override fun registerBinder(wrapper: RefreshListView) {
        wrapper.addBinder(
            0,
            SubscribeCardProvider(mViewModel.messageType)
        )
    }

    override fun getLayoutId() = R.layout.fragment_subcribe_message_list

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }
}
