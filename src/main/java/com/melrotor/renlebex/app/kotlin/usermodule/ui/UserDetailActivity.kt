/*
 * Shows one user's profile page: a header with counts, auth badges, a follow button and suggested
 * users, above a three-tab pager and a bottom action button. onCreate reads the launch extras,
 * builds the views and their listeners, registers LiveData observers on UserDetailModel and then
 * asks it to load the profile. The observers fill the header, tab titles and follow state as
 * results arrive, and hide the loading image. Fields such as tabIndex, isSelf, showPerfectInfo and
 * hasInterestUsers are shared by click handlers, page and scroll listeners and observers, so they
 * decide what each tap does. Follow results, an empty suggestion list and FollowChangedEvent bus
 * events all call loadUserDetail again, so the header is redrawn from fresh data each time.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import androidx.viewpager.widget.ViewPager
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.mitera.view.library.image.FastImageView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.ActivityStackHelper
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.FollowChangedEvent
import com.melrotor.renlebex.app.kotlin.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.InterestPopup
import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserDetailInfo
import com.melrotor.renlebex.app.kotlin.usermodule.ui.adapter.PageAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserDetailModel
import com.melrotor.renlebex.app.manager.ChatNavigator
import com.melrotor.renlebex.app.module.activity.personal.personal_center.UserCenterActivity
import com.melrotor.renlebex.app.module.dialog.report.ReportDialog
import com.melrotor.renlebex.app.module.dialog.report.ReportDialog2
import com.melrotor.renlebex.app.module.dialog.report.ReportDialogCallbacks
import com.melrotor.renlebex.app.network.request.ApiRequest
import com.melrotor.renlebex.app.user.UserManager
import com.melrotor.renlebex.app.user.router.Router
import com.melrotor.renlebex.app.utils.display.DensityUtils2
import com.melrotor.renlebex.app.views.OnceExtendTextViewWithArrow
import com.melrotor.renlebex.app.views.frescoimageviewer.ImageViewer
import kotlinx.android.synthetic.main.activity_user_detail.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * Also serves as the click listener for the header views wired in initHeader; onClick dispatches
 * on the view id.
 */
class UserDetailActivity : BaseActivity(), View.OnClickListener {

    //用户详情是否已加载
    private var interestVisible = false
    /**
     * Tracks whether the suggested-user popup is open; it flips only when toggleInterestUser
     * actually toggles, and ivInterestUser's selected state mirrors it.
     */
    private var interestExpanded = false//点击展开与否，收起值
    /**
     * Set true in initHeader on the viewer's own page. From then on the follow button opens the
     * profile editor, updateFollowState leaves it alone, and an errorCode 132 result does not
     * close the page.
     */
    private var showPerfectInfo = false//是否显示完善资料
    private lateinit var pageAdapter: PageAdapter
    /**
     * Read from the launch extras; startWithLid never launches with 0.
     */
    private var userId = 0L

    /**
     * Created on the first toggle and reused afterwards.
     */
    private var interestPopup: InterestPopup? = null

    /**
     * Obtained lazily, so the lookup happens once the activity exists; every load and observer
     * goes through this one instance.
     */
    private val userDetailModel: UserDetailModel by lazy {
        ViewModelProviders.of(this).get(UserDetailModel::class.java)
    }
    /**
     * Guards hideLoadingView and is never reset, so the fade-out starts at most once per activity.
     */
    private var loadingAnimating = false

    //是否有关注的人
    private var hasFocusRecommend = false

    //是否有粉丝
    private var hasFansRecommend = false

    /**
     * Index of the visible tab (0, 1 or 2); it starts from the launch extra and onPageSelected
     * updates it. Tab 2 holds the record page and gets its own bottom-button handling.
     */
    private var tabIndex = 0
    /**
     * Decides whether toggleInterestUser may open the popup; refreshed on each detail result.
     */
    private var hasInterestUsers = false
    private var isSelf = false
    private var userAuth = false
    /**
     * Becomes true once tabTypeLiveData fires; after that, reloads no longer send the home_person
     * page event.
     */
    private var positionAuthed = false
    private var userName = ""
    private var bundleLid = ""

    /**
     * Order matters here. The extras must be read before the views are built, because initTitle,
     * initViewPager and the rest use userId, userName, tabIndex and isSelf. The observers are
     * registered before loadUserDetail so that its result is handled. The loading image stays
     * visible until a tab list result hides it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = intent.extras.getLong("user_id")
        userName = intent.extras.getString("user_name")
        userAuth = intent.extras.getBoolean("user_auth")
        tabIndex = intent.extras.getInt("user_detail_tab_index")
        bundleLid = intent.extras.getString("bundle_lid")
        isSelf = UserManager.isSelf(userId)
        setContentView(R.layout.activity_user_detail)
        ivLoading.visibility = View.VISIBLE
        initTitle()
        initHeader()
        initViewPager()
        observeEvents()
        observeTabCounts()
        observeFollowState()
        initAppBar()
        userDetailModel.loadUserDetail(userId)
        // Other users' pages show the bottom button from the start; on the own page it stays
        // hidden until the page or scroll listeners show it.
        tvBottomBtn.visibility = if (isSelf) View.GONE else View.VISIBLE
    }

    private fun initTitle() {
        //初始化头部TitleView
        vTitle.findViewById<TextView>(R.id.tvTitleKt).text = userName
        vTitle.findViewById<ImageView>(R.id.ivRightImageKt).visibility = View.VISIBLE
        // On the own page the right icon becomes an add-friend icon that opens the recommend list;
        // otherwise it keeps the layout's icon and opens the report dialog.
        if (UserManager.isSelf(userId)) {
            vTitle.findViewById<ImageView>(R.id.ivRightImageKt).setImageResource(R.mipmap.ic_add_friend)
        }
        vTitle.findViewById<ImageView>(R.id.ivRightImageKt).setOnClickListener {
            if (UserManager.isSelf(userId)) {
                //自己的主页点击加号，直接进入默认添加基友
                RecommendUserListActivity.launcher.start(RecommendUserListActivity.AttentionType.DEFAULT_ADD_ATTENTION)
                EventTracker.getInstance().event("home_person_add_friend").build().send()
            } else {
                showReportDialog()
                EventTracker.getInstance().event("home_person_more").userId(userId).build().send()
            }
        }
    }

    private fun initHeader() {
        //初始化头部icHead
        icHead.findViewById<RelativeLayout>(R.id.rlAttentionCount).setOnClickListener(this)
        icHead.findViewById<RelativeLayout>(R.id.rlFansCount).setOnClickListener(this)
        icHead.findViewById<TextView>(R.id.tvAddAttention).setOnClickListener(this)
        icHead.findViewById<RelativeLayout>(R.id.rlInterestUserAction).setOnClickListener(this)
        icHead.findViewById<OnceExtendTextViewWithArrow>(R.id.tvPositionDesc).setOnClickListener(this)
        // When the suggested-user view reports no data, the tab type value is bumped by one (it
        // becomes 0 when unset). The tabTypeLiveData observer then reloads the profile.
        icHead.findViewById<MaybeInterestUserView>(R.id.iuvInterestUser).setOnDataEmptyListener(object : MaybeInterestUserView.OnDataEmptyListener {
            override fun onEmpty() {
                userDetailModel.tabTypeLiveData.value = (userDetailModel.tabTypeLiveData.value ?: -1) + 1
            }
        })
        icHead.findViewById<MaybeInterestUserView>(R.id.iuvInterestUser).viewType = MaybeInterestUserView.ViewType.USER_DETAIL
        //如果是自己，则隐藏感兴趣的人入口，关注按钮改为完善资料
        if (UserManager.isSelf(userId)) {
            showPerfectInfo = true
            icHead.findViewById<RelativeLayout>(R.id.rlInterestUserAction).visibility = View.GONE
            icHead.findViewById<TextView>(R.id.tvAddAttention).text = getString(R.string.perfect_infor)
        }
    }

    /**
     * Builds the three pages: two list fragments for tab types 0 and 1 and a record fragment for
     * type 2. Each gets userId and its type in its arguments; only the record page also gets the
     * auth flag and the lid.
     */
    private fun initViewPager() {
        val newsfragment = UserDetailListFragment()
        val commentfragment = UserDetailListFragment()
        val fragment = UserDetailRecordFragment()
        val newsBundle = Bundle()
        newsBundle.putLong("user_id", userId)
        newsBundle.putInt("user_detail_tab_type ", 0)
        newsfragment.arguments = newsBundle
        val commentBundle = Bundle()
        commentBundle.putLong("user_id", userId)
        commentBundle.putInt("user_detail_tab_type ", 1)
        commentfragment.arguments = commentBundle
        val recordBundle = Bundle()
        recordBundle.putLong("user_id", userId)
        recordBundle.putInt("user_detail_tab_type ", 2)
        recordBundle.putBoolean("user_auth", userAuth)
        recordBundle.putString("bundle_lid", bundleLid)
        fragment.arguments = recordBundle
        val fragmentList = listOf(newsfragment, commentfragment, fragment)
        pageAdapter = PageAdapter(supportFragmentManager, fragmentList)
        vpList.adapter = pageAdapter
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not rebuild them.
        vpList.offscreenPageLimit = fragmentList.size
        // The launch tab is selected before the listener is added, so no tab event is sent for it.
        vpList.currentItem = tabIndex
        vpList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                tabIndex = position
                val rect = Rect()
                // On the own page the button is hidden on tabs 0 and 1, and on tab 2 only while
                // the header is on screen. For example, own page on tab 2 with the header scrolled
                // off gives VISIBLE; other users always get VISIBLE.
                tvBottomBtn.visibility = if (isSelf && (tabIndex != 2 || icHead.getGlobalVisibleRect(rect))) View.GONE else View.VISIBLE
                // Position is sent 1-based, so the first tab reports 1; type is 2 for
                // authenticated users and 1 otherwise.
                EventTracker.getInstance().event("home_person_tab").userId(userId).type(if (userAuth) 2 else 1).position(position.plus(1)).build().send()
            }
        })
        tlTabs.setViewPager(vpList)
    }

    private fun initAppBar() {
        //AppBar监听事件
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
            //自己的主页且在第三个tab时，头部按钮露出来则隐藏底部按钮，没露出来则显示
            if (isSelf && tabIndex == 2) {
                val rect = Rect()
                // Here the header's follow/profile button alone decides: once it leaves the screen
                // the bottom button appears, so the edit entry stays reachable.
                tvBottomBtn.visibility = if (icHead.findViewById<TextView>(R.id.tvAddAttention).getGlobalVisibleRect(rect)) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * 关注状态观察
     */
    private fun observeFollowState() {
        // Handles the result of the followUser call made in onClick.
        userDetailModel.followStateResult.observe(this, Observer {
            // Only a successful result whose data type is 0 is applied; any other result leaves
            // the button as it is.
            if (it != null && it.isSuccess && it.data != null && it.data?.type == 0) {
                //是关注状态则setSelected true，改为已关注，否则改未关注
                val isFollowed = !icHead.findViewById<TextView>(R.id.tvAddAttention).isSelected
                updateFollowState(isFollowed)
                // Reloads so that the counts and the follow flag come from the server.
                userDetailModel.loadUserDetail(userId)
                //关注需要展开
                if (isFollowed && icHead?.findViewById<MaybeInterestUserView>(R.id.iuvInterestUser)?.visibility == View.GONE) {
                    toggleInterestUser()
                }
            }
        })
    }

    /**
     * 观察tab
     */
    private fun observeTabCounts() {
        //tab标题数量
        userDetailModel.userDetailListResult2.observe(this, Observer {
            if (it != null) {
                if (it.data?.numDesc != null) {
                    //标题拼上数量
                    pageAdapter.titles[it.data.tabType] = pageAdapter.baseTitles[it.data.tabType] + it.data.numDesc
                    tlTabs.notifyDataSetChanged()
                }
                // Only a result for the visible tab ends the loading state here.
                if (it.data?.tabType == tabIndex) {
                    hideLoadingView()
                }
            }
        })
        //最后一个tab
        userDetailModel.userDetailListResult2.observe(this, Observer {
            if (it != null) {
                if (tabIndex == 2) {
                    hideLoadingView()
                }
            }
        })
    }

    private fun observeEvents() {
        // Fired by the empty-suggestion callback from initHeader; it marks the page event as sent
        // and reloads.
        userDetailModel.tabTypeLiveData.observe(this, Observer {
            positionAuthed = true
            userDetailModel.loadUserDetail(userId)
        })
        // Main profile result, handled on the first load and on every reload.
        userDetailModel.userDetailResult2.observe(this, Observer {
            if (it != null) {
                //根据当前感兴趣的人列表判断是否可展开
                val interest = icHead?.findViewById<MaybeInterestUserView>(R.id.iuvInterestUser)
                val maybeInterestUsers = interest?.userFollowRecommends
                // Set first from the list already on screen, so a failed result still leaves a
                // matching flag.
                hasInterestUsers = !maybeInterestUsers.isNullOrEmpty()
                if (it.isSuccess) {
                    val userDetailInfo = it.data
                    if (userDetailInfo != null) {
                        vTitle.findViewById<TextView>(R.id.tvTitleKt).text = userDetailInfo.nickname
                        //是否有关注的人、粉丝
                        hasFocusRecommend = "0" != userDetailInfo.userFollowNumDesc
                        hasFansRecommend = "0" != userDetailInfo.userFollowedNumDesc
                        // Replaces the launch extra with the server's value, which the later
                        // tracking events use.
                        userAuth = userDetailInfo.auth == 1
                        setRealNameAuth(userDetailInfo.idCardAuth)
                        setPositionAuth(userDetailInfo.positionAuth)
                        icHead?.findViewById<TextView>(R.id.tvAttentionCount)?.text = userDetailInfo.userFollowNumDesc
                        icHead?.findViewById<TextView>(R.id.tvFansCount)?.text = userDetailInfo.userFollowedNumDesc
                        icHead?.findViewById<TextView>(R.id.tvPraiseCount)?.text = userDetailInfo.ugcLikedFollowedNumDesc
                        icHead?.findViewById<TextView>(R.id.tvPosition)?.text = userDetailInfo.workDesc
                        // Must be set before setUserInfo below, which reads this view's
                        // visibility.
                        icHead?.findViewById<TextView>(R.id.tvPosition)?.visibility = if (TextUtils.isEmpty(userDetailInfo.workDesc)) View.GONE else View.VISIBLE
                        icHead?.findViewById<MaybeInterestUserView>(R.id.iuvInterestUser)?.userFollowRecommends = userDetailInfo.userFollowRecommends
                        hasInterestUsers = !userDetailInfo.userFollowRecommends.isNullOrEmpty()
                        // A hasFollow of 1 or 3 counts as followed; any other value shows the
                        // follow prompt.
                        updateFollowState(userDetailInfo.hasFollow == 1 || userDetailInfo.hasFollow == 3)
                        //更多个人说明
                        icHead?.findViewById<OnceExtendTextViewWithArrow>(R.id.tvPositionDesc)?.setText(userDetailInfo.personalDesc, false)
                        icHead?.findViewById<OnceExtendTextViewWithArrow>(R.id.tvPositionDesc)?.visibility = if (!TextUtils.isEmpty(userDetailInfo.personalDesc)) View.VISIBLE else View.GONE
                        // Each reload replaces this listener; it only records when the text gets
                        // expanded.
                        icHead?.findViewById<OnceExtendTextViewWithArrow>(R.id.tvPositionDesc)?.setOnTextStateChangedListener(object : OnceExtendTextViewWithArrow.OnStateChangedListener {
                            override fun onStateChanged(extend: Boolean) {
                                if (extend) {
                                    EventTracker.getInstance().event("home_person_info_more").userId(userDetailInfo.userId).build().send()
                                }
                            }

                        })
                        icHead?.findViewById<FastImageView>(R.id.fivHead)?.setUrl(userDetailInfo.avatar)
                        //点击头像大图
                        icHead?.findViewById<FastImageView>(R.id.fivHead)?.setOnClickListener {
                            showAvatarViewer(userDetailInfo)
                        }
                        interestVisible = true
                        // Receives the header view; its gender row depends on the tvPosition
                        // visibility set above.
                        setUserInfo(userDetailInfo, icHead)
                        //自己则文字“完善资料”，其他人则显示“付费咨询”或者“立即沟通”
                        initBottomButton(userDetailInfo)
                        // The page event is sent on each successful load until tabTypeLiveData has
                        // fired once.
                        if (!positionAuthed) {
                            EventTracker.getInstance().event("home_person").userId(userDetailInfo.userId).type(if (userAuth) 2 else 1).build().send()
                        }
                    }
                } else if (it.errorCode == 132 && !showPerfectInfo) {
                    EventTracker.getInstance().event("home_person_toast").userId(userId).build().send()
                    finish()
                }
            }
        })
    }


    /**
     * Sets the label and click action from the current profile. Each successful load calls it
     * again and replaces the listener.
     */
    private fun initBottomButton(userInfo: UserDetailInfo) {
        tvBottomBtn.text = if (isSelf) {
            "完善资料"
        } else {
            if (userInfo.auth == 1) "付费咨询" else "立即沟通"
        }
        tvBottomBtn.setOnClickListener {
            // The own page opens the profile editor. Type is 1 before auth and 2 after; position 2
            // marks this button, while the header button sends position 1.
            if (isSelf) {
                //false认证前，true认证后
                EventTracker.getInstance().event("home_person_complete").type(if (!userAuth) 1 else 2).position(2).build().send()
                UserCenterActivity.start()
            } else {
                //创建、打开IM聊天
                val contactBean = ChatNavigator.createBean(userId, userInfo.avatar, userInfo.auth, userInfo.nickname)
                ChatNavigator.openChat(this, contactBean, object : ChatNavigator.ChatCallback {
                    override fun onFailure() {
                    }

                    override fun onSuccess() {
                    }
                })
                //统计
                EventTracker.getInstance().event(if (userInfo.auth == 1) "home_person_ask" else "home_person_talk").userId(userId).build().send()
            }
        }
    }

    /**
     * 查看大图
     */
    private fun showAvatarViewer(userInfo: UserDetailInfo) {
        // Copies the regular avatar into bigAvatar on the shared profile object, so the viewer
        // shows that same image.
        userInfo.bigAvatar = userInfo.avatar
        val list = listOf(userInfo.bigAvatar)
        // Shows a single image starting at index 0, with no indicator and saving allowed.
        ImageViewer.Builder(this, list)
                .setIndicatorEnabled(false)
                .setSaveEnabled(true)
                .setTransitionEnabled(true)
                .setStartPosition(0)
                .show()
        //统计
        EventTracker.getInstance().event("home_person_pic").userId(userInfo.userId).build().send()
    }

    /**
     * 实名认证
     */
    private fun setRealNameAuth(authType: Int) {
        //大于等于4为已认证，1为审核中
        val hasRealNameAuth = authType >= 4
        // The selected state marks the badge as verified; e.g. authType 5 selects it and 1 does
        // not.
        icHead?.findViewById<TextView>(R.id.tvRealNameAuth)?.isSelected = hasRealNameAuth
        val authName = if (hasRealNameAuth) "实名已认证" else "实名未认证"
        icHead?.findViewById<TextView>(R.id.tvRealNameAuth)?.text = authName
        //认证审核中，未认证，点击打开实名注册认证
        if (UserManager.isSelf(userId)) {
            // Only the owner's badge is clickable, and each load sets the listener again with the
            // latest authType. For example, 0 or 2 opens real-name auth, 1 shows the pending
            // toast, and 4 or more does nothing visible. Every tap still sends request 168 with 1.
            icHead?.findViewById<TextView>(R.id.tvRealNameAuth)?.setOnClickListener {
                //不是实名认证、审核中则跳转到注册认证页面，是审核中时提示
                if (authType < 4 && authType != 1) {
                    Router.getInstance().build("/kz/realnameauth").navigate(this)
                } else if (authType == 1) {
                    showToast("实名认证审核中")
                }
                //上传标记
                ApiRequest.request(168, null, null, 1)
            }
        }
    }

    /**
     * 职位身份认证
     */
    private fun setPositionAuth(authType: Int) {
        //名片 3，企业邮箱 4，工牌 5，在职证明 6，职位 7，劳动合同 8
        val authName: String
        // Both values are assigned in every branch of the when below.
        val resouceId: Int
        // Codes 3 to 8 each get their own label and icon, and 7, 20 and 21 share the position one.
        // Any other value, including 0 and 1, hides both badge views and still stores the
        // unverified label and gray icon on them.
        when (authType) {
            3 -> {
                authName = "名片已认证"
                resouceId = R.mipmap.ic_business_card
            }
            4 -> {
                authName = "企业邮箱已认证"
                resouceId = R.mipmap.ic_email_auth
            }
            5 -> {
                authName = "工牌已认证"
                resouceId = R.mipmap.ic_work_card
            }
            6 -> {
                authName = "在职证明已认证"
                resouceId = R.mipmap.ic_job_auth
            }
            7, 20, 21 -> {
                authName = "职位已认证"
                resouceId = R.mipmap.ic_occupation
            }
            8 -> {
                authName = "劳动合同已认证"
                resouceId = R.mipmap.ic_contract
            }
            else -> {
                icHead?.findViewById<TextView>(R.id.tvAuthOther)?.visibility = View.GONE
                icHead?.findViewById<ImageView>(R.id.ivAuthOther)?.visibility = View.GONE
                authName = "职位未认证"
                resouceId = R.mipmap.ic_gray_occupation
            }
        }
        icHead?.findViewById<TextView>(R.id.tvAuthOther)?.text = authName
        icHead?.findViewById<ImageView>(R.id.ivAuthOther)?.setBackgroundResource(resouceId)
        //认证审核中，未认证，点击打开职位认证
        if (UserManager.isSelf(userId)) {
            // Owner-only, like the real-name badge. Values below 3 other than 1 open position
            // auth, 1 shows the pending toast, and the rest do nothing visible; e.g. 0 navigates,
            // 5 does not. Each tap sends request 168 with 2.
            icHead?.findViewById<TextView>(R.id.tvAuthOther)?.setOnClickListener {
                //不是职位认证、审核中则跳转到职位认证页面，审核中时提示
                if (authType < 3 && authType != 1) {
                    Router.getInstance().build("/kz/authtype").navigate(this)
                } else if (authType == 1) {
                    showToast("职位认证审核中")
                }
                //上传标记
                ApiRequest.request(168, null, null, 2)
            }
        }
    }

    /**
     * Fills the gender row of the header view v. Gender 0 hides the icon, label and divider, 1
     * shows male, and any other value shows female.
     */
    private fun setUserInfo(userInfo: UserDetailInfo, v: View) {
        //账户性别， 0 不填， 1 男， 其他 女
        if (userInfo.gender == 0) {
            v.findViewById<ImageView>(R.id.ivSex)?.visibility = View.GONE
            v.findViewById<TextView>(R.id.tvSex)?.visibility = View.GONE
            v.findViewById<View>(R.id.vDivider)?.visibility = View.GONE
        } else {
            v.findViewById<ImageView>(R.id.ivSex)?.visibility = View.VISIBLE
            v.findViewById<TextView>(R.id.tvSex)?.visibility = View.VISIBLE
            // The divider separates gender from the job text, so it shows only when workDesc is
            // not empty.
            v.findViewById<View>(R.id.vDivider)?.visibility = if (TextUtils.isEmpty(userInfo.workDesc)) View.GONE else View.VISIBLE
            if (userInfo.gender == 1) {
                v.findViewById<ImageView>(R.id.ivSex)?.background = v.resources.getDrawable(R.mipmap.ic_sex_male)
                v.findViewById<TextView>(R.id.tvSex)?.text = getText(R.string.sex_male)
            } else {
                v.findViewById<ImageView>(R.id.ivSex)?.background = v.resources.getDrawable(R.mipmap.ic_sex_female)
                v.findViewById<TextView>(R.id.tvSex)?.text = getText(R.string.sex_female)
            }
        }
        // The row shows whenever gender is set. With gender 0 it shows only if tvPosition is
        // visible; e.g. no gender and an empty workDesc hide it.
        v.findViewById<ConstraintLayout>(R.id.clUserInfo).visibility = if (userInfo.gender == 0) {
            if (v.findViewById<TextView>(R.id.tvPosition).visibility != View.GONE) View.VISIBLE else View.GONE
        } else View.VISIBLE
    }

    /**
     * Shows a followed user as a selected button with the focused label. onClick and
     * observeFollowState read the selected flag back as the current state. Does nothing on the own
     * page.
     */
    private fun updateFollowState(isFollow: Boolean) {
        if (!showPerfectInfo) {
            icHead.findViewById<TextView>(R.id.tvAddAttention).isSelected = isFollow
            icHead.findViewById<TextView>(R.id.tvAddAttention).text = if (isFollow) getString(R.string.focused) else getString(R.string.add_for_attention)
        }
    }

    /**
     * 举报
     */
    private fun showReportDialog() {
        // The first dialog lists one item; choosing it opens the detailed report dialog for this
        // user.
        val itemData = ArrayList<String>()
        itemData.add("举报")
        ReportDialog(this@UserDetailActivity, itemData, object : ReportDialogCallbacks.ReportDialogListener {
            override fun onItemSelected(position: Int) {
                ReportDialog2(this@UserDetailActivity, userId, userName, ReportDialog2.Type.USER_DETAIL).show()
                EventTracker.getInstance().event("person_report").build().send()
            }

            override fun onDismiss() {
            }
        }).show()
    }

    /**
     * 隐藏加载框
     */
    private fun hideLoadingView() {
        // Starts the fade-out only once. The image is hidden when the animation ends, so it stays
        // visible while it fades.
        if (ivLoading.visibility == View.VISIBLE && !loadingAnimating) {
            loadingAnimating = true
            val annotator = AnimationUtils.loadAnimation(this, R.anim.appeal_type_alpha_out)
            annotator.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    ivLoading.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            ivLoading.startAnimation(annotator)
        }
    }

    /**
     * Handles the header taps registered in initHeader.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAddAttention -> {
                //有完善资料角标，则前往个人信息编辑页
                if (showPerfectInfo) {
                    UserCenterActivity.start()
                    EventTracker.getInstance().event("home_person_complete")
                            .type(if (userAuth) 2 else 1)
                            .position(1).build().send()
                } else {
                    //关注/取消关注用户
                    val isFollow = !icHead.findViewById<TextView>(R.id.tvAddAttention).isSelected
                    userDetailModel.followUser(userId, 6, isFollow, 0)
                    EventTracker.getInstance().event("home_person_follow").userId(userId).position(if (isFollow) 1 else 0).build().send()
                }
            }
            R.id.rlInterestUserAction -> {
                //修改按钮状态
                toggleInterestUser()
                // Position is read after toggling: 0 once opened, 1 once closed. With no
                // suggestions nothing toggles, but the event is still sent.
                EventTracker.getInstance().event("home_person_interest").position(if (interestExpanded) 0 else 1).build().send()
            }
            R.id.rlAttentionCount -> {
                //有完善资料角标，且没有关注者，则默认添加基友
                if (showPerfectInfo && !hasFocusRecommend) {
                    RecommendUserListActivity.launcher.start(RecommendUserListActivity.AttentionType.FOCUS_USER_ADD_ATTENTION)
                } else {
                    //关注的用户列表
                    startActivity<FocusUserListActivity>("user_id" to userId)
                }
                EventTracker.getInstance().event("home_person_follow_num").userId(userId).build().send()
            }
            R.id.rlFansCount -> {
                //有完善资料角标，且没有粉丝关注，则默认添加基友
                if (showPerfectInfo && !hasFansRecommend) {
                    //把我加为基友
                    RecommendUserListActivity.launcher.start(RecommendUserListActivity.AttentionType.FANS_ADD_ATTENTION)
                } else {
                    //粉丝用户列表
                    startActivity<FansUserListActivity>("user_id" to userId)
                }
                EventTracker.getInstance().event("home_person_fans").userId(userId).build().send()
            }
        }
    }

    private fun toggleInterestUser() {
        // Without suggestions the tap has no effect, so the popup is never built for an empty
        // list.
        if (hasInterestUsers) {
            if (interestPopup == null) {
                val user = icHead.findViewById<MaybeInterestUserView>(R.id.iuvInterestUser)
                // 266 dp is converted to pixels for this screen before the popup is created.
                interestPopup = InterestPopup.create(this, user, null,
                        DensityUtils2.dpToPx(this, 266f))
            }
            interestPopup?.toggle()
            // The expanded flag flips with each toggle, and the arrow's selected state follows it.
            interestExpanded = !interestExpanded
            icHead.findViewById<ImageView>(R.id.ivInterestUser).isSelected = interestExpanded
        }
    }

    /**
     * Receives follow changes made elsewhere, on the main thread, and reloads so the header
     * matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FollowChangedEvent) {
        //关注状态改变，刷新数据
        userDetailModel.loadUserDetail(userId)
    }

    /**
     * Returning true is what the base class is told about event bus use; the subscriber above only
     * receives events while the activity is registered.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    companion object UserDetailLauncher {

        @JvmStatic
        fun start(userId: Long, userName: String = "", tabIndex: Int = 0, userAuth: Boolean = false) {
            startWithLid(userId, userName, tabIndex, userAuth, "")
        }

        @JvmStatic
        fun startWithLid(userId: Long, userName: String, tabIndex: Int, userAuth: Boolean, bundleLid: String?) {
            // uid为0时 不打开个人详情页
            if (userId == 0L) {
                return
            }
            // Uses the top activity when one is known, otherwise the application context.
            val currentActivity: Context? = ActivityStackHelper.getInstance().topActivity ?: App.get().applicationContext
            if (currentActivity != null) {
                val intent = Intent(currentActivity, UserDetailActivity::class.java)
                intent.putExtra("user_id", userId)
                intent.putExtra("user_name", userName)
                intent.putExtra("user_detail_tab_index", tabIndex)
                intent.putExtra("user_auth", userAuth)
                // A null lid becomes an empty string, so the extra is always a string.
                intent.putExtra("bundle_lid", bundleLid ?: "")
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an activity.
                if (currentActivity !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                currentActivity.startActivity(intent)
            }
        }
    }
}
