/*
 * Activity base that sets the layout, wraps injectTarget with a StateView, shows a loading layout
 * and then calls initData. observeState applies only the first LoadState it sees to the StateView;
 * a retry click clears that flag and then calls onRetry, so the next state is applied again.
 */
package com.melrotor.renlebex.app.kotlin.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.View
import com.github.nukc.stateview.StateView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.LoadState

/**
 * 可对页面加载情况进行显示的Activity基类
 * */
abstract class BaseStateActivity : BaseActivity() {
    private var stateInitialized = false
    protected lateinit var mStateView:StateView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView runs before injectTarget so that injectTarget can return a view from this
        // layout.
        setContentView(getLayoutId())
        // initData never sees null here: without saved state it gets a new empty Bundle.
        val bundle = savedInstanceState ?: Bundle()
        mStateView = StateView.inject(injectTarget())
        mStateView.setOnRetryClickListener(object : StateView.OnRetryClickListener{
            override fun onRetryClick() {
                mStateView.d()
                stateInitialized = false
                onRetry()
            }

        })
        showLoadingState()
        initData(bundle)
    }

    open fun onRetry(){

    }

    /**
     * 显示loading状态，重写@isLoadingEnabled 允许loading的使用；重写@getLoadingLayoutId 设置loading的布局
     */
    protected fun showLoadingState() {
        if (isLoadingEnabled()) {
            mStateView.setLoadingResource(getLoadingLayoutId())
            mStateView.d()
        }
    }

    open fun isLoadingEnabled():Boolean{
        return true
    }

    open fun getLoadingLayoutId():Int{
        return R.layout.base_loading
    }
    /**
     * 观测页面加载状态，包括加载中，加载失败，加载为空，加载成功
     */
    open fun observeState(initState: LiveData<LoadState>) {
        initState.observe(this, Observer {
            // Later emissions are ignored until a retry click clears stateInitialized, so the
            // StateView shows the outcome of the first load only.
            if(!stateInitialized){
                // Reads initState.value rather than the observer's argument; SUCCESS, null and any
                // unlisted state all take the same call.
                when(initState.value){
                    LoadState.SUCCESS -> {
                        mStateView.a()
                    }
                    LoadState.EMPTY -> {
                        mStateView.b()
                    }
                    LoadState.RETRY -> {
                        mStateView.c()
                    }
                    else -> {
                        mStateView.a()
                    }
                }
                stateInitialized = true
            }
        })
    }

    abstract fun initData(bundle: Bundle?)

    abstract fun getLayoutId(): Int

    abstract fun injectTarget(): View


}
