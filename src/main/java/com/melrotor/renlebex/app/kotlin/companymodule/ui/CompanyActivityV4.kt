/*
 * Shows one company's home page: a header with logo, tags and subscribe state sits above a pager
 * of company tab fragments, and the title bar fades in as the page scrolls. CompanyInfoViewModel
 * sends enterprise info through one LiveData. Three observers registered in onCreate read it:
 * together they fill the header, rebuild the tabs, set the interview badge and refresh companyId
 * and encCompanyId. CompanyHomeViewModel handles follow toggling and visit-duration timing.
 * LiveEventBus events let fragments switch tabs, lock outer scrolling and ask for a reload. The
 * nested TagAdapter draws the header tags and runs a timer that cycles one tag's background until
 * stopBlink is called.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.velvovo.LinkTextBean
import com.airbnb.lottie.LottieAnimationView
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.XPopupImageViewerWithIndicatorSource
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlNoCache
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlainDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.resetLottie
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeLoginClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrPlaceholder
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.view.image.RoundImageView
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.TextBanner
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyBusinessFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyHomeFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyInterviewExperienceFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyRecruitFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanySalaryDistributionFragmentV2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyTabChatGroupFragment
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyInfoViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserBrowseHistoryActivity
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import com.melrotor.renlebex.app.views.refresh.KZRefreshHeader
import com.melrotor.renlebex.view.layout.round.KZLinearLayout
import com.melrotor.renlebex.view.scrollview.KZConsecutiveScrollerLayout
import com.melrotor.renlebex.view.scrollview.KZConsecutiveViewPager
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.ui.extensions.visibleView
import share2.ShareMediaType
import app.model.CompanyDetail2
import app.model.CompanyFinanceTagBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.EnterpriseMediaBean
import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter
import com.angcyo.tablayout.ViewPager1Delegate
import com.lxj.xpopup.XPopup
import app.push.PushRouter
import app.share3.ShareCallback
import app.share3.ShareChannel
import app.share3.ShareUgcType
import java.util.Timer
import java.util.TimerTask

class CompanyActivityV4 : BaseActivity(), ShareCallback, View.OnClickListener,
    KZConsecutiveScrollerLayout.OnScrollChangeListener, ViewPager.OnPageChangeListener {

    /**
     * Current pager page. It starts from the intent extra, falls back to the business tab when the
     * chat group tab is hidden, and follows onPageSelected after that.
     */
    private var tabIndex = 0
    /**
     * Layout y of clMidTabLayout, read once after the first layout in setView. onScrollChange
     * measures the title fade against it, and it stays 0 until that posted read runs.
     */
    private var midTabY = 0f
    /**
     * Taken from the intent, then replaced by any non-null, non-zero companyId in the enterprise
     * info.
     */
    private var companyId = 0L
    private val viewModelV4 by lazy { ViewModelProvider(this).get(CompanyHomeViewModel::class.java) }
    private val companyViewModel by lazy { ViewModelProvider(this).get(CompanyInfoViewModel::class.java) }
    /**
     * Taken from the intent, then replaced only by a non-null, non-empty encCompanyId from the
     * enterprise info.
     */
    private var encCompanyId: String? = ""
    private var adapter: TagAdapter? = null
    /**
     * Becomes an empty string when the response has no name. shortName stays nullable, and the
     * sticky title falls back to companyName when shortName is null.
     */
    private var companyName: String? = ""
    private var shortName: String? = ""
    /**
     * Last known follow state, from the enterprise info or from the follow result. The subscribe
     * click asks for its negation.
     */
    private var subscribed = false
    /**
     * Holds only media with fileType 2 and is refilled on each enterprise info emission. The first
     * entry becomes the header image, and the whole list feeds the pull-down viewer.
     */
    private var imageList = mutableListOf<EnterpriseMediaBean>()
    /**
     * Tint chosen by the last onScrollChange. The follow-result observer reuses it so the redrawn
     * subscribe button matches the title icons.
     */
    private var titleTextColor = R.color.white_bg
    override fun getShareContext(): FragmentActivity {
        return this
    }

    /**
     * Reads the ids and start tab from the intent, gives the ids to both view models and requests
     * the first load before any observer exists. LiveData hands its latest value to each observer
     * once it is registered. The three enterprise info observers are registered in the order
     * initData, observeABTestCount, observeEntInfo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_v4)
        // When a navigation bar is showing, clearing the translucent-navigation flag stops content
        // from being drawn behind it.
        if (BarUtils.isNavBarVisible(this)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
        companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L)
        encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        tabIndex = intent.getIntExtra("com.melrotor.renlebex.bundle_TAB_INDEX", 0)
        // Values above 10 are folded back by 10, so an extra of 13 opens tab 3, while 0 to 10 pass
        // unchanged. scrollToInterviewAnchor reads the raw extra, not this folded value.
        if (tabIndex > 10) tabIndex -= 10
        viewModelV4.setCompanyId(companyId)
        companyViewModel.setCompanyId(companyId)
        companyViewModel.setEncCompanyId(encCompanyId)
        // Passing true asks for a full reload. Every observer below reacts to the data that this
        // call produces.
        companyViewModel.updateList(true)
        initData()
        track()
        observeABTestCount()
        setView()
        observeEntInfo()
        setWriteButton()
        scrollToInterviewAnchor()
    }

    /**
     * Wires the share and back clicks, the scroll listener, the LiveEventBus listeners, the
     * subscribe click and the observers that drive the tabs and subscribe state. It also binds the
     * tab layout to the pager.
     */
    private fun initData() {
        findViewById<ImageView>(R.id.ivRightShare).setOnClickListener(this)
        findViewById<KZConsecutiveScrollerLayout>(R.id.svCompanyV4).setOnVerticalScrollChangeListener(this)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)

        // Fragments post a Boolean here to switch the outer scroller's scrolling on or off. The
        // cast assumes every post carries a Boolean.
        LiveEventBus.get<Any>("com_techowlf_kanzhuncompany_not_scroll").observe(this, Observer {
            findViewById<KZConsecutiveScrollerLayout>(R.id.svCompanyV4).setNeedScroll(it as Boolean)
        })

        // A posted evaluation refresh reloads the enterprise info, and that reload rebuilds the
        // tabs in the observer below.
        LiveEventBus.get<Any>("com_techowlf_kanzhuncompany_refresh_evaluation").observe(this, Observer {
            companyViewModel.updateList(true)
        })


        // When notifications are disabled, the click only opens the app's system settings page and
        // sends no follow request. Otherwise it logs and asks for the opposite of the current
        // state, and the result comes back through getFollowResult.
        findViewById<TextView>(R.id.tvSubscribe).setOnSafeLoginClick("登录后订阅", false) {
            if (PermissionUtils.isNotificationEnabled()) {
                ActiveLogRequest.builder().setAction("subscribe_button_click")
                    .build().send()
                viewModelV4.toggleFollow(companyId, encCompanyId, !subscribed)
            } else {
                AppUtils.launchAppDetailsSettings()
            }
        }

        // Ids are copied only when the response holds usable values, so the intent ids survive a
        // response that lacks them. The new companyId also goes to CompanyHomeViewModel for its
        // follow and timing calls.
        companyViewModel.getEnterpriseInfoLiveData().observe(this, Observer {
            if (it != null) {
                if (it.companyId != null && 0L != it.companyId) {
                    companyId = it.companyId as Long
                    viewModelV4.setCompanyId(companyId)
                }
                if (it.encCompanyId != null && "" != it.encCompanyId) {
                    encCompanyId = it.encCompanyId
                }
                companyName = it.companyName ?: ""
                shortName = it.shortName
                // observeEntInfo also writes tvCompanyName, preferring shortName, so the text
                // finally shown depends on which of the two observers runs last.
                findViewById<TextView>(R.id.tvCompanyName).setTextOrPlaceholder(companyName)

                subscribed = it.isHaseSubscribe == true
                // Tints with R.color.white_bg rather than titleTextColor, so after each reload the
                // icons show that colour until the next scroll callback works it out again.
                updateIconTint(subscribed, R.color.white_bg)

                val isShowChatGroup = it.isShowChatGroupTab == true
                // Runs on every emission, so each reload rebuilds all the tab fragments and the
                // pager adapter.
                setupTabs(isShowChatGroup)

                ActiveLogRequest.builder().setAction("homepage_tab_expose").setParam1(companyId).build().send()
            }

        })

        // Binds the tab layout to the pager so that selecting one moves the other.
        ViewPager1Delegate.install(
            findViewById<KZConsecutiveViewPager>(R.id.viewPager),
            findViewById<DslTabLayout>(R.id.tabLayout)
        )

        // Fragments post a tab index here. Both the pager and the tab layout are moved, and the
        // pager change then reaches onPageSelected once setupTabs has added the listener.
        LiveEventBus.get<Any>("com_techowlf_kanzhuncompany_switch_tab").observe(this) {
            val index = it as Int
            findViewById<KZConsecutiveViewPager>(R.id.viewPager).setCurrentItem(index)
            findViewById<DslTabLayout>(R.id.tabLayout).setCurrentItem(index)
        }

        // The field is updated first so that a later scroll-driven updateIconTint redraws the same
        // state.
        viewModelV4.getFollowResult().observe(this) { isFollowed ->
            subscribed = isFollowed
            updateSubscribeButton(isFollowed, titleTextColor)
        }
    }

    /**
     * Builds the five fixed tabs and, when the chat group flag is set, a sixth. Titles and
     * fragments are added in matching order, so each title belongs to the fragment at the same
     * index. If the chat group tab is hidden but was asked for, tabIndex falls back to the
     * business tab before the pager is positioned.
     */
    private fun setupTabs(isShowChatGroup: Boolean) {
        val fragments: MutableList<Fragment> = ArrayList()
        val titles: List<String> = mutableListOf("主页", "面经", "薪资","招聘", "工商")
        fragments.add(CompanyHomeFragment.newInstance(companyId, encCompanyId))
        fragments.add(CompanyInterviewExperienceFragment.newInstance(companyId, encCompanyId,companyName))
        fragments.add(CompanySalaryDistributionFragmentV2.newInstance(companyId, companyName, encCompanyId))
        fragments.add(CompanyRecruitFragment.newInstance(companyId, encCompanyId))
        fragments.add(CompanyBusinessFragment.newInstance(companyId, encCompanyId,companyName))
        if (isShowChatGroup) {
            findViewById<TextView>(R.id.tvGroupChat).visibleView()
            (titles as MutableList<String>).add("讨论组")
            fragments.add(CompanyTabChatGroupFragment.newInstance(companyId, companyName,encCompanyId))
        } else {
            if (tabIndex == CompanyModuleType.CHAT_GROUP.type) {
                tabIndex = CompanyModuleType.BUSINESS.type
            }
            findViewById<TextView>(R.id.tvGroupChat).goneView()
        }
        val adapter = FragmentTabAdapter(supportFragmentManager, fragments).apply { setTitles(titles) }
        // The offscreen limit equals the tab count, so every tab fragment stays alive once it has
        // been created.
        findViewById<KZConsecutiveViewPager>(R.id.viewPager).setOffscreenPageLimit(titles.size)
        findViewById<KZConsecutiveViewPager>(R.id.viewPager).setAdapter(adapter)
        findViewById<KZConsecutiveViewPager>(R.id.viewPager).setCurrentItem(tabIndex)
        // Removing the listener before adding it keeps only one registration, even though
        // setupTabs runs on every emission.
        findViewById<KZConsecutiveViewPager>(R.id.viewPager).removeOnPageChangeListener(this)
        findViewById<KZConsecutiveViewPager>(R.id.viewPager).addOnPageChangeListener(this)
    }

    /**
     * Makes the status bar transparent, pushes the title bar below it, sizes viewStatus to the
     * status bar height and links the refresh header's pull distance to the header image scale.
     */
    private fun setView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<ConstraintLayout>(R.id.rlTopTitleLayout))
        val layoutParams = findViewById<View>(R.id.viewStatus).layoutParams
        layoutParams.height = BarUtils.getStatusBarHeight()
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        findViewById<View>(R.id.viewStatus).layoutParams = layoutParams
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
        // Refresh works only as a pull gesture. The listener below ends it at once and uses it to
        // open the image viewer.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setReboundDuration(100)
        // The sticky area sits 45dp plus BarUtils.getStatusBarHeight() below the top. The same sum appears in the anchor
        // scroll offset.
        findViewById<KZConsecutiveScrollerLayout>(R.id.svCompanyV4).setStickyOffset(DimenUtils.dp(45) + BarUtils.getStatusBarHeight())
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            // Pulling the refresh header opens the image viewer when images exist; with no images
            // the pull only triggers finishRefresh().
            if (imageList.isNotEmpty()) {
                showTopImageViewer()
            }
        }
        // Posted so the refresh header is read after layout. With any header type other than
        // KZRefreshHeader, no scaling callback is set.
        findViewById<ImageView>(R.id.ivTopScale).post {
            val headerView = findViewById<SmartRefreshLayout>(R.id.refreshLayout).refreshHeader
            if (headerView is KZRefreshHeader) {
                headerView.setIconVisible(false)
                headerView.setOnRefreshMovingCallback { offset ->
                    findViewById<ImageView>(R.id.ivTopScale).scaleX = 1 + offset * 0.3f
                    findViewById<ImageView>(R.id.ivTopScale).scaleY = 1 + offset * 0.3f
                }
            }
        }
        // Posted so y is read after layout. This value is the reference point that onScrollChange
        // measures against.
        findViewById<FrameLayout>(R.id.clMidTabLayout).post {
            midTabY = findViewById<FrameLayout>(R.id.clMidTabLayout).y
        }
    }

    /**
     * On each scroll, fades in the title background and the status strip against the mid tab's
     * first position and switches the icon colours. It then shows the compact title and solid bars
     * while the mid tab is stuck.
     */
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollY: Int) {
        findViewById<FrameLayout>(R.id.clMidTabLayout).post {
            // The mid tab's screen y plus 100 is compared with the stored midTabY. With midTabY
            // 800 and a screen y of 600, toPercent is 100 and alpha is 0.125. Alpha reaches 1 once
            // the screen y falls to -100.
            val currentY = IntArray(2).also { findViewById<FrameLayout>(R.id.clMidTabLayout).getLocationOnScreen(it) }[1] + 100
            val toPercent = midTabY - currentY
            val total = midTabY
            val alpha = toPercent / total
            findViewById<View>(R.id.viewBgTitleLayout).setBackgroundColor(ColorUtils.getColor(R.color.white_bg))
            findViewById<View>(R.id.viewBgTitleLayout).alpha = alpha
            findViewById<View>(R.id.viewStatus).setBackgroundColor(ColorUtils.getColor(R.color.white_bg))
            findViewById<View>(R.id.viewStatus).alpha = alpha
            // Above 130 the icons use R.color.title_icon_dark and the status bar's light mode is
            // switched on. At or below 130 the icons go back to R.color.white_bg and light mode is
            // switched off.
            val iconTintColor = if (toPercent > 130f) {
                findViewById<View>(R.id.vTopTransparentLayout).setBackgroundColor(ColorUtils.getColor(R.color.white_bg))
                BarUtils.setStatusBarLightMode(this, true)
                R.color.title_icon_dark
            } else {
                findViewById<View>(R.id.vTopTransparentLayout).setBackgroundColor(
                    ColorUtils.getColor(
                        R.color.title_bar_transparent
                    )
                )
                BarUtils.setStatusBarLightMode(this, false)
                R.color.white_bg
            }
            // Saved so the follow-result observer can tint the subscribe button to match.
            titleTextColor = iconTintColor
            updateIconTint(subscribed, iconTintColor)
            // This block runs after the 130 block and sets vTopTransparentLayout again, so that
            // layout switches colour only past 180, while the icon tint and the status bar mode switch
            // at 130. Between 130 and 180 the icons already use the scrolled colour but this
            // layout keeps R.color.title_bar_transparent.
            if (toPercent > 180f) {
                findViewById<View>(R.id.vTopTransparentLayout).setBackgroundColor(ColorUtils.getColor(R.color.white_bg))
            } else {
                findViewById<View>(R.id.vTopTransparentLayout).setBackgroundColor(
                    ColorUtils.getColor(
                        R.color.title_bar_transparent
                    )
                )
            }
        }

        // The sticky check runs at once on each scroll, unlike the posted fade above.
        val isReachTabLayout = findViewById<KZConsecutiveScrollerLayout>(R.id.svCompanyV4)
            .theChildIsStick(findViewById<FrameLayout>(R.id.clMidTabLayout))
        findViewById<TextView>(R.id.tvCompanyNameTitle).setVisibleOrGone(isReachTabLayout)
        if (isReachTabLayout) {
            findViewById<TextView>(R.id.tvCompanyNameTitle).text = shortName ?: companyName
            findViewById<ConstraintLayout>(R.id.rlTopTitleLayout).setBackgroundColor(ColorUtils.getColor(R.color.white_bg))
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white_bg))
            // On the chat group tab, the outer scroller stops scrolling while the mid tab is stuck
            // and starts again once it is not.
            if (tabIndex == CompanyModuleType.CHAT_GROUP.type) {
                findViewById<KZConsecutiveScrollerLayout>(R.id.svCompanyV4).setNeedScroll(false)
            }
        } else {
            findViewById<ConstraintLayout>(R.id.rlTopTitleLayout).setBackgroundColor(ColorUtils.getColor(R.color.transparent_bg))
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent_bg))
            if (tabIndex == CompanyModuleType.CHAT_GROUP.type) {
                findViewById<KZConsecutiveScrollerLayout>(R.id.svCompanyV4).setNeedScroll(true)
            }
        }
    }

    /**
     * Tints the back and share icons with colorRes, then redraws the subscribe button with the
     * same colour.
     */
    private fun updateIconTint(isSubscribed: Boolean, colorRes: Int) {
        DrawableCompat.setTint(
            findViewById<ImageView>(R.id.ivBack).drawable,
            ColorUtils.getColor(colorRes)
        )
        DrawableCompat.setTint(
            findViewById<ImageView>(R.id.ivRightShare).drawable,
            ColorUtils.getColor(colorRes)
        )
        updateSubscribeButton(isSubscribed, colorRes)
    }

    /**
     * The subscribed state always uses R.color.text_disabled for both icon and text; only the unsubscribed
     * state follows colorRes.
     */
    private fun updateSubscribeButton(isSubscribed: Boolean, colorRes: Int) {
        if (isSubscribed) {
            // The image is set before the tint so the tint lands on the new drawable, not on the
            // one it replaces.
            findViewById<ImageView>(R.id.ivSubscribe).setImageResource(R.mipmap.ic_subscribed)
            DrawableCompat.setTint(findViewById<ImageView>(R.id.ivSubscribe).drawable, ColorUtils.getColor(R.color.text_disabled))
            findViewById<TextView>(R.id.tvSubscribe).setText(R.string.subscribed_text)
            findViewById<TextView>(R.id.tvSubscribe).setTextColor(ColorUtils.getColor(R.color.text_disabled))
        } else {
            findViewById<ImageView>(R.id.ivSubscribe).setImageResource(R.mipmap.ic_subscribe)
            DrawableCompat.setTint(findViewById<ImageView>(R.id.ivSubscribe).drawable, ColorUtils.getColor(colorRes))
            findViewById<TextView>(R.id.tvSubscribe).setText(R.string.subscribe_text)
            findViewById<TextView>(R.id.tvSubscribe).setTextColor(ColorUtils.getColor(colorRes))
        }
    }

    /**
     * Fills the header from each enterprise info emission: name, logo, certification mark,
     * description, hot rank, header image and the tag row.
     */
    private fun observeEntInfo() {
        companyViewModel.getEnterpriseInfoLiveData().observe(this, Observer {
            if (it != null) {
                findViewById<TextView>(R.id.tvCompanyName).setTextOrHide(it.shortName ?: it.companyName)
                // 公司LOGO
                findViewById<RoundImageView>(R.id.ivCompanyLogo).loadUrlNoCache(it.logo ?: "", R.mipmap.ic_company_logo_default)
                // An authStatus of 1 shows the certified mark. Any other value hides it but keeps
                // its space, because the view becomes invisible rather than gone.
                findViewById<ImageView>(R.id.ivCertified).setVisibleOrInvisible(it.authStatus == 1)
                findViewById<TextView>(R.id.tvCompanyScopes).setTextOrGone(it.basicDesc)
                findViewById<KZLinearLayout>(R.id.llDayHotRank).setVisibleOrInvisible(!it.rankDes.isNullOrEmpty())
                findViewById<TextView>(R.id.stvDayHotRank).setTextOrGone(it.rankDes)
                if (it.rankIcon != null) {
                    findViewById<ImageView>(R.id.ivHotRank).loadUrlPlainDefault(it.rankIcon ?: "")
                }
                // The click listener captures this emission's info, so after each reload it logs
                // and routes with that emission's companyId and rankUrl.
                findViewById<TextView>(R.id.stvDayHotRank).setOnSafeClick { _ ->
                    ActiveLogRequest.builder().setAction("company_top_click").setParam1(it.companyId).build().send()
                    PushRouter.handleScheme(it.rankUrl)
                }
                // Must run before the header image check below, which reads the list collected
                // here.
                collectVideoPhotos(it.videoPhotoList)
                if (imageList.isNotEmpty()) {
                    findViewById<ImageView>(R.id.ivTopScale).loadUrlPlainDefault(imageList[0].imageUrl)
                } else {
                    findViewById<ImageView>(R.id.ivTopScale).loadUrlPlainDefault(it.defaultPhoto)
                }
                // Tags are ordered strength, finance, company tags, product, project. Each style
                // is written onto the bean object itself before it is added.
                val tags: MutableList<LinkTextBean> = ArrayList()
                if (null != it.comStrengthTagVO) {
                    it.comStrengthTagVO.style = 23
                    tags.add(it.comStrengthTagVO)
                }
                if (it.financeTagVO != null) {
                    // localExtroInfo carries the finance bean, which TagAdapter casts back when
                    // the style-20 tag is clicked.
                    tags.add(LinkTextBean(it.financeTagVO?.round, "-", 20,
                        localExtroInfo = it.financeTagVO))
                }
                if (it.companyTagsVOs != null && it.companyTagsVOs!!.isNotEmpty()) {
                    tags.addAll(it.companyTagsVOs!!)
                }
                if (it.productTagVO != null) {
                    it.productTagVO.style = 21
                    tags.add(it.productTagVO)
                }
                if (it.projectTagVO != null) {
                    it.projectTagVO.style = 22
                    tags.add(it.projectTagVO)
                }
                // With no tags the row is gone, but a new adapter is still set with the empty
                // list.
                findViewById<RecyclerView>(R.id.rvCompanyTags).setVisibleOrGone(tags.size > 0)
                // The old adapter's blink timer is stopped before the adapter is replaced;
                // otherwise it would keep posting colour changes to the old row.
                adapter?.stopBlink()
                adapter = TagAdapter(
                    companyId = it.companyId,
                    encCompanyId = it.encCompanyId
                )
                findViewById<RecyclerView>(R.id.rvCompanyTags).setAdapter(adapter)
                // A new horizontal layout manager is set on every emission.
                findViewById<RecyclerView>(R.id.rvCompanyTags).setLayoutManager(LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false))
                adapter?.setNewData(tags)
            }
        })
    }

    /**
     * On each emission, adjusts the interview tab for the review count by adding end padding and a
     * badge on tab 1. It then selects tabIndex again on the tab layout and the pager.
     */
    private fun observeABTestCount() {
        companyViewModel.getEnterpriseInfoLiveData().observe(this) { enterpriseInfo: CompanyDetail2.EnterpriseInfo? ->
            if (enterpriseInfo != null) {
                val tocCountStr = enterpriseInfo.tocCountStr
                // A null, "0" or empty count leaves the padding as it is, but the badge config
                // below still runs and sets tocCountStr as tab 1's text.
                if (tocCountStr != null && tocCountStr != "0" && tocCountStr != "") {
                    findViewById<TextView>(R.id.tvInterViewTab).setPadding(
                        DimenUtils.dp(0),
                        0,
                        DimenUtils.dp(30),
                        0
                    )
                }
                findViewById<DslTabLayout>(R.id.tabLayout).setCurrentItem(tabIndex)
                findViewById<DslTabLayout>(R.id.tabLayout).setOnTabBadgeConfig { _, tabBadge, index ->
                    // 显示的位置
                    tabBadge.badgeOffsetY = DimenUtils.screenWidth(this) * 15
                    // Only index 1 gets a badge, and every other tab gets empty text. Counts
                    // longer than four characters use the multiplier 15 for the circle offset
                    // instead of 20.
                    if (index == 1) {
                        if (tocCountStr != null && tocCountStr.length > 4) {
                            tabBadge.badgeCircleOffsetX = DimenUtils.screenWidth(this) * 15
                        } else {
                            tabBadge.badgeCircleOffsetX = DimenUtils.screenWidth(this) * 20
                        }
                        tabBadge.badgeGravity = Gravity.END or Gravity.TOP
                        tabBadge.badgeText = tocCountStr
                    } else {
                        tabBadge.badgeText = ""
                    }
                    null
                }
            }
            // Runs even when the info is null, so the pager moves to tabIndex on every emission.
            findViewById<KZConsecutiveViewPager>(R.id.viewPager).setCurrentItem(tabIndex)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Saves the page, turns outer scrolling back on when leaving the chat group tab, and logs the
     * tab number counted from 1. After resetting all three write animations, it plays only the one
     * linked to the new page.
     */
    override fun onPageSelected(position: Int) {
        tabIndex = position
        if (position != CompanyModuleType.CHAT_GROUP.type) {
            LiveEventBus.get<Any>("com_techowlf_kanzhuncompany_not_scroll").post(true)
        }
        ActiveLogRequest.builder().setAction("company_sheet_tab_click")
            .setParam1(companyId).setParam2(tabIndex + 1).build().send()

        // All three are reset first so an animation still playing does not carry over to another
        // tab.
        findViewById<LottieAnimationView>(R.id.ivAnimationWriteBala).resetLottie()
        findViewById<LottieAnimationView>(R.id.ivAnimationInterView).resetLottie()
        findViewById<LottieAnimationView>(R.id.ivAnimationSalary).resetLottie()
        if (position == CompanyModuleType.BALA.type) {
            if (!findViewById<LottieAnimationView>(R.id.ivAnimationWriteBala).isAnimating) {
                findViewById<LottieAnimationView>(R.id.ivAnimationWriteBala).playAnimation()
            }
        } else if (position == CompanyModuleType.INTERVIEW.type) {
            if (!findViewById<LottieAnimationView>(R.id.ivAnimationInterView).isAnimating) {
                findViewById<LottieAnimationView>(R.id.ivAnimationInterView).playAnimation()
            }
        } else if (position == CompanyModuleType.SALARY.type) {
            if (!findViewById<LottieAnimationView>(R.id.ivAnimationSalary).isAnimating) {
                findViewById<LottieAnimationView>(R.id.ivAnimationSalary).playAnimation()
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onShareSuccess(
        platform_type: ShareChannel,
        mediaType: ShareMediaType,
        id: Long,
        ugcType: ShareUgcType
    ) {
    }

    override fun onShareFail(
        platform_type: ShareChannel,
        mediaType: ShareMediaType,
        id: Long,
        ugcType: ShareUgcType
    ) {
    }

    /**
     * Wires the three write entries to their editors. Each Lottie animation is made to return to
     * its first frame when it ends, so onPageSelected can play it again.
     */
    private fun setWriteButton() {

        findViewById<LinearLayout>(R.id.llToWriteBala).setOnSafeClick {
            ActiveLogRequest.builder().setAction("review_write_click").setParam1("1").build().send()
            AppRouter.openWriteReview(
                encCompanyId,
                companyName = companyName
            )
        }

        findViewById<LottieAnimationView>(R.id.ivAnimationWriteBala).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Cancelling and zeroing the progress leaves the first frame showing after each play.
            override fun onAnimationEnd(animation: Animator) {
                findViewById<LottieAnimationView>(R.id.ivAnimationWriteBala).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.ivAnimationWriteBala).setProgress(0f)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Only the interview entry goes through the login-gated click. The review and salary
        // entries use the plain safe click.
        findViewById<LinearLayout>(R.id.llToInterView).setOnSafeLoginClick("登录后写面经", false) {
            ActiveLogRequest.builder().setAction("company-home-write-interview").setParam1(companyId)
                .setParam3(2).build().send()
            ActiveLogRequest.builder().setAction("interview_write_click").setParam1("1").build().send()
            AppRouter.openWriteInterview(
                companyId,
                companyName,
                encCompanyId = encCompanyId
            )
        }

        findViewById<LottieAnimationView>(R.id.ivAnimationInterView).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                findViewById<LottieAnimationView>(R.id.ivAnimationInterView).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.ivAnimationInterView).setProgress(0f)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        findViewById<LinearLayout>(R.id.llToSalary).setOnSafeClick {
            ActiveLogRequest.builder().setAction("company-home-write-salary").setParam1(companyId)
                .setParam3(2).build().send()
            AppRouter.openWriteSalary(
                findViewById<TextView>(R.id.tvToSalary).context, companyName ?: "", encCompanyId
            )
        }

        findViewById<LottieAnimationView>(R.id.ivAnimationSalary).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                findViewById<LottieAnimationView>(R.id.ivAnimationSalary).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.ivAnimationSalary).setProgress(0f)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Pairs with onStop: the view model records the entry time here, and onStop reports the
     * duration with the page that is showing.
     */
    override fun onStart() {
        super.onStart()
        viewModelV4.recordEnterTime()
    }

    override fun onStop() {
        super.onStop()
        // Sends the pager's current item, so the report names the tab that was open when the
        // activity stopped.
        viewModelV4.reportDuration(findViewById<KZConsecutiveViewPager>(R.id.viewPager).currentItem)
    }

    /**
     * Resets all three animations when the page leaves the foreground, so none keeps running
     * behind another screen.
     */
    override fun onPause() {
        super.onPause()
        findViewById<LottieAnimationView>(R.id.ivAnimationWriteBala).resetLottie()
        findViewById<LottieAnimationView>(R.id.ivAnimationInterView).resetLottie()
        findViewById<LottieAnimationView>(R.id.ivAnimationSalary).resetLottie()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.ivRightShare -> {
                // Shares with companyId and the company v2 UGC type.
                startShare(
                    companyId,
                    ShareUgcType.SHARE_UGC_TYPE_COMPANY_V2
                )
            }

            else -> {
            }
        }
    }

    /**
     * Hides the title bar, captures flCompanyV4Layout, then shows the title bar again. The capture
     * sits between the two calls, so the image leaves out the title bar.
     */
    override fun onShareBitmap(): Bitmap {
        setCompanyLayoutVisible(false)
        val bitmap = DimenUtils.captureView(findViewById<FrameLayout>(R.id.flCompanyV4Layout))
        setCompanyLayoutVisible(true)
        return bitmap
    }

    private fun setCompanyLayoutVisible(visible: Boolean) {
        findViewById<ConstraintLayout>(R.id.rlTopTitleLayout).setVisibleOrGone(visible)
    }

    /**
     * Stops the text banner, the tag blink timer and all three animations.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<TextBanner>(R.id.textBannerRate).stopAutoPlay()
        adapter?.stopBlink()
        findViewById<LottieAnimationView>(R.id.ivAnimationWriteBala).cancelAnimation()
        findViewById<LottieAnimationView>(R.id.ivAnimationInterView).cancelAnimation()
        findViewById<LottieAnimationView>(R.id.ivAnimationSalary).cancelAnimation()
    }

    /**
     * Logs the starting tab counted from 1, so a tabIndex of 0 is sent as 1. It then records the
     * browse history and the produce-icon exposure. It runs before any response arrives, so it
     * uses the ids from the intent.
     */
    private fun track() {
        ActiveLogRequest.builder().setAction("company_sheet_tab_click")
            .setParam1(companyId).setParam2(tabIndex + 1).build().send()
        //进入公司页历史记录存储
        UserBrowseHistoryActivity.BrowseHistoryViewModel.addBrowseRecord(
            companyId,
            1,
            encCompanyId
        )
        ActiveLogRequest.builder().setAction("ugc_produce_icon_expose")
            .setParam1(companyId).build().send()
    }

    // Scrolls to the interview section when the page was opened with the interview anchor tab
    private fun scrollToInterviewAnchor() {
        // Compares the raw extra, not the folded tabIndex. One event asks for the interview
        // section's y, and the other delivers it as an Int; each delivery scrolls by the computed
        // offset.
        if (intent.getIntExtra("com.melrotor.renlebex.bundle_TAB_INDEX", 0) == CompanyModuleType.INTERVIEW_ANCHOR.type) {
            LiveEventBus.get<Any>("com_techowlf_kanzhunget_intetview_tab_y").post(true)
            LiveEventBus.get<Any>("com_techowlf_kanzhunintetview_tab_y").observe(this, Observer {
                // Subtracts 46dp, then the same 45dp plus BarUtils.getStatusBarHeight() used as the sticky offset, then
                // 10dp. For example, at density 3 with y 2000 and BarUtils.getStatusBarHeight() 72, the result is 2000 -
                // 138 - 135 - 72 - 30 = 1625.
                val offset = (it as Int) - DimenUtils.dp(46) - DimenUtils.dp(45) - BarUtils.getStatusBarHeight() - DimenUtils.dp(10)
                // scrollBy moves relative to the current position, so the offset is added to
                // wherever the scroller already is.
                findViewById<KZConsecutiveScrollerLayout>(R.id.svCompanyV4).scrollBy(0, offset)
            })
        }
    }

    /**
     * Opens a popup viewer over the collected images, starting at the first, with the header image
     * as the source view. With an empty list, it only resets scaleX.
     */
    private fun showTopImageViewer() {
        // Resets the horizontal scale that the pull gesture changed before the image is used as
        // the source view.
        findViewById<ImageView>(R.id.ivTopScale).scaleX = 1f
        val view: ImageView = findViewById(R.id.ivTopScale)
        if (imageList.isNotEmpty()) {
            // Null URLs become empty strings, so this list stays the same length as imageList and
            // mediaList.
            val imageUrlList = imageList.map { it.imageUrl ?: "" }.toMutableList()

            val xPopupImageViewerWithIndicatorSource =
                XPopupImageViewerWithIndicatorSource(view.context)
            xPopupImageViewerWithIndicatorSource.mediaList = imageList
            xPopupImageViewerWithIndicatorSource.setSrcView(view, 0)
            xPopupImageViewerWithIndicatorSource.setImageUrls(imageUrlList.toList())
            xPopupImageViewerWithIndicatorSource.isInfinite(false)
            xPopupImageViewerWithIndicatorSource.isShowPlaceholder(false)
            xPopupImageViewerWithIndicatorSource.isShowSaveButton(false)
            xPopupImageViewerWithIndicatorSource.isShowIndicator(false)
            xPopupImageViewerWithIndicatorSource.setPlaceholderColor(Color.WHITE)
            xPopupImageViewerWithIndicatorSource.setPlaceholderStrokeColor(Color.WHITE)
            xPopupImageViewerWithIndicatorSource.setPlaceholderRadius(Color.WHITE)
            xPopupImageViewerWithIndicatorSource.setXPopupImageLoader(SmartGlideImageLoader())
            xPopupImageViewerWithIndicatorSource.setSrcViewUpdateListener(null)

            XPopup.Builder(view.context)
                .asCustom(xPopupImageViewerWithIndicatorSource)
                .show()
        }
    }

    /**
     * Clears first so a reload never adds to the previous list. A null list leaves it empty, and
     * only fileType 2 entries are kept.
     */
    private fun collectVideoPhotos(list: List<EnterpriseMediaBean>?) {
        imageList.clear()
        list ?.forEach { item ->
            if(item.fileType == 2){
                imageList.add(item)
            }
        }
    }

    /**
     * Draws the header tags, choosing colours and a trailing arrow by style, and routes clicks by
     * style, text or link. Style 11 also starts a single timer that cycles the background alpha of
     * the first such tag. The owner must call stopBlink to end that timer.
     */
    class TagAdapter(
        private var layoutResId: Int = R.layout.item_tag_company,
        val companyId: Long = 0,
        val encCompanyId: String = ""
    ) : BaseQuickAdapter<LinkTextBean, BaseViewHolder>(layoutResId) {
        private fun showFinanceDialog(
            manager: FragmentManager,
            item: CompanyFinanceTagBean
        ) {
            // Fills the four lines of the finance dialog from the bean. Only the fourth line is
            // clickable, and the ok button dismisses the dialog.
            val viewConvertListener: ViewConvertListener = object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                    val rootView = holder.getView<View>(R.id.sl_finance_dialog) as ShadowLayout
                    rootView.findViewById<TextView>(R.id.textFinance1)
                        .setText("当前融资轮次：" + item.round)
                    rootView.findViewById<TextView>(R.id.textFinance2)
                        .setText("融资时间：" + item.fdate)
                    rootView.findViewById<TextView>(R.id.textFinance3)
                        .setText("交易金额：" + item.amount)
                    rootView.findViewById<TextView>(R.id.textFinance4)
                        .setText(item.srcDesc.toString())
                    rootView.findViewById<TextView>(R.id.textFinance4).setOnSafeClick {
                        // Only a non-empty src is routed; otherwise the tap does nothing.
                        if (!item.src.isNullOrEmpty()) PushRouter.handleScheme(
                            item.src
                        )
                    }
                    val tvBtn = rootView.findViewById<TextView>(R.id.ok)
                    tvBtn.setOnClickListener { dismissDialog(dialog, it) }
                }

                private fun dismissDialog(dialog: BaseNiceDialog?, v: View?) {
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }
            }
            NiceDialog.init()
                .setLayoutId(R.layout.dialog_company_finance)
                .setConvertListener(viewConvertListener)
                .setDimAmount(0.6f)
                .setWidth(-1)
                .setHeight(-1)
                .setOutCancel(false)
                .show(manager)
        }

        /**
         * Shows the small-company dialog. Both of its buttons only dismiss it and trigger nothing
         * else.
         */
        private fun showSmallCompanyDialog(
            manager: FragmentManager
        ) {
            val viewConvertListener: ViewConvertListener = object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
                    val rootView = holder.getView<ShadowLayout>(R.id.sl_small_company_dialog)
                    val tvCancel: TextView = rootView.findViewById(R.id.cancel)
                    val tvBtn: TextView = rootView.findViewById(R.id.ok)
                    tvCancel.setOnClickListener { dismissDialog(dialog, it) }
                    tvBtn.setOnClickListener {onConfirmDismiss(dialog,it) }
                }

                private fun dismissDialog(dialog: BaseNiceDialog?, v: View?) {
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }

                private fun onConfirmDismiss(dialog: BaseNiceDialog?, v: View?) {
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }
            }
            NiceDialog.init()
                .setLayoutId(R.layout.dialog_company_small)
                .setConvertListener(viewConvertListener)
                .setDimAmount(0.6f)
                .setWidth(-1)
                .setHeight(-1)
                .setOutCancel(false)
                .show(manager)

        }

        /**
         * blinkTask and blinkTimer are set and cleared together. convert starts them only while
         * blinkTask is null, so one adapter has at most one timer at a time.
         */
        private var blinkTask: TimerTask? = null
        private var blinkTimer: Timer? = null
        /**
         * Counter that supplies the alpha digits of the blink colour. It runs from 33 down to 11,
         * then wraps back to 33.
         */
        var blink = 33
        /**
         * Sets the text, then chooses background, text colour, arrow tint and padding by style, or
         * by whether a link exists. Every branch sets the compound drawable and the padding, so a
         * recycled view never keeps old values for those two.
         */
        override fun convert(helper: BaseViewHolder, item: LinkTextBean?) {
            val view = helper.itemView
            val text = item?.text ?: ""
            view.findViewById<SuperTextView>(R.id.stvTag).text = text
            if (item?.style == 11) {
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setSolid(ColorUtils.getColor(R.color.risk_low_bg))
                view.findViewById<SuperTextView>(R.id.stvTag).tag = 33
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setTextColor(ColorUtils.getColor(R.color.tag_orange))
                val drawable = ContextCompat.getDrawable(view.context, R.mipmap.ic_risk_tag_arrow)
                drawable?.setTint(ColorUtils.getColor(R.color.tag_orange))
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setPadding(
                        DimenUtils.dp(6),
                        DimenUtils.dp(3),
                        DimenUtils.dp(4),
                        DimenUtils.dp(3)
                    )

                // Only the first style-11 row to be bound starts the timer, and the task keeps
                // posting to that row's view.
                if (blinkTask == null) {
                    val timer = Timer()
                    val task = object : TimerTask() {
                        override fun run() {
                            // Because blink stays between 11 and 33, its decimal digits always
                            // make two characters. That gives an eight-digit string, which
                            // Color.parseColor reads as alpha followed by RGB.
                            val color = Color.parseColor("#" + blink + "F35372")
                            // A TimerTask runs on the timer's background thread, so the view
                            // change is posted to the UI thread.
                            view.post { view.findViewById<SuperTextView>(R.id.stvTag).setSolid(color) }
                            if (blink > 11) {
                                blink--
                            } else {
                                blink = 33
                            }
                        }
                    }
                    // The first run comes after 1 ms, then one every 50 ms. A full cycle through
                    // the 23 counter values takes about 1150 ms.
                    timer.schedule(task, 1, 50)
                    blinkTask = task
                    blinkTimer = timer
                }
            } else if (item?.style == 12) {
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setSolid(ColorUtils.getColor(R.color.risk_mid_bg))
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setTextColor(ColorUtils.getColor(R.color.tag_red))
                val drawable = ContextCompat.getDrawable(view.context, R.mipmap.ic_risk_tag_arrow)
                drawable?.setTint(ColorUtils.getColor(R.color.tag_red))
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setPadding(
                        DimenUtils.dp(6),
                        DimenUtils.dp(3),
                        DimenUtils.dp(4),
                        DimenUtils.dp(3)
                    )
            } else if (item?.style == 21 || item?.style == 22) {
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setSolid(ColorUtils.getColor(R.color.tag_bg_gray))
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setTextColor(ColorUtils.getColor(R.color.text_hint_gray))
                val drawable = ContextCompat.getDrawable(view.context, R.mipmap.ic_risk_tag_arrow)
                drawable?.setTint(ColorUtils.getColor(R.color.text_hint_gray))
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setPadding(
                        DimenUtils.dp(6),
                        DimenUtils.dp(3),
                        DimenUtils.dp(4),
                        DimenUtils.dp(3)
                    )
            } else if (item?.link.isNullOrEmpty()) {
                // A plain tag with no link gets no arrow and equal 6dp side padding. Tags with a
                // link fall to the next branch and get a green arrow.
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setPadding(
                        DimenUtils.dp(6),
                        DimenUtils.dp(3),
                        DimenUtils.dp(6),
                        DimenUtils.dp(3)
                    )
            } else {
                val drawable = ContextCompat.getDrawable(view.context, R.mipmap.ic_risk_tag_arrow)
                drawable?.setTint(ColorUtils.getColor(R.color.text_green))
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                view.findViewById<SuperTextView>(R.id.stvTag)
                    .setPadding(
                        DimenUtils.dp(6),
                        DimenUtils.dp(3),
                        DimenUtils.dp(4),
                        DimenUtils.dp(3)
                    )
            }

            // Clicks are routed in this order: styles 11 and 12 open the company info entry, 20
            // opens the finance dialog, and 21 and 22 open their link. After those, the literal
            // text match opens the small-company dialog, and any other tag opens its link if one
            // exists.
            view.setOnSafeClick {
                ActiveLogRequest.builder().setAction("company_head_click")
                    .setParam1(companyId)
                    .setParam2(item?.text)
                    .setParam3("公司主页").build().send()
                if (item?.style == 11 || item?.style == 12) {
                    AppRouter.openCompanyInfoEntry(
                        companyId = companyId,
                        encCompanyId = encCompanyId
                    )
                } else if (item?.style == 20) {
                    // The dialogs need a FragmentManager, so they open only when the item view's
                    // context is an AppCompatActivity.
                    if (view.context is AppCompatActivity) {
                        // Relies on every style-20 tag carrying a CompanyFinanceTagBean in
                        // localExtroInfo, as observeEntInfo sets up.
                        val financeTagVO = item?.localExtroInfo as CompanyFinanceTagBean
                        showFinanceDialog(
                            (view.context as AppCompatActivity).supportFragmentManager,
                            financeTagVO
                        )
                    }
                } else if (item?.style == 21 || item?.style == 22) {
                    if (!item?.link.isNullOrEmpty()) {
                        PushRouter.handleScheme(item?.link)
                    }
                } else if (item?.text == "小微企业") {
                    if (view.context is AppCompatActivity) {
                        showSmallCompanyDialog((view.context as AppCompatActivity).supportFragmentManager)
                    }
                } else {
                    if (!item?.link.isNullOrEmpty()) PushRouter.handleScheme(item?.link)
                }
            }
        }

        /**
         * Cancels and clears both the task and the timer, so the next style-11 bind can start a
         * fresh timer. Calling it when nothing is running does nothing.
         */
        fun stopBlink() {
            if (null != blinkTask) {
                blinkTask!!.cancel()
                blinkTask = null
                blinkTimer?.cancel()
                blinkTimer = null
            }
        }
    }
}
