/*
 * Wraps an activity's content in a StateView that switches between loading, content, empty and
 * retry screens, driven by a LiveData<LoadState>. onCreate sets the layout unless data binding is
 * enabled. initStateActivity then injects the StateView into the view from injectTarget, wires the
 * retry click, shows loading and finally calls initActivity. Subclasses pass their load state to
 * registerNetState, whose observer maps each state to a StateView screen. When injectTarget
 * returns null, no StateView is created and state updates are ignored.
 */
package com.melrotor.renlebex.app.kotlin.common.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.NetworkUtils
import com.github.nukc.stateview.StateView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.LoadState

abstract class BaseStateActivity : BaseActivity() {

    /**
     * Null until initStateActivity gets a non-null inject target, so every use is a safe call.
     */
    private var stateView: StateView? = null
    private var initialized = false
    /**
     * Records whether injectTarget returned a view; updateNetState returns early when it is false.
     */
    private var useInjectTarget = true

    protected fun getStateView() = stateView

    protected fun initStateActivity(savedInstanceState: Bundle?) {
        // Subclasses always receive a non-null Bundle: an empty one on first creation, the saved
        // state after recreation.
        val arguments = savedInstanceState ?: Bundle()
        val target = injectTarget()
        useInjectTarget = target != null
        if (target != null) {
            stateView = StateView.inject(target)

            //全局的重试点击
            stateView?.setOnRetryClickListener(object : StateView.OnRetryClickListener {
                override fun onRetryClick() {
                    // Shows loading at once and clears initialized before onRetry, so the loading
                    // screen stays until the next observed state replaces it.
                    stateView?.showLoading()
                    initialized = false
                    onRetry()
                }
            })
            setupLoading()
        }
        // Runs whether or not a target exists, after any StateView setup, so initActivity can call
        // registerNetState on a ready StateView.
        initActivity(arguments)
    }

    open fun onRetry() {
    }

    protected fun setupLoading() {
        // When this returns false, no loading layout is set or shown here.
        if (needLoadingWhenInit()) {
            stateView?.setLoadingResource(getLoadingLayout())
            stateView?.showLoading()
        }
    }

    open fun needLoadingWhenInit() = true

    open fun getLoadingLayout(): Int {
        return R.layout.common_loading_view
    }

    open fun enableDataBinding(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With data binding enabled, setContentView is skipped and the layout from
        // getContentLayout is not inflated here.
        if (!enableDataBinding()) {
            setContentView(getContentLayout())
        }
        initStateActivity(savedInstanceState)
    }

    open fun registerNetState(initState: LiveData<LoadState>) {
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        initState.observe(this) { state ->
            updateNetState(initState, state)
        }
    }

    /**
     * @param initState    初始化状态量
     */
    private fun updateNetState(
        initState: LiveData<LoadState>,
        state: LoadState,
    ) {
        if (!useInjectTarget) {
            return
        }
        // Branches on the LiveData's current value, not on state.
        when (initState.value) {
            LoadState.SUCCESS -> {
                stateView?.showContent()
            }
            LoadState.EMPTY -> {
                stateView?.showEmpty()
            }
            LoadState.RETRY -> {
                // tv_tip is looked up inside the returned retry view; if it is absent,
                // errorMessage is null and the text is left unchanged.
                val view = stateView?.showRetry()
                val errorMessage = view?.findViewById<TextView>(R.id.tv_tip)
                // The tip text is chosen by NetworkUtils.isConnected().
                @StringRes val messageId = if (NetworkUtils.isConnected()) {
                    R.string.basic_data_fail_error
                } else {
                    R.string.net_not_connected
                }
                errorMessage?.let {
                    it.text = errorMessage.context?.getText(messageId)
                }
            }
            else -> {
                // LOADING, a null value and any other state all show the content screen.
                stateView?.showContent()
            }
        }
        // Set after each handled update, but not when the early return was taken.
        initialized = true
    }

    /**
     * Return null to run without a StateView.
     */
    abstract fun injectTarget(): View?

    abstract fun getContentLayout(): Int

    abstract fun initActivity(savedInstanceState: Bundle)
}
