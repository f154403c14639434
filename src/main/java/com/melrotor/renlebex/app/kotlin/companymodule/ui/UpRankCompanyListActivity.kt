/*
 * Shows a ranked company list under a collapsing header whose look follows the app bar's scroll
 * offset. In onCreate the title bar gets its share and layout hooks, the offset listener is
 * attached, and the inner list's own refresh and load-more are turned off so refreshing goes
 * through the outer rootRefresh layout. The view model's banner LiveData feeds the header
 * description and is then copied into the view model's list LiveData as a RefreshBean. The loading
 * LiveData only closes the outer refresh indicator. The share callbacks hand every call to the
 * inherited implementation unchanged.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyUpRankItemBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.melrotor.renlebex.view.refresh.KZRefreshLayout
import app.push.AppConstants
import app.model2.RefreshBean
import app.share3.ShareCallback
import app.share3.ShareChannel
import app.share3.ShareChannel2
import app.share3.ShareUgcType
import share2.ShareMediaType
import app.ui.extensions.getActivityColor
import app.ui.extensions.setStatusBarDark
import kotlin.math.abs

open class UpRankCompanyListActivity(
    override var layoutId: Int = R.layout.company_up_rank_activity_company_list
) : BaseListActivity<CompanyBannerViewModel>(), ShareCallback {

    /**
     * Tells the base list activity which view model class to create for this screen.
     */
    override fun getViewModelClass(): Class<CompanyBannerViewModel> {
        return CompanyBannerViewModel::class.java
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
       return findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper)
    }

    override fun onCancel(channel: ShareChannel?, mediaType: ShareMediaType?) {
        super.onCancel(channel, mediaType)
    }

    /**
     * Replaces the base translucent status bar handling with the dark status bar style.
     */
    override fun translucentStatusBar() {
        setStatusBarDark()
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // Maps item view type 0 to the up-rank item binder; no other type is registered here.
        wrapper.addItemBinder(0, CompanyUpRankItemBinder())
    }

    override fun onComplete(channel: ShareChannel?, mediaType: ShareMediaType?) {
        super.onComplete( channel, mediaType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pushes the title bar down by the status bar height so it does not sit under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<TitleView>(R.id.tvTitle))

        // The share button always shares with unique id 0 and the up-rank company list type; the
        // trailing true is a flag of TitleView's share listener.
        findViewById<TitleView>(R.id.tvTitle).setShareClickListener(
                {
                    startShare(
                        0,
                        ShareUgcType.SHARE_UGC_TYPE_UP_RANK_COMPANY_LIST
                    )
                }, true
        )

        findViewById<TextView>(R.id.tvRankIntroduce).setClickListener {
            KzRouter.openWebPage(AppConstants.KZ_UP_RANK_COMPANY_INTRODUCE)
        }

        // Runs on every app bar move; i is zero or negative while collapsing, so abs turns it into
        // the scrolled distance.
        findViewById<AppBarLayout>(R.id.appbarLayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, i ->
            val offset = abs(i)
            // Example: with a 300 px background top distance and a 56 px toolbar, totalOffset is
            // 244 px.
            val totalOffset =
                resources.getDimensionPixelSize(R.dimen.company_up_rank_rank_bg_top_distance) - resources.getDimensionPixelSize(
                    R.dimen.toolbar_height
                )
            // The colour switch happens 20 px before the full distance, so with totalOffset 244 it
            // flips once offset passes 224.
            val isNearColorStart = offset > totalOffset - 20

            findViewById<TitleView>(R.id.tvTitle)
                .setBackgroundColor(
                    getActivityColor(
                        if (isNearColorStart) {
                            R.color.white
                        } else {
                            R.color.common_company_up_rank_90cc31_green_color
                        }
                    )
                )
            // The centre title text is shown only in the collapsed state and cleared otherwise.
            findViewById<TitleView>(R.id.tvTitle).setCenterText(if (isNearColorStart) "星图企业榜单" else "")
            // The rank background image is fully hidden, not faded, once the switch point is
            // passed.
            findViewById<ImageView>(R.id.ivRankBg).alpha = if (isNearColorStart) 0f else 1f

            // Progress from 0 to 1 is clamped so the alpha below never goes negative; offset 122
            // of 244 gives 0.5 and alpha 0.5, and offset 300 clamps to 1 and alpha 0.
            var value = offset / totalOffset.toFloat()
            if (value > 1f) {
                value = 1f
            }
            findViewById<RelativeLayout>(R.id.rlTopInfo).alpha = 1 - value
        })

        // Refresh and load-more on the inner wrapper are disabled; the list is refreshed only
        // through rootRefresh's pull listener and the onRefresh call below.
        findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).setRefreshEnabled(false)
        findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).setEnableLoadMore(false)

        // A zero drag rate on the inner refresh layout, if present, keeps pulls on the list from
        // moving it.
        findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).getRefreshLayout()?.setDragRate(0f)

        findViewById<KZRefreshLayout>(R.id.rootRefresh).setOnPullRefreshListener {  this.onRefresh()  }
        // Observers are attached before the first onRefresh so the first results are handled by
        // them.
        observeData()
        onRefresh()
        // An exposure event is sent on each creation of this activity.
        ActiveLogRequest.builder()
            .setEvent("icon_company_list_expose")
            .withDefaultParams()
            .send()
    }

    private  fun observeData(){
        // Any loading emission, whatever its value, ends the outer refresh animation after a
        // delay.
        viewModel.loading.observe(this) {
            findViewById<KZRefreshLayout>(R.id.rootRefresh).finishLoadingDelayed(true, true, true)
        }

        // A null banner skips the description update and still pushes a RefreshBean with null
        // items, using the same fixed flags every time.
        viewModel.banner.observe(this){ it->
            it?.titleVO?.apply {
                findViewById<TextView>(R.id.tvRankTitleDesc).setTextOrGone(desc)
            }
            viewModel.list.value = RefreshBean(true,true,false,it?.listVOs)
        }
    }

    override fun onError(channel: ShareChannel?, mediaType: ShareMediaType?, t: String?) {
        super.onError(channel, mediaType, t)
    }

    override fun getShareContext(): FragmentActivity {
        return this
    }

    override fun enableCacheShareData(): Boolean {
        return super.enableCacheShareData()
    }

    override fun onShareBitmap(): Bitmap? {
        return super.onShareBitmap()
    }

    override fun startShare(
        uniqueId: Long,
        shareUgcType: ShareUgcType,
        channels: List<ShareChannel2>,
        title: String?,
        des: String?
    ) {
        super.startShare(uniqueId, shareUgcType, channels, title, des)
    }

    override fun onShareFail(
        channel: ShareChannel,
        shareMediaType: ShareMediaType,
        uniqueId: Long,
        shareUgcType: ShareUgcType
    ) {
        super.onShareFail(channel, shareMediaType, uniqueId, shareUgcType)
    }

    override fun onShareSuccess(
        channel: ShareChannel,
        shareMediaType: ShareMediaType,
        uniqueId: Long,
        shareUgcType: ShareUgcType
    ) {
        super.onShareSuccess(channel, shareMediaType, uniqueId, shareUgcType)
    }
}
