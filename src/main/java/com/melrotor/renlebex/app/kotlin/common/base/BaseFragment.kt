/*
 * Fragment base that builds its layout once, plain or data-bound, and hands the same view back on
 * later onCreateView calls unless the fragment has just left or is still in multi-window mode.
 * onCreate snapshots the login state, restores the saved hidden or shown state and can register
 * with EventBus. onCreateView then creates the view model, and on a fresh build only it also runs
 * initView and starts the user observer; addObserver runs on every call. initData waits for the
 * lazy-init callback, and loading dialogs are delegated to a BaseActivity host.
 */
package com.melrotor.renlebex.app.kotlin.common.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.module.base.BaseSupportFragment
import mqtt.bussiness.utils.L
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : BaseSupportFragment() {

    private val stateSaveIsHidden: String = "STATE_SAVE_IS_HIDDEN"

    /**
     * True from onCreate until the end of onCreateView.
     */
    protected var initing = false

    //是否已经登录
    private var mHasLogin = false

    /**
     * Multi-window flag seen by the previous onCreateView call.
     */
    private var preInMultiWindowMode: Boolean = false


    open fun addObserver() {

    }

    lateinit var inflater: LayoutInflater

    protected lateinit var rootView: View

    fun isRootInitialized(): Boolean = ::rootView.isInitialized

    private var rootBinding: ViewDataBinding? = null

    @Suppress("UNCHECKED_CAST")
    open fun <T : ViewDataBinding> getRootBinding(t: Class<T>): T {
        return rootBinding as T
    }


    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 布局初始化
     */
    abstract fun initView()

    /**
     * 数据初始化
     */
    abstract fun initData()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initing = true
        // Snapshot that the user observer compares against the current login state.
        mHasLogin = UserManagerV2.isLoggedIn()
        if (null != savedInstanceState) {
            val isHidden = savedInstanceState.getBoolean(stateSaveIsHidden)
            // The saved hidden flag chooses whether this fragment is hidden or shown.
            val ft = fragmentManager?.beginTransaction()
            if (isHidden) {
                ft?.apply {
                    hide(this@BaseFragment)
                }
            } else {
                ft?.apply {
                    show(this@BaseFragment)
                }
            }
            ft?.commit()
        }
        // Unlike BaseActivity, registering is skipped when this is already registered.
        if (enableEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    open fun enableDataBinding(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.inflater = inflater
        // isInMultiWindowMode exists from API 24 and only on an Activity, so every other case
        // counts as not in multi-window mode.
        val inMultiWindowMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context is Activity) {
            (context as Activity).isInMultiWindowMode
        } else false

        // A return from multi-window mode forces the view to be rebuilt
        val saveState = when {
            // Example: previous true and now false gives true and resets the flag; now true gives
            // true; both false gives false, which allows reuse.
            !inMultiWindowMode && preInMultiWindowMode -> {
                preInMultiWindowMode = false
                true
            }
            else -> {
                preInMultiWindowMode = inMultiWindowMode
                inMultiWindowMode
            }
        }
        L.i("BaseFragment: init:${if (isRootInitialized()) isRootInitialized() else false} ;;saveState:${saveState} ;;${savedInstanceState}")
        // On reuse only createViewModel runs again; initView and the user observer are not
        // repeated.
        if (isRootInitialized() && !saveState) {
            createViewModel()
        } else {
            if (enableDataBinding()) {
                rootBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
                rootBinding!!.lifecycleOwner = this
                rootView = rootBinding!!.root
            } else {
                rootView = inflater.inflate(getLayoutId(), container, false)
            }
            UserManagerV2.observeUser(this, Observer {
                // Fires only when the logged-in flag differs from the snapshot, then updates the
                // snapshot so the same state is not reported twice.
                if (mHasLogin != UserManagerV2.isLoggedIn()) {
                    onUserLoginStateChanged()
                    mHasLogin = UserManagerV2.isLoggedIn()
                }
            })
            createViewModel()
            initView()
        }
        // A reused view can still be attached to its old container; detaching it avoids the
        // child-already-has-a-parent error when the framework adds it again.
        if (rootView.parent != null) {
            (rootView.parent as ViewGroup).removeView(rootView)
        }
        initing = false
        addObserver()
        return rootView
    }

    open fun enableEventBus(): Boolean {
        return false
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Data loading waits for the lazy-init callback rather than running at view creation.
        initData()
    }

    open fun onUserLoginStateChanged() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onCreate to restore visibility.
        outState.putBoolean(
            stateSaveIsHidden,
            isHidden
        )
    }

    open fun createViewModel() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (enableEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun showLoadingDialog(content: String, cancelable: Boolean) {
        (activity ?: return).let {
            if (it is BaseActivity) {
                it.showPorgressDailog(content, cancelable)
            }
        }
    }

    fun dismissLoadingDialog() {
        (activity ?: return).let {
            if (it is BaseActivity) {
                it.dismissProgressDialog()
            }
        }
    }
}
