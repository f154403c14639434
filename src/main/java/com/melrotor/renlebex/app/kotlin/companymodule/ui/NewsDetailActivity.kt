/*
 * Shows one company news item as a list header above a paged list of recommendation cards, and
 * lets the user praise it. initActivity reads the news ids from the intent and records a browse
 * entry. It then wires pull-refresh and auto-load on the list, inflates the header, and starts
 * both the detail load and the first list page. Two view-model streams drive the screen
 * independently: list states fill the list and toggle the header's related-recommend section,
 * while the detail result fills the title bar and header. The praise toggle edits the held
 * NewsDetailBean in place, redraws the header, then reports the new state through markUseful.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.model.NewsDetailBean
import app.model.NewsDetailResult
import app.model2.RefreshBean
import home.recommend.HomeRecommendRootBean
import app.push.PushRouter
import app.share3.ShareCallback
import app.share3.ShareUgcType
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import com.airbnb.lottie.LottieAnimationView
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.runAfterLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.UgcListViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.RecommendCardBinder
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserBrowseHistoryActivity
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

class NewsDetailActivity : BaseStateActivity(), ShareCallback {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the same
     * instance holds the ids, list paging and detail state for every handler below.
     */
    private val viewModel: UgcListViewModel by lazy { ViewModelProvider(this).get(UgcListViewModel::class.java) }
    /**
     * Assigned in initActivity before either observer is registered, because both observers read
     * it.
     */
    private lateinit var headerView: View

    override fun getShareContext(): FragmentActivity {
        return this
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_news_detail
    }

    override fun initActivity(bundle: Bundle) {
        registerNetState(viewModel.initState)
        setStatusBarLight()
        // Missing extras fall back to 0L and "", and those values are still used for the browse
        // record and all requests.
        viewModel.ugcId = intent?.getLongExtra("company_news_id", 0L) ?: 0L
        viewModel.encNewsId = intent?.getStringExtra("company_en_news_id") ?: ""
        //记录用户浏览记录
        UserBrowseHistoryActivity.BrowseHistoryViewModel.addBrowseRecord(viewModel.ugcId,
                2,
                viewModel.encNewsId)
        // The share button stays hidden until a detail result arrives with hasShare == 1.
        findViewById<TitleView>(R.id.titleView).setRightShareVisible(false)
        findViewById<TitleView>(R.id.titleView).setShareClickListener({ onShareClick(it) })
        findViewById<KZRecyclerViewWrapper>(R.id.listView).setOnPullRefreshListener { onPullRefresh() }
        findViewById<KZRecyclerViewWrapper>(R.id.listView).setOnAutoLoadListener { onAutoLoadMore() }
        headerView = layoutInflater.inflate(R.layout.head_news_detail, null, false)
        findViewById<KZRecyclerViewWrapper>(R.id.listView).adapter.addHeaderView(headerView)
        // The header is added first and then kept visible together with the adapter's empty state,
        // so the news content still shows when no recommendations load.
        findViewById<KZRecyclerViewWrapper>(R.id.listView).adapter.setHeaderAndEmpty(true)
        // Recommendation cards of item type 17 are drawn by this binder in its news-detail mode.
        findViewById<KZRecyclerViewWrapper>(R.id.listView).addItemBinder(
            17,
            RecommendCardBinder(RecommendCardBinder.RecommendTabType.NEWS_DETAIL)
        )
        // Null list states are ignored.
        viewModel.listLiveData.observe(this) { it?.let { onListStateChanged(it) } }
        // LiveData delivers its latest value when an observer becomes active, so a detail result
        // posted before observeNewsDetail registers is not lost.
        loadNews()
        observeNewsDetail()
    }

    /**
     * 加载新闻详情
     */
    private fun loadNews() {
        viewModel.loadNewsDetail()
        // true asks for the first page, so every call reloads both the detail and the list from
        // the start; pull-refresh reuses this.
        viewModel.updateList(true)
    }

    override fun injectTarget(): View {
        return findViewById<KZRecyclerViewWrapper>(R.id.listView)
    }

    private fun onShareClick(view: View) {
        startShare(viewModel.ugcId, ShareUgcType.SHARE_UGC_TYPE_NEWS)
    }

    private fun onPullRefresh() {
        loadNews()
    }

    private fun onAutoLoadMore() {
        // false asks for the next page.
        viewModel.updateList(false)
    }

    private fun onListStateChanged(refreshBean: RefreshBean<HomeRecommendRootBean?>) {
        // A null list becomes empty and null items are dropped; the refresh, success and has-next
        // flags pass through unchanged.
        findViewById<KZRecyclerViewWrapper>(R.id.listView)?.setItems(refreshBean.list?.filterNotNull()
            ?: arrayListOf(), refreshBean.isRefresh, refreshBean.isSuccess, refreshBean.hasNext)
        // Checks the adapter after setItems, so a failed load-more that leaves earlier items in
        // place keeps the divider and label shown.
        val hasData = findViewById<KZRecyclerViewWrapper>(R.id.listView).adapter.data.isNotEmpty()
        headerView.findViewById<View>(R.id.vDivider)?.setVisibleOrGone(hasData)
        headerView.findViewById<TextView>(R.id.tvRelateRecommend)?.setVisibleOrGone(hasData)
    }

    private fun observeNewsDetail() {
        viewModel.newsDetailLiveData.observe(this) {
            // A null result leaves the screen as it is; the title bar is set before the
            // companyNews check, so it updates even when the header cannot.
            val data = (it.data as NewsDetailResult?) ?: return@observe
            findViewById<TitleView>(R.id.titleView).setCenterText(data.title)
            findViewById<TitleView>(R.id.titleView).setRightShareVisible(data.hasShare == 1)
            val companyNews = data.companyNews ?: return@observe
            headerView.apply {
                findViewById<ImageView>(R.id.ivCompanyLogo)?.loadRoundedUrl(companyNews.srcLogo, 5)
                findViewById<TextView>(R.id.tvCompanyName)?.setTextOrGone(companyNews.srcWeb)
                findViewById<TextView>(R.id.tvDate)?.setTextOrGone(companyNews.pubTimeDesc)
                findViewById<TextView>(R.id.tvDesc)?.setTextOrGone(companyNews.abs)
                val isSrcLogoEmpty = companyNews.srcLogo.isNullOrEmpty()
                val clNewsTitle = findViewById<KZConstraintLayout>(R.id.clNewsTitle)
                // hidden only when title, logo and source url are all empty
                val showTitle = !companyNews.title.isNullOrEmpty() || !isSrcLogoEmpty || !companyNews.srcUrl.isNullOrEmpty()
                clNewsTitle?.setVisibleOrGone(showTitle)
                // Opens srcUrl through PushRouter.handleScheme.
                clNewsTitle?.setOnClickListener { onTitleClick(it, companyNews) }
                findViewById<ImageView>(R.id.ivNewsLogo)?.loadRoundedUrl(companyNews.pic, 5, placeholder = R.mipmap.ic_news_logo_error)
                // picType 2 shows both overlay views; any other value hides them.
                findViewById<ImageView>(R.id.ivOverlay)?.setVisibleOrGone(companyNews.picType == 2)
                findViewById<SuperTextView>(R.id.vOverlay)?.setVisibleOrGone(companyNews.picType == 2)
                findViewById<TextView>(R.id.tvNewsTitle)?.setTextOrGone(companyNews.title)
                findViewById<SuperTextView>(R.id.tvNewsTag)?.setTextOrGone(companyNews.relationCompany)
                findViewById<SuperTextView>(R.id.tvNewsTag)?.setOnClickListener { onRelationCompanyClick(it, companyNews) }
                // For example, 1500 shows "1500+", 42 shows "42", and 0 shows an empty string that
                // the next line hides.
                val praiseStr = if (companyNews.pros > 999) "${companyNews.pros}+"
                        else if (companyNews.pros > 0) companyNews.pros.toString() else ""
                findViewById<TextView>(R.id.tvPraiseCount)?.text = praiseStr
                findViewById<TextView>(R.id.tvPraiseCount)?.setVisibleOrGone(companyNews.pros != 0)
                findViewById<TextView>(R.id.tvPraiseCount)?.isSelected = companyNews.hasPros == 1
                // hasPros 1 sets progress 1f, the liked end frame; 0 sets the start frame.
                findViewById<LottieAnimationView>(R.id.ivNewsPraise)?.progress = companyNews.hasPros.toFloat()
                // One listener serves both the count and the icon, and runs only once the user is
                // logged in.
                val listener = View.OnClickListener { v ->
                    runAfterLogin(v, "登录后参与互动", false) {
                        // Taps during the like animation are ignored, so a quick second tap cannot
                        // reverse the state mid-animation.
                        if (findViewById<LottieAnimationView>(R.id.ivNewsPraise).isAnimating) return@runAfterLogin

                        // For example, hasPros 0 with pros 5 becomes hasPros 1 with pros 6, and a
                        // second tap returns to 0 and 5. The clamp that follows keeps the count
                        // from going below 0.
                        companyNews.hasPros = if (companyNews.hasPros == 1) 0 else 1
                        companyNews.pros = if (companyNews.hasPros == 1) companyNews.pros + 1 else companyNews.pros - 1
                        companyNews.pros = if (companyNews.pros < 0) 0 else companyNews.pros
                        val praiseStr1 = if (companyNews.pros > 999) "${companyNews.pros}+"
                                else if (companyNews.pros > 0) companyNews.pros.toString() else ""
                        findViewById<TextView>(R.id.tvPraiseCount)?.text = praiseStr1
                        findViewById<TextView>(R.id.tvPraiseCount)?.isSelected = companyNews.hasPros == 1
                        findViewById<TextView>(R.id.tvPraiseCount)?.setVisibleOrGone(companyNews.pros != 0)
                        // Liking plays the animation from its current frame, while unliking jumps
                        // straight back to the start frame.
                        if (companyNews.hasPros == 1) {
                            findViewById<LottieAnimationView>(R.id.ivNewsPraise)?.playAnimation()
                        } else {
                            findViewById<LottieAnimationView>(R.id.ivNewsPraise)?.progress = 0f
                        }
                        // Sent after the local redraw, with the new liked state as the argument.
                        viewModel.markUseful(companyNews.hasPros == 1)
                    }
                }
                findViewById<TextView>(R.id.tvPraiseCount)?.setOnClickListener(listener)
                findViewById<LottieAnimationView>(R.id.ivNewsPraise)?.setOnClickListener(listener)
            }
        }
    }

    private fun onTitleClick(view: View, companyNews: NewsDetailBean) {
        PushRouter.handleScheme(companyNews.srcUrl)
    }

    private fun onRelationCompanyClick(view: View, companyNews: NewsDetailBean) {
        // Navigates by relationCompanyId, the id that goes with the relationCompany text shown in
        // tvNewsTag.
        AppRouter.toCompanyDetail(companyNews.relationCompanyId)
    }

}
