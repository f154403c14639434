/*
 * Fragment that shows an ad banner carousel. newInstance stores a page index and company id in the
 * arguments; initView copies them into a BannerViewModel and observes its banners, and initData
 * then asks that model for company or general banners. Each list that arrives either hides the
 * fragment's root view or refills the banner and its click handler, and a click routes via
 * PushRouter and logs a page-specific analytics event.
 */
package com.melrotor.renlebex.app.kotlin.advertismentmudule.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import analytics.ActiveLogRequest
import app.push.PushRouter
import app.util3.ListUtils
import banner.BannerViewModel
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyViewModel
import com.melrotor.renlebex.app.network.result.BannerBean
import com.melrotor.renlebex.app.views.banner.BannerImageAdapter
import com.melrotor.renlebex.app.views.banner.BannerItem
import com.youth.banner.Banner

class AdFragment : BaseFragment() {
    /**
     * Assigned in initView; any read before then, including in initData, throws.
     */
    private lateinit var myAdModel: BannerViewModel

    /**
     * Example: newInstance(10, 42) loads company banners, while newInstance(10) keeps id 0 and
     * falls through to loadBanners.
     */
    override fun initData() {
        // 10：公司主页，带公司 id 时加载公司广告位
        if (myAdModel.pageIndex == 10) {
            if (myAdModel.companyId != 0L) {
                myAdModel.loadCompanyBanners()
                return
            }
        }
        myAdModel.loadBanners()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ad
    }

    override fun initView() {
        rootView.findViewById<Banner<BannerItem, BannerImageAdapter>>(R.id.banner).setAdapter(BannerImageAdapter())
        myAdModel = ViewModelProvider(this).get(BannerViewModel::class.java)
        // Missing arguments or keys give page 9 and company id 0.
        myAdModel.pageIndex = arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER", 9) ?: 9
        myAdModel.companyId = arguments?.getLong("com.melrotor.renlebex.bundle_LONG", 0L) ?: 0L
        myAdModel.banners.observe(this, Observer {
            onBannerDataChanged(it)
        })
    }

    /**
     * A null or empty list collapses the whole fragment view; a non-empty one shows it and
     * rebinds.
     */
    private fun onBannerDataChanged(banners: List<BannerBean?>?) {
        if (ListUtils.isNullOrEmpty(banners)) {
            rootView.visibility = View.GONE
        } else {
            rootView.visibility = View.VISIBLE
            // The listener captures this same list, so a click position indexes the list just
            // given to the adapter.
            rootView.findViewById<Banner<BannerItem, BannerImageAdapter>>(R.id.banner)
                    .setOnBannerListener { data: Any?, position: Int -> onBannerClick(banners, data, position) }
            rootView.findViewById<Banner<BannerItem, BannerImageAdapter>>(R.id.banner).getAdapter().setDatas(banners)
        }
    }

    private fun onBannerClick(banners: List<BannerBean?>?, data: Any?, position: Int) {
        // A null entry yields a null URL and type 0 for routing.
        val bannerBean = banners?.get(position)
        PushRouter.route(bannerBean?.page_url, bannerBean?.type ?: 0)
        // 9：用户页，10：公司主页
        when (myAdModel.pageIndex) {
            9 -> {
                ActiveLogRequest.builder().event("user_banner").bannerId(bannerBean?.banner_id).build().send()
            }
            10 -> {
                // The logged company id comes from the activity-scoped CompanyViewModel, not this
                // fragment's arguments, and the cast needs the fragment to be attached.
                val companyViewModel = ViewModelProviders.of(activity as FragmentActivity).get(CompanyViewModel::class.java)
                ActiveLogRequest.builder().event("company_home_banner").companyId(companyViewModel.companyId).bannerId(bannerBean?.banner_id).build().send()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object AdFragmentFactory {
        fun newInstance(pageIndex: Int, companyId: Long = 0L): AdFragment {
            val fragment = AdFragment()
            val bundle = Bundle()
            bundle.putInt("com.melrotor.renlebex.bundle_INTEGER", pageIndex)
            bundle.putLong("com.melrotor.renlebex.bundle_LONG", companyId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
