/*
 * Base for search result tabs that share one SearchStateViewModel scoped to the host activity.
 * Each tab is keyed by its class simple name. On resume, and on bus events that carry its name, a
 * tab reads its ListLoadType from the view model's loadTypes map to set visibility and decide
 * whether to refresh. A TO_REFRESH tab refreshes once and is then marked RESULT. Pausing reports
 * the time since the last resume.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import analytics.ActiveLogRequest
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.ktx.scrollToPositionWithOffset2
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import search.ListLoadType
import search.SearchStateViewModel
import app.share3.ShareCallback

/**
 * mActivity is assigned in onAttach, so it must be set before createViewModel or getShareContext
 * runs.
 */
abstract class BaseSearchFragmentV4 : BaseFragment(), RefreshContract, ShareCallback {
    protected lateinit var mActivity: FragmentActivity
    private var resumeTime: Long = 0
    private val simpleName = this::class.java.simpleName

    /**
     * Scoping to the activity lets every tab in the same activity see the same query and loadTypes
     * entries.
     */
    override fun createViewModel() {
        viewModel = ViewModelProvider(mActivity).get(SearchStateViewModel::class.java)
    }

    var shareBitmap: Bitmap? = null

    override fun getShareContext(): FragmentActivity = mActivity

    var viewModel: SearchStateViewModel? = null
        private set

    override fun initView() {
        bindRefresh()
        // A user update triggers a refresh only when the shared query is non-empty.
        UserManagerV2.instance.observeUserUpdate(this@BaseSearchFragmentV4) {
            if (!TextUtils.isEmpty(viewModel?.query)) {
                onRefresh()
            }
        }
        // events carry the simple name of the tab they are meant for
        LiveEventBus.get<Any>("SEARCH_EVENT_KEY").observe(this, Observer {
            if (it == simpleName) {
                handleSearchState()
            }
        })
        // suggestText also carries a tab name, so only the matching tab scrolls.
        viewModel?.suggestText?.observe(this, Observer {
            if (it == simpleName) {
                scrollListToTop()
            }
        })
        LogUtils.d(
            "BaseSearchFragmentV4", """
            $simpleName initView
        """.trimIndent()
        )
    }

    private fun scrollListToTop() {
        // Scrolls only in the RESULT state, and only when the wrapper is a
        // KZRecyclerViewWrapperV2. Otherwise nothing happens.
        if (viewModel?.loadTypes?.get(simpleName) == ListLoadType.RESULT) {
            (getRecyclerViewWrapper() as? KZRecyclerViewWrapperV2)?.mRecyclerView?.scrollToPositionWithOffset2(
                0
            )
        }
    }

    private fun handleSearchState() {
        // A null view model or a missing entry counts as DEFAULT, which hides the results.
        when (viewModel?.loadTypes?.get(simpleName) ?: ListLoadType.DEFAULT) {
            ListLoadType.DEFAULT -> setSearchVisible(false)
            ListLoadType.TO_REFRESH -> {
                setSearchVisible(true)
                onRefresh()
                // Marking the tab RESULT means a later resume or event only shows it, without
                // loading again.
                viewModel?.loadTypes?.put(simpleName, ListLoadType.RESULT)
                scrollListToTop()
            }
            ListLoadType.RESULT -> {
                setSearchVisible(true)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not a FragmentActivity.
        mActivity = context as FragmentActivity
        LogUtils.d(
            "BaseSearchFragmentV4", """
            $simpleName  onAttach
        """.trimIndent()
        )
    }

    open fun setSearchVisible(visible: Boolean) {

    }

    override fun onDestroyView() {
        // Releases the bitmap with the view, so onShareBitmap returns null until a subclass sets
        // it again.
        shareBitmap = null
        super.onDestroyView()
        LogUtils.d(
            "BaseSearchFragmentV4", """
            $simpleName onDestroyView
        """.trimIndent()
        )
    }

    override fun onDetach() {
        super.onDetach()
        LogUtils.d(
            "BaseSearchFragmentV4", """
            $simpleName onDetach
        """.trimIndent()
        )
    }

    override fun onPause() {
        super.onPause()
        // report the time spent on this result tab, in seconds
        val nowTime = System.currentTimeMillis()
        ActiveLogRequest.builder().eventName("search_result_tab_duration")
            .sourceType(getSourceType())
            .duration((nowTime - resumeTime) / 1000).build().send()
    }

    override fun onResume() {
        super.onResume()
        // Runs before resumeTime is updated, so any refresh time counts toward the previous value.
        handleSearchState()
        resumeTime = System.currentTimeMillis()
        LogUtils.d(
            "BaseSearchFragmentV4", """
            $simpleName onResume
        """.trimIndent()
        )
    }

    override fun onShareBitmap(): Bitmap? {
        return shareBitmap
    }

    /**
     * Reported as sourceType in the duration event. Subclasses override the default of 0.
     */
    open fun getSourceType(): Int {
        return 0
    }

    companion object {
        fun createFragment(clazz: Class<out Fragment>, indexKey: String): Fragment {
            val bundle = Bundle()
            // newInstance needs a public no-argument constructor on clazz.
            val fragment = clazz.newInstance()
            bundle.putString("com.melrotor.renlebex.bundle_STRING", indexKey)
            fragment.arguments = bundle
            return fragment
        }
    }
}
