/*
 * Shows a user's profile page. onCreate reads the user id and options from the intent extras,
 * builds a one-fragment pager, registers LiveData observers on UserDetailViewModel and then asks
 * it to load the user detail. The observers fill the header (name, counts, auth label, follow
 * button, avatar, bio), fade out the loading image once tab counts or detail data arrive, and flip
 * the follow button after a successful follow call. Clicks on the counts, the follow button and
 * the bottom button lead to navigation or follow requests. A follow success, an attention change
 * or a RefreshEvent from the event bus reloads the detail, and the time between onResume and
 * onPause is reported when the intent carried PointData with a from type.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.RefreshEvent
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.ktx.requireLogin
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.homemodule.model.PointData
import com.melrotor.renlebex.app.kotlin.usermodule.model.UserDetailInfo
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.UserDetailPagerAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserDetailViewModel
import com.melrotor.renlebex.app.module.router.UrlRouter
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.views.OnceExtendTextViewWithArrow
import com.melrotor.renlebex.app.views.frescoimageviewer.ImageViewer
import com.melrotor.renlebex.utils.view.ActivityHelper
import kotlinx.android.synthetic.main.activity_user_detail.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：个人主页
 */
class UserDetailActivity : BaseActivity(), View.OnClickListener {
    /**
     * Every entry point ends in CommentNavigator.startDetail, so these helpers never build an
     * Intent themselves.
     */
    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(userId: Long, userName: String? = "", tabType: Int = 0, userAuth: Boolean = false) =
            intent(userId, userName ?: "", tabType, userAuth)

        @JvmStatic
        fun intent(userId: Long, userName: String = "", tabType: Int = 0, userAuth: Boolean = false) {
            // Passes an empty schema string to the five-argument overload.
            intent(userId, userName, tabType, userAuth, "")
        }

        @JvmStatic
        fun intent(userId: Long, userName: String, tabType: Int, userAuth: Boolean, schema: String?) {
            // The first and last arguments are passed as null; the schema is forwarded unchanged.
            CommentNavigator.startDetail(null, userId, userName, tabType, userAuth, schema, null)
        }
    }

    /**
     * Created lazily on first use, which happens in the observe calls made from onCreate.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(UserDetailViewModel::class.java) }
    /**
     * Assigned in initViewPager, which onCreate runs before observeTabs, so the tab-count observer
     * can read its titles.
     */
    private lateinit var pageAdapter: UserDetailPagerAdapter
    private var canAttentionClick = false//是否允许关注操作
    /**
     * Set only in initHeadClicks. When true, followed() does nothing and the follow button opens
     * profile completion instead.
     */
    private var isSelf = false//是否是自己

    private var userId = 0L
    private var userName: String = ""
    /**
     * Once set, this stays true, so the loading fade-out runs at most once per activity instance.
     */
    private var loadingAnimating = false//动画正在执行
    /**
     * Derived from the follow and fan count strings; it gates whether tapping a count opens the
     * list.
     */
    private var haveFollowPerson = false//是否存在关注用户
    private var haveFansPerson = false//是否存在粉丝
    private var tabIndex = 0
    /**
     * Computed in onCreate before the layout is set. It drives the bottom button's visibility and
     * clicks, and the app bar scroll check.
     */
    private var mySelf = false
    private var userAuth = false
    private var lid = ""
    /**
     * Set when the view model reports an attention change, and it stops the "home_person" view
     * event from being sent again on later reloads.
     */
    private var attentionChanged = false       //关注列表是否发生了改变
    private var showBottomButton = true
    /**
     * True only while onCreate runs, so page selections made during setup are not reported as tab
     * clicks.
     */
    private var isInit = false
    /**
     * Filled from the user detail; a value of 1 adds the company badge to the real-name label.
     */
    private var companyAuth = 0
    private var mAuthCompanySchema = ""

    //上报详情页停留时间所需字段
    private var resumeTime: Long = 0
    /**
     * Only set from the intent extras; when it is null, no stay time is reported.
     */
    private var pointData: PointData? = null


    override fun enableEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Start of the visible interval that onPause measures.
        resumeTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        pointData?.let {
            if (!TextUtils.isEmpty(it.fromType)) {
                // Example: resumed at 10000 ms and paused at 25000 ms gives p10 = 15000.
                val stayTime = System.currentTimeMillis() - resumeTime
                EventTracker.getInstance().event("person-home-time")
                        .targetUserId(userId)
                        .fromType(it.fromType)
                        .rcmdUgcId(it.rcmdUgcId)
                        .requestId(it.requestId)
                        .extParams(it.extParams)
                        .recSrc(it.recSrc)
                        .param("p10", stayTime).build().report()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isInit = true
        // A missing extra reads as 0. finish() does not return from onCreate, so the setup below
        // still runs for that instance.
        userId = intent?.extras?.getLong("user_id") ?: 0
        if (userId == 0L) finish()
        userName = intent?.extras?.getString("user_name") ?: ""
        userAuth = intent?.extras?.getBoolean("user_auth") ?: false
        tabIndex = intent?.extras?.getInt("user_detail_tab_index") ?: 0
        lid = intent?.extras?.getString("bundle_lid") ?: ""
        // Kept only if it really is a PointData; any other value leaves the field null.
        var pointData = intent?.extras?.getSerializable("com.melrotor.renlebex.bundle_point_data")
        if (pointData is PointData) {
            this.pointData = pointData
        }
        mySelf = UserInfoHolder.isSelf(userId)
        setContentView(R.layout.activity_user_detail)
        ActivityHelper.setup(this)
        // The loading image stays visible until hideLoading fades it out.
        ivLoading.visibility = View.VISIBLE
        initTitle()
        initHeadClicks()
        initViewPager()
        observeData()
        observeTabs()
        observeFollow()
        initAppBar()
        // Called after all observers are registered, so the first responses reach them.
        viewModel.loadUserDetail(userId)
        isInit = false
    }

    @SuppressLint("SetTextI18n")
    private fun initTitle() {
        // Shows the name from the intent until the detail arrives and replaces it with the
        // nickname.
        vTitle.findViewById<TextView>(R.id.tvTitleKt).text = userName
        vTitle.findViewById<ImageView>(R.id.ivRightImageKt).visibility = View.GONE
    }

    private fun initHeadClicks() {
        icHead.findViewById<RelativeLayout>(R.id.rlAttentionCount).setOnClickListener(this)
        icHead.findViewById<RelativeLayout>(R.id.rlFansCount).setOnClickListener(this)
        icHead.findViewById<TextView>(R.id.tvAddAttention).setOnClickListener(this)

        icHead.findViewById<OnceExtendTextViewWithArrow>(R.id.tvPositionDesc).setOnClickListener(this)
        // On your own profile the follow button is relabelled to the "perfect info" text, and
        // followed() ignores it from then on.
        if (UserInfoHolder.isSelf(userId)) {
            isSelf = true
            icHead.findViewById<TextView>(R.id.tvAddAttention).text = getString(R.string.perfect_infor)
        }
    }

    private fun initViewPager() {
        val record = UserDetailRecordFragment().apply {
            arguments = Bundle().apply {
                putLong("user_id", userId)
                putInt("user_detail_tab_type ", 2)
                putBoolean("user_auth", userAuth)
                putString("bundle_lid", lid)
            }
        }
        val fragments = listOf(record)
        pageAdapter = UserDetailPagerAdapter(supportFragmentManager, fragments)
        vpList.adapter = pageAdapter
        // With one fragment this keeps that single page alive.
        vpList.offscreenPageLimit = fragments.size
        // Set before the page listener is attached, so this initial selection is not reported
        // through it. ViewPager clamps an out-of-range index to the last page.
        vpList.currentItem = tabIndex
        vpList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                tabIndex = position
                if (position == 2) {
                    companyAuth
                }
                // Only selections made after onCreate are reported. The position is sent 1-based,
                // with entrance 1 for non-authed users and 2 for authed ones.
                if (!isInit) {
                    EventTracker.getInstance().event("home_person_tab")
                            .userId(userId)
                            .entrance(if (!userAuth) 1 else 2)
                            .position(position + 1)
                            .build().report()
                }

            }

        })
        // The tab strip takes its titles from the pager adapter, which is why observeTabs calls
        // notifyDataSetChanged after changing them.
        tlTabs.setViewPager(vpList)
    }

    private fun initAppBar() {
        appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // On your own profile the bottom button appears once the header's follow button is
                // scrolled fully out of view, because getGlobalVisibleRect then returns false.
                if (mySelf) {
                    val visible = Rect()
                    val btnAdd = icHead.findViewById<TextView>(R.id.tvAddAttention).getGlobalVisibleRect(visible)
                    tvBottomBtn?.visibility = if (!btnAdd) View.VISIBLE else View.GONE
                }
            }
        })
    }

    private fun observeFollow() {
        viewModel.followResult.observe(this, androidx.lifecycle.Observer {
            if (it != null && it.isSuccess) {
                // For type 0 the button state is flipped locally at once. The reload that follows
                // sets it again from hasFollow.
                if (it.data?.type == 0) {

                    val follow = !icHead.findViewById<TextView>(R.id.tvAddAttention).isSelected
                    followed(follow)
                    viewModel.loadUserDetail(userId)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun observeTabs() {
        viewModel.tabCounts.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                if (it.data?.numDesc != null) {
                    // The title becomes the base title plus the count text, for example base "A"
                    // and numDesc "12" give "A12". The !! throws if numDesc is present but tabType
                    // is null.
                    pageAdapter.titles[it.data?.tabType!!] = pageAdapter.baseTitles[it.data?.tabType!!] + it.data?.numDesc
                    tlTabs.notifyDataSetChanged()
                }
                // Loading is hidden when counts arrive for the current tab, or when the request
                // failed.
                if (it.data?.tabType == tabIndex) {
                    hideLoading()
                }
                if (!it.isSuccess) {
                    hideLoading()
                }
            }
        })
        // A second observer on the same LiveData that hides loading on any non-null result while
        // tab 2 is selected.
        viewModel.tabCounts.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                if (2 == tabIndex)
                    hideLoading()
            }
        })
        viewModel.detailData.observe(this, androidx.lifecycle.Observer {
            // Any detail data, even null, ends the loading state.
            hideLoading()
        })
    }

    private fun observeData() {
        viewModel.attentionChanged.observe(this, androidx.lifecycle.Observer {
            // Records the change before reloading, so the reload skips the view event.
            attentionChanged = true
            viewModel.loadUserDetail(userId)
        })
        /**
         * 观察用户详情
         */
        viewModel.userDetail.observe(this, UserDetailInfoObserver())
    }

    private fun initBottomButton(info: UserDetailInfo) {
        tvBottomBtn?.text = info.buttonContent
        // True when showButton is 0, while the button's visibility itself depends only on mySelf.
        showBottomButton = info.showButton == 0
        tvBottomBtn?.visibility = if (!mySelf) View.GONE else View.VISIBLE
        tvBottomBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener is set for everyone but acts only on your own profile. It reports
                // position 2 and then routes to the schema from the detail.
                if (mySelf) {
                    var entrance = if (!userAuth) 1 else 2
                    //埋点 个人主页
                    EventTracker.getInstance().event("home_person_complete")
                            .entrance(entrance)
                            .position(2)
                            .build().report()
                    UrlRouter.route(info.buttonSchema)
                }
            }
        })
        companyAuth
    }


    /**
     * Opens a one-image viewer on the large avatar with the save button and indicator enabled,
     * then reports the tap.
     */
    internal fun showBigAvatar(info: UserDetailInfo) {
        ImageViewer.ImageViewerBuilder(this@UserDetailActivity,
                listOf(info.bigAvatar)).setShowSaveButton(true).setShowIndicator(true).setStartPosition(0).show()
        EventTracker.getInstance().event("home_person_pic")
                .userId(info.userId)
                .build().report()
    }

    @SuppressLint("SetTextI18n")
    private fun setRealNameAuth(idCardAuth: Int) {
        // The label is authed when idCardAuth is 4 or more.
        val isAuthed = idCardAuth >= 4
        icHead?.findViewById<TextView>(R.id.tvRealNameAuth)?.isSelected = isAuthed
        icHead?.findViewById<TextView>(R.id.tvRealNameAuth)?.text = if (isAuthed) "已实名认证" else "实名未认证"
        // The company badge is only added here and never removed by this method.
        if (companyAuth == 1) {//我的工作档案认证
            val drawable = resources.getDrawable(R.mipmap.ic_company_auth)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            icHead?.findViewById<TextView>(R.id.tvRealNameAuth)?.setCompoundDrawables(drawable, null, null, null)
        }

        // Only your own profile gets the tap listener. Values below 4 other than 1 open the auth
        // flow (for example 2), 1 shows the under-review toast, and 4 or more does nothing; every
        // tap is reported.
        if (UserInfoHolder.isSelf(userId))
            icHead?.findViewById<TextView>(R.id.tvRealNameAuth)?.setOnClickListener {
                if (idCardAuth < 4 && idCardAuth != 1)

                    CommentNavigator.openRealNameAuth(it.context)
                else if (idCardAuth == 1)
                    showToast("实名认证审核中")
                //埋点 个人中心
                ActionTracker.report(168, null, null, 1)
            }
    }

    internal fun bindUserInfo(info: UserDetailInfo, view: View) {

        // Gender 0 hides all sex views, 1 shows male, and any other non-zero value shows female.
        // The divider appears only when workDesc is non-empty.
        if (info.gender == 0) {
            view.findViewById<ImageView>(R.id.ivSex)?.visibility = View.GONE
            view.findViewById<TextView>(R.id.tvSex)?.visibility = View.GONE
            view.findViewById<View>(R.id.vDivider)?.visibility = View.GONE
        } else {
            view.findViewById<ImageView>(R.id.ivSex)?.visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvSex)?.visibility = View.VISIBLE
            view.findViewById<View>(R.id.vDivider)?.visibility = if (TextUtils.isEmpty(info.workDesc)) View.GONE else View.VISIBLE
            if (info.gender == 1) {
                view.findViewById<ImageView>(R.id.ivSex)?.background = view.resources.getDrawable(R.mipmap.ic_sex_male)
                view.findViewById<TextView>(R.id.tvSex)?.text = this.getText(R.string.sex_male)

            } else {
                view.findViewById<ImageView>(R.id.ivSex)?.background = view.resources.getDrawable(R.mipmap.ic_sex_female)
                view.findViewById<TextView>(R.id.tvSex)?.text = this.getText(R.string.sex_female)
            }
        }
        // Hidden only when gender is 0 and tvPosition is gone. The observer sets tvPosition's
        // visibility before it calls this method, so that order matters.
        view.findViewById<ConstraintLayout>(R.id.clUserInfo).visibility = if ((info.gender == 0 && view.findViewById<TextView>(R.id.tvPosition).visibility == View.GONE)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun followed(follow: Boolean) {
        // Skipped on your own profile, where the button holds the "perfect info" label.
        if (isSelf) return
        // isSelected doubles as the follow state: the click handler and the follow observer both
        // read it to decide the next action.
        icHead.findViewById<TextView>(R.id.tvAddAttention).isSelected = follow
        icHead.findViewById<TextView>(R.id.tvAddAttention).text = getString(if (follow) R.string.focused else R.string.add_for_attention)
    }

    @SuppressLint("SetTextI18n")
    private inner class UserDetailInfoObserver : androidx.lifecycle.Observer<ApiResult2<UserDetailInfo>> {
        override fun onChanged(it: ApiResult2<UserDetailInfo>?) {

            if (it != null) {

                if (it.isSuccess) {
                    val info = it.data
                    if (info != null) {
                        // Stored before setRealNameAuth runs below, because that method reads
                        // companyAuth.
                        mAuthCompanySchema = info.authCompanySchema
                        companyAuth = info.companyAuth
                        userName = info.nickname
                        vTitle.findViewById<TextView>(R.id.tvTitleKt).text = info.nickname
                        // Compares the count text, not a number: "0" gives false and any other
                        // text, such as "12", gives true.
                        haveFollowPerson = "0" != info.userFollowNumDesc
                        haveFansPerson = "0" != info.userFollowedNumDesc
                        userAuth = info.auth == 1
                        setRealNameAuth(info.idCardAuth)
                        icHead?.findViewById<TextView>(R.id.tvAttentionCount)?.text = info.userFollowNumDesc
                        icHead?.findViewById<TextView>(R.id.tvFansCount)?.text = info.userFollowedNumDesc
                        icHead?.findViewById<TextView>(R.id.tvPraiseCount)?.text = info.ugcLikedFollowedNumDesc

                        icHead?.findViewById<TextView>(R.id.tvPosition)?.text = info.workDesc
                        icHead?.findViewById<TextView>(R.id.tvPosition)?.visibility = if (TextUtils.isEmpty(info.workDesc)) View.GONE else View.VISIBLE
                        // hasFollow values 1 and 3 both count as followed, and every other value
                        // shows the add-follow label.
                        followed(info.hasFollow == 1 || info.hasFollow == 3)

                        icHead?.findViewById<OnceExtendTextViewWithArrow>(R.id.tvPositionDesc)?.setExtendText(info.personalDesc, false)
                        icHead?.findViewById<OnceExtendTextViewWithArrow>(R.id.tvPositionDesc)?.visibility = if (!TextUtils.isEmpty(info.personalDesc)) View.VISIBLE else View.GONE
                        // The listener is replaced on each reload and reports only when the text
                        // expands.
                        icHead?.findViewById<OnceExtendTextViewWithArrow>(R.id.tvPositionDesc)?.setOnTextStateChangedListener(object : OnceExtendTextViewWithArrow.OnTextStateChangedListener {
                            override fun onStateChanged(isExtend: Boolean) {
                                if (isExtend)
                                    EventTracker.getInstance().event("home_person_info_more").userId(info.userId).build().report()
                            }
                        })

                        icHead?.findViewById<CircleAvatarView>(R.id.fivHead)?.bind(info.avatar, info.vImg)
                        // The listener captures this info, so a later reload installs a new one
                        // with fresh data.
                        icHead?.findViewById<CircleAvatarView>(R.id.fivHead)?.setOnClickListener(AvatarClickListener(info))
                        canAttentionClick = true
                        bindUserInfo(info, icHead)
                        initBottomButton(info)
                        // Sent on the first successful load. After an attention change, later
                        // reloads stay silent.
                        if (!attentionChanged)
                            EventTracker.getInstance().event("home_person")
                                    .userId(info.userId)
                                    .entrance(if (!userAuth) 1 else 2)
                                    .build().report()
                    }
                } else if (it.errorCode == 132 && !isSelf) {
                    EventTracker.getInstance().event("home_person_toast")
                            .userId(userId)
                            .build().report()
                    finish()
                }
            }

        }
    }

    private inner class AvatarClickListener(private val info: UserDetailInfo) : View.OnClickListener {
        override fun onClick(v: View?) {
            showBigAvatar(info)
        }

    }

    private fun hideLoading() {

        // Runs only while the image is visible and no fade has started, so repeated calls from
        // several observers start just one animation.
        if (ivLoading.visibility == View.VISIBLE && !loadingAnimating) {
            loadingAnimating = true
            val mLoadingAnim = AnimationUtils.loadAnimation(this, R.anim.appeal_type_alpha_out)
            mLoadingAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // The image is hidden only after the fade finishes, and it stays visible while
                    // the fade runs.
                    ivLoading.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            ivLoading.startAnimation(mLoadingAnim)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlAttentionCount -> {

                // The list opens only when the count text is not "0", but the tap is reported
                // either way.
                if (haveFollowPerson)
                    CommentNavigator.openFollowList(v.context, userId)

                EventTracker.getInstance().event("home_person_follow_num").userId(userId).build().report()
            }
            R.id.rlFansCount -> {

                if (haveFansPerson)
                    CommentNavigator.openFansList(this, userId)

                EventTracker.getInstance().event("home_person_fans").userId(userId).build().report()
            }
            R.id.tvAddAttention -> if (isSelf) {
                // Own profile: this opens profile completion and reports position 1, while the
                // bottom button reports position 2.
                CommentNavigator.openPerfectInfo(v.context)
                //埋点 个人主页
                var entrance = if (userAuth) 2 else 1
                EventTracker.getInstance().event("home_person_complete")
                        .entrance(entrance)
                        .position(1)
                        .build().report()
            } else {
                // Runs the block only once the user is logged in. The requested state is the
                // opposite of the button's current selection, and the report sends 1 for follow
                // and 0 for unfollow.
                requireLogin(v, "登录后关注", false) {
                    val attend = !icHead.findViewById<TextView>(R.id.tvAddAttention).isSelected
                    viewModel.follow(userId, 6, attend, 0)
                    EventTracker.getInstance().event("home_person_follow").userId(userId).position(if (!attend) 0 else 1).build().report()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Delivered on the main thread because enableEventBus returns true, and any RefreshEvent
     * reloads the detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshEvent) {
        viewModel.loadUserDetail(userId)
    }
}
