/*
 * Fragment base that inflates getLayoutId once and keeps that view across onCreateView calls,
 * restores its hidden or shown state after recreation, and can subscribe to EventBus. Subclasses
 * set up views in initViews on first inflation and load data in initData when the superclass calls
 * onLazyInitView.
 */
package com.melrotor.renlebex.app.kotlin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melrotor.renlebex.app.module.base.BaseSupportFragment
import org.greenrobot.eventbus.EventBus

/**
 * Kotlin基类
 */
abstract class BaseFragment : BaseSupportFragment() {
    lateinit var inflater:LayoutInflater
    protected lateinit var rootView: View
    /**
     * Fragment的隐藏显示状态保存
     */
    private val STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.inflater = inflater
        // The view is inflated and initViews runs only on the first call for this instance; later
        // calls return the cached rootView unchanged.
        if(!::rootView.isInitialized){
            rootView = inflater.inflate(getLayoutId(),container,false)
            initViews()
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only on recreation; the flag written in
        // onSaveInstanceState is reapplied by committing a hide or show transaction.
        savedInstanceState?.let {
            var hidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN)
            fragmentManager?.beginTransaction()?.let {
                if (hidden) {
                    it.hide(this)
                } else {
                    it.show(this)
                }
                it.commit()
            }
        }
        // Registration is skipped when this instance is already registered, so EventBus never
        // holds it twice; onDestroy undoes it when enabled.
        if(isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initData()
    }
    open fun isEventBusEnabled() = false
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden)
    }

    override fun onDestroy() {
        if(isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
    abstract fun getLayoutId():Int

    abstract fun initViews()

    abstract fun initData()

    /**
     * 显示loading
     * @param content
     * @param cancelable
     */
    fun showProgress(content:String,cancelable:Boolean){
        // Does nothing when the fragment is detached or its host is not a BaseActivity;
        // hideProgress follows the same rule.
        activity?.let {
            if(it is BaseActivity){
                it.showPorgressDailog(content, cancelable)
            }
        }
    }

    /**
     * 隐藏loading
     */
    fun hideProgress() {
        activity?.let {
            if(it is BaseActivity){
                it.dismissProgressDialog()
            }
        }
    }
}
