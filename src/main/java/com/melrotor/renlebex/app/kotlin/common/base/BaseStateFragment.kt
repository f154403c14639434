/*
 * Injects a StateView over getInjectView() on the first onCreateView and drives it from a
 * LiveData<LoadState> passed to registerNetState. One cached observer first forwards each value to
 * onStateChanged, then picks a screen from the LiveData's current value: content, empty, retry
 * with a connectivity-based tip, or loading. Depending on alwaysObserveState, the observer is
 * bound to the fragment's lifecycle or registered forever and removed on ON_DESTROY. The retry
 * button shows loading, clears hasInited and calls onRetry.
 */
package com.melrotor.renlebex.app.kotlin.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.NetworkUtils
import com.github.nukc.stateview.StateView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.LoadState

abstract class BaseStateFragment : BaseFragment() {

    /**
     * Created once per fragment instance; later onCreateView calls reuse it instead of injecting
     * again.
     */
    protected var mStateView: StateView? = null
    /**
     * Cached so every registerNetState call gets the same observer instance; the LiveData it reads
     * is the one passed on the first call.
     */
    protected var stateObserver: Observer<LoadState>? = null
    /**
     * Cleared by the retry click and set after each observed state.
     */
    protected var hasInited = false

    /**
     * When true, state updates keep arriving while the fragment is stopped, until its ON_DESTROY.
     */
    open fun alwaysObserveState(): Boolean {
        return false
    }

    open fun onRetry() {
    }

    open fun onStateChanged(state: LoadState) {

    }

    open fun needLoadingWhenInit() = true

    open fun getLoadingResource() = R.layout.common_loading_view

    open fun getInjectView(): View {
        return rootView
    }

    open fun getRetryResource(): Int {
        return R.layout.common_network_error
    }

    open fun registerNetState(initState: LiveData<LoadState>) {
        if (alwaysObserveState()) {
            val observer = getStateObserver(initState)
            initState.observeForever(observer)
            // Removes the forever observer when the fragment's lifecycle reaches ON_DESTROY, so
            // the LiveData stops calling it afterwards.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    initState.removeObserver(observer)
                }
            })
        } else {
            // Bound to the fragment itself, so the observer is active only while the fragment is
            // at least started and is removed when it is destroyed.
            initState.observe(this, getStateObserver(initState))
        }
    }

    private fun getStateObserver(data: LiveData<LoadState>): Observer<LoadState> {
        if (stateObserver == null) {
            stateObserver = Observer { v ->
                onStateChanged(v)
                // Switches on the LiveData's current value, not on v.
                when(data.value) {
                    LoadState.SUCCESS -> {
                        mStateView?.showContent()
                    }
                    LoadState.EMPTY -> {
                        mStateView?.showEmpty()
                    }
                    LoadState.RETRY -> {
                        val view = mStateView?.showRetry()
                        val errorMessage = view?.findViewById<TextView>(R.id.tv_tip)
                        @StringRes val messageId = if (NetworkUtils.isConnected()) {
                            R.string.basic_data_fail_error
                        } else {
                            R.string.net_not_connected
                        }
                        errorMessage?.let {
                            it.text = errorMessage.context?.getText(messageId)
                        }
                    }
                    // LOADING shows the loading screen here, whereas the activity base shows
                    // content for it.
                    LoadState.LOADING -> {
                        mStateView?.showLoading()
                    }
                    else -> {
                        // A null value falls here and shows the content.
                        mStateView?.showContent()
                    }
                }
                hasInited = true
            }
        }
        return stateObserver!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // On a later onCreateView the existing StateView is kept, so no second one is injected.
        if (mStateView == null) {
            mStateView = StateView.inject(getInjectView())
            mStateView?.setRetryResource(getRetryResource())
            mStateView?.setLoadingResource(getLoadingResource())

            //全局的重试点击
            mStateView?.setOnRetryClickListener(object : StateView.OnRetryClickListener {
                override fun onRetryClick() {
                    mStateView?.showLoading()
                    hasInited = false
                    onRetry()
                }
            })
            if (needLoadingWhenInit()) {
                mStateView?.showLoading()
            }
        }
        return rootView
    }
}
