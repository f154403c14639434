/*
 * Shows a user's profile page: a header with background, avatar, name, counts and tags, plus a
 * tabbed two-page pager of the user's posts and chat groups. Every data load goes through
 * viewModel.fetchUserDetail, which is called from initData, onStart, onRetry, pull-to-refresh and
 * the UPDATE_MY_HOME_PAGE_EVENT bus event. Results come back through userInfoLiveData, whose
 * observer stops the refresh spinner, binds the header and then resizes the placeholder under it.
 * The editable argument chooses between the settings menu and a back button. The fragments list
 * filled in initViewPager must stay in tab order, because onRefresh and the badge event index into
 * it by pager position.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.appbar.OffsetChangeDispatcher
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ResourceUtils
import com.coorchice.library.SuperTextView
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.PersonInfo
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.addIfNotEmpty
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.app.kotlin.common.ktx.scrollToPositionWithOffset2
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView
import com.melrotor.renlebex.app.views.frescoimageviewer.ImageViewer
import com.melrotor.renlebex.app.views.refresh.KZRefreshHeader
import com.melrotor.renlebex.view.image.CircleImageView
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import com.melrotor.renlebex.view.tag.KZTagLayout
import decoration.SpaceItemDecoration
import app.lesson.TabSelection
import app.ui.text.TextFormatUtils
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.ViewPager2Adapter as HomePagerAdapter
import com.angcyo.tablayout.ViewPager2Delegate
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView

/**
 * Works in rootView, so initView's lookups only succeed once the base class has inflated
 * fragment_my_home_page.
 */
class MyHomePageFragment : BaseStateFragment() {

    /**
     * The model is created lazily and scoped to this fragment, so every call here and in the
     * dialog shares one UserDetailViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(UserDetailViewModel::class.java)
    }

    /**
     * Position i holds the page shown at pager and tab position i: 0 is the publish list and 1 is
     * the chat group list, which gets the unread badge.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    companion object {
        // The flag is stored under the same key that initView reads back, where a missing argument
        // counts as true.
        fun newInstance(editable: Boolean): BaseFragment {
            val args = Bundle()
            args.putBoolean("com.melrotor.renlebex.bundle_BOOLEAN", editable)
            val fragment = MyHomePageFragment().apply {
                arguments = args
            }

            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_home_page
    }

    /**
     * Hands the base state fragment the flContainer view as the view it works with.
     */
    override fun getInjectView(): View {
        return rootView.findViewById<FrameLayout>(R.id.flContainer)
    }

    override fun initData() {
        viewModel.fetchUserDetail()
    }

    override fun initView() {
        rootView.apply {
            //沉浸式
            BarUtils.addMarginTopEqualStatusBarHeight(findViewById<ConstraintLayout>(R.id.clPageTitle))
            BarUtils.addMarginTopEqualStatusBarHeight(findViewById<AppBarLayout>(R.id.appbarLayout))

            //全局监听网络
            registerNetState(viewModel.initState)
            // Network state is registered from initState first, then the model is put into its
            // loading state before any data has arrived.
            viewModel.setLoadingState()

            // Both a missing Bundle and a missing key fall back to true, so a fragment built
            // without newInstance shows the editable layout.
            viewModel.editable =
                arguments?.getBoolean(
                    "com.melrotor.renlebex.bundle_BOOLEAN",
                    true
                ) ?: true

            // The editable page shows the settings menu and hides the back arrow; otherwise only
            // the back arrow shows, and it finishes the hosting Activity when its context is one.
            findViewById<ImageView>(R.id.ivMenu).setVisibleOrGone(viewModel.editable)
            if (!viewModel.editable) {
                findViewById<ImageView>(R.id.ivBack).apply {
                    visibleView()
                    setOnClickListener { v -> (v.context as? Activity)?.finish() }
                }
            } else {
                findViewById<ImageView>(R.id.ivBack).goneView()
            }

            if (viewModel.editable) {
                findViewById<ImageView>(R.id.ivMenu).setImageResource(R.drawable.person_menu)
                findViewById<ImageView>(R.id.ivMenu).clickWithInterval {
                    RouteNavigator.openSetting(context)
                }
            }
            findViewById<ConstraintLayout>(R.id.clHeaderView).clickWithInterval {
                showChangeBackgroundDialog()
            }
            findViewById<SuperTextView>(R.id.tvEditInfo).clickWithInterval {
                RouteNavigator.openEditUserInfo(context)
            }
            findViewById<View>(R.id.vFollowClickArea).clickWithInterval {
                viewModel.userInfoLiveData.value?.let {
                    // The follow list opens only when the count text is neither empty nor "0"; for
                    // example "0" ignores the tap. The list is opened for UserManagerV2.userId.
                    if (!it.userFollowNumDesc.isNullOrEmpty() && it.userFollowNumDesc != "0") {
                        RouteNavigator.openFocusUserList(context, UserManagerV2.userId)
                    }
                }
            }
            findViewById<View>(R.id.vFansClickArea).clickWithInterval {
                viewModel.userInfoLiveData.value?.let {
                    // Same rule as the follow area, applied to the fans count text and the fans
                    // list.
                    if (!it.userFollowedNumDesc.isNullOrEmpty() && it.userFollowedNumDesc != "0") {
                        RouteNavigator.openFansUserList(context, UserManagerV2.userId)
                    }
                }
            }
            //不随detail变化的view点击绑定一下
            findViewById<TextView>(R.id.tvUserName).bindClickListener()
            // These empty listeners make the views consume taps, so a tap on them is handled here
            // and does nothing instead of reaching an enclosing view's click handling.
            findViewById<TextView>(R.id.tvUserDesc).bindClickListener()
            findViewById<View>(R.id.vPraiseClickArea).bindClickListener()
            findViewById<View>(R.id.vReadClickArea).bindClickListener()
            findViewById<View>(R.id.vHelpClickArea).bindClickListener()
            findViewById<KZTagLayout>(R.id.kzTagLayout).bindClickListener()
            findViewById<LinearLayout>(R.id.llTabs).bindClickListener()
            findViewById<SuperTextView>(R.id.tvDrafts).clickWithInterval { view ->
                RouteNavigator.openDraftBox(view.context)
            }

            // 监听appbarLayout变化
            findViewById<AppBarLayout>(R.id.appbarLayout).addOnOffsetChangedListener(
                OffsetChangeDispatcher(
                    listOf(
                        TitleFadeListener(
                            findViewById<LinearLayout>(R.id.llInfo),
                            findViewById<ConstraintLayout>(R.id.clHeaderView)
                        )
                    )
                )
            )

            // 查看大图
            findViewById<CircleImageView>(R.id.ivHeader).clickWithInterval {
                // Nothing happens before the first detail arrives; afterwards the viewer opens on
                // the single bigAvatar image with no indicator.
                viewModel.userInfoLiveData.value?.let { userInfo ->
                    ImageViewer.ImageViewerBuilder(
                        context,
                        listOf(userInfo.bigAvatar)
                    )
                        .setShowIndicator(false)
                        .setEnableDrag(true)
                        .setShowSaveButton(true)
                        .setStartPosition(0)
                        .show()
                }
            }

            // A pull reloads the header and also asks the visible page to reload, as long as that
            // page implements PullRefreshListener.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
                onRefresh()
            }
            initViewPager()
            observeEvents()
        }
    }

    // 空点击，拦截点击事件
    private fun View.bindClickListener() {
        setOnClickListener { }
    }

    /**
     * Must run only once per view setup: each call appends two more fragments, which would break
     * the index-to-tab match that onRefresh relies on.
     */
    private fun initViewPager() {
        //第一个个人主页的, 第二个是群列表的
        fragments.add(MyUserPublishFragment())
        fragments.add(UserChatGroupListFragment.newInstance(true))

        val pagerAdapter =
            HomePagerAdapter(
                context as FragmentActivity,
                fragments
            )

        rootView.findViewById<ViewPager2>(R.id.viewPager).orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Connects the tab layout to the pager so selecting one moves the other; the adapter is
        // attached right after.
        ViewPager2Delegate.install(
            rootView.findViewById<ViewPager2>(R.id.viewPager),
            rootView.findViewById<DslTabLayout>(R.id.tabLayout)
        )
        rootView.findViewById<ViewPager2>(R.id.viewPager).adapter = pagerAdapter


        // A TabSelection posted on the bus switches tabs from elsewhere; an index of
        // fragments.size or more, e.g. 2 here, is ignored.
        LiveEventBus.get<Any>(TabSelection::class.java.name).observe(this) {
            val tabIndex = (it as TabSelection).tabIndex
            if(tabIndex < fragments.size){
                rootView.findViewById<DslTabLayout>(R.id.tabLayout).setCurrentItem(tabIndex)
            }
        }

    }

    private fun onRefresh() {
        viewModel.fetchUserDetail()

        // The page is looked up by the pager's currentItem, which lines up with the order in
        // fragments. The spinner itself is stopped in the userInfoLiveData observer, not here.
        val realFragment =
            fragments[rootView.findViewById<ViewPager2>(R.id.viewPager).currentItem]
        if (realFragment is PullRefreshListener) {
            realFragment.onRefresh()
        }
    }

    private fun observeEvents() {
        // Runs after every fetch, because each of the fetch triggers ends up here.
        viewModel.userInfoLiveData.observe(this) {
            rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            bindUserDetail(it)

            // Posted so the header's measuredHeight is read after the new name, description and
            // tags have been laid out.
            rootView.findViewById<ConstraintLayout>(R.id.clHeaderView).post {
                adjustHeaderHeight(rootView)
            }
        }

        LiveEventBus.get<Any>("UPDATE_MY_HOME_PAGE_EVENT").observe(this) {
            viewModel.fetchUserDetail()
        }
        // A true payload sets an empty-text badge on tab 1, the group list; any other payload
        // passes null for that tab.
        LiveEventBus.get<Any>("chat_group_unread_event").observe(this) {
            if (it == true){
                rootView.findViewById<DslTabLayout>(R.id.tabLayout).updateTabBadge(1,"")
            }else{
                rootView.findViewById<DslTabLayout>(R.id.tabLayout).updateTabBadge(1,null)
            }
        }
    }


    /**
     * Sizes fakeHeadView to the header's measured height minus the status bar height, which
     * offsets the top margin added in initView. For example, a 600px header with a 72px status bar
     * gives 528px.
     */
    private fun adjustHeaderHeight(rootView: View) {
        val headerViewHeight = rootView.findViewById<ConstraintLayout>(R.id.clHeaderView).measuredHeight
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val realHeight = headerViewHeight - statusBarHeight
        val lp = rootView.rootView.findViewById<View>(R.id.fakeHeadView).layoutParams
            ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, realHeight)
        lp.height = realHeight
        rootView.rootView.findViewById<View>(R.id.fakeHeadView).layoutParams = lp

        val headView = rootView.rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .refreshHeader
        if (headView is KZRefreshHeader) {
            // As the pull header moves, the top background scales by 1 + percent × 0.3; for
            // example, percent 0.5 gives 1.15 on both axes. The callback is set again on each
            // detail update.
            headView.setOnRefreshMovingCallback { percent ->
                rootView.rootView.findViewById<ImageView>(R.id.ivTopBg).scaleX = 1 + (percent * 0.3f)
                rootView.rootView.findViewById<ImageView>(R.id.ivTopBg).scaleY = 1 + (percent * 0.3f)
            }
        }
    }

    /**
     * 拉起换背景的dialog
     */
    private fun showChangeBackgroundDialog() {
        NiceDialog.init().setLayoutId(R.layout.dialog_change_background)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    // The adapter receives the model's current background URL, or an empty string
                    // when there is none.
                    val backgroundUrl: String =
                        viewModel.backgroundUrl ?: ""

                    val recyclerView = holder.getView(R.id.rvTabs) as RecyclerView
                    val adapter = BackgroundGalleryAdapter(backgroundUrl)
                    holder.getView<View>(R.id.tvCancel).clickWithInterval {
                        dialog.dismiss()
                    }
                    holder.getView<View>(R.id.tvChange).clickWithInterval {
                        // The choice is sent to the model's updateBackground before the dialog
                        // closes; the result reaches the screen only when the model emits it.
                        viewModel.updateBackground(adapter.selectedUrl)
                        dialog.dismiss()
                    }
                    recyclerView.addItemDecoration(
                        SpaceItemDecoration(
                            20f,
                            8f
                        )
                    )
                    recyclerView.adapter = adapter
                    // Fills the gallery, then scrolls to the first entry equal to the current
                    // background; if none matches, the list stays at the start.
                    adapter.setNewData(viewModel.backgroundUrls)

                    for (index in viewModel.backgroundUrls.indices) {
                        if (viewModel.backgroundUrl ==
                            viewModel.backgroundUrls[index]
                        ) {
                            recyclerView.scrollToPositionWithOffset2(
                                index
                            )
                            break
                        }
                    }
                }
            })
            .setDimAmount(0.6f)
            .setShowBottom(true)
            .setOutCancel(true)
            .show(childFragmentManager)
    }

    /**
     * 更新标签左侧的icon
     */
    private fun updateTagIcon(it: SuperTextView) {
        // Chooses the tag icon and fill colour from viewModel.gender: 2 is the woman icon, 1 the
        // man icon, and any other value the bg_null drawable with a translucent white fill.
        val icon: Drawable?
        val color: Int
        when (viewModel.gender) {
            2 -> {
                icon = ResourceUtils.getDrawable(R.drawable.ic_woman)
                color = Color.parseColor("#63F35372")
            }
            1 -> {
                icon = ResourceUtils.getDrawable(R.drawable.ic_man)
                color = Color.parseColor("#803672EB")
            }
            else -> {
                icon = ResourceUtils.getDrawable(R.drawable.bg_null)
                color = Color.parseColor("#33FFFFFF")
            }
        }
        if (icon != null) {
            // Bounds are set from the drawable's minimum size because setCompoundDrawablesRelative
            // draws with the bounds already on the drawable.
            icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        }
        it.setCompoundDrawablesRelative(icon, null, null, null)
        it.solid = color
    }

    /**
     * A null detail leaves the screen unchanged. Otherwise the user is passed to
     * UserManager.refreshPersonInfo, the header views are filled, and a tag list is built and
     * bound.
     */
    private fun bindUserDetail(it: PersonInfo?) {
        it?.let {
            UserManager.refreshPersonInfo(it)
            //header
            rootView.findViewById<ImageView>(R.id.ivTopBg).loadUrlPlain(it.backgroundImg)
            rootView.findViewById<CircleImageView>(R.id.ivHeader).loadUrlCropped(it.avatar)
            //头像
            rootView.findViewById<CircleImageView>(R.id.ivTitleHeader)
                .loadUrlPlain(it.avatar)
            //名字
            rootView.findViewById<TextView>(R.id.tvUserName).text = it.nickname
            rootView.findViewById<TextView>(R.id.tvTitleNickName).text = it.nickname
            //关注 粉丝数目,阅读
            rootView.findViewById<KZTextView>(R.id.tvFollowCount).text = it.userFollowNumDesc
            rootView.findViewById<TextView>(R.id.tvLastWorkExperience).text = it.lastWorkExperience
            rootView.findViewById<KZTextView>(R.id.tvFansCount).text =
                it.userFollowedNumDesc

            rootView.findViewById<KZTextView>(R.id.tvPraiseCount).text =
                it.ugcLikedFollowedNumDesc

            rootView.findViewById<KZTextView>(R.id.tvReadCount).text =
                TextFormatUtils.formatCountZero(it.viewNum)
            rootView.findViewById<KZTextView>(R.id.tvHelpCount).text =
                TextFormatUtils.formatCountZero(it.helpCount)
            //个人描述
            rootView.findViewById<TextView>(R.id.tvUserDesc)
                .setTextOrGone(it.personalDesc?.trim())
            //标签
            val tagList = arrayListOf<String>()
            //标签 - 性别
            tagList.addIfNotEmpty("性别")
            //标签 - 年限
            tagList.addIfNotEmpty(it.workYearName)
            //标签 - 教育程度
            if (!it.eduExps.isNullOrEmpty()) {
                // Only the first education entry's university becomes a tag.
                it.eduExps?.let { it2 ->
                    tagList.addIfNotEmpty(it2[0].university)
                }
            }
            //标签 - 意向职位
            val positionCount = it.followPositions?.size ?: 0
            if (positionCount > 0) {
                it.followPositions?.let { it2 ->
                    it2[0]?.let { it3 -> tagList.addIfNotEmpty(it3.name) }
                }
            }
            //标签 - 意向区域或者城市
            val areaCount = it.followAreas?.size ?: 0
            // The first followed area wins. The first followed city is used only when no area was
            // taken.
            val realArea = if (areaCount > 0) {
                it.followAreas?.let { it2 ->
                    it2[0]
                }
            } else {
                null
            }
            realArea?.let {
                tagList.addIfNotEmpty(it.name)
            }
            val cityCount = it.followCitys?.size ?: 0
            val realCity = if (realArea == null && cityCount > 0) {
                it.followCitys?.let { it2 ->
                    it2[0]
                }
            } else {
                null
            }
            realCity?.let {
                tagList.addIfNotEmpty(it.name)
            }
            // "..." is added when any followed list has more than one entry. For example, two
            // positions and one area give gender, work years, university, position 0, area 0 and
            // "...", each added through addIfNotEmpty apart from the "...".
            if (positionCount > 1 || areaCount > 1 || cityCount > 1) {
                tagList.add("...")
            }
            rootView.findViewById<KZTagLayout>(R.id.kzTagLayout).textViewId = R.id.tvTagText
            rootView.findViewById<KZTagLayout>(R.id.kzTagLayout)
                .needEllipsizeWhenOverLine = true
            // Each inflated tag view is set up here: index 0 shows only the gender icon and has no
            // click, while every other index shows its text. Tapping one of those opens the user
            // tags page with the outer PersonInfo, because the lambda's named parameters leave it
            // unshadowed.
            rootView.findViewById<KZTagLayout>(R.id.kzTagLayout).inflateCallback = { view, index, bean ->
                val tagName = bean.tagName
                if (index == 0) {
                    // 第一个标签显示性别icon
                    view.findViewById<SuperTextView>(R.id.ivTagIcon).visibleView()
                    view.findViewById<SuperTextView>(R.id.tvTagText).goneView()
                    updateTagIcon(view.findViewById<SuperTextView>(R.id.ivTagIcon))
                } else {
                    view.findViewById<SuperTextView>(R.id.ivTagIcon).goneView()
                    view.findViewById<SuperTextView>(R.id.tvTagText).visibleView()
                    view.findViewById<SuperTextView>(R.id.tvTagText).text = tagName
                    view.clickWithInterval { _ ->
                        RouteNavigator.openUserTags(requireContext(), it)
                    }
                }
            }
            // Sets an empty OverLinesCallback object on the layout.
            rootView.findViewById<KZTagLayout>(R.id.kzTagLayout)
                .overLinesCallback = object : KZTagLayout.OverLinesCallback {}
            //开始绑定
            rootView.findViewById<KZTagLayout>(R.id.kzTagLayout).setStringTags(tagList)
        }
    }

    override fun onRetry() {
        super.onRetry()
        // A retry from the state view repeats the same detail fetch as every other trigger.
        viewModel.fetchUserDetail()
    }


    override fun onStart() {
        super.onStart()
        // Fetches on every start, so returning from edit or settings screens shows fresh data;
        // when not editable, the cache held by UserDetailViewModel is then cleared.
        viewModel.fetchUserDetail()
        if (!viewModel.editable) {
            UserDetailViewModel.clearCache()
        }
    }
}
