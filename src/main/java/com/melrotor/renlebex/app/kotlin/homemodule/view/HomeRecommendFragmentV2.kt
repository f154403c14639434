package com.melrotor.renlebex.app.kotlin.homemodule.view

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.share3.ShareCallback
import app.share3.ShareUgcType
import app.ui.extensions.goneView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.databinding.FragmentHomeRecommendV2Binding
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.BannerCardBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.CompanyListCardBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.InterviewCardBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.RecommendCardBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.SalaryListBinder
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.HomeRecommendViewModelV2
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import home.recommend.HomeCardType

/**
 * The home tab: a search bar, the message center entry and the recommended feed
 * (f1.recommend.list.v5), refreshed by pulling and paged by scrolling. Each card is bound by the
 * binder registered for its rcmdType: interview, salary list, company list, banner and universal
 * cards, the last four with the home's values (UniversalPageFragment passes false / UNIVERSAL_PAGE).
 */
class HomeRecommendFragmentV2 : BaseFragment(), PullRefreshListener, AutoLoadListener, ShareCallback {
    private lateinit var binding: FragmentHomeRecommendV2Binding
    private var shareBitmap: Bitmap? = null
    private val viewModel: HomeRecommendViewModelV2 by lazy {
        ViewModelProvider(this)[HomeRecommendViewModelV2::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_recommend_v2

    override fun initView() {
        binding = FragmentHomeRecommendV2Binding.bind(rootView)
        binding.llTopSearch.setOnClickListener { KzRouter.intentSearch() }
        binding.rlMessageCenter.setOnClickListener { KzRouter.intentMessageCenter() }
        binding.tvUnreadNumber.goneView()
        binding.recommendListView.apply {
            addItemBinder(
                HomeCardType.INTERVIEW.type,
                InterviewCardBinder(childFragmentManager, null) { id, bitmap ->
                    shareBitmap = bitmap
                    startShare(id, ShareUgcType.SHARE_UGC_TYPE_INTERVIEW)
                }
            )
            addItemBinder(HomeCardType.RECOMMEND_CARD_SALARY.type, SalaryListBinder(true, childFragmentManager))
            addItemBinder(HomeCardType.RECOMMEND_CARD_COMPANY.type, CompanyListCardBinder(true, childFragmentManager))
            addItemBinder(HomeCardType.RECOMMEND_CARD_BANNER.type, BannerCardBinder(true, childFragmentManager))
            addItemBinder(
                HomeCardType.RECOMMEND_CARD_UNIVERSAL.type,
                RecommendCardBinder(RecommendCardBinder.RecommendTabType.HOME_PAGE, childFragmentManager)
            )
            setOnPullRefreshListener(this@HomeRecommendFragmentV2)
            setOnAutoLoadListener(this@HomeRecommendFragmentV2)
        }
        viewModel.list.observe(viewLifecycleOwner) {
            binding.recommendListView.setItems(it.list ?: mutableListOf(), it.isRefresh, it.isSuccess, it.hasNext)
        }
    }

    override fun initData() {
        viewModel.updateList(true)
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun getShareContext(): FragmentActivity = requireActivity()

    override fun onShareBitmap(): Bitmap? = shareBitmap
}
