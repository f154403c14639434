/*
 * Fragment base for a paged list. BaseFragment calls initView only on a freshly built view;
 * initView creates the view model, links the KZRecyclerViewWrapper's refresh and auto-load
 * callbacks to updateList and lets the subclass bind the wrapper. onViewCreated then observes the
 * view model's list and copies each RefreshBean into the wrapper.
 */
package com.melrotor.renlebex.app.kotlin.common.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import log.Logger
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.melrotor.renlebex.view.refresh.PullRefreshListener

@Suppress("UNCHECKED_CAST")
abstract class BaseListFragment<VM : PagedViewModel<out MultiItemEntity>> : BaseFragment(),
    PullRefreshListener, AutoLoadListener {
    protected lateinit var mViewModel: VM

    /** The list's view model under the name the subclasses read and assign it by. */
    protected var viewModel: VM
        get() = mViewModel
        /**
         * Renamed on the JVM because the default setter name would clash with setViewModel below.
         */
        @JvmName("assignViewModel") set(value) {
            mViewModel = value
        }

    fun setViewModel(viewModel: VM) {
        mViewModel = viewModel
    }

    abstract fun bindRecyclerWrapper(recyclerViewWrapper: KZRecyclerViewWrapper)

    abstract fun getRecyclerWrapper(): KZRecyclerViewWrapper

    open fun setupList() {
    }

    private var loggedIn = false

    /**
     * A single observer instance, registered again for each new view lifecycle.
     */
    private val listObserver = Observer<RefreshBean<out MultiItemEntity>> { onListDataChanged(it) }

    private fun onListDataChanged(refreshBean: RefreshBean<out MultiItemEntity>) {
        Logger.logDebug("refresh",refreshBean.toString())
        getRecyclerWrapper().apply {
            // A null list becomes an empty one; the flags pass through unchanged.
            setItems(
                refreshBean.list ?: mutableListOf(),
                refreshBean.isRefresh,
                refreshBean.isSuccess,
                refreshBean.hasNext
            )
        }
    }

    override fun initView() {
        createViewModel()
        getRecyclerWrapper().apply {
            setOnPullRefreshListener(this@BaseListFragment)
            setOnAutoLoadListener(this@BaseListFragment)
        }
        setupList()
        bindRecyclerWrapper(getRecyclerWrapper())
        loggedIn = UserManagerV2.isLoggedIn()
    }

    override fun onRefresh() {
        mViewModel.updateList(isRefresh = true)
    }

    override fun onAutoLoad() {
        mViewModel.updateList(isRefresh = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mViewModel must already have been assigned by createViewModel, which BaseFragment calls
        // during onCreateView; tying the observer to viewLifecycleOwner ends it when the view is
        // destroyed.
        mViewModel.list.observe(viewLifecycleOwner, listObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
