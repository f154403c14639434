/*
 * Inflates getContentLayout into the fragment_base_state root at index 0, beneath the baseRetry,
 * baseLoading and baseEmpty views, and toggles those views' visibility from a LiveData<LoadState>.
 * registerNetState attaches a single cached observer. Each update calls onStateChanged, then
 * updateStateViews with the LiveData's current value, then sets hasInited. Forever observation is
 * remembered in foreverState and detached in onDestroy. Subclasses supply the content layout and
 * initContentView, which runs once per inflated content view.
 */
package com.melrotor.renlebex.app.kotlin.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.NetworkUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import log.Logger

abstract class BaseStateFragmentV2 : BaseFragment() {

    /**
     * Read in onCreateView: once a state has been observed, a rebuilt view starts with loading
     * hidden.
     */
    private var hasInited = false
    /**
     * Non-null after the first inflation, so the content is inflated and initContentView runs only
     * once per fragment instance.
     */
    private var contentView: View? = null
    private var stateObserver: Observer<LoadState>? = null
    /**
     * Set only for forever observation, so onDestroy knows which LiveData to detach the observer
     * from.
     */
    private var foreverState: LiveData<LoadState>? = null

    open fun alwaysObserveState(): Boolean = false

    open fun onRetry() {}

    open fun onStateChanged(state: LoadState) {}

    open fun needLoadingWhenInit() = true

    private fun handleStateChange(initState: LiveData<LoadState>, state: LoadState) {
        onStateChanged(state)
        // A null current value changes no views, though onStateChanged has already run and
        // hasInited is still set.
        initState.value?.let { updateStateViews(it) }
        hasInited = true
    }

    /**
     * Each handled state sets all three overlay views, so the result does not depend on the
     * previous state.
     */
    private fun updateStateViews(stateValue: LoadState) {
        when (stateValue) {
            // SUCCESS hides every overlay, leaving the content view at index 0 visible.
            LoadState.SUCCESS -> {
                rootView.findViewById<View>(R.id.baseRetry).goneView()
                rootView.findViewById<View>(R.id.baseLoading).goneView()
                rootView.findViewById<View>(R.id.baseEmpty).goneView()
            }
            LoadState.EMPTY -> {
                rootView.findViewById<View>(R.id.baseRetry).goneView()
                rootView.findViewById<View>(R.id.baseLoading).goneView()
                rootView.findViewById<View>(R.id.baseEmpty).visibleView()
            }
            LoadState.RETRY -> {
                rootView.findViewById<View>(R.id.baseRetry).visibleView()
                rootView.findViewById<View>(R.id.baseLoading).goneView()
                rootView.findViewById<View>(R.id.baseEmpty).goneView()
                val tipView = rootView.findViewById<TextView>(R.id.tv_tip)
                // The message is chosen by NetworkUtils.isConnected(), and tv_tip is looked up from the root
                // view.
                val messageId = if (NetworkUtils.isConnected()) R.string.basic_data_fail_error else R.string.net_not_connected
                tipView.text = tipView?.context?.getText(messageId)
            }
            LoadState.LOADING -> {
                rootView.findViewById<View>(R.id.baseRetry).goneView()
                rootView.findViewById<View>(R.id.baseLoading).visibleView()
                rootView.findViewById<View>(R.id.baseEmpty).goneView()
            }
            else -> {
            }
        }
    }

    /**
     * Caches the observer; the LiveData it reads is fixed by the first call.
     */
    private fun getStateObserver(data: LiveData<LoadState>): Observer<LoadState> {
        if (stateObserver == null) {
            stateObserver = Observer { state -> handleStateChange(data, state) }
        }
        return stateObserver!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        if (contentView == null) {
            Logger.log("BaseStateFragmentV2", "新创建")
            // Inflated with attachToRoot false and added at index 0, so it comes before the
            // overlay views and is drawn beneath them.
            contentView = inflater.inflate(getContentLayout(), container, false)
            // If the root is not a ViewGroup, the content view is inflated but never attached.
            if (rootView is ViewGroup) {
                (rootView as ViewGroup).addView(contentView, 0)
            }
            // The reload button sits inside baseRetry; the click only calls onRetry and does not
            // show loading by itself.
            rootView.findViewById<View>(R.id.baseRetry).findViewById<SuperTextView>(R.id.tvBaseReload).onClick {
                onRetry()
            }
            // Loading is shown only while no state has arrived yet, and only if
            // needLoadingWhenInit is true.
            if (needLoadingWhenInit() && !hasInited) {
                rootView.findViewById<View>(R.id.baseLoading).visibleView()
            } else {
                rootView.findViewById<View>(R.id.baseLoading).goneView()
            }
            initContentView()
        }
        return rootView
    }

    open fun registerNetState(initState: LiveData<LoadState>) {
        if (alwaysObserveState()) {
            // Forever observation keeps delivering while the fragment is stopped; foreverState
            // keeps the LiveData for removal.
            initState.observeForever(getStateObserver(initState))
            foreverState = initState
        } else {
            initState.observe(this, getStateObserver(initState))
        }
    }

    /**
     * Supplies the shared frame holding the overlay views; each subclass gives its own layout
     * through getContentLayout.
     */
    override fun getLayoutId() = R.layout.fragment_base_state

    override fun onDestroy() {
        // Only forever observation needs manual removal; lifecycle-bound observers are removed on
        // destroy.
        stateObserver?.let { foreverState?.removeObserver(it) }
        foreverState = null
        super.onDestroy()
    }

    /**
     * Left empty; content setup happens in initContentView after the content view is attached.
     */
    override fun initView() {
    }

    abstract fun getContentLayout(): Int

    abstract fun initContentView()
}
