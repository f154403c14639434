/*
 * Shows a refreshable, auto-loading list of recommended users under a header whose title and
 * notice depend on the AddAttentionType passed in through the launcher intent, plus an optional ad
 * banner and buttons for user search, Weibo friends and two share channels. initData reads the
 * type, wires the list and both LiveData observers, then asks RecommendUserModel for the first
 * page of users and the banners. lastIndex is the paging cursor shared by the load triggers
 * (onRefresh, onAutoLoad) and the user observer, which uses it to tell a first page from a later
 * one and then stores the server's next value. Refresh resets it to zero before requesting, so the
 * reply replaces the list instead of extending it.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.ui

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.sina.weibo.sdk.auth.AccessTokenKeeper
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.ActivityStackHelper
import com.melrotor.renlebex.app.base.App
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view.AdListener
import com.melrotor.renlebex.app.kotlin.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.homemodule.bean.AdBanner
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV2
import com.melrotor.renlebex.app.kotlin.usermodule.bean.InterestUser
import com.melrotor.renlebex.app.kotlin.usermodule.bean.RecommendUserData
import com.melrotor.renlebex.app.kotlin.usermodule.ui.adapter.RecommendUserListAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.RecommendUserModel
import com.melrotor.renlebex.app.kotlin.views.list.ListSpacing
import com.melrotor.renlebex.app.module.presenter.SharePresenter
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.user.UserManager
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import com.melrotor.renlebex.app.wxapi.WeiboAuthHelper
import kotlinx.android.synthetic.main.activity_recommend_user.*
import kotlinx.android.synthetic.main.view_header_recommend_user.*
import kotlinx.android.synthetic.main.view_header_recommend_user.view.*
import java.io.Serializable

/**
 * 推荐用户列表
 */
class RecommendUserListActivity : BaseStateActivity(), OnAutoLoadListener, OnPullRefreshListener{

    companion object RecommendUserListLauncher {
        /**
         * Puts viewType under "bundle_view_type", the same key initData reads back.
         */
        fun launch(viewType : AddAttentionType){
            val activity : Activity?= ActivityStackHelper.getInstance().getTopActivity()
            // When no activity is on the stack, the application context is used, which needs
            // FLAG_ACTIVITY_NEW_TASK. If both are null, nothing is launched.
            val context : Context?= if(activity != null) activity else App.get().applicationContext
            context?.run {
                val intent= Intent(context, RecommendUserListActivity::class.java).apply {
                    putExtra("bundle_view_type", viewType)
                }
                // A start from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; with an
                // Activity the new screen stays in the current task.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    /**
     * Lazy, so the ViewModel is first fetched in initData; ViewModelProviders.of(this) scopes it
     * to this activity.
     */
    private val recommendUserModel by lazy { ViewModelProviders.of(this).get(RecommendUserModel::class.java) }
    /**
     * Handed to the adapter when it is created; only the first-page branch of
     * observeRecommendUsers writes to it directly.
     */
    private val recommendUsers = ArrayList<InterestUser>()
    private val adapter: RecommendUserListAdapter by lazy { RecommendUserListAdapter(recommendUsers) }
    /**
     * getShareParams builds a new Params on each call with shareFlag and the current user id, so
     * the "type" a click listener adds never carries over to the next click.
     */
    private val sharePresenter: SharePresenter by lazy {
        object : SharePresenter(){
            override fun getShareParams(): Params<String, Any> {
                return Params<String, Any>().apply {
                    put("shareFlag", 12)
                    put("entityId", UserManager.getUserId())
                }
            }
        }
    }

    /**
     * Paging cursor: 0 means the next user reply is handled as a first page; every reply
     * overwrites it with recommendUserData.lastIndex.
     */
    private var lastIndex = 0
    /**
     * Kept when the intent has no "bundle_view_type" extra.
     */
    private var viewType : AddAttentionType = AddAttentionType.DEFAULT_ADD_ATTENTION

    enum class AddAttentionType: Serializable{
        DEFAULT_ADD_ATTENTION,//默认添加关注
        FOCUS_USER_ADD_ATTENTION,//关注的人
        FANS_ADD_ATTENTION//粉丝
    }

    override fun getLayoutId() = R.layout.activity_recommend_user

    override fun getInjectTarget(): View = rvList

    override fun initData(bundle: Bundle) {
        // An extra of some other Serializable type also falls back to DEFAULT_ADD_ATTENTION.
        intent.getSerializableExtra("bundle_view_type")?.let {
            viewType = if(it is AddAttentionType) it else AddAttentionType.DEFAULT_ADD_ATTENTION
        }
        observeState(recommendUserModel.getStateLiveData())
        adapter.a(ListSpacing())
        adapter.d(LayoutInflater.from(this).inflate(R.layout.user_detail_empty, null))
        // The header is inflated with no parent, so initHeader binds its listeners through the
        // view's own synthetic properties (view.tvTopSearch and so on) rather than through
        // activity-level lookups.
        adapter.c(LayoutInflater.from(this).inflate(R.layout.view_header_recommend_user,null).apply {
            initHeader(this)
        })
        adapter.c(true)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = adapter
        rvList.setOnPullRefreshListener(this)
        rvList.setOnAutoLoadListener(this)

        observeBanners()//观察banner
        observeRecommendUsers()//观察推荐用户
        // lastIndex is still 0 here, so this reply takes the first-page path in
        // observeRecommendUsers.
        recommendUserModel.loadRecommendUsers(lastIndex = lastIndex)//请求推荐用户
        recommendUserModel.loadBanners()
        EventTracker.getInstance().addAction("home_person_add").build().report()
        // Both non-default types report the same event, with the current user id as P1 and zeros
        // as P2 and P3.
        if (viewType == AddAttentionType.FANS_ADD_ATTENTION || viewType == AddAttentionType.FOCUS_USER_ADD_ATTENTION){
            EventTracker.getInstance().addAction("person_fans_list").addP1(UserManager.getUserId()).addP2(0).addP3(0).build().report()
        }
    }

    /**
     * vTitle comes from the activity layout, not from the header, so the screen title is set here
     * along with the header notice; the when covers all three enum values, and only the default
     * mode hides the notice.
     */
    private fun initHeader(view : View){
        view.tvTopSearch.setOnClickListener(SearchUserClickListener())
        view.tvWeiboFriend.setOnClickListener(WeiboFriendClickListener(this))
        view.tvQqFriend.setOnClickListener(QqFriendClickListener(this))
        view.tvWeixinFriend.setOnClickListener(WeixinFriendClickListener(this))
        when(viewType){
            AddAttentionType.FOCUS_USER_ADD_ATTENTION ->{//关注的人
                vTitle.findViewById<TextView>(R.id.tvTitleKt).text = getString(R.string.focus_users)
                view.tvAttentionOrFocus.visibility = View.VISIBLE
                view.tvAttentionOrFocus.text = getString(R.string.none_focus_user)
            }
            AddAttentionType.FANS_ADD_ATTENTION ->{//粉丝
                vTitle.findViewById<TextView>(R.id.tvTitleKt).text = getString(R.string.my_fans)
                view.tvAttentionOrFocus.visibility = View.VISIBLE
                view.tvAttentionOrFocus.text = getString(R.string.none_fans_user)
            }
            AddAttentionType.DEFAULT_ADD_ATTENTION -> {//添加关注
                vTitle.findViewById<TextView>(R.id.tvTitleKt).text = getString(R.string.add_attention_title)
                view.tvAttentionOrFocus.visibility = View.GONE
            }
        }
    }

    /**
     * Three paths: no stored token string clears the SDK keeper and authorizes, opening the friend
     * list in the callback; a stored string whose AccessTokenKeeper session is valid opens the
     * list at once; an invalid session authorizes again first. If readAccessToken returns null,
     * nothing happens.
     */
    private fun handleWeiboAuth(){
        val accessToken = PreferenceStore.getString("com.melrotor.renlebex.bundle_WEIBO_ACCESS_TOKEN", "")
        if (accessToken.isNullOrEmpty()){
            val app = App.get()
            AccessTokenKeeper.clear(app.baseContext)
            WeiboAuthHelper.authorize(this){
                WeiboFriendListActivity.launch()
            }
        } else {
            val token = AccessTokenKeeper.readAccessToken(this)
            token?.let {
                if(it.isSessionValid) {
                    WeiboFriendListActivity.launch()
                } else {
                    WeiboAuthHelper.authorize(this) {
                        WeiboFriendListActivity.launch()
                    }
                }
            }
        }
    }

    /**
     * Retry reuses the full refresh, so it also resets the cursor and reloads the banner.
     */
    override fun onRetry() {
        onRefresh()
    }

    override fun onRefresh() {
        // Must precede the load: the observer checks lastIndex == 0 to replace recommendUsers
        // rather than append to it.
        lastIndex = 0
        recommendUserModel.loadRecommendUsers(lastIndex = lastIndex, isRefresh = 1)
        recommendUserModel.loadBanners()
        EventTracker.getInstance().addAction("add_friend_refresh").build().report()
    }

    override fun onAutoLoad() {
        // Sends the cursor stored from the previous reply, so the result is handled as a later
        // page whenever that value is non-zero.
        recommendUserModel.loadRecommendUsers(lastIndex = lastIndex)
    }

    private fun observeRecommendUsers(){
        recommendUserModel.getRecommendUserData().observe(this, Observer<Resource<RecommendUserData>> {
            it?.data?.let { recommendUserData ->
                val list = recommendUserData.userFollowRecommends
                // A null or empty list skips both replace and append, but the paging state below
                // still updates.
                if (list != null && list.size > 0){
                    // Example: a refresh returns 3 users with lastIndex 0, so recommendUsers is
                    // cleared and holds those 3; the check below then sees 3 < 5.
                    if (lastIndex == 0){
                        recommendUsers.clear()
                        recommendUsers.addAll(list)
                        adapter.a(list)
                    } else {
                        adapter.a(list as Collection<InterestUser>)
                    }
                }
                // Reads lastIndex before it is overwritten at the end of this block, so it fires
                // only for first-page replies with fewer than five users held.
                if (lastIndex == 0 && recommendUsers.size < 5) {
                    adapter.a(true)
                }
                rvList.setCanAutoLoad(recommendUserData.hasNext)
                // The no-more-data footer appears only when a later page runs out; a first page
                // without hasNext goes through updateLoadState, and a failed reply always reports
                // hasNext as false there.
                if (!recommendUserData.hasNext && lastIndex != 0) {
                    rvList.showNoMoreData()
                } else {
                    rvList.updateLoadState(lastIndex == 0, it.isSuccess,
                            if (it.isSuccess) recommendUserData.hasNext else false)
                }
                // Must stay last: the checks above rely on the old cursor to recognise a first
                // page.
                lastIndex = recommendUserData.lastIndex
            }
        })

    }

    private fun observeBanners(){
        recommendUserModel.getBannerData().observe(this, RecommendUserBannerObserver())
    }

    /**
     * Only the first banner of a successful, non-empty list is shown; every other outcome hides
     * adView and vDivider0. The ?. calls make each step a no-op when a header view lookup returns
     * null.
     */
    private inner class RecommendUserBannerObserver : Observer<Resource<ListData<AdBanner>>> {
        override fun onChanged(o: Resource<ListData<AdBanner>>?) {
            handleBannerData(o)
        }

        fun handleBannerData(resource: Resource<ListData<AdBanner>>?){
            resource?.let {
                // vDivider is shown for any non-null resource and hidden only when a banner is
                // displayed, so exactly one of vDivider and vDivider0 ends up visible in each
                // branch.
                vDivider?.visibility = View.VISIBLE
                if (!it.isSuccess) {
                    vDivider0?.visibility = View.GONE
                    adView?.visibility = View.GONE
                } else {
                    it.data?.let {listData ->
                        if (listData.list == null || listData.list.size <= 0){
                            vDivider0?.visibility = View.GONE
                            adView?.visibility = View.GONE
                        } else {
                            // A null first element is treated the same as an empty list.
                            val banner = listData.list[0]
                            if (banner != null) {
                                vDivider0?.visibility = View.VISIBLE
                                adView?.visibility = View.VISIBLE
                                vDivider?.visibility = View.GONE
                                adView?.setTopLineVisible(false)
                                adView?.setBottomLineVisible(false)
                                adView?.setAdData(banner, object : AdListener {
                                    override fun onAdShown() {
                                        // P2 tells which screen mode showed the ad, via
                                        // getSourceType.
                                        EventTracker.getInstance().addAction("add_friend_list_advertise").addP1(banner.banner_id).addP2(getSourceType()).build().report()
                                    }

                                    // Closing restores the same divider and visibility state as
                                    // the no-banner case.
                                    override fun onAdClosed() {
                                        vDivider0?.visibility = View.GONE
                                        adView?.visibility = View.GONE
                                        vDivider?.visibility = View.VISIBLE
                                        EventTracker.getInstance().addAction("add_friend_list_advertise_close").addP1(banner.banner_id).addP2(getSourceType()).build().report()
                                    }
                                })
                            } else {
                                vDivider0?.visibility = View.GONE
                                adView?.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts at 1 for the default mode, so the when needs no branch for DEFAULT_ADD_ATTENTION:
     * fans give 2, focused users give 3.
     */
    private fun getSourceType() : Int{
        var sourceType = 1
        when(viewType){
            AddAttentionType.FANS_ADD_ATTENTION ->{
                sourceType = 2
            }
            AddAttentionType.FOCUS_USER_ADD_ATTENTION ->{
                sourceType = 3
            }
        }
        return  sourceType
    }

    /**
     * A nested (not inner) class, holding no reference to the activity because the search launcher
     * needs none.
     */
    private class SearchUserClickListener : View.OnClickListener{

        override fun onClick(it: View?) {
            SearchActivityV2.SearchLauncher.launch(SearchActivityV2.SearchMode.USER_SEARCH)
            EventTracker.getInstance().addAction("add_friend_search").build().report()
        }
    }

    /**
     * Being nested rather than inner, it receives the activity explicitly; as a member of the
     * outer class it may still call the private handleWeiboAuth.
     */
    private class WeiboFriendClickListener(val activity : RecommendUserListActivity) : View.OnClickListener{

        override fun onClick(it: View?) {
            activity.handleWeiboAuth()
            EventTracker.getInstance().addAction("add_friend_weibo").build().report()
        }
    }

    private class QqFriendClickListener(val activity : RecommendUserListActivity) : View.OnClickListener {
        override fun onClick(it: View?) {
            // getShareParams returns a new map, so adding "type" here does not affect other
            // listeners; channel 3 and type 4 are passed as they stand.
            val params = activity.sharePresenter.getShareParams()
            params.put("type", 4)
            activity.sharePresenter.share(activity, 3, params)
            EventTracker.getInstance().addAction("add_friend_qq").build().report()
        }
    }

    private class WeixinFriendClickListener(val activity : RecommendUserListActivity) : View.OnClickListener{

        override fun onClick(it: View?) {
            // Same pattern as the QQ listener, with type 2 and channel 0.
            val params = activity.sharePresenter.getShareParams()
            params.put("type", 2)
            activity.sharePresenter.share(activity, 0, params)
            EventTracker.getInstance().addAction("add_friend_wechat").build().report()
        }
    }
}
