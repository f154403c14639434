/*
 * Injects a StateView into the fragment's root view and turns emissions of a LoadState LiveData
 * into StateView calls. Subclasses pass their LiveData to observeState and may override
 * shouldShowLoadingOnCreate and onRetry. Only the first emission after creation, or after a retry,
 * reaches the StateView. The retry listener clears the flag so that the reload's result is shown.
 */
package com.melrotor.renlebex.app.kotlin.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.nukc.stateview.StateView
import com.melrotor.renlebex.app.kotlin.common.LoadState

abstract class BaseStateFragment : BaseFragment() {

    protected lateinit var stateView: StateView
    // Set once the first state has been shown; a retry clears it again
    private var stateHandled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // onCreateView may run again for the same fragment instance, so the check keeps the first
        // StateView and its retry listener instead of injecting twice.
        if (!this::stateView.isInitialized) {
            stateView = StateView.inject(rootView, false)
            stateView.setOnRetryClickListener(RetryListener(this))

            if (shouldShowLoadingOnCreate()) {
                stateView.d()
            }
        }
        return rootView
    }

    open fun shouldShowLoadingOnCreate(): Boolean {
        return true
    }

    private class RetryListener(private val fragment: BaseStateFragment) : StateView.OnRetryClickListener {
        override fun onRetryClick() {
            // The flag is cleared before onRetry starts the reload, so a state posted during that
            // call is not dropped.
            fragment.stateView.d()
            fragment.stateHandled = false
            fragment.onRetry()
        }
    }

    open fun onRetry() {}

    open fun observeState(state: LiveData<LoadState>) {
        state.observe(this, Observer {
            if (!stateHandled) {
                when (state.value) {
                    LoadState.SUCCESS -> {
                        stateView.a()
                    }
                    LoadState.RETRY -> {
                        stateView.c()
                    }
                    LoadState.EMPTY -> {
                        stateView.b()
                    }
                    else -> {
                        stateView.a()
                    }
                }
                stateHandled = true
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
