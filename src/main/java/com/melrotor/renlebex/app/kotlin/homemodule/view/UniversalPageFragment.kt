/*
 * Shows a multi-type card list for a parameter passed in through the fragment arguments.
 * newInstance stores the Serializable under a fixed key, and createViewModel reads it back into
 * UniversalViewModel.paramData only when it is a UniversalRequest. bindRecyclerWrapper maps four
 * HomeCardType values to their binders. setupList then takes the wrapper's adapter and hooks a
 * listener that releases video playback when a card leaves the window. Finally it calls onRefresh
 * to start the first load, which goes through BaseListFragment and the view model.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.player.VideoViewManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BannerCardBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.CompanyListCardBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.RecommendCardBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.SalaryListBinder
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.UniversalViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import kotlinx.android.synthetic.main.recommend_fragment.view.*
import home.recommend.HomeCardType
import home.recommend.UniversalRequest
import java.io.Serializable

class UniversalPageFragment : BaseListFragment<UniversalViewModel>() {
    /**
     * Taken from the wrapper in setupList; null before that.
     */
    private var adapter: KZMultiItemAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.recommend_fragment
    }

    /**
     * Left empty: the first load is started by onRefresh at the end of setupList.
     */
    override fun initData() {

    }

    override fun createViewModel() {
        val universalParam =
            arguments?.getSerializable("com.melrotor.renlebex.bundle_universal_param_data")
        val viewModel = ViewModelProvider(this).get(UniversalViewModel::class.java)
        setViewModel(viewModel)
        // Only a UniversalRequest is stored; any other type or a missing argument leaves paramData
        // as the view model set it.
        when (universalParam) {
            is UniversalRequest -> {
                viewModel.paramData = universalParam
            }
        }
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.recommendListView.apply {
            setRefreshEnabled(true)
        }
    }

    override fun setupList() {
        adapter = rootView.recommendListView.adapter

        // When the wrapper has no inner RecyclerView, no detach listener is added.
        rootView.recommendListView.getRealRecycleView()?.let {
            it.addOnChildAttachStateChangeListener(VideoDetachListener())
        }

        onRefresh()
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        // Each HomeCardType value is mapped to one binder; items of any other type get no binder
        // here.
        wrapper.addItemBinder(
            HomeCardType.RECOMMEND_CARD_SALARY.type,
            SalaryListBinder(enabled = false)
        )
        wrapper.addItemBinder(
            HomeCardType.RECOMMEND_CARD_COMPANY.type,
            CompanyListCardBinder(false)
        )
        wrapper.addItemBinder(
            HomeCardType.RECOMMEND_CARD_BANNER.type,
            BannerCardBinder(false)
        )
        wrapper.addItemBinder(
            HomeCardType.RECOMMEND_CARD_UNIVERSAL.type,
            RecommendCardBinder(RecommendCardBinder.RecommendTabType.UNIVERSAL_PAGE)
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The parameter, possibly null, is stored under the same key that createViewModel reads
         * back.
         */
        fun newInstance(universalParam: Serializable?): Fragment {
            val bundle = Bundle().apply {
                putSerializable("com.melrotor.renlebex.bundle_universal_param_data", universalParam)
            }
            return UniversalPageFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * 列表项移出窗口时释放非全屏播放的视频
     */
    class VideoDetachListener : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {}

        override fun onChildViewDetachedFromWindow(view: View) {
            val controller: VideoView? = view.findViewById(R.id.videoView)
            controller?.let {
                // Rows without R.id.videoView give null and are ignored. A full-screen player is
                // left running; otherwise the release goes through the shared VideoViewManager
                // instance rather than this row's view.
                if (!it.isFullScreen) {
                    VideoViewManager.instance().release()
                }
            }
        }
    }
}
