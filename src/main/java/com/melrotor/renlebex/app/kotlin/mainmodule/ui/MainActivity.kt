/*
 * Hosts the main screen with its bottom tab bar and swaps between three fragments. Each fragment
 * is paired with a tab code in tabIds, so a code's index is its tab position. Tab changes come
 * from three places: taps on homeTabLayout, EventMessage codes posted by the companion openFn and
 * caught by handleEventOnMainThread, and login-state updates. onCreate wires the listeners and
 * starts the data loads, and onResume handles the user protocol, the bind-phone redirect and a
 * pending jump to the "my" tab. The BannerViewModel holds the shared state: sourceType is the last
 * selected index, fromPush marks a pending "my" tab, and sourceId is the time of the last back
 * press.
 */
package com.melrotor.renlebex.app.kotlin.mainmodule.ui

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.KeyEvent
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.marker.SerializableTag
import app.prefs.PreferenceStore
import app.push.PushRouter
import app.ui.extensions.goneView
import app.ui.extensions.setNavigationBarDark
import app.ui.extensions.visibleView
import com.melrotor.renlebex.utils.collection.ListUtils
import app.viewmodel.BannerViewModel
import com.melrotor.renlebex.app.kotlin.common.viewmodel.ConfigViewModel
import analytics.ActiveLogRequest
import ui.StartupHelper
import com.facebook.drawee.backends.pipeline.Fresco
import com.jeremyliao.liveeventbus.LiveEventBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.tools.ApmManager
import com.melrotor.renlebex.app.kotlin.common.tools.NotificationPermissions
import com.melrotor.renlebex.app.kotlin.common.user.LoginState
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.bottombar.BottomBarItem
import com.melrotor.renlebex.app.kotlin.homemodule.view.HomeRecommendFragmentV2
import com.melrotor.renlebex.app.kotlin.mainmodule.models.HomeDialogManager
import com.melrotor.renlebex.app.kotlin.mainmodule.models.OnNextListener
import com.melrotor.renlebex.app.kotlin.mainmodule.models.UserProtocolManager
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.fragment.NoviceVillageFragment
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.MyHomePageFragment
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.UserDetailViewModel
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import apputils.AppLabels
import com.blankj.utilcode.util.TimeUtils
import me.yokeyword.fragmentation.ISupportFragment as FilterConfig
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.ThreadMode
import tasks.StartupTask
import home.recommend.BannerConfig

/**
 * onNext is the OnNextListener callback, and it shows the home dialogs of type 0 through
 * HomeDialogManager.
 */
class MainActivity : BaseMainActivity(), OnNextListener {
    /**
     * Lazy, so ViewModelProvider is first asked for the BannerViewModel when mainViewModel is
     * read, after the activity exists; the model lives in this activity's ViewModelStore.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this)[BannerViewModel::class.java]
    }
    private val mainViewModel by viewModelLazy
    /**
     * Set in onCreate and read in onResume, which the activity lifecycle always runs after
     * onCreate.
     */
    private lateinit var userProtocolManager: UserProtocolManager
    /**
     * Fragment classes and tab codes are added in matching order, so a code's index in tabIds is
     * its tab position (EVENT_OPEN_F1 → 0, EVENT_OPEN_MAIN_NOVICE → 1, EVENT_OPEN_MAIN_MY → 2).
     * Reordering one list without the other breaks every indexOf lookup below.
     */
    override fun addFragmentClass(list: MutableList<Class<out FilterConfig>>?) {
        list?.add(HomeRecommendFragmentV2::class.java)

        tabIds.add(BaseEvent.EVENT_OPEN_F1)

        list?.add(NoviceVillageFragment::class.java)
        tabIds.add(BaseEvent.EVENT_OPEN_MAIN_NOVICE)
        list?.add(MyHomePageFragment::class.java)
        tabIds.add(BaseEvent.EVENT_OPEN_MAIN_MY)
    }

    /**
     * 切换到消息中指定的Fragment
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(msg: EventMessage) {
        // EventMessages with codes that are not in tabIds are ignored, so other events posted on
        // the same bus never change the tab.
        if (tabIds.contains(msg.code)) {
            switchFragment(msg.code)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skips a second Fresco.initialize when Fresco is already set up, and does it before any
        // image loading such as loadRoundedUrl.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(App.instance.applicationContext)
        }
        setContentView(R.layout.activity_main)

        setNavigationBarDark()

        // 监听用户登录状态变化
        observeLoginState()
        // 监听底部TAB切换事件
        setupTabListeners()
        // 处理消息推送事件
        mainViewModel.handlePushIntent(intent)
        // 用户获取协议
        userProtocolManager = UserProtocolManager(this)
        // 获取首页弹窗
        HomeDialogManager.instance.fetchHomeDialogs()

        // 获取登陆用户信息
        val userManager = UserManagerV2
        // Passes the cached loginUserInfo back through updateLoginUser on every activity creation.
        userManager.updateLoginUser(userManager.loginUserInfo)

        // 请求首页广告数据
        mainViewModel.loadBanners()
        // 获取通用配置（搜索版本）
        ConfigViewModel.getCommonConfig()
        // 首页的广告
        observeHomeAds()

        // Shown at launch; onTabSelected later hides it on any tab other than the home and novice
        // tabs.
        StartupHelper.show(this)

        // Logged on each onCreate, so a recreated activity sends "app_wake" again.
        ActiveLogRequest.builder().event("app_wake").build().send()
        StartupTask().execute()

        NotificationPermissions.check(this)
    }

    private fun refreshTabState() {
        val isUserLogin = UserManagerV2.isLoggedIn
        // Consumes the pending EVENT_OPEN_MAIN_MY request from an earlier logged-out tap, so the
        // jump happens only once per request.
        if (isUserLogin && mainViewModel.fromPush) {
            mainViewModel.fromPush = false
            homeTabLayout.currentItem = tabIds.indexOf(BaseEvent.EVENT_OPEN_MAIN_MY)
        }
        // Runs on every resume, whether or not the user is logged in.
        UserDetailViewModel.reset()
    }

    private fun setupTabListeners() {
        // 底部Tab逻辑
        homeTabLayout.setOnItemSelectedListener { _: BottomBarItem, lastIndex: Int, currentIndex: Int ->
            // 重复选中首页TAB时发送事件
            if (mainViewModel.sourceType == currentIndex && currentIndex == tabIds.indexOf(BaseEvent.EVENT_OPEN_F1)) {
                // sourceType still holds the previous selection here, so sourceType 0 with
                // currentIndex 0 means the home tab was tapped again. That reselect posts a
                // SerializableTag keyed by its class name, but only while AppLabels.isTabReady().
                if (AppLabels.isTabReady()) {
                    LiveEventBus.get<SerializableTag>(SerializableTag::class.java.name).post(SerializableTag())
                }
            }
            // The "my" tab needs a login, and sourceType changes only when the user is logged in,
            // so a guest tap leaves the previous selection recorded.
            if (currentIndex == tabIds.indexOf(BaseEvent.EVENT_OPEN_MAIN_MY)) {
                if (UserManagerV2.isLoggedIn) {
                    onTabSelected(currentIndex)
                    mainViewModel.sourceType = currentIndex
                } else {
                    Navigator.openLogin()
                    mainViewModel.fromPush = true
                    // A guest tapping the EVENT_OPEN_MAIN_MY tab is sent to login, and the bar
                    // falls back to the previous tab after 100 ms. fromPush marks that this tab
                    // should open on the next resume once logged in.
                    homeTabLayout.postDelayed({ homeTabLayout.currentItem = lastIndex }, 100)
                }
            } else {
                // Every other tab is switched without a login check.
                mainViewModel.sourceType = currentIndex
                onTabSelected(currentIndex)
            }

            // The logged index is 1-based, so tab 0 logs 1. It is sent for every selection,
            // including a guest tap that is redirected to login.
            ActiveLogRequest.builder().event("index_tab_switch")
                .index(currentIndex + 1).build().send()
        }
        // 群聊未读消息角标
        LiveEventBus.get<Any>("chat_group_unread_event")
            .observe(this) { enabled ->
                if (enabled == true) {
                    // Position 2 is hard-coded rather than looked up with indexOf; in
                    // addFragmentClass order it is the EVENT_OPEN_MAIN_MY tab. Any value other
                    // than true hides the badge.
                    homeTabLayout.showBadge(2)
                } else {
                    homeTabLayout.hideBadge(2)
                }
            }
    }

    private fun observeHomeAds() {
        mainViewModel.banners.observe(this) {
            // 每天只显示一次首页广告
            val shownDate = PreferenceStore.getLong("com.melrotor.renlebex.HOME_AD_SHOWED_DATE", 0L)
            // An empty banner list, or a stored date that falls today, ends here. The default of
            // 0L is never today, so on first use the ad is shown.
            if (ListUtils.isEmpty(it) || TimeUtils.isToday(shownDate)) {
                return@observe
            }
            // The date is saved before the dialog is built, so the ad counts as shown for the day
            // even if the dialog is closed at once.
            PreferenceStore.putLong("com.melrotor.renlebex.HOME_AD_SHOWED_DATE", System.currentTimeMillis())
            // 获取到有效的广告banner
            val banner: BannerConfig = it[0]
            // Only the first banner is used. setOutCancel(false) means outside taps do not close
            // the dialog, so only ivAd or ivClose dismisses it. dismissAllowingStateLoss lets a
            // dismiss go through even after the activity state is saved.
            NiceDialog.init().setLayoutId(R.layout.dialog_open_ad)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.convertView.findViewById<ImageView>(R.id.ivAd)?.loadRoundedUrl(
                            banner.imgUrl,
                            16
                        )
                        holder.convertView.findViewById<ImageView>(R.id.ivAd)?.setClickListener {
                            // The banner's page_url goes to PushRouter.handleScheme before the
                            // dialog is closed.
                            PushRouter.handleScheme(banner.page_url)
                            dialog.dismissAllowingStateLoss()
                        }
                        holder.convertView.findViewById<ImageView>(R.id.ivClose)?.setClickListener {
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                })
                .setDimAmount(0.3f).setOutCancel(false).show(this.supportFragmentManager)
        }
    }

    private fun observeLoginState() {
        // 判断当前是否在我的TAB，如果用户退出登录，重置到首页
        UserManagerV2.observeUserUpdate(this) {
            // Logging out while on the EVENT_OPEN_MAIN_MY tab moves the bar back to position 0.
            if (!UserManagerV2.isLoggedIn && homeTabLayout.currentItem == tabIds.indexOf(BaseEvent.EVENT_OPEN_MAIN_MY)) {
                homeTabLayout.currentItem = 0
            }
        }
    }

    private fun showNoviceVillageIfNeeded(position: Int) {
        // The preference flag makes the guide play at most once, and it is written at once, before
        // the 500 ms delay, so a quick tab change or exit still counts as shown.
        if (position == tabIds.indexOf(BaseEvent.EVENT_OPEN_MAIN_NOVICE) &&
            !PreferenceStore.getBoolean("com.melrotor.renlebex.HOME_NOVICE_VILLAGE_SHOWED", false)
        ) {
            PreferenceStore.putBoolean("com.melrotor.renlebex.HOME_NOVICE_VILLAGE_SHOWED", true)
            homeTabLayout.postDelayed({
                lavNovice.visibleView()
                lavNovice.playAnimation()
                // Both cancel and end hide the view, so it is gone however the animation stops.
                lavNovice.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) {
                        lavNovice.goneView()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        lavNovice.goneView()
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
                // 点击后停止动画并隐藏
                lavNovice.setOnClickListener {
                    lavNovice.cancelAnimation()
                    // Listeners are removed after the cancel and before the explicit hide, so the
                    // click path ends with the view gone.
                    lavNovice.removeAllAnimatorListeners()
                    lavNovice.goneView()
                }
            }, 500)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            // sourceId is reused as the time of the last back press. With a press at t, a second
            // one at t+1200 exits, while one at t+2000 shows the toast again and becomes the new
            // t. The first press, with sourceId 0, always shows the toast, and returning true
            // consumes the key.
            if (currentTime - mainViewModel.sourceId > 1500) {
                showToast("再按一次退出应用")
                mainViewModel.sourceId = currentTime
                return true
            } else {
                // 强制退出应用
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
                com.blankj.utilcode.util.AppUtils.exitApp()
                Process.killProcess(Process.myPid())
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onTabSelected(position: Int) {
        // 首次进入新人村时播放引导动画
        showNoviceVillageIfNeeded(position)

        super.onTabSelected(position)
        // StartupHelper stays visible only on the home tab (EVENT_OPEN_F1) and the novice
        // village tab (EVENT_OPEN_MAIN_NOVICE).
        if (position == tabIds.indexOf(BaseEvent.EVENT_OPEN_MAIN_NOVICE) || position == tabIds.indexOf(BaseEvent.EVENT_OPEN_F1)) {
            StartupHelper.show(this)
        } else {
            StartupHelper.hide(this)
        }
    }

    override fun switchFragment(index: Int): Int {
        // The base class maps the code to a position, and the bar is set to match so the visible
        // fragment and the highlighted tab agree.
        val position = super.switchFragment(index)
        homeTabLayout.currentItem = position
        return position
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this one, then passes it to the
        // same push handling as onCreate.
        setIntent(intent)
        mainViewModel.handlePushIntent(intent)
    }

    override fun onNext() {
        HomeDialogManager.instance.showDialogsByType(
            0, this.supportFragmentManager
        )
    }

    override fun getContainerId() = com.lordera.renlebex.animator.R.id.container

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // 唤起用户协议
        if (PreferenceStore.getBoolean("com.melrotor.renlebex.bundle_user_click_splash_agree", false)) {
            PreferenceStore.putBoolean("com.melrotor.renlebex.bundle_user_click_splash_agree", false)
            UserProtocolManager.showUserProtocol()
        } else {
            userProtocolManager.requestUserProtocol(this)
        }
        val user = UserManagerV2
        // Checked on every resume, so a logged-in user in STATE_NOT_BIND_PHONE is sent to bind a
        // phone each time this screen returns.
        if (user.isLoggedIn && user.getLoginState(user.loginUserInfo) == LoginState.STATE_NOT_BIND_PHONE) {
            Navigator.openBindPhone()
        }
        // Runs last, so after coming back from login a pending "my" tab jump is applied.
        refreshTabState()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, including returns from other screens.
        ApmManager.sync()
    }

    companion object {

        /**
         * switchTab, start and openTab all just call openFn(fragmentCode).
         */
        @JvmStatic
        fun switchTab(fragmentCode: Int) = openFn(fragmentCode)

        @JvmStatic
        fun start(fragmentCode: Int) = openFn(fragmentCode)

        @JvmStatic
        fun openTab(fragmentCode: Int) = openFn(fragmentCode)

        /**
         * 通过所需页面的code跳转主页，并切换到对应的Fragment
         */
        @JvmStatic
        fun openFn(fragmentCode: Int) {
            // Passes no extras, which then defaults to FLAG_ACTIVITY_CLEAR_TOP.
            openFn(fragmentCode, null)
        }

        @JvmStatic
        fun openFn(fragmentCode: Int, bundle: Bundle?) {
            openFn(fragmentCode, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        @JvmStatic
        fun openFn(fragmentCode: Int, bundle: Bundle?, intentFlags: Int) {
            // Prefers the top activity and falls back to the application context, and returns
            // without starting anything if neither is available.
            val context = com.blankj.utilcode.util.ActivityUtils.getTopActivity() ?: App.instance.applicationContext
            context ?: return
            val intent = Intent(context, MainActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            intent.flags = intentFlags
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            // The tab is chosen by this posted EventMessage rather than by intent extras;
            // handleEventOnMainThread switches only if the code is in tabIds.
            EventBus.getDefault().post(EventMessage(fragmentCode))
        }
    }
}
