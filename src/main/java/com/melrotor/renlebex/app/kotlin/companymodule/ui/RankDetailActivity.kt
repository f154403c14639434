/*
 * Shows one ranking: a collapsing header with the rank's name, description and company count,
 * above a paged company list. onCreate stores the rank id in the view model and wires the share
 * button, the root refresh layout and the app bar listener. It then starts the load and observes
 * detailLiveData, which fills the header. The list runs through RefreshContract, which gets this
 * view model, the wrapper and a binder that shares it. Only the root refresh layout can start a
 * reload.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.appbar.AppBarLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.RankDetailCompanyItemBinder
import com.melrotor.renlebex.view.refresh.KZRefreshLayout
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import app.ui.extensions.getActivityColor
import app.ui.extensions.setStatusBarDark
import app.model.RankDetailResult
import app.share3.ShareCallback
import app.share3.ShareUgcType

class RankDetailActivity : BaseActivity(), RefreshContract, ShareCallback {

    /**
     * Created lazily once, so the header observer, the list binder and getRefreshViewModel all
     * share this one instance.
     */
    val mViewModel by lazy {
        ViewModelProvider(this).get(CreamTopDetailViewModel::class.java)
    }

    override fun onDataInit() {
        findViewById<KZRefreshLayout>(R.id.rootRefresh).finishLoadingDelayed(true, true, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before onRefresh runs below, so the first load already has the id; a missing extra
        // gives 0.
        mViewModel.creamTopId = intent.getLongExtra("com.melrotor.renlebex.bundle_rank_id", 0L)
        setContentView(R.layout.activity_rank_detail)
        setStatusBarDark()
        // Adds a top margin equal to the status bar height so the title view is laid out below the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<TitleView>(R.id.tvTitle))
        bindRefresh()
        findViewById<TitleView>(R.id.tvTitle).setShareClickListener({ view ->
            onShareClick(view)
        }, true)
        // Turning refresh off and zeroing the drag rate stops the inner list from being pulled on
        // its own, which leaves pulling to the root refresh layout.
        findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper).setRefreshEnabled(false)
        findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper).refreshLayout?.setDragRate(0f)
        findViewById<KZRefreshLayout>(R.id.rootRefresh).setOnRefreshListener {
            onRefreshEvent(it)
        }
        findViewById<AppBarLayout>(R.id.appbarLayout).addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        }
        onRefresh()
        // Observing after the load has started still shows the result, since LiveData hands its
        // latest value to a new active observer.
        observeRankData()
    }

    private fun observeRankData() {
        mViewModel.detailLiveData.observe(this) {
            bindRankHeader(it)
        }
    }

    private fun bindRankHeader(rankDetailResult: RankDetailResult) {
        findViewById<TextView>(R.id.tvRankTitle).setTextOrGone(rankDetailResult.name)
        findViewById<TextView>(R.id.tvRankTitleDesc).setTextOrGone(rankDetailResult.description)
        // A total of 12 gives 12 followed by the suffix; a total of 0 or less passes an empty
        // string instead.
        findViewById<TextView>(R.id.tvCompanyCount).setTextOrGone(if (rankDetailResult.total > 0) "${rankDetailResult.total}家公司" else "")
    }

    private fun onShareClick(view: View) {
        // Shares the rank by its id; the clicked view is not used.
        startShare(mViewModel.creamTopId, ShareUgcType.SHARE_UGC_TYPE_RANK_DETAIL)
    }

    private fun onRefreshEvent(it: RefreshLayout) {
        onRefresh()
    }

    override fun registerBinder(recyclerViewWrapper: RefreshListView) {
        // View type 0 uses RankDetailCompanyItemBinder, which shares this activity's view model.
        recyclerViewWrapper.addBinder(0, RankDetailCompanyItemBinder(mViewModel))
    }

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        return mViewModel
    }

    override fun getRecyclerViewWrapper(): RefreshListView {
        return findViewById<KZRecyclerViewWrapperV2>(R.id.kzRecyclerViewWrapper)
    }

    override fun getLifecycleOwner(): RankDetailActivity {
        return this
    }

    override fun getShareContext(): RankDetailActivity {
        return this
    }

    // Once the header is nearly collapsed, the title bar takes over and the header fades out
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val offsetAbsoluteValue = Math.abs(verticalOffset)
        // The header can scroll by its height minus the title bar height before the title bar
        // covers it; with a 300px header and a 100px title, that range is 200px.
        val totalScrollRange = resources.getDimensionPixelSize(R.dimen.rank_header_height) -
                resources.getDimensionPixelSize(R.dimen.rank_title_height)
        // Collapsing turns on 20px before the end of the range, at an offset beyond 180px in that
        // example. The title bar then takes its background and the rank name while a sliver of
        // header still shows.
        val collapsing = offsetAbsoluteValue > totalScrollRange - 20
        findViewById<TitleView>(R.id.tvTitle).setBackgroundColor(getActivityColor(if (collapsing) R.color.title_collapsed_bg else R.color.transparent_bg))
        findViewById<TitleView>(R.id.tvTitle).setCenterText(if (collapsing) findViewById<TextView>(R.id.tvRankTitle).text.toString() else "")
        findViewById<ImageView>(R.id.ivRankBg).alpha = if (collapsing) 0F else 1F
        // The header info fades linearly: an offset of 100 out of 200 gives alpha 0.5, and the
        // clamp keeps alpha at 0 rather than negative past the range.
        var factor = offsetAbsoluteValue.toFloat() / totalScrollRange
        if (factor > 1) factor = 1F
        findViewById<RelativeLayout>(R.id.rlTopInfo).alpha = 1 - factor
    }
}
