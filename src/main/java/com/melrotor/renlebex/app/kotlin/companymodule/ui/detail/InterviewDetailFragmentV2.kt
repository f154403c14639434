/*
 * Shows one interview-experience detail page inside a host activity that can hold several such
 * pages. initContentView reads the arguments and either seeds InterviewDetailViewModel's detail
 * LiveData from the passed page bean or asks the view model to load it. detailObserver then fills
 * every section through bindDetail and republishes the page bean to the activity-scoped
 * CompanyInterviewViewModel. Both view models carry shared state: the shared one holds
 * currentInterviewId, coverImage, loading, canLoadMore and lastInterviewId, which every page reads
 * or writes, so each page filters by its own interviewId. viewModel.interviewId must be set before
 * any detail is bound, because bindDetail and updateSnapScroll compare against it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import analytics.ActiveLogRequest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragmentV2
import com.melrotor.renlebex.app.kotlin.common.ktx.XPopupImageViewerWithIndicatorSource
import com.melrotor.renlebex.app.kotlin.common.ktx.formatCountCapped9999
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.scrollToPage
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.BottomInputCommentView
import com.melrotor.renlebex.app.kotlin.common.view.CommentListView
import com.melrotor.renlebex.app.kotlin.common.view.KZShowInterviewLayout
import com.melrotor.renlebex.app.kotlin.common.view.TagIconTextView
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.KZBanner
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.EditInterviewEvent
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyInterviewViewModel
import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import com.melrotor.renlebex.app.views.banner.BannerImageAdapter
import com.melrotor.renlebex.app.views.banner.BannerItem
import com.melrotor.renlebex.view.tag.KZTagLayout
import com.youth.banner.indicator.CircleIndicator
import app.ui.extensions.disableView
import app.ui.extensions.enableView
import app.ui.extensions.getViewColor
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.kotlin.companymodule.model.EnterpriseMediaBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailV2
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailPageBean
import app.model.InterviewMethod
import home.recommend.PointDataItem
import com.lxj.xpopup.XPopup
import util.screen.ScreenUtils
import com.melrotor.renlebex.view.tag.ITag
import app.util3.ListUtils

/**
 * resources.getColor(Int) and Bundle.getSerializable(String) are deprecated platform calls used
 * below, which is what this suppression covers.
 */
@Suppress("DEPRECATION")
class InterviewDetailFragmentV2 : BaseStateFragmentV2() {


    /**
     * The detail is written into the page bean even when it is null, but only a non-null detail is
     * bound. The shared LiveData is then set on every emission, so the host also sees a failed or
     * empty result. LiveData.value must be set on the main thread.
     */
    val detailObserver by lazy {
        Observer<InterviewDetailV2?> { d ->
            viewModel.detailInfo?.interviewDetail = d
            if (d != null) bindDetail(d)
            // 同步详情数据到共享 ViewModel
            sharedViewModel.detailLiveData.value = viewModel.detailInfo
        }
    }

    /**
     * Scoped to this fragment, so each page created by newInstance keeps its own id, detail and
     * follow state. sharedViewModel is scoped to the activity and is shared by all pages.
     */
    val viewModel: InterviewDetailViewModel by lazy {
        ViewModelProvider(this).get(InterviewDetailViewModel::class.java)
    }

    /**
     * 与宿主 Activity 共享的面经 ViewModel
     */
    private val sharedViewModel: CompanyInterviewViewModel by lazy {
        // requireActivity throws if the fragment is not attached, so this lazy value must first be
        // read after attachment.
        ViewModelProvider(requireActivity()).get(CompanyInterviewViewModel::class.java)
    }

    companion object Factory {
        /**
         * The bundle keys must match the ones read in initContentView. interviewPageBean must be
         * non-null, because initContentView casts it without a null check.
         */
        fun newInstance(
            interviewPageBean: InterviewDetailPageBean,
            encInterviewId: String?,
            lid: String?,
            pointData: PointDataItem?,
            pageIndex: Int
        ): BaseFragment {
            val fragment = InterviewDetailFragmentV2()
            val bundle = Bundle()
            bundle.putSerializable("com.melrotor.renlebex.bundle_OBJECT", interviewPageBean)
            bundle.putString("com.melrotor.renlebex.bundle_kz_lid", lid)
            bundle.putString("com.melrotor.renlebex.bundle_enc_interview_id", encInterviewId)
            bundle.putSerializable("com.melrotor.renlebex.bundle_point_data", pointData)
            bundle.putInt("com.melrotor.renlebex.bundle_page_index", pageIndex)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * registerNetState runs first so that the later loadInterviewDetail and setSuccessState calls
     * drive the state view. The detail LiveData may get its value at 124 before detailObserver is
     * attached at 160. LiveData still delivers the latest value once the observer becomes active,
     * so the seeded detail reaches bindDetail.
     */
    override fun initContentView() {
        registerNetState(viewModel.initState)
        arguments?.let { it ->
            viewModel.encInterviewId =
                it.getString("com.melrotor.renlebex.bundle_enc_interview_id")
            // getInt returns 0 when the key is absent.
            viewModel.setPageIndex(it.getInt("com.melrotor.renlebex.bundle_page_index"))
            // The cast throws when the key is missing, because a null value cannot be cast to the
            // non-null type.
            val tmpPageBean = it.getSerializable("com.melrotor.renlebex.bundle_OBJECT") as InterviewDetailPageBean
            viewModel.interviewId = tmpPageBean.interviewId
            viewModel.detailInfo = tmpPageBean
            // A bean that already carries its detail skips the network load; otherwise the load
            // result arrives through interviewDetailLiveData.
            if (tmpPageBean.interviewDetail == null) {
                viewModel.loadInterviewDetail()
            } else {
                viewModel.interviewDetailLiveData.value = tmpPageBean.interviewDetail
            }

            // The nickname comes from the bean and is null when the detail still has to be loaded.
            // bindDetail later sets the default reply name from the loaded detail.
            rootView.findViewById<CommentListView>(R.id.commentListView).run {
                setBottomInputView(rootView.findViewById<BottomInputCommentView>(R.id.bottomFragInputView))
                showCommentInput(
                    viewModel.encCompanyId,
                    viewModel.interviewId,
                    viewModel.encInterviewId,
                    tmpPageBean.interviewDetail?.nickname,
                    requireActivity(),
                    this@InterviewDetailFragmentV2
                )
            }
        }

        // Pull-to-refresh reloads the same interview. The spinner is stopped by the
        // loadingLiveData observer at 161, not here.
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.run {
            setOnRefreshListener { viewModel.loadInterviewDetail() }
        }
        // The click logs first, then posts true on the same bus key that onPause uses, then
        // navigates. If no detail has arrived yet, the run block is skipped and nothing opens.
        rootView.findViewById<View>(R.id.icInterviewCompanyCard).setOnSafeClick {
            trackCompanyClick(viewModel.encInterviewId)
            LiveEventBus.get<Boolean>("com_techowlf_kanzhunclose_soft").post(true)
            viewModel.interviewDetailLiveData.value?.run {
                AppRouter.openCompanyDetail(
                    companyId,
                    "",
                    null,
                    encCompanyId,
                    0,
                    CompanyModuleType.INTERVIEW.type
                )
            }
        }
        // The adapter is attached before the indicator; bindPhotos later swaps only the adapter's
        // data.
        rootView.findViewById<KZBanner>(R.id.banner).setAdapter(bannerAdapter)
        rootView.findViewById<KZBanner>(R.id.banner)
            .setIndicator(rootView.findViewById<CircleIndicator>(R.id.indicator), false)
        // Observers use the fragment itself as lifecycle owner, so they live until onDestroy
        // rather than until the view is destroyed.
        viewModel.interviewDetailLiveData.observe(this, detailObserver)
        // Every emission, true or false, ends the refresh animation.
        viewModel.loadingLiveData.observe(this) { finishRefresh(it) }
        observeSnapScroll()
        observeFollowChanges()
        observeInterviewEvents()

        // The scroll check runs 800 ms after setup returns. Positions are measured at that moment,
        // not while the views are still being configured.
        rootView.findViewById<KZShowInterviewLayout>(R.id.interviewShowLayout)
            .postDelayed({ autoScrollToComment() }, 800)
    }

    // 点击 banner 图片时打开大图浏览
    private val bannerAdapter =
        BannerImageAdapter { position: Int, imageView: ImageView, _: BannerItem ->
            viewModel.interviewDetailLiveData.value?.let { detail ->
                val mMediaList: ArrayList<EnterpriseMediaBean>? = detail.photos?.run {
                    // The viewer list is rebuilt from the current detail's photos on every tap,
                    // not from the banner items. Each URL is wrapped in an EnterpriseMediaBean
                    // constructed with 2 and the URL.
                    ArrayList(this.map {
                        EnterpriseMediaBean(2, it)
                    })
                }
                if (!mMediaList.isNullOrEmpty()) {
                    // urls stays index-aligned with mMediaList: a null imageUrl becomes an empty
                    // string instead of being dropped, so position still points at the tapped
                    // photo.
                    val urls: MutableList<Any> = ArrayList()
                    mMediaList.forEach {
                        urls.add(it.imageUrl ?: "")
                    }
                    // The viewer opens on the tapped position, does not loop, and hides
                    // placeholder, save button and its own indicator.
                    XPopup.Builder(imageView.context)
                        .asCustom(
                            XPopupImageViewerWithIndicatorSource(imageView.context)
                                .apply {
                                    mediaList = mMediaList
                                    setSrcView(imageView, position)
                                    setImageUrls(urls)
                                    isInfinite(false)
                                    isShowPlaceholder(false)
                                    isShowSaveButton(false)
                                    isShowIndicator(false)
                                    setPlaceholderColor(-1)
                                    setPlaceholderStrokeColor(-1)
                                    setPlaceholderRadius(-1)
                                    setXPopupImageLoader(SmartGlideImageLoader())
                                    // When the viewer's page changes, the banner is scrolled to
                                    // the same page, keeping the banner's source view matched to
                                    // the image shown.
                                    setSrcViewUpdateListener { popupView, pos ->
                                        popupView.scrollToPage(
                                            this@InterviewDetailFragmentV2.rootView.findViewById<KZBanner>(R.id.banner),
                                            pos
                                        )
                                    }
                                }).show()
                }
            }
        }


    /**
     * Only InterviewMethod tags get a name and rounded icon; any other ITag leaves the inflated
     * view untouched.
     */
    private fun interviewFlowInflateCallback(
        itemView: View,
        position: Int, bean: ITag
    ) {
        if (bean is InterviewMethod) {
            itemView.findViewById<TextView>(R.id.tvTagName).text = bean.name
            val ivTagIcon = itemView.findViewById<ImageView>(R.id.ivTagIcon)
            ivTagIcon.loadRoundedUrl(bean.picUrl)
        }
    }


    /**
     * This returns true only when the comment list's top in the window lies below the 50 dp plus
     * BarUtils.getStatusBarHeight() offset and DimenUtils.isViewVisible reports it as not visible, which is the case
     * where scrolling is needed.
     */
    private fun isCommentVisible(): Boolean {
        val location = IntArray(2)
        val commentListView = rootView.findViewById<CommentListView>(R.id.commentListView)
        commentListView.getLocationInWindow(location)
        val y = location[1]
        return y > DimenUtils.dp(50) + BarUtils.getStatusBarHeight() && !DimenUtils.isViewVisible(
            rootView.context, rootView.findViewById<CommentListView>(R.id.commentListView), 0
        )
    }

    /**
     * 监听 ViewModel 中共享的 loading 状态
     */
    private fun observeSnapScroll() {
        // Every page in the activity observes the same shared LiveData; updateSnapScroll lets only
        // the current page act on it.
        sharedViewModel.loadingLiveData.observe(this) { loading: Boolean? ->
            updateSnapScroll(loading)
        }
    }

    private fun updateSnapScroll(loading: Boolean?) {
        // Pages whose interviewId differs from currentInterviewId ignore the emission and leave
        // coverImage alone.
        if (sharedViewModel.currentInterviewId == viewModel.interviewId) {
            val interviewCount = viewModel.interviewDetailLiveData.value?.interviewMethod?.size ?: 0
            // With more than 3 interview methods, dy is the top of clInterviewContent minus the
            // top of clContentForSnap. Otherwise dy is four fifths of the snap container's width.
            // For example, a width of 1080 px gives 1080 * 4 / 5 = 864. A missing detail counts as
            // 0 methods.
            val dy = if (interviewCount > 3) {
                rootView.findViewById<ConstraintLayout>(R.id.clInterviewContent).top -
                        rootView.findViewById<ConstraintLayout>(R.id.clContentForSnap).top
            } else {
                rootView.findViewById<ConstraintLayout>(R.id.clContentForSnap).width * 4 / 5
            }
            // The existing coverImage, the snap container and dy are passed to
            // ScreenUtils.cropBitmap, and the result replaces coverImage.
            sharedViewModel.coverImage = ScreenUtils.cropBitmap(
                sharedViewModel.coverImage,
                rootView.findViewById<ConstraintLayout>(R.id.clContentForSnap), dy
            )
        }
    }

    /**
     * 面经编辑事件监听（命中当前页则刷新）
     */
    private fun observeInterviewEvents() {
        // A reload happens only when this page itself opened the editor (isFollowing is set at 418
        // or 458) and the event names this interview. The flag is cleared before reloading, so a
        // repeated event does not reload again.
        LiveEventBus.get(EditInterviewEvent::class.java)
            .observe(this) { event ->
                if (viewModel.isFollowing && event.interviewId == viewModel.interviewId){
                    viewModel.isFollowing = false
                    viewModel.loadInterviewDetail()
                }
            }

    }

    /**
     * 订阅状态同步：只在命中 companyId 时更新订阅按钮
     */
    private fun observeFollowChanges() {
        // The cached detail's followFlag is updated too, so a later bindDetail redraws the same
        // button state. Events for other companies, or arriving before any detail, are ignored.
        viewModel.followLiveData.observe(this) {
            val detail = viewModel.interviewDetailLiveData.value
            if (detail != null && it.companyId == detail.companyId) {
                detail.followFlag = if (it.isSelect) 1 else 0
                updateSubscribeButton(detail, it.isSelect)
            }
        }
    }

    /**
     * All setup happens in initContentView; nothing is deferred here.
     */
    override fun initData() {
    }

    /**
     * A null detail is a no-op. For a real one, the shared view model is updated before any view
     * is touched. bindTopStatus runs after the company card, and the user and content sections
     * follow it.
     */
    private fun bindDetail(detailInfo: InterviewDetailV2?) {
        if (detailInfo == null) return
        sharedViewModel.updateInterviewDetail(viewModel.interviewId, detailInfo)
        rootView.findViewById<BottomInputCommentView>(R.id.bottomFragInputView)
            ?.setEncInterViewId(detailInfo.encInterviewId)
        rootView.findViewById<CommentListView>(R.id.commentListView)
            .setDefaultReplyUserName(detailInfo.nickname)
        // This switches the net state registered at 113 to success, whether the detail was seeded
        // or loaded.
        viewModel.setSuccessState()
        // Null entries are dropped; a null or empty list hides the banner entirely.
        bindPhotos(detailInfo.photos?.filterNotNull())
        sharedViewModel.lastInterviewId = detailInfo.interviewId

        // 公司 Tab 卡片：绑定数据
        rootView.findViewById<View>(R.id.icInterviewCompanyCard)
            .setVisibleOrGone(detailInfo.companyTabCardVO != null)
        // The company card block runs only when companyTabCardVO is present; the card's visibility
        // was already set from the same check.
        detailInfo.companyTabCardVO?.let {
            it.run {
                rootView.findViewById<View>(R.id.icInterviewCompanyCard)
                    .findViewById<ImageView>(R.id.ivLogo)
                    .loadRoundedUrl(logo, 8)
                rootView.findViewById<View>(R.id.icInterviewCompanyCard)
                    .findViewById<TextView>(R.id.tvCompanyName)
                    .text = name
                // The button starts from the detail's followFlag, where 1 means subscribed. Later
                // changes arrive through observeFollowChanges.
                updateSubscribeButton(detailInfo, detailInfo.followFlag == 1)

                // A count of 0 or less gives an empty suffix, so the text ends right after the
                // closing quote of the difficulty description. A positive count appends a
                // full-width comma and the count formatted by formatCountCapped9999.
                val interviewCountStr = if (interviewCount > 0) {
                    "，" + "${interviewCount.formatCountCapped9999()}条面经"
                } else {
                    ""
                }
                rootView.findViewById<View>(R.id.icInterviewCompanyCard)
                    .findViewById<TextView>(R.id.tvDesc)
                    .text = "面试难度:“${difficultDesc}”$interviewCountStr"

                // At most three keywords are shown. For example, five keywords become subList(0,
                // 3), a view of the first three of the original list. The inflate callback is set
                // before setTags so every tag view gets filled.
                var keywords: List<InterviewReportRespData.KeywordBean>? = null
                if (keywordList.isNullOrEmpty()) {
                    rootView.findViewById<View>(R.id.icInterviewCompanyCard)
                        .findViewById<KZTagLayout>(R.id.kzCompanyTagLayout)
                        .setVisibleOrGone(false)
                } else {
                    rootView.findViewById<View>(R.id.icInterviewCompanyCard)
                        .findViewById<KZTagLayout>(R.id.kzCompanyTagLayout)
                        .setVisibleOrGone(true)

                    rootView.findViewById<View>(R.id.icInterviewCompanyCard)
                        .findViewById<KZTagLayout>(R.id.kzCompanyTagLayout)
                        .setInflateCallback(this@InterviewDetailFragmentV2::companyTagInflateCallback)
                    keywords = keywordList
                    // 最多显示 3 个
                    if (keywordList!!.size > 3) keywords = keywords?.subList(0, 3)
                    rootView.findViewById<View>(R.id.icInterviewCompanyCard)
                        .findViewById<KZTagLayout>(R.id.kzCompanyTagLayout).setTags(keywords!!)
                }
            }

        }
        // bindTopStatus resets and then re-applies the enabled and clickable state of the page on
        // every bind.
        bindTopStatus(detailInfo, detailInfo.status)
        // Shared by avatar and name: a non-positive userId makes both taps do nothing.
        val onClick = {
            if (detailInfo.userId > 0) {
                AppRouter.openUserProfile(detailInfo.userId)
            }
        }
        rootView.findViewById<ImageView>(R.id.ivHeader).loadUrlCropped(detailInfo.avatar, R.mipmap.ic_avatar_default)
        rootView.findViewById<ImageView>(R.id.ivHeader).setOnSafeClick { onClick() }

        rootView.findViewById<TextView>(R.id.tvAnswerUserName).text = detailInfo.nickname
        rootView.findViewById<TextView>(R.id.tvAnswerUserName).setOnSafeClick { onClick() }

        rootView.findViewById<View>(R.id.icInterviewInfo)
            .findViewById<TextView>(R.id.tvPosition).text = detailInfo.jobTitle
        rootView.findViewById<View>(R.id.icInterviewInfo)
            .findViewById<LinearLayout>(R.id.llInterviewPosition)
            .setVisibleOrGone(!TextUtils.isEmpty(detailInfo.jobTitle))

        // Each info row below follows the same rule: it is filled, then hidden when its text is
        // empty.
        rootView.findViewById<View>(R.id.icInterviewInfo)
            .findViewById<TagIconTextView>(R.id.fivSource).bindData(
                detailInfo.getInterviewSourceRes(detailInfo.source),
                detailInfo.sourceDesc
            )
        rootView.findViewById<View>(R.id.icInterviewInfo)
            .findViewById<LinearLayout>(R.id.llInterviewSource)
            .setVisibleOrGone(!TextUtils.isEmpty(detailInfo.sourceDesc))

        // The helper's array entries 0, 2 and 1 are passed in that order as the tag's icon and its
        // last two arguments. The `!!` calls throw if any of those entries is null.
        val interviewResultResAndBgColor = detailInfo.getInterviewResultResAndBgColor()
        rootView.findViewById<View>(R.id.icInterviewInfo)
            .findViewById<TagIconTextView>(R.id.fivInterviewResult).bindData(
                interviewResultResAndBgColor[0]!!,
                detailInfo.resultStr ?: "",
                interviewResultResAndBgColor[2]!!,
                interviewResultResAndBgColor[1]!!
            )

        rootView.findViewById<View>(R.id.icInterviewInfo)
            .findViewById<TagIconTextView>(R.id.fivFeelResult)
            .bindData(detailInfo.getInterviewFeelRes(), detailInfo.experienceStrV2)
        rootView.findViewById<View>(R.id.icInterviewInfo)
            .findViewById<LinearLayout>(R.id.llInterviewFeel)
            .setVisibleOrGone(!TextUtils.isEmpty(detailInfo.experienceStrV2))

        rootView.findViewById<View>(R.id.icInterviewInfo)
            .findViewById<TagIconTextView>(R.id.fivDifficultResult)
            .bindData(detailInfo.getInterviewDifficultRes(), detailInfo.difficultyStrV2)
        rootView.findViewById<View>(R.id.icInterviewInfo)
            .findViewById<LinearLayout>(R.id.llInterviewDifficult)
            .setVisibleOrGone(!TextUtils.isEmpty(detailInfo.difficultyStrV2))

        // The callback must be set before setTags so each flow tag is filled by
        // interviewFlowInflateCallback. Nulls are filtered out of the tag list.
        rootView.findViewById<View>(R.id.icInterviewInfo)
            .findViewById<KZTagLayout>(R.id.kzFlowTagLayout)
            .setInflateCallback(this::interviewFlowInflateCallback)
        rootView.findViewById<View>(R.id.icInterviewInfo)
            .findViewById<KZTagLayout>(R.id.kzFlowTagLayout)
            .setTags(detailInfo.interviewMethod.filterNotNull())
        // The flow row's visibility comes from ListUtils.isNull on the unfiltered method list.
        rootView.findViewById<View>(R.id.icInterviewInfo)
            .findViewById<LinearLayout>(R.id.llInterviewFlow)
            .setVisibleOrGone(!ListUtils.isNull(detailInfo.interviewMethod))

        // The content items are copied into a mutable list, and each one is stamped with the
        // page's status before being handed to interviewShowLayout.
        val it = detailInfo.contentArray?.filterNotNull()?.toMutableList() ?: arrayListOf()
        val isNotEmpty = it.isNotEmpty()
        it.forEach { item ->
            item.status = detailInfo.status
        }

        // The empty-content prompt appears only when there is no content and the signed-in user is
        // the author.
        rootView.findViewById<View>(R.id.icEmptyContent).setVisibleOrGone(
            !isNotEmpty && UserManagerV2.isCurrentUser(detailInfo.userId)
        )
        // Setting isFollowing here makes observeInterviewEvents reload this page when an edit
        // event for this interview comes back.
        rootView.findViewById<View>(R.id.icEmptyContent).findViewById<TextView>(R.id.tvGoComplete).setOnSafeClick {
            viewModel.isFollowing = true
            AppRouter.openInterviewDetail(
                companyId = detailInfo.companyId,
                companyName = detailInfo.companyName,
                interviewId = detailInfo.interviewId,
                pageType = 2,
                encInterviewId = detailInfo.encInterviewId,
                encCompanyId = detailInfo.encCompanyId
            )
        }

        rootView.findViewById<KZShowInterviewLayout>(R.id.interviewShowLayout)
            .setVisibleOrGone(isNotEmpty)
        // The interview id is passed as a string along with the stamped items; the layout is
        // hidden when the list is empty.
        rootView.findViewById<KZShowInterviewLayout>(R.id.interviewShowLayout).updateItems(
            it,
            viewModel.interviewId.toString()
        )
        rootView.findViewById<TextView>(R.id.tvInterviewTime)
            .setTextOrGone(detailInfo.publishTimeStr)
    }

    /**
     * The parent is re-enabled and the modify button hidden first, so rebinding with a new status
     * does not keep the previous status's disabled or modify state.
     */
    private fun bindTopStatus(item: InterviewDetailV2, status: Int) {
        rootView.findViewById<FrameLayout>(R.id.llParent).enableView()
        rootView.findViewById<RelativeLayout>(R.id.rlTopStatus).goneView()
        rootView.findViewById<TextView>(R.id.tvModify).goneView()

        var showModify = false
        // Status 0 shows the in-review text and disables the page. Status 2 shows the deleted
        // text, offers modify and disables the page. Status 3 changes nothing and leaves
        // showModify false. Any other value, for example 1, sets showModify to true.
        when (status) {
            0 -> {
                rootView.findViewById<TextView>(R.id.tvInterviewStatus).setText(R.string.in_review)
                rootView.findViewById<TextView>(R.id.tvInterviewStatus)
                    .setTextColor(resources.getColor(R.color.color_90989F))
                rootView.findViewById<RelativeLayout>(R.id.rlTopStatus)
                    .setBackgroundResource(R.color.color_F5F6F7)
                rootView.findViewById<FrameLayout>(R.id.llParent).disableView()
            }

            2 -> {
                rootView.findViewById<TextView>(R.id.tvModify).visibleView()
                rootView.findViewById<TextView>(R.id.tvModify).setOnSafeClick {
                    // Like the empty-content button, this marks the page so that an
                    // EditInterviewEvent on return triggers a reload.
                    viewModel.isFollowing = true
                    AppRouter.openInterviewDetail(
                        companyId = viewModel.companyId,
                        companyName = item.companyName,
                        interviewId = item.interviewId,
                        pageType = 2,
                        encInterviewId = item.encInterviewId,
                        encCompanyId = item.encCompanyId
                    )
                }
                rootView.findViewById<TextView>(R.id.tvInterviewStatus).setText(R.string.txt_deleted)
                rootView.findViewById<TextView>(R.id.tvInterviewStatus)
                    .setTextColor(resources.getColor(R.color.color_FF7777))
                rootView.findViewById<RelativeLayout>(R.id.rlTopStatus)
                    .setBackgroundResource(R.color.color_FFF6F6)
                rootView.findViewById<FrameLayout>(R.id.llParent).disableView()
            }

            3 -> {

            }

            else -> showModify = true
        }
        // showModify is written to the shared loading value and also makes llParent clickable, so
        // statuses 0, 2 and 3 leave it false.
        sharedViewModel.loading = showModify
        setClickableCard(showModify)
    }

    /**
     * A null or empty list hides the whole banner section without touching the adapter.
     */
    private fun bindPhotos(photos: List<String>?) {
        if (photos.isNullOrEmpty()) {
            rootView.findViewById<LinearLayout>(R.id.bannerLayout).goneView()
        } else {
            rootView.findViewById<LinearLayout>(R.id.bannerLayout).visibleView()
            // The offscreen limit equals the photo count, which is at least 1 in this branch, so
            // every photo page stays created.
            rootView.findViewById<KZBanner>(R.id.banner).viewPager2.offscreenPageLimit = photos.size
            // Each URL is wrapped in an anonymous BannerItem; the click handler ignores the item
            // and reads photos from the detail instead.
            bannerAdapter.setDatas(photos.map { path ->
                object : BannerItem { override val imgUrl = path }
            }.toMutableList<BannerItem>())
        }
    }

    /**
     * Company-card tap event, tagged with the encrypted interview id.
     */
    private fun trackCompanyClick(encInterviewId: String?) {
        ActiveLogRequest.builder()
            .event("interview_detail_company_click")
            .param(encInterviewId)
            .commit().send()
    }

    /**
     * Subscribe-button tap event, logged whether or not the user is already subscribed.
     */
    private fun trackSubscribeClick(encInterviewId: String?) {
        ActiveLogRequest.builder()
            .event("interview_detail_company_subscribe")
            .param(encInterviewId)
            .commit().send()
    }

    /**
     * Only KeywordBean tags are filled. Tapping one opens the company page on the INTERVIEW_ANCHOR
     * tab, with the keyword's id as labelCode.
     */
    private fun companyTagInflateCallback(
        itemView: View,
        position: Int, bean: ITag
    ) {
        if (bean is InterviewReportRespData.KeywordBean) {
            itemView.findViewById<TextView>(R.id.tvCompanyTag).text = bean.keyword
            itemView.setOnSafeClick {
                AppRouter.openCompanyDetail(
                    viewModel.companyId,
                    encCompanyId = viewModel.encCompanyId,
                    tabType = CompanyModuleType.INTERVIEW_ANCHOR.type,
                    labelCode = bean.id.toLong()
                )
            }
        }
    }

    private fun setClickableCard(visible: Boolean) {
        rootView.findViewById<FrameLayout>(R.id.llParent).isClickable = visible
    }


    /**
     * The location is read before the check, and isCommentVisible measures again. Scrolling sets
     * canLoadMore to false, so later autoScrollToComment calls on any page in the activity skip
     * scrolling.
     */
    private fun scrollToComment() {
        val location = IntArray(2)
        rootView.findViewById<CommentListView>(R.id.commentListView).getLocationInWindow(location)
        if (isCommentVisible()) {
            if (sharedViewModel.canLoadMore) {
                sharedViewModel.canLoadMore = false
            }
            val y = location[1]
            // The scroll distance brings the comment list up to the 50 dp plus BarUtils.getStatusBarHeight() offset. If
            // the list's top sits at 1200 px and that offset totals 200 px, the view scrolls by
            // 1000 px.
            val scrollDy = y - DimenUtils.dp(50) - BarUtils.getStatusBarHeight()
            rootView.findViewById<NestedScrollView>(R.id.nestScrollView)
                .smoothScrollBy(0, scrollDy)
        }
    }



    /**
     * 更新订阅按钮 UI
     */
    private fun updateSubscribeButton(item: InterviewDetailV2, isSelect: Boolean) {
        // Subscribed shows 已订阅 in grey with no stroke; unsubscribed shows 订阅 in green with a 1 dp
        // stroke.
        rootView.findViewById<View>(R.id.icInterviewCompanyCard)
            .findViewById<SuperTextView>(R.id.stvSubscribe).text = if (isSelect) {
            "已订阅"
        } else {
            "订阅"
        }
        rootView.findViewById<View>(R.id.icInterviewCompanyCard)
            .findViewById<SuperTextView>(R.id.stvSubscribe).setTextColor(
                rootView.getViewColor(if (isSelect) R.color.color_90989f else R.color.color_10ce79)
            )
        rootView.findViewById<View>(R.id.icInterviewCompanyCard)
            .findViewById<SuperTextView>(R.id.stvSubscribe).setStrokeWidth(if (isSelect) 0f else DimenUtils.dp(1).toFloat())

        // The click lambda captures isSelect and item from this call. Each follow change calls
        // this method again, which installs a new listener with the new state. The login prompt
        // text and false are passed to setLoginRequiredClick.
        rootView.findViewById<View>(R.id.icInterviewCompanyCard)
            .findViewById<SuperTextView>(R.id.stvSubscribe).setLoginRequiredClick("登录后订阅", false) {
                trackSubscribeClick(viewModel.encInterviewId)
                // Tapping an already subscribed button only logs the click. Subscribing goes
                // through toggleFollow only when notifications are enabled; otherwise AppUtils.launchAppDetailsSettings() runs
                // instead.
                if (!isSelect) {

                    if (PermissionUtils.isNotificationEnabled()) {
                        viewModel.toggleFollow(item.companyId, true)
                    } else {
                        AppUtils.launchAppDetailsSettings()
                    }
                }

            }

    }



    /**
     * Any emission ends the refresh; the null-safe lookup tolerates a layout without the refresh
     * view.
     */
    private fun finishRefresh(loading: Boolean?) {
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
    }

    /**
     * The comment list's resources are released once the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        rootView.findViewById<CommentListView>(R.id.commentListView).release()
    }

    /**
     * The same close event as the company-card tap is posted every time the page pauses.
     */
    override fun onPause() {
        super.onPause()
        LiveEventBus.get<Boolean>("com_techowlf_kanzhunclose_soft")
            .post(true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 页面带有自动滚动到评论的标记时，滚动到评论区域。
     */
    private fun autoScrollToComment() {
        // The flag is read from the host activity's intent, so it applies to every page in that
        // activity. A missing activity or extra reads as false. The canLoadMore check stops repeat
        // scrolls once scrollToComment has cleared it.
        val shouldScroll =
            activity?.intent?.getBooleanExtra("com.melrotor.renlebex.bundle_is_auto_scroll_to_comment", false) ?: false
        if (shouldScroll && sharedViewModel.canLoadMore) {
            this.scrollToComment()
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_interview_detail
    }

    /**
     * Returning true asks the base fragment to show its loading state while the first detail is
     * pending.
     */
    override fun needLoadingWhenInit(): Boolean {
        return true
    }
}
