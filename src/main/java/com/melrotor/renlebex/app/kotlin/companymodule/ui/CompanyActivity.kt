/*
 * Shows a company's home page. It reads the company ids and tracking extras from the launching
 * intent and asks CompanyDetailViewModel to load the detail. Each time companyDetailLiveData
 * emits, it renders every section. bindCompanyDetail fans out to one bind method per section; each
 * of those reads the current LiveData value and shows or hides its views depending on whether that
 * part of the detail is empty. Pull-to-refresh, retry and user-account updates all go through
 * onRefresh, which reloads the same detail and lets the observer rebind the page. Most clicks go
 * to a single onClick switch that logs an ActiveLogRequest action and then navigates, while the
 * floating menu, the share sheet and a slide-in tip panel each keep a little state of their own.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.activelog.ActiveLogReporter
import com.melrotor.renlebex.app.kotlin.advertismentmudule.AdManager
import analytics.ActiveLogRequest
import analytics.ContentType
import com.coorchice.library.SuperTextView
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.CloseCompanyActivityEvent
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.hideFromAccessibility
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter.CompanyManagerAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter.CompanyMediaAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter.DepartmentListAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyDetailViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserBrowseHistoryActivity
import com.melrotor.renlebex.app.module.dialog.report.ContentReportDialog
import com.melrotor.renlebex.app.module.presenter.SharePresenter
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.CompanyDetail
import com.melrotor.renlebex.app.views.PageSnapHelper
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import com.melrotor.renlebex.view.scroll.CListView
import app.companyview.CompanyListRenderer
import decoration.EdgeSpacingDecoration
import decoration.WideSpacingDecoration
import com.melrotor.renlebex.utils.display.DensityUtils
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import link.LinkClickableSpan
import home.recommend.PointDataItem
import company.list.ProductListAdapter
import app.push.PushRouter
import app.push.AppConstants
import util.screen.ScreenUtils
import app.ui.text.SpanTextBuilder
import app.util3.ListUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.blankj.utilcode.util.ImageUtils

/**
 * 公司主页
 */
class CompanyActivity : BaseStateActivity(), PullRefreshListener, View.OnClickListener {
    /**
     * Obtained in initActivity. It holds the ids and the loaded detail that every bind method and
     * click handler reads, so nothing here may run before initActivity has assigned it.
     */
    private lateinit var companyViewModel: CompanyDetailViewModel
    /**
     * Null until the first share tap. It is then built once and reused, so the share-type listener
     * is attached only once.
     */
    private var sharePresenter: SharePresenter? = null
    /**
     * lateinit, assigned in initView. initActivity runs initView before loadCompanyDetail, so
     * bindMedia never sees it unset.
     */
    private lateinit var mediaAdapter: CompanyMediaAdapter
    private lateinit var managerAdapter: CompanyManagerAdapter
    private var pullOffset = 0
    private var hasCompanyNews = false
    private var hasRecommendCompanies = false
    private var needRefresh = false
    /**
     * Written in onResume and subtracted in onPause to measure how long the page stayed in the
     * foreground.
     */
    private var resumeTimeMillis: Long = 0L
    /**
     * Tracking data from the opener. It is null when the extra is missing or is not a
     * PointDataItem, and in that case onPause sends no stay-time log.
     */
    private var pointData: PointDataItem? = null
    /**
     * The order here matters. The ids must be on the view model before initView, because the ad
     * request inside initView reads companyId. initView must also create both adapters before
     * loadCompanyDetail, so that a fast result cannot reach bindMedia or bindManagers with their
     * lateinit adapters unset. A missing long extra leaves companyId at 0.
     */
    override fun initActivity(bundle: Bundle) {
        val serializable =
            intent.getSerializableExtra("com.melrotor.renlebex.bundle_point_data") as? PointDataItem
        pointData = serializable
        companyViewModel = ViewModelProviders.of(this)[CompanyDetailViewModel::class.java]
        registerNetState(companyViewModel.initState)
        companyViewModel.companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_LONG", 0)
        companyViewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        companyViewModel.lid = intent.getStringExtra("com.melrotor.renlebex.bundle_kz_lid")
        initView()
        observeViewModel()
        companyViewModel.loadCompanyDetail()

        // Any user update, such as a login or logout, goes to onLoginEvent, which reloads the page
        // so the content reflects the new account.
        UserManagerV2.observeUserUpdate(this) { onLoginEvent(it) }
        ActiveLogRequest.builder().setAction("company_home")
            .setParam1(companyViewModel.companyId).build().send()
        // A browse-history record is written only when an encoded id came with the intent; a null
        // or empty encoded id skips it.
        if (!companyViewModel.encCompanyId.isNullOrEmpty()) {
            UserBrowseHistoryActivity.BrowseHistoryViewModel.addBrowseRecord(
                companyViewModel.companyId,
                1,
                companyViewModel.encCompanyId
            )
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_company
    }

    override fun injectTarget(): View {
        return findViewById(R.id.flContent)
    }

    private fun observeViewModel() {
        // The value emitted when a load ends is passed through only to be ignored. The spinner
        // stops whatever the outcome.
        companyViewModel.finishedLiveData.observe(this) {
            finishRefreshOnState(
                it
            )
        }
        // Every emitted detail, from the first load or from any refresh, rebinds the whole page.
        companyViewModel.companyDetailLiveData.observe(this) { bindCompanyDetail(it) }
    }

    /**
     * Stops the pull-to-refresh indicator without checking the flag, so success and failure both
     * end the loading state.
     */
    private fun finishRefreshOnState(ignored: Boolean?) {
        val refreshLayout = findViewById<KZRefreshLayout>(R.id.refreshLayout)
        refreshLayout.finishLoading()

    }

    /**
     * The two flags are taken from the incoming detail, but the bind methods below read
     * companyDetailLiveData.value rather than this parameter. When the call comes from the
     * observer, both are the same object. The footer text is rebuilt on every bind.
     */
    private fun bindCompanyDetail(it: CompanyDetail) {
        hasCompanyNews = !ListUtils.isNullOrEmpty(it.companyNewsList)
        hasRecommendCompanies = !ListUtils.isNullOrEmpty(it.recommendCompanyList)
        TipSlideAnimator(
            findViewById(R.id.tipsContent),
            findViewById(R.id.flTips),
            "com.melrotor.renlebex.bundle_COMPANY_TIPS_KEY",
            800F
        ).slideOncePerDay()
        bindMedia()
        bindBasicInfo()
        bindManagers()
        bindDepartments()
        bindProducts()
        bindNews()
        bindRecommendCompanies()
        // The clickable span in the footer only receives taps when its TextView uses
        // LinkMovementMethod. Without this line the feedback link would render but do nothing.
        findViewById<TextView>(R.id.tvCompanyFooter).movementMethod =
            LinkMovementMethod.getInstance()
        val builder = SpanTextBuilder("如果您有任何关于示例网公司相关的建议或问题\n请您")
        // A tap is ignored until a company detail has loaded. After that it opens the contact
        // page, passing false and zero ids.
        builder.appendSpan("立即反馈", object : LinkClickableSpan() {
            override fun onClick(widget: View) {
                if (companyViewModel.companyDetailLiveData.value == null) {
                    return
                }
                navigator.openWebPage(
                    AppConstants.CONTACT_US,
                    false,
                    0L,
                    0L,
                )
            }

            // Keeps the span's default drawing, then overrides the colour to #50d27d and
            // underlines the text.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#50d27d")
                ds.isUnderlineText = true
            }
        })
        findViewById<TextView>(R.id.tvCompanyFooter).hideFromAccessibility()
        findViewById<TextView>(R.id.tvCompanyFooter).setText(builder)

    }

    /**
     * Because of the null check, this setup runs only once per RecyclerView. It gives the list a
     * horizontal, non-reversed LinearLayoutManager with page snapping, turns off nested scrolling
     * and makes the list non-focusable. The media list and the manager list both go through here.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            PageSnapHelper().attachToRecyclerView(recyclerView)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.setHasFixedSize(true)
            recyclerView.isFocusable = false
        }
    }
    /**
     * The presenter is created lazily. Its params always carry shareFlag 3 and the current company
     * id as entityId, and the type the user picks is forwarded to onShareTypeSelected.
     */
    private fun showShareMenu() {
        if (sharePresenter == null) {
            sharePresenter = object : SharePresenter() {
                override fun buildParams(): Params<String, Any?> {
                    val params = Params<String, Any?>()
                    params.put("shareFlag", 3)
                    params.put("entityId", companyViewModel.companyId)
                    return params
                }
            }
            sharePresenter?.setOnShareTypeSelctListener { onShareTypeSelected(it) }

        }
        sharePresenter?.share(this)
    }
    /**
     * Share types 0, 1 and 2 each send a different ActiveLogReporter code along with the company
     * id. Any other type is silently ignored.
     */
    private fun onShareTypeSelected(type: Int) {
        when (type) {

            0 -> {
                ActiveLogReporter.report(22, companyViewModel.companyId, null, null)
            }

            1 -> {
                ActiveLogReporter.report(21, companyViewModel.companyId, null, null)
            }

            2 -> {
                ActiveLogReporter.report(272, companyViewModel.companyId, null, null)
            }
            else -> {}
        }
    }

    /**
     * Fills the header and the info block from the current detail and does nothing while no detail
     * has loaded. For the text fields below, an empty value shows a placeholder instead of hiding
     * the row; only the welfare row and the count label can disappear.
     */
    private fun bindBasicInfo() {
        val companyDetail = companyViewModel.companyDetailLiveData.value
        if (companyDetail != null) {
            findViewById<TextView>(R.id.tvCompanyName).text =
                companyDetail.nameOrFullName
            findViewById<TextView>(R.id.tvCompanyDesc).text = companyDetail.basicDesc
            findViewById<FastImageView>(R.id.ivCompanyLogo).setUrl(companyDetail.logo)
            findViewById<TextView>(R.id.tvWantJoinCount).text =
                "${companyDetail.wantToGo}人想来这里工作"
            // Hidden when wantToGo is 0 or negative. The text is still set just above, so it is
            // ready if a later refresh brings a positive count.
            findViewById<TextView>(R.id.tvWantJoinCount).visibility =
                if (companyDetail.wantToGo > 0) View.VISIBLE else View.GONE
            val rankListCardVO = companyDetail.rankListCardVO
            // With no rank card, the whole rank block is hidden. With one, the block, its tag and
            // the "more" link are shown, and an exposure event is logged with the card's ugcId on
            // every bind.
            if (rankListCardVO == null) {
                findViewById<ConstraintLayout>(R.id.clCompanyRank).goneView()
            } else {
                findViewById<ConstraintLayout>(R.id.clCompanyRank).visibleView()
                findViewById<SuperTextView>(R.id.tvHotDesc).setTextOrGone(rankListCardVO.rank)
                // The rank name may use whatever screen width is left after four 25dp gaps and the
                // tag's current measured width. For example, a 1080px screen, with dpToPx(25f)
                // giving 75px and a 200px tag, leaves 1080 - 300 - 200 = 580px.
                findViewById<TextView>(R.id.tvRank).maxWidth =
                    (ScreenUtils.getScreenWidth(this) - DensityUtils.dpToPx(25f) * 4) - findViewById<SuperTextView>(
                        R.id.tvHotDesc
                    ).width
                findViewById<TextView>(R.id.tvRank).text = rankListCardVO.name
                findViewById<TextView>(R.id.tvMoreRank).visibleView()
                ActiveLogRequest.builder().setAction("company-expose-rank")
                    .setParam1(companyViewModel.companyId).setParam2(rankListCardVO.ugcId).build()
                    .send()
            }
            // Each info line is built the same way: a grey label span followed by either the value
            // or a fallback text when the value is null or empty.
            val introduceBuilder = SpanTextBuilder()
            introduceBuilder.appendSpan("简介  ", ForegroundColorSpan(Color.parseColor("#333333")))
                .append(if (TextUtils.isEmpty(companyDetail.desc)) "该公司还没有简介" else companyDetail.desc)
            findViewById<TextView>(R.id.tvCompanyDesc1).text = introduceBuilder
            val addressBuilder = SpanTextBuilder()
            addressBuilder.appendSpan("地址  ", ForegroundColorSpan(Color.parseColor("#333333")))
                .append(if (TextUtils.isEmpty(companyDetail.address)) "暂无" else companyDetail.address)
            findViewById<TextView>(R.id.tvCompanyAddress).text = addressBuilder


            val welfareBuilder = SpanTextBuilder()
            // Each welfare label is followed by two spaces, so ["A", "B"] becomes "A  B  ". A null
            // or empty list leaves the string empty, which hides both the row and its divider.
            var welfares = ""
            companyDetail.welfareLabelList?.forEach {
                welfares += it + "  "
            }
            if (TextUtils.isEmpty(welfares)) {
                findViewById<TextView>(R.id.tvCompanyWelfare).visibility = View.GONE
                findViewById<View>(R.id.dividerWelfareAndAddress).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvCompanyWelfare).visibility = View.VISIBLE
                findViewById<View>(R.id.dividerWelfareAndAddress).visibility = View.VISIBLE
                welfareBuilder.appendSpan("福利  ", ForegroundColorSpan(Color.parseColor("#333333")))
                    .append(welfares)
                findViewById<TextView>(R.id.tvCompanyWelfare).text = welfareBuilder
            }
            findViewById<TextView>(R.id.tvFoundTime).text =
                if (TextUtils.isEmpty(companyDetail.establishDate)) "暂无" else "${companyDetail.establishDate}"
            findViewById<TextView>(R.id.tvFinancing).text =
                if (TextUtils.isEmpty(companyDetail.financingAmount)) "暂无" else companyDetail.financingAmount
            findViewById<TextView>(R.id.tvRegisteredCapital).text =
                if (TextUtils.isEmpty(companyDetail.registeredCapital)) "暂无" else companyDetail.registeredCapital

        }
    }

    /**
     * The list goes to the adapter before the visibility check, so an empty result also clears the
     * adapter. One executive gives a title ending in "(1)" and three give "(1/3)". The manager
     * list's scroll listener in initView rewrites the title as the user pages.
     */
    private fun bindManagers() {
        val companyDetail = companyViewModel.companyDetailLiveData.value
        if (companyDetail != null) {
            managerAdapter.setNewData(companyDetail.companyExecutiveList)
            if (ListUtils.isNullOrEmpty(companyDetail.companyExecutiveList)) {
                findViewById<RecyclerView>(R.id.rcvManageTeams).visibility = View.GONE
                findViewById<TextView>(R.id.tvManagerTeams).visibility = View.GONE
                // INVISIBLE rather than GONE, so the divider keeps its space in the layout while
                // the section is empty.
                findViewById<View>(R.id.divider5).visibility = View.INVISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rcvManageTeams).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvManagerTeams).visibility = View.VISIBLE
                if (companyDetail.companyExecutiveList.size < 2) {
                    findViewById<TextView>(R.id.tvManagerTeams).text = "管理团队(1)"
                } else {
                    findViewById<TextView>(R.id.tvManagerTeams).text =
                        "管理团队(1/${companyDetail.companyExecutiveList.size})"
                }
            }
        }
    }

    /**
     * The layout has three fixed news slots. All three are hidden first, so that when a refresh
     * brings fewer items, slots from an earlier bind do not stay visible. A null or empty news
     * list hides the whole news block.
     */
    private fun bindNews() {
        companyViewModel.companyDetailLiveData.value?.let { companyDetail ->
            if (!ListUtils.isNullOrEmpty(companyDetail.companyNewsList)) {
                findViewById<LinearLayout>(R.id.clNews)?.visibleView()
                findViewById<View>(R.id.dividerNews)?.visibleView()
                findViewById<TextView>(R.id.tvNewsTag)?.visibleView()
                findViewById<View>(R.id.icFirstNews)?.goneView()
                findViewById<View>(R.id.icSecondNews)?.goneView()
                findViewById<View>(R.id.icThirdNews)?.goneView()
                // Index 0 fills the first slot and index 1 the second. Every other index maps to
                // the third slot.
                companyDetail.companyNewsList.forEachIndexed { index, _ ->
                    val itemView =
                        findViewById<View>(
                            when (index) {
                                0 -> R.id.icFirstNews
                                1 -> R.id.icSecondNews
                                else -> R.id.icThirdNews
                            },
                        )
                    itemView?.let {
                        it.visibleView()
                        // This divider sits between items, so it is hidden in the first slot and
                        // shown in the others.
                        it.findViewById<View>(R.id.vDividerNewsInner)
                            ?.setVisibleOrGone(index != 0)
                        val newsBean = companyDetail.companyNewsList[index]

                        it.findViewById<TextView>(R.id.tvNewsTitle)?.text = newsBean.title
                        // When srcWeb is present, it is joined to the publish time with two
                        // spaces. Otherwise only the time text is shown.
                        it.findViewById<TextView>(R.id.tvNewsSourceAndTime)?.text =
                            if (!newsBean.srcWeb.isNullOrEmpty()) "${newsBean.srcWeb}  ${newsBean.pubTimeDesc}" else newsBean.pubTimeDesc
                        it.findViewById<TextView>(R.id.tvReport)?.setOnClickListener {
                            // Opens a report dialog for this news item, passing type 8 and the
                            // company-news content type, with the dialog's companyId set before it
                            // is shown.
                            ContentReportDialog(
                                this,
                                newsBean.ugcId,
                                8,
                                ContentType.COMPANY_NEWS.value,
                            ).apply {
                                companyId = companyDetail.companyId
                                show()
                            }
                        }
                        // A tap on the slot opens srcUrl in the in-app web page, or an empty
                        // string when srcUrl is null, passing the news and company ids, and then
                        // logs the click.
                        it.setOnClickListener {
                            navigator.openWebPage(
                                newsBean.srcUrl?:"",
                                true,
                                newsBean.ugcId,
                                companyDetail.companyId
                            )
                            ActiveLogRequest.builder().setAction("company-news-card")
                                .setParam1(companyDetail.companyId).setParam2(newsBean.ugcId).build()
                                .send()
                        }
                    }

                }
                // The "more" link is shown only when the detail reports that further news exists.
                // Its click opens the full news list and logs the action.
                findViewById<TextView>(R.id.tvMoreNews)?.setVisibleOrGone(companyDetail.isCompanyNewsHasNext)
                findViewById<TextView>(R.id.tvMoreNews)?.setOnClickListener {
                    navigator.openCompanyNewsList(companyDetail.companyId)
                    ActiveLogRequest.builder().setAction("company-news-more")
                        .setParam1(companyDetail.companyId).build().send()
                }
            } else {
                findViewById<LinearLayout>(R.id.clNews)?.goneView()
                findViewById<View>(R.id.dividerNews)?.goneView()
                findViewById<TextView>(R.id.tvNewsTag)?.goneView()
            }
        }
    }

    /**
     * Does nothing until a detail is loaded. The adapter gets at most the first two products: five
     * products give a list of items 0 and 1, and subList returns a view backed by the original
     * list. Visibility is decided from the full list, so the title, the list and the divider hide
     * only when there are no products at all.
     */
    private fun bindProducts() {
        val companyDetail = companyViewModel.companyDetailLiveData.value
        if (companyDetail != null) {
            val companyProducts = companyDetail.productProfiles
            // Show at most two products on the home page
            val adapter = if (companyProducts != null && companyProducts.size > 2) {
                ProductListAdapter(companyProducts.subList(0, 2))
            } else {
                ProductListAdapter(companyProducts)
            }
            findViewById<CListView>(R.id.lvProducts).adapter =
                adapter
            val visibility =
                if (ListUtils.isNullOrEmpty(companyDetail.productProfiles)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            findViewById<CListView>(R.id.lvProducts).visibility = visibility
            findViewById<TextView>(R.id.tvCompanyProduct).visibility = visibility
            findViewById<View>(R.id.dividerBetweenManagerAndProduct).visibility = visibility
            // The section title leads to the full product list through the tvCompanyProduct branch
            // in onClick.
            findViewById<TextView>(R.id.tvCompanyProduct).setOnClickListener(this)
        }
    }

    /**
     * Creates a new horizontal layout manager and a new adapter on every bind. The title's count
     * comes from departmentCount, not from the list size. For example, departmentCount 12 gives
     * "主要部门(12)" however many departments the list itself holds. An empty list hides the title
     * anyway, so the plain text is only a fallback.
     */
    private fun bindDepartments() {
        val companyDetail = companyViewModel.companyDetailLiveData.value
        if (companyDetail != null) {
            findViewById<RecyclerView>(R.id.rclDeparts).layoutManager =
                LinearLayoutManager(
                    this,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            findViewById<RecyclerView>(R.id.rclDeparts).adapter =
                DepartmentListAdapter(companyDetail.departmentList)
            val isEmpty = ListUtils.isNullOrEmpty(companyDetail.departmentList)
            findViewById<RecyclerView>(R.id.rclDeparts).setVisibleOrGone(!isEmpty)
            findViewById<TextView>(R.id.tvMainDepartment)
                .setVisibleOrGone(!isEmpty)
            findViewById<View>(R.id.vDividerMainDepartment)
                .setVisibleOrGone(!isEmpty)
            findViewById<TextView>(R.id.tvMainDepartment).text =
                if (isEmpty) {
                    "主要部门"
                } else {
                    "主要部门(${companyDetail.departmentCount})"
                }
            // The section title doubles as the "more departments" entry.
            findViewById<TextView>(R.id.tvMainDepartment)
                .setOnClickListener { onDepartmentMoreClick(companyDetail, it) }
        }
    }

    /**
     * Opens the full main-department list for this company and logs the click. The clicked view is
     * not used.
     */
    private fun onDepartmentMoreClick(
        companyDetail: CompanyDetail,
        v: View
    ) {
        navigator.openMainDepartmentList(companyDetail.companyId)
        ActiveLogRequest.builder().setAction("company-department-more")
            .setParam1(companyDetail.companyId).build().send()
    }

    /**
     * Renders the recommended companies straight into the LinearLayout through
     * CompanyListRenderer. When the list is null or empty, the heading and the container are
     * hidden instead.
     */
    private fun bindRecommendCompanies() {
        companyViewModel.companyDetailLiveData.value?.let { companyDetail ->
            if (ListUtils.isNullOrEmpty(companyDetail.recommendCompanyList)) {
                findViewById<TextView>(R.id.tvRecommendCompany).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.clRecommendCompanies).visibility =
                    View.GONE
            } else {
                findViewById<TextView>(R.id.tvRecommendCompany).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(R.id.clRecommendCompanies).visibility =
                    View.VISIBLE
                val companyListAdapter =
                    findViewById<LinearLayout>(R.id.clRecommendCompanies)
                CompanyListRenderer(companyListAdapter)
                    .setItems(companyDetail.recommendCompanyList)

            }


        }
    }

    /**
     * With no media, the gallery is hidden and the info block below gets a 20dp top margin in its
     * place. With media, a position indicator is shown only when there is more than one item.
     */
    private fun bindMedia() {
        val companyDetail = companyViewModel.companyDetailLiveData.value
        if (companyDetail != null) {
            mediaAdapter.setNewData(companyDetail.videoPhotoList)
            if (ListUtils.isNullOrEmpty(companyDetail.videoPhotoList)) {
                findViewById<RecyclerView>(R.id.rlvCompanyMedia).visibility =
                    View.GONE
                // These are new params: full width, wrap height and only the top margin set. They
                // replace whatever params the info block had before.
                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                layoutParams.topMargin = DensityUtils.dpToPx(20f)
                findViewById<ConstraintLayout>(R.id.clCompanyInfo).layoutParams =
                    layoutParams
            } else {
                if (companyDetail.videoPhotoList.size > 1) {
                    val layoutManager = findViewById<RecyclerView>(R.id.rlvCompanyMedia)
                        .layoutManager as LinearLayoutManager
                    // The indicator is 1-based: it takes the later of the first and last
                    // completely visible positions, plus one. When nothing is completely visible,
                    // both calls return RecyclerView.NO_POSITION (-1), so position becomes 0 and
                    // the extra increment lifts it to 1. Four items then show "1/4".
                    var position =
                        if (layoutManager.findLastCompletelyVisibleItemPosition() > layoutManager.findFirstCompletelyVisibleItemPosition()) {
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        } else {
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        }
                    position++
                    if (position <= 0) {
                        position++
                    }
                    findViewById<TextView>(R.id.tvMediaIndicator).text =
                        "$position/${companyDetail.videoPhotoList.size}"
                    findViewById<TextView>(R.id.tvMediaIndicator).visibility =
                        View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tvMediaIndicator).visibility =
                        View.GONE
                }
                findViewById<RecyclerView>(R.id.rlvCompanyMedia).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Wires up views that do not depend on the loaded data. It sets the status-bar style, scrolls
     * to the top and routes most clicks to onClick. It also builds the media and manager lists and
     * their adapters, sets up the floating menu and requests the ad. Because companyId is read
     * here, it must run after initActivity has set the ids.
     */
    private fun initView() {
        setStatusBarLight()
        findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, 0)
        pullOffset = DensityUtils.dpToPx(40f)
        findViewById<KZRefreshLayout>(R.id.refreshLayout).setOnPullRefreshListener(this)
        findViewById<ImageView>(R.id.ivBack).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivShare).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivShare).setOnClickListener(this)
        findViewById<TextView>(R.id.tvDetailInformation)
            .setOnClickListener(this)
        findViewById<TextView>(R.id.tvCompanyDesc1).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCompanyAddress).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCompanyWelfare).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clBaseDetail).setOnClickListener(this)
        findViewById<TextView>(R.id.tvInterviewEntry).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSalaryEntry).setOnClickListener(this)
        findViewById<TextView>(R.id.tvNewsEntry).setOnClickListener(this)
        findViewById<SuperTextView>(R.id.tvRankBg).setOnClickListener(this)
        findViewById<TextView>(R.id.tvMoreRank).setOnClickListener(this)
        val mediaList = findViewById<RecyclerView>(R.id.rlvCompanyMedia)
        setupRecyclerView(mediaList)
        mediaAdapter = CompanyMediaAdapter()
        findViewById<RecyclerView>(R.id.rlvCompanyMedia)
            .addItemDecoration(WideSpacingDecoration())
        findViewById<RecyclerView>(R.id.rlvCompanyMedia).adapter = mediaAdapter
        // Whatever current and total values the scroll listener reports are written to the media
        // indicator as "current/total".
        findViewById<RecyclerView>(R.id.rlvCompanyMedia)
            .addOnScrollListener(object : LoadMoreScrollListener() {
                override fun loadMore(currentItem: Int, totalItemCount: Int) {
                    findViewById<TextView>(R.id.tvMediaIndicator).text =
                        "$currentItem/$totalItemCount"
                }
            })

        val managerTeamList = findViewById<RecyclerView>(R.id.rcvManageTeams)
        setupRecyclerView(managerTeamList)
        managerAdapter = CompanyManagerAdapter()
        findViewById<RecyclerView>(R.id.rcvManageTeams)
            .addItemDecoration(EdgeSpacingDecoration())
        findViewById<RecyclerView>(R.id.rcvManageTeams).adapter = managerAdapter
        findViewById<RecyclerView>(R.id.rcvManageTeams)
            .addOnScrollListener(object : LoadMoreScrollListener() {
                // A single executive keeps the "(1)" form. Larger teams show "(current/total)",
                // for example "(2/5)".
                override fun loadMore(currentItem: Int, totalItemCount: Int) {
                    if (totalItemCount == 1) {
                        findViewById<TextView>(R.id.tvManagerTeams).text =
                            "管理团队(1)"
                    } else {
                        findViewById<TextView>(R.id.tvManagerTeams).text =
                            "管理团队($currentItem/$totalItemCount)"
                    }
                }
            })
        findViewById<RecyclerView>(R.id.rclDeparts).isFocusable = false
        findViewById<CListView>(R.id.lvProducts).isFocusable = false
        findViewById<View>(R.id.fixPlaceHolder).isFocusable = false
        findViewById<LinearLayout>(R.id.clRecommendCompanies).isFocusable = false
        initFloatingMenu()

        // Load the ad for this company into the ad container
        AdManager.showCompanyAd(
            supportFragmentManager,
            companyViewModel.companyId,
            findViewById<FrameLayout>(R.id.flAd)
        )
    }

    /**
     * Slides the tip panel up from its resting place to 54dp above it over 500ms. Only when the
     * animation ends is the panel set to GONE, so it stays visible while it moves.
     */
    private fun hideOldCompanyTip() {
        val hideOldTipAnimator =
            ObjectAnimator.ofFloat(
                findViewById<RelativeLayout>(R.id.rlAddOldCompanyTip),
                "translationY",
                0F,
                -ScreenUtils.dpToPxWithContext(this, 54f)
                    .toFloat()
            )
        hideOldTipAnimator.duration = 500
        hideOldTipAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                findViewById<RelativeLayout>(R.id.rlAddOldCompanyTip)?.visibility =
                    View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        hideOldTipAnimator.start()
    }


    /**
     * EventBus delivers CloseCompanyActivityEvent on the main thread, which is where the view
     * changes in showOldCompanyTip have to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(event: CloseCompanyActivityEvent) {
        showOldCompanyTip()
    }

    /**
     * Makes the tip visible, then slides it from 54dp above down to its resting place over 500ms.
     * The close icon is wired here, and tapping it reverses the slide through hideOldCompanyTip.
     */
    private fun showOldCompanyTip() {
        findViewById<RelativeLayout>(R.id.rlAddOldCompanyTip)?.visibility =
            View.VISIBLE
        val hideOldTipAnimator =
            ObjectAnimator.ofFloat(
                findViewById<RelativeLayout>(R.id.rlAddOldCompanyTip),
                "translationY",
                -ScreenUtils.dpToPxWithContext(this, 54f)
                    .toFloat(),
                0f
            )
        hideOldTipAnimator.duration = 500
        hideOldTipAnimator.start()
        findViewById<ImageView>(R.id.ivCloseWorkedTip)?.setOnClickListener { onCloseTipClick(it) }
    }


    private fun onCloseTipClick(v: View) {
        hideOldCompanyTip()
    }

    /**
     * The user info is ignored. Any user update simply triggers a full reload.
     */
    private fun onLoginEvent(it: UserInfo?) {
        onRefresh()
    }

    /**
     * Opening the menu shows the dimmed background and logs one action. Closing it hides the
     * background and logs another with param3 0. Each menu action closes the menu first, and only
     * opens its editor once a company detail has loaded.
     */
    private fun initFloatingMenu() {
        findViewById<FloatingActionMenu>(R.id.menuBtn)
            .setOnMenuToggleListener { opened ->
                if (opened) {
                    findViewById<FrameLayout>(R.id.bg).visibility = View.VISIBLE
                    ActiveLogRequest.builder().setAction("company_share_experience")
                        .setParam1(companyViewModel.companyId).build().send()
                } else {
                    findViewById<FrameLayout>(R.id.bg).visibility = View.GONE
                    ActiveLogRequest.builder().setAction("company_share_tab")
                        .setParam1(companyViewModel.companyId).setParam3(0).build()
                        .send()
                }
            }

        findViewById<FrameLayout>(R.id.bg).setOnClickListener(this)
        // Write-interview action: it closes the menu, then opens the interview editor with the
        // company's id and name and logs the tab with param3 3.
        findViewById<FloatingActionButton>(R.id.fabInterview)
            .setLoginRequiredClick("登录后写面经", false) {
                findViewById<FloatingActionMenu>(R.id.menuBtn).toggle(true)
                val companyDetail = companyViewModel.companyDetailLiveData.value
                companyDetail?.let {
                    navigator.openWriteInterviewExperience(
                        it.companyId,
                        it.nameOrFullName,
                    )
                    ActiveLogRequest.builder().setAction("company_share_tab")
                        .setParam1(companyViewModel.companyId).setParam3(3).build().send()

                }
            }
        findViewById<FloatingActionButton>(R.id.fabSalary).setOnClickListener(this)
        findViewById<FloatingActionMenu>(R.id.menuBtn)
            .setOnMenuButtonClickListener { onMenuButtonClick(it) }
    }

    /**
     * If the menu is already open, a tap just closes it. Otherwise the screen is captured and
     * blurred on the Default dispatcher, at scale 0.5 and radius 15, and the bitmap is handed back
     * to the Main dispatcher. There it is set as the backdrop before the menu opens, so the menu
     * opens only after the blur is ready.
     */
    private fun onMenuButtonClick(v: View) {
        if (findViewById<FloatingActionMenu>(R.id.menuBtn)
                .isOpened
        ) {
            findViewById<FloatingActionMenu>(R.id.menuBtn).toggle(true)
            return
        }
        // Blur a screenshot off the main thread, then show it behind the menu and open it
        GlobalScope.launch(Dispatchers.Default) {
            val blur =
                ImageUtils.fastBlur(
                    ScreenUtils.captureScreen(this@CompanyActivity),
                    0.5f,
                    15f
                )

            GlobalScope.launch(Dispatchers.Main) {
                findViewById<ImageView>(R.id.ivBg).setImageBitmap(
                    blur
                )
                findViewById<FloatingActionMenu>(R.id.menuBtn).toggle(true)


            }
        }
    }

    /**
     * The single handler for every view registered with setOnClickListener(this). The five info
     * views all open CompanyMoreInfoActivity and differ only in the param3 they log;
     * tvDetailInformation logs none.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.ivShare -> {
                showShareMenu()
            }

            R.id.tvCompanyDesc1 -> {
                ActiveLogRequest.builder().setAction("company_info_more")
                    .setParam1(companyViewModel.companyId).setParam3(1).build().send()

                CompanyMoreInfoActivity.start(companyViewModel.companyId)
            }

            R.id.tvCompanyWelfare -> {
                ActiveLogRequest.builder().setAction("company_info_more")
                    .setParam1(companyViewModel.companyId).setParam3(2).build().send()

                CompanyMoreInfoActivity.start(companyViewModel.companyId)
            }

            R.id.tvCompanyAddress -> {
                ActiveLogRequest.builder().setAction("company_info_more")
                    .setParam1(companyViewModel.companyId).setParam3(4).build().send()

                CompanyMoreInfoActivity.start(companyViewModel.companyId)
            }

            R.id.clBaseDetail -> {
                ActiveLogRequest.builder().setAction("company_info_more")
                    .setParam1(companyViewModel.companyId).setParam3(3).build().send()

                CompanyMoreInfoActivity.start(companyViewModel.companyId)
            }

            R.id.tvDetailInformation -> {
                ActiveLogRequest.builder().setAction("company_info_more")
                    .setParam1(companyViewModel.companyId).build().send()

                CompanyMoreInfoActivity.start(companyViewModel.companyId)
            }

            // The interview and salary entries open the same screen with different CompanyTab
            // values. They pass the company name, which is null before the detail loads, plus the
            // company key and the encoded id.
            R.id.tvInterviewEntry -> {
                ActiveLogRequest.builder().setAction("company_home_func")
                    .setParam1(companyViewModel.companyId).setParam3(3).build().send()

                val companyDetail = companyViewModel.companyDetailLiveData.value
                navigator.openInterviewByTabType(
                    companyViewModel.companyId,
                    CompanyTab.INTERVIEW,
                    companyDetail?.nameOrFullName,
                    false,
                    companyViewModel.getCompanyKey(),
                    companyViewModel.encCompanyId
                )
            }

            R.id.tvSalaryEntry -> {
                ActiveLogRequest.builder().setAction("company_home_func")
                    .setParam1(companyViewModel.companyId).setParam3(4).build().send()

                val companyDetail = companyViewModel.companyDetailLiveData.value
                navigator.openInterviewByTabType(
                    companyViewModel.companyId,
                    CompanyTab.SALARY,
                    companyDetail?.nameOrFullName,
                    false,
                    companyViewModel.getCompanyKey(),
                    companyViewModel.encCompanyId
                )
            }

            R.id.tvNewsEntry -> {
                ActiveLogRequest.builder().setAction("company_home_func")
                    .setParam1(companyViewModel.companyId).setParam3(6).build().send()

                navigator.openCompanyNewsList(companyViewModel.companyId)
            }

            R.id.tvCompanyProduct -> {
                ActiveLogRequest.builder().setAction("company_product_list")
                    .setParam1(companyViewModel.companyId).setParam3(0).build().send()

                navigator.openCompanyProducts(companyViewModel.companyId)
            }

            // The non-null assertion on v holds here, because v's id just matched this branch.
            R.id.fabSalary -> {
                findViewById<FloatingActionMenu>(R.id.menuBtn).toggle(true)
                val companyDetail = companyViewModel.companyDetailLiveData.value
                companyDetail?.let {
                    navigator.openWriteSalary(
                        v!!.context,
                        it.nameOrFullName,
                        it.encCompanyId,
                    )
                    ActiveLogRequest.builder().setAction("company_share_tab")
                        .setParam1(companyViewModel.companyId)
                        .setParam3(2).build().send()
                }
            }
            // Tapping the dimmed background behind the open menu closes the menu.
            R.id.bg -> {
                findViewById<FloatingActionMenu>(R.id.menuBtn).toggle(true)
            }
            // Both rank actions do nothing until a detail with a rank card has loaded. Tapping the
            // tag hands the card's rankUrl to PushRouter and logs the card's ugcId.
            R.id.tvRankBg -> {
                companyViewModel.companyDetailLiveData.value?.let { companyDetail ->
                    companyDetail.rankListCardVO?.let {
                        PushRouter.handleScheme(it.rankUrl)
                        ActiveLogRequest.builder().setAction("company-click-rank")
                            .setParam1(companyViewModel.companyId)
                            .setParam2(companyDetail.rankListCardVO.ugcId).build().send()
                    }
                }
            }
            R.id.tvMoreRank -> {
                companyViewModel.companyDetailLiveData.value?.let { companyDetail ->
                    companyDetail.rankListCardVO?.let {
                        ActiveLogRequest.builder().setAction("company-click-more-rank")
                            .setParam1(companyViewModel.companyId).build().send()
                        navigator.openCompanyRelativeRank(companyDetail.companyId)
                    }
                }
            }
        }
    }

    /**
     * The shared reload path for pull-to-refresh, network retry and user updates. The observer
     * rebinds the page when the new detail arrives, and a visible tip panel is slid away.
     */
    override fun onRefresh() {
        needRefresh = true
        companyViewModel.loadCompanyDetail()
        if (findViewById<RelativeLayout>(R.id.rlAddOldCompanyTip)?.visibility == View.VISIBLE) {
            hideOldCompanyTip()
        }
    }

    /**
     * Logs the time since the last onResume in milliseconds as p10, together with the pointData
     * fields. For example, resuming at 10000 and pausing at 25000 logs 15000. onResume always runs
     * before onPause, so the start time is set by then. Nothing is logged without pointData.
     */
    override fun onPause() {
        super.onPause()
        pointData?.let {
            val currentTimeMillis = System.currentTimeMillis()
            val stayTime = currentTimeMillis - resumeTimeMillis
            ActiveLogRequest.builder().setAction("company-home-time")
                .setParam1(companyViewModel.companyId).setParam2(it.fromType)
                .setParam4(it.rcmdUgcId).setParam5(it.requestId)
                .setParam6(it.extParams).setParam7(it.recSrc)
                .putParam("p10", (stayTime)).build().send()
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
    }

    /**
     * A failed load is retried through the same path as pull-to-refresh.
     */
    override fun onRetry() {
        onRefresh()
    }

    /**
     * Returns true. onMainThreadEvent only receives CloseCompanyActivityEvent while this activity
     * is registered with EventBus.
     */
    override fun enableEventBus() = true

    companion object {
        @JvmStatic
        fun intent(companyId: Long, encCompanyId: String?) {
            navigator.openCompanyDetail(companyId, encCompanyId ?: "", null)
        }
    }
}
