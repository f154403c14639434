/*
 * Activity base for a paged list. It obtains its view model from getViewModelClass, connects the
 * KZRecyclerViewWrapper's pull-to-refresh and auto-load callbacks to updateList, and pushes each
 * RefreshBean posted on the list LiveData into the wrapper. onCreate fixes the order: layout,
 * status bar, view model, initView, registerBinder, listeners, then the observer.
 */
package com.melrotor.renlebex.app.kotlin.common.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.model2.RefreshBean
import app.ui.extensions.setStatusBarLight
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.melrotor.renlebex.view.refresh.PullRefreshListener

@Suppress("UNCHECKED_CAST")
abstract class BaseListActivity<VM : PagedViewModel<MultiItemEntity>> : BaseActivity(),
    PullRefreshListener, AutoLoadListener {

    lateinit var viewModel: VM

    /**
     * Alias of viewModel. Reading either one before createViewModel assigns it throws, for example
     * when getViewModelClass returns null and createViewModel is not overridden.
     */
    var mViewModel: VM
        get() = viewModel
        protected set(value) { viewModel = value }

    @get:LayoutRes
    abstract var layoutId: Int

    open fun getViewModelClass(): Class<VM>? {
        return null
    }

    inline fun <reified T : Any> getViewModelGenericType(): Class<T> {
        return T::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        translucentStatusBar()
        // Must run before the observer below is attached, because getListData reads mViewModel.
        createViewModel()
        initView(savedInstanceState)
        registerBinder(getRecyclerViewWrapper())
        getRecyclerViewWrapper().apply {
            setOnPullRefreshListener(this@BaseListActivity)
            setOnAutoLoadListener(this@BaseListActivity)
        }
        if (observeListData()) {
            getListData().observe(this, Observer { onListDataChanged(it) })
        }
    }

    open fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return mViewModel.list
    }

    private fun onListDataChanged(refreshBean: RefreshBean<MultiItemEntity>) {
        getRecyclerViewWrapper().apply {
            // A null list is passed on as an empty one, with the refresh, success and has-next
            // flags unchanged.
            setItems(refreshBean.list ?: mutableListOf(), refreshBean.isRefresh, refreshBean.isSuccess, refreshBean.hasNext)
        }
        afterSetData(refreshBean.isRefresh)
    }

    open fun observeListData(): Boolean {
        return true
    }

    open fun afterSetData(isRefresh: Boolean) {

    }

    /**
     * 适配沉浸式状态栏
     */
    open fun translucentStatusBar() {
        setStatusBarLight()
    }

    open fun createViewModel() {
        getViewModelClass()?.let {
            mViewModel = ViewModelProvider(this).get(it)
        }
    }

    open fun initView(savedInstanceState: Bundle?) {

    }

    abstract fun registerBinder(recyclerViewWrapper: KZRecyclerViewWrapper)

    abstract fun getRecyclerViewWrapper(): KZRecyclerViewWrapper

    override fun onRefresh() {
        // isRefresh tells the view model whether this is a pull refresh or an auto-load.
        mViewModel.updateList(isRefresh = true)
    }

    override fun onAutoLoad() {
        mViewModel.updateList(isRefresh = false)
    }

}
