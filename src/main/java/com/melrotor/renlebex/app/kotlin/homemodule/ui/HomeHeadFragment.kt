/*
 * Builds the home header: a banner carousel, paged rows of icons and a strip of browse-history or
 * hot-word chips, each fed by its own LiveData in HomeHeadModel. initViews must run before
 * initData, because it creates the model that every observe call in initData reads. Each observer
 * redraws its section whenever the model emits, and a click on a banner or chip sends a tracking
 * event before opening its target. onStart starts the banner's autoplay and asks the model to
 * refresh, and onStop stops the autoplay.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.view.View
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.utils.collection.ListUtils
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.app.kotlin.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyActivity
import com.melrotor.renlebex.app.kotlin.homemodule.adapter.HomeBannerAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.bean.AdBanner
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HistoryBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.IconItem
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.HomeHeadModel
import com.melrotor.renlebex.app.module.webview.WebRouter
import com.melrotor.renlebex.app.network.result.BannerBean
import com.melrotor.renlebex.app.network.result.ListData
import kotlinx.android.synthetic.main.fragment_home_head.view.*

class HomeHeadFragment : BaseFragment(), View.OnClickListener {

    private lateinit var bannerAdapter: HomeBannerAdapter

    private lateinit var homeHeadModel: HomeHeadModel

    override fun getLayoutId2(): Int {
        return R.layout.fragment_home_head
    }

    override fun initData() {
        observeBrowseHistory()
        observeBanner()
        observeIcons()
    }

    private fun observeIcons() {
        // The placeholder image is hidden on every emission, so it only shows until the first icon
        // result arrives, whether or not that result is empty.
        homeHeadModel.iconList.observe(this, Observer<List<AdBanner>> { list ->
            rootView.ivHomeIconPlaceHolder.visibility = View.GONE;
            if (ListUtils.isEmpty(list)) {
                rootView.iconList.visibility = View.GONE;
            } else {
                val iconList = ArrayList<IconItem>()
                rootView.iconList.visibility = View.VISIBLE;
                // Split the icons into pages of five
                list?.let {l->
                    val count = l.size / 5
                    // Rounds the page count up. For 12 icons, count is 2 and 12 % 5 is 2, so there
                    // are 3 pages.
                    val totalPage = if(l.size % 5 != 0) count + 1 else count
                    for (i in 0 until totalPage) {
                        // Every page but the last takes exactly five items. The last page runs to
                        // the end of the list, so with 12 icons the pages cover 0–4, 5–9 and
                        // 10–11.
                        if (i < totalPage - 1) {
                            iconList.add(IconItem(l.subList(i * 5, ( i + 1) * 5)))
                        } else {
                            iconList.add(IconItem(l.subList(i * 5, l.size)))
                        }
                    }
                }

                rootView.iconList.setIconList(iconList)
            }
        })
        // Observation is set up before the load, so the first result reaches the observer above.
        homeHeadModel.loadIcons()
    }


    private fun observeBanner() {
        homeHeadModel.banners.observe(this, Observer<ListData<BannerBean>> {
            // The listener is replaced on each emission and captures that emission's list. A click
            // therefore resolves its position against the banners currently shown.
            rootView.banner.setOnBannerListener {position->
                val banner = it?.list?.get(position)
                EventTracker.getInstance().event("home_banner")
                        .bannerId(banner?.banner_id)
                        .index(position)
                        .lid("home_banner.lid.index")
                        .build()
                        .send()
                // A banner with no type is opened with type 0.
                WebRouter.open(banner?.page_url,banner?.type ?: 0)
            }
            rootView.banner.setImages(it?.list).start()
        })
    }

    private fun observeBrowseHistory() {
        homeHeadModel.browseHistory.observe(this, Observer<List<HistoryBean>> {
            // Clears the previous chips first, so a repeated emission rebuilds the strip instead
            // of adding duplicates.
            rootView.ll_search_parent.removeAllViews()

            if (ListUtils.isEmpty(it)){
                rootView.iv_time.visibility = View.GONE
                rootView.hsl_history.visibility = View.GONE
                // With no history, the clock icon and the scroll strip are hidden and the header
                // background shrinks from 104dp to 94dp.
                rootView.ivHomeHeadBg.layoutParams.height = DensityUtils.dpToPx(94f)
            }else {
                rootView.iv_time.visibility = View.VISIBLE
                rootView.hsl_history.visibility = View.VISIBLE
                rootView.ivHomeHeadBg.layoutParams.height = DensityUtils.dpToPx(104f)
            }

            if (ListUtils.isEmpty(it)) {
                // Returns only after the visibility and height have been set for the empty case.
                return@Observer
            }
            it?.forEach {historyItem->
                val id = historyItem.id
                val historyView =
                    inflater.inflate(R.layout.home_search_history_item, rootView.ll_search_parent, false)
                val searchHistoryTextView = historyView.findViewById<TextView>(R.id.tvHistory)
                searchHistoryTextView.text = historyItem.text
                rootView.ll_search_parent.addView(historyView)
                historyView.setOnClickListener {
                    // The chip's index is read at click time from its position in the parent
                    // layout. For the first chip it is 0, which gives the type-1 tracking lid
                    // "home_history.lid.0".
                    val index = rootView.ll_search_parent.indexOfChild(it)
                    when(historyItem.type) {
                        // Type 1 opens a company page. Its tracking lid is built from the index,
                        // while CompanyActivity gets the item's own lid.
                        1-> {
                            EventTracker.getInstance().event("home_history")
                                    .itemId(id)
                                    .index(index)
                                    .lid("home_history.lid.$index")
                                    .build()
                                    .send()
                            CompanyActivity.start(id,historyItem.lid)
                        }
                        else -> {
                            // Any other type is treated as a hot word. Its event also carries the
                            // text as the keyword and uses the item's lid, and the item's url is
                            // opened.
                            EventTracker.getInstance().event("home_hotword")
                                    .itemId(id)
                                    .keyword(historyItem.text)
                                    .index(index)
                                    .lid(historyItem.lid)
                                    .build()
                                    .send()
                            WebRouter.open(historyItem.url)
                        }
                    }
                }
            }
        })
    }


    override fun onClick(v: View?) {

    }


    override fun onStart() {
        super.onStart()
        rootView.banner.startAutoPlay()
        // Refreshes each time the fragment starts, so returning to the home screen reloads its
        // data.
        homeHeadModel.refresh()
    }

    override fun onStop() {
        super.onStop()
        rootView.banner.stopAutoPlay()
    }

    override fun initViews() {
        homeHeadModel = ViewModelProviders.of(this).get(HomeHeadModel::class.java)
        bannerAdapter = HomeBannerAdapter()
        rootView.banner.setAdapter(bannerAdapter)
    }
}
