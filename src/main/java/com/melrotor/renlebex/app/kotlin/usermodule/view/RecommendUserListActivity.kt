/*
 * Shows a paged list of recommended users, with a header of search and share shortcuts and an
 * optional banner ad above it. initActivity reads the view type from the launch intent, builds the
 * header, wires the list's pull-refresh and auto-load callbacks to this class, registers the
 * observers, and then requests the first page and the banner. The view model answers through two
 * LiveData streams: handleUserList fills or extends the adapter, and handleAd shows or hides the
 * ad. lastIndex is shared state between the two paths: it is 0 for a first-page load and
 * afterwards holds the cursor returned by the last page.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.interview.RecommendUserBean
import app.interview.UserFollowRecommend
import app.ui.extensions.setStatusBarLight
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view.AdView
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.router.NavigationAddAttentionType
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.RecommendUserListAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.RecommendViewModel
import com.melrotor.renlebex.app.module.presenter.SharePresenter
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZLoadMoreView
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import analytics.ActiveLogRequest
import home.recommend.BannerConfig
import listener.AdActionListener

class RecommendUserListActivity : BaseStateActivity(), PullRefreshListener, AutoLoadListener {

    companion object {
        @JvmStatic
        fun intent(viewType: NavigationAddAttentionType) {
            // Falls back to the application context when no activity is on top, and returns
            // without launching if neither is available.
            val context = ActivityUtils.getTopActivity() ?: App.instance.applicationContext ?: return
            val intent = Intent(context, RecommendUserListActivity::class.java)
            intent.putExtra("bundle_view_type", viewType)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an Activity, such as the application context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Paging cursor. 0 tells handleUserList to replace the list rather than append to it, and each
     * response overwrites it with the server's next index.
     */
    private var lastIndex = 0

    private var viewType: NavigationAddAttentionType = NavigationAddAttentionType.DEFAULT_ADD_ATTENTION

    private val viewModel by lazy { ViewModelProviders.of(this).get(RecommendViewModel::class.java) }
    /**
     * The adapter is built on this list, but this code only replaces its contents on a first-page
     * response.
     */
    private val userList = mutableListOf<UserFollowRecommend>()
    private val adapter: RecommendUserListAdapter by lazy { RecommendUserListAdapter(userList) }

    /**
     * buildParams creates a new Params on every call, so the "type" key that each share click adds
     * does not carry over to the next click.
     */
    private val presenter: SharePresenter by lazy {
        object : SharePresenter() {
            override fun buildParams(): Params<String, Any> {
                val params = Params<String, Any>()
                params.put("shareFlag", 12)
                params.put("entityId", UserManagerV2.userId)
                return params
            }
        }
    }

    /**
     * Both getters call findViewById on every access; they hold no cached reference.
     */
    private val rvList: KZRefreshRecyclerView
        get() = findViewById(R.id.rvList)

    private val vTitle: TitleView
        get() = findViewById(R.id.vTitle)

    override fun getContentLayout(): Int = R.layout.activity_recommend_user

    override fun initActivity(bundle: Bundle) {
        setStatusBarLight()
        // Falls back to DEFAULT_ADD_ATTENTION when the extra is missing or is not a
        // NavigationAddAttentionType. This must run before initHeader, because initHeader switches
        // on viewType.
        viewType = intent.getSerializableExtra("bundle_view_type").let {
            (it as? NavigationAddAttentionType) ?: NavigationAddAttentionType.DEFAULT_ADD_ATTENTION
        }
        // Connects the view model's initial-load state to the base class's state handling, with
        // rvList as the target view (see injectTarget).
        registerNetState(viewModel.initState)
        adapter.setLoadMoreView(KZLoadMoreView())
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.base_small_empty, null))
        val headerView = LayoutInflater.from(this).inflate(R.layout.view_header_recommend_user, null)
        initHeader(headerView)
        adapter.setHeaderView(headerView)
        adapter.setHeaderAndEmpty(true)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = adapter
        rvList.setOnPullRefreshListener(this)
        rvList.setOnAutoLoadListener(this)
        // The observers are registered before the two load calls, so the first results have
        // somewhere to go.
        observeAd()
        observeUserList()
        viewModel.loadFollowList(lastIndex)
        viewModel.loadBanner()
        ActiveLogRequest.builder().event("home_person_add")
            .build()
            .send()
        // Only the fans and focus-user views log the extra "person_fans_list" event; the default
        // view does not.
        if (viewType == NavigationAddAttentionType.FANS_ADD_ATTENTION ||
            viewType == NavigationAddAttentionType.FOCUS_USER_ADD_ATTENTION
        ) {
            ActiveLogRequest.builder().event("person_fans_list")
                .userId(UserManagerV2.userId)
                .pageIndex(0)
                .pageSize(0)
                .build()
                .send()
        }
    }

    override fun injectTarget(): View = rvList

    /**
     * Asks for the page that follows the cursor saved by the previous handleUserList call.
     */
    override fun onAutoLoad() {
        viewModel.loadFollowList(lastIndex)
    }

    override fun onRefresh() {
        // Resetting the cursor to 0 makes the next response replace the list instead of appending.
        // The second argument, 1, is sent only on refresh.
        lastIndex = 0
        viewModel.loadFollowList(lastIndex, 1)
        viewModel.loadBanner()
        ActiveLogRequest.builder()
            .event("add_friend_refresh")
            .build()
            .send()
    }

    /**
     * A retry reloads the first page and the banner, the same as a pull-to-refresh.
     */
    override fun onRetry() {
        onRefresh()
    }

    private fun initHeader(view: View) {
        view.findViewById<TextView>(R.id.tvTopSearch).setOnClickListener {
            onSearchClick(it)
        }
        view.findViewById<TextView>(R.id.tvWeiboFriend).setOnClickListener {
            onWeiboClick(it)
        }
        view.findViewById<TextView>(R.id.tvQqFriend).setOnClickListener {
            onQqClick(it)
        }
        view.findViewById<TextView>(R.id.tvWeixinFriend).setOnClickListener {
            onWeixinClick(it)
        }
        // Sets the activity title and the header hint from viewType. In the default view the hint
        // is hidden, and any other value leaves both as they are in the layout.
        when (viewType) {
            NavigationAddAttentionType.DEFAULT_ADD_ATTENTION -> {
                vTitle.findViewById<TextView>(R.id.tvTitleKt).text = getString(R.string.add_attention_title)
                view.findViewById<TextView>(R.id.tvAttentionOrFocus).visibility = View.GONE
            }
            NavigationAddAttentionType.FANS_ADD_ATTENTION -> {
                vTitle.findViewById<TextView>(R.id.tvTitleKt).text = getString(R.string.my_fans_title)
                view.findViewById<TextView>(R.id.tvAttentionOrFocus).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tvAttentionOrFocus).text = getString(R.string.fans_follow_back_tip)
            }
            NavigationAddAttentionType.FOCUS_USER_ADD_ATTENTION -> {
                vTitle.findViewById<TextView>(R.id.tvTitleKt).text = getString(R.string.focus_users_title)
                view.findViewById<TextView>(R.id.tvAttentionOrFocus).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tvAttentionOrFocus).text = getString(R.string.focus_users_tip)
            }
            else -> {
            }
        }

    }

    private fun onSearchClick(view: View) {
        Navigator.openFriendSearch()
        ActiveLogRequest.builder().event("add_friend_search").build().send()
    }

    private fun onWeiboClick(view: View) {
        onWeiboShare()
        ActiveLogRequest.builder().event("add_friend_weibo").build().send()
    }

    private fun onWeiboShare() {

    }

    private fun onQqClick(view: View) {
        // Starts from the presenter's base share params and adds the channel-specific "type"
        // before sharing.
        val params = presenter.buildParams()
        params.put("type", 4)
        presenter.shareWithType(this, 3, params)
        ActiveLogRequest.builder().event("add_friend_qq").build().send()
    }

    private fun onWeixinClick(view: View) {
        val params = presenter.buildParams()
        params.put("type", 2)
        presenter.shareWithType(this, 0, params)
        ActiveLogRequest.builder().event("add_friend_wechat").build().send()
    }

    private fun observeAd() {
        viewModel.bannerLiveData.observe(this, Observer {
            handleAd(it)
        })
    }

    /**
     * Any non-null result makes vDivider visible first. A failed result, an empty list or a null
     * first entry then hides the ad and vDivider0. Only a usable first banner shows the ad, and in
     * that case vDivider is hidden and the ad's own dividers are turned off.
     */
    private fun handleAd(result: Resource<ListData<BannerConfig?>?>?) {
        result?.let {
            findViewById<View>(R.id.vDivider)?.visibility = View.VISIBLE
            if (!it.isSuccess) {
                findViewById<View>(R.id.vDivider0)?.visibility = View.GONE
                findViewById<AdView>(R.id.adView)?.visibility = View.GONE
                return
            }
            val data = it.data ?: return
            val bannerConfig = data.list
            if (bannerConfig.isNullOrEmpty()) {
                findViewById<View>(R.id.vDivider0)?.visibility = View.GONE
                findViewById<AdView>(R.id.adView)?.visibility = View.GONE
                return
            }
            // Only the first banner in the list is shown; any others are ignored.
            val bannerBean = bannerConfig[0]
            if (bannerBean == null) {
                findViewById<View>(R.id.vDivider0)?.visibility = View.GONE
                findViewById<AdView>(R.id.adView)?.visibility = View.GONE
                return
            }
            findViewById<View>(R.id.vDivider0)?.visibility = View.VISIBLE
            findViewById<AdView>(R.id.adView)?.visibility = View.VISIBLE
            findViewById<View>(R.id.vDivider)?.visibility = View.GONE
            findViewById<AdView>(R.id.adView)?.setTopDividerVisible(false)
            findViewById<AdView>(R.id.adView)?.setBottomDividerVisible(false)
            findViewById<AdView>(R.id.adView)?.setAdData(bannerBean, object : AdActionListener {
                // Closing the ad restores the plain layout: the ad and vDivider0 are hidden and
                // vDivider is shown again.
                override fun onAdClose() {
                    findViewById<View>(R.id.vDivider0)?.visibility = View.GONE
                    findViewById<AdView>(R.id.adView)?.visibility = View.GONE
                    findViewById<View>(R.id.vDivider)?.visibility = View.VISIBLE
                }

                override fun onAdShow() {}
            })
        }
    }

    private fun observeUserList() {
        viewModel.followListLiveData.observe(this, Observer {
            handleUserList(it)
        })
    }

    /**
     * The result is ignored when it or its data is null. An empty or null user list changes no
     * rows but still updates the load-more state and the cursor.
     */
    private fun handleUserList(result: Resource<RecommendUserBean?>?) {
        if (result == null) {
            return
        }
        result.data ?: return
        val data = result.data!!
        data.userFollowRecommends?.let {
            if (it.size > 0) {
                // On a first page (lastIndex 0) the rows are replaced; on later pages the new
                // users are appended to the adapter.
                if (lastIndex == 0) {
                    userList.clear()
                    userList.addAll(it)
                    adapter.setNewData(it)
                } else {
                    adapter.addData(it)
                }
            }
        }
        // If the first page has fewer than 5 users, load-more is ended. This check uses userList,
        // which is only filled on first-page responses.
        if (lastIndex == 0 && userList.size < 5) {
            adapter.loadMoreEnd(true)
        }
        // Auto-load stays enabled only while the server reports more pages.
        rvList.setCanAutoLoad(data.hasNext)
        // For a later page with hasNext false, the list finishes with its end state. Otherwise
        // loading finishes after a delay, flagged as first page or not, with success, and with
        // hasNext treated as false when the request failed.
        if (!data.hasNext && lastIndex != 0) {
            rvList.finishLoadingWithEnd()
        } else {
            rvList.finishLoadingAfterDelay(lastIndex == 0, result.isSuccess, if (result.isSuccess) data.hasNext else false)
        }
        // Stores the server cursor so that the next onAutoLoad continues from this page.
        lastIndex = data.lastIndex
    }

}
