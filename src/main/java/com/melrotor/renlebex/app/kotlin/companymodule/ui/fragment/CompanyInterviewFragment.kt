/*
 * Shows a company's interview-experience list in a recycler wrapper whose header holds filter tabs
 * (sort and position), keyword tags and an optional guide card. setupList must run before
 * initData: it inflates the header that initData and refreshFilterAndList use, copies the
 * arguments into the ViewModel and starts the first load. initData then observes the ViewModel's
 * LiveData and a bus event to keep the header, tags and footer in step with the data. Changes to
 * sort, tag or position set the ViewModel fields, clear isLoaded and reload the list from the
 * start. When the server reports folded items, the user can expand them, which moves paging to the
 * low-weight list through isLoaded and pageIndex2.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import analytics.ActiveLogRequest
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.dialog.KZBottomListPopupView
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.ui.PositionInterviewBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyInterviewTabBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyRecommendBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.InterviewReportBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.melrotor.renlebex.view.tag.KZTagView
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import app.model.CompanyInterview
import app.model.FeedSource
import com.lxj.xpopup.XPopup
import app.push.PushRouter
import app.share3.ShareCallback
import app.share3.ShareUgcType
import app.tag.SuperTextViewTagListener
import app.tag.TagBean
import app.tag.ViewTagClickListener

class CompanyInterviewFragment : BaseListFragment<CompanyInterviewViewModel>(), ShareCallback {

    /**
     * Assigned only in setupList; initData and refreshFilterAndList read it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var headerView: View
    /**
     * Assigned only by initFooterView; removeAllFooters reads it only while the adapter reports
     * footers, and a footer is added only after initFooterView has run.
     */
    private lateinit var footerView: View
    /**
     * Inflated once per setupList and set as the adapter's empty view when the list ends with
     * folded items, offering to expand them.
     */
    private lateinit var emptyView: View

    /**
     * Set by the tab binder's share callback just before startShare, so onShareBitmap can hand it
     * to the share flow; recycled in onDestroy.
     */
    private var shareBitmap: Bitmap? = null

    override fun getLayoutId(): Int = R.layout.fragment_company_interview

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(CompanyInterviewViewModel::class.java)
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper =
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper)

    override fun setupList() {
        super.setupList()

        // Inflated with a null parent; the wrapper's addHeaderView attaches it below.
        headerView = LayoutInflater.from(rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).context)
            .inflate(R.layout.header_view_company_interview, null)
        emptyView = LayoutInflater.from(rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).context)
            .inflate(R.layout.company_interview_empty_view, null)
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).addHeaderView(headerView)
        rootView.tag = requireArguments().getInt("com.melrotor.renlebex.bundle_INTEGER")
        viewModel.companyId = requireArguments().getLong("com.melrotor.renlebex.bundle_LONG")
        // The tag id arrives as a Long and is narrowed to Int, so values outside the Int range
        // wrap; 0 is the value the code uses for no selected tag.
        viewModel.keywordId = requireArguments().getLong("tag_id").toInt()
        viewModel.companyName = requireArguments().getString("com.melrotor.renlebex.bundle_STRING")
        // Uses arguments?. so a missing bundle yields null here, whereas the requireArguments
        // calls above throw.
        viewModel.encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        // The sort tab opens the sort popup and the position tab opens another list page; both
        // tabs are later pushed to the filter view.
        viewModel.recommendTab.clickCallback = {
            showSortPopup()
        }
        viewModel.jobTab.clickCallback = {
            openRouterPage()
        }
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).showErrorWhenRefreshFail = true
        // The tabs are pushed to the header before the first request so the filter row shows its
        // labels while data loads.
        applyFilterData()
        onRefresh()
        // Pull-to-refresh is turned off after the first load is requested; further loads come from
        // filter changes and auto-load.
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).setRefreshEnabled(false)
        // Sets a plain empty view as the default until checkIfEmpty picks a layout from the first
        // response.
        showEmptyView()
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        // When this flag is true, no binder is registered under key 2, so report items get no
        // InterviewReportBinder.
        val fromInterviewCard =
            arguments?.getBoolean("interview_card_into") ?: false
        wrapper.run {
            addItemBinder(
                0,
                CompanyInterviewTabBinder(
                    viewModel.companyName ?: "",
                    viewModel.companyId,
                    childFragmentManager,
                    FeedSource.COMPANY_UGC_INTERVIEW_LIST
                ) { id, bitmap ->
                    shareBitmap = bitmap
                    startShare(id, ShareUgcType.SHARE_UGC_TYPE_INTERVIEW)
                })
            addItemBinder(1, CompanyRecommendBinder(viewModel.companyId))
            if (!fromInterviewCard) {
                addItemBinder(2, InterviewReportBinder(viewModel.companyId, viewModel.companyName))
            }
        }
    }

    /**
     * Removes the footer view repeatedly until the adapter reports no footers, so a new footer
     * never stacks on an old one.
     */
    private fun removeAllFooters() {
        with(rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).adapter) {
            while (footerLayoutCount != 0) {
                removeFooterView(footerView)
            }
        }
    }

    /**
     * Inflates a new base_empty layout on every call, gives it a white background and makes it the
     * adapter's empty view, replacing the folded-items prompt.
     */
    private fun showEmptyView() {
        val view = LayoutInflater.from(context).inflate(R.layout.base_empty, null)
        if (view != null) {
            view.findViewById<ConstraintLayout>(R.id.clEmptyLayout).setBackgroundColor(ColorUtils.getColor(R.color.white_bg))
        }
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).adapter.setEmptyView(view)
    }

    /**
     * Inflates a new footer on every call. A click marks the folded list as opened, restarts its
     * paging at page 1, clears the no-more-data state left by the main list, requests the first
     * low-weight page and removes the footer.
     */
    private fun initFooterView() {
        footerView = LayoutInflater.from(rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).context)
            .inflate(R.layout.footer_expend_more_view, null).apply {
                setClickListener {
                    viewModel.isLoaded = true
                    viewModel.pageIndex2 = 1
                    rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).getRefreshLayout()?.resetNoMoreData()
                    viewModel.loadLowWeightList()
                    rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).adapter
                        .removeFooterView(footerView)
                }
            }
    }

    override fun initData() {
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).setRefreshEnabled(false)
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).setOnAutoLoadListener {
            // After the folded list has been opened (isLoaded), auto-load keeps requesting the
            // low-weight list, whose page index the ViewModel advances. Until then it pages the
            // main list.
            if (viewModel.isLoaded) {
                viewModel.loadLowWeightList()
            } else {
                viewModel.updateList(false)
            }
        }
        // With a null listLiveData no observer is attached, and checkIfEmpty never runs.
        viewModel.listLiveData?.observe(this) { checkIfEmpty(it) }
        // With keywords present and more pages, only the tag whose id equals keywordId gets status
        // "1". For example, with tag ids 5 and 7 and keywordId 7, the second tag is marked; with
        // keywordId 9 none are, and keywordId drops to 0. Otherwise the selection is cleared and
        // the tags are hidden.
        viewModel.hasMoreLiveData.observe(
            this
        ) { has ->
            if (viewModel.keywords.isNotEmpty() && has) {
                var found = false
                viewModel.keywords.forEachIndexed { _, keywordBean ->
                    if (keywordBean.id == viewModel.keywordId) {
                        keywordBean.status = "1"
                        found = true
                    } else keywordBean.status = "0"
                }
                if (!found) {
                    viewModel.keywordId = 0
                }

                headerView.findViewById<KZTagView>(R.id.tagView).setTags(viewModel.keywords)
            } else {
                viewModel.keywordId = 0

                headerView.findViewById<KZTagView>(R.id.tagView).goneView()
            }
        }

        // Tapping a tag toggles it: status "0" selects its id and keyword, "1" clears both. Paging
        // then returns to the main list and reloads from the start; taps past the end of the list
        // are ignored.
        headerView.findViewById<KZTagView>(R.id.tagView).onTagClickedListener = (object : ViewTagClickListener {
            override fun onViewTagClick(child: View, index: Int, tagBean: TagBean) {
                if (viewModel.keywords.isNotEmpty()
                    && viewModel.keywords.size > index
                ) {
                    val keywordBean = viewModel.keywords[index]
                    if (keywordBean.status == "0") {
                        viewModel.keywordId = keywordBean.id
                        viewModel.keyword = keywordBean.keyword
                    } else {
                        viewModel.keywordId = 0
                        viewModel.keyword = ""
                    }
                    viewModel.isLoaded = false
                    viewModel.updateList(true)
                    trackTitleClick(tagBean.tagName)
                }
            }
        })
        // Styles selected tags with a green fill and white text as they are inflated, indexing
        // viewModel.keywords by the same position that setTags above used.
        headerView.findViewById<KZTagView>(R.id.tagView).onInflateListener = (object : SuperTextViewTagListener {
            override fun onTagClick(child: SuperTextView, index: Int, tagBean: TagBean) {
                if (viewModel.keywords[index].status == "1") {
                    child.setSolid(ContextCompat.getColor(headerView.findViewById<KZTagView>(R.id.tagView).context, R.color.stroke_green))
                    child.setTextColor(ContextCompat.getColor(headerView.findViewById<KZTagView>(R.id.tagView).context, R.color.white_bg))
                }
            }
        })
        // A second observer on the same LiveData: the filter row shows only when more data exists
        // and showEmpty is false.
        viewModel.hasMoreLiveData.observe(this) {
            headerView.findViewById<CompanyFilterView>(R.id.interviewFilterView)?.setVisibleOrGone(it && !viewModel.showEmpty)
        }
        // In recommend mode with data, the prepare text replaces the tag row; otherwise the text
        // is hidden and tags return when any exist.
        viewModel.list.observe(this) {
            if (viewModel.showRecommend && !viewModel.showEmpty) {
                headerView.findViewById<TextView>(R.id.tvInterviewPrepare).visibleView()
                headerView.findViewById<KZTagView>(R.id.tagView).goneView()
            } else {
                headerView.findViewById<TextView>(R.id.tvInterviewPrepare).goneView()
                if (viewModel.keywords.isNotEmpty()) {
                    headerView.findViewById<KZTagView>(R.id.tagView).visibleView()
                }
            }
        }
        // A null guide hides the card; otherwise the card is filled and opens the guide detail on
        // click.
        viewModel.guideLiveData.observe(this) { guide ->
            if (guide == null) {
                headerView.findViewById<ShadowLayout>(R.id.slGuideLayout).goneView()
            } else {
                headerView.findViewById<ShadowLayout>(R.id.slGuideLayout).visibleView()
                headerView.findViewById<ShadowLayout>(R.id.slGuideLayout).apply {
                    // An empty or null job title leaves the title blank instead of producing a
                    // bare "#" prefix.
                    findViewById<TextView>(R.id.tvJobTitle).text = if (guide.jobTitle.isNullOrEmpty()) {
                        ""
                    } else {
                        "#${guide.jobTitle} 的面试指南"
                    }
                    findViewById<TextView>(R.id.tvDesc).text = guide.lableStr
                    findViewById<TextView>(R.id.tvUpdateTime).text = "更新时间 ${guide.updateTimeStr}"
                    setClickListener {
                        Navigator.openInterviewGuideDetail(guide.encGuideId, viewModel.companyId)
                        // The click is logged with the company id and the guide id.
                        ActiveLogRequest.builder()
                            .event("interview-guide-filter-click")
                            .param1(viewModel.companyId)
                            .param2(guide.encGuideId)
                            .build().send()
                    }
                }
            }
        }
        // Receives the position chosen on another screen; the payload is cast without a check, so
        // a different type posted under this key throws ClassCastException.
        LiveEventBus.get<Any>("interview_select_position_result").observe(
            this
        ) {
            val positionBean = it as PositionInterviewBean
            // Only results with source "0" are applied here; all others are ignored.
            if (positionBean.source == "0") {
                val code = positionBean.code
                val position = positionBean.name
                viewModel.jobTitle = position
                viewModel.jobId = code
                // The position tab takes the same count and text update that the sort popup
                // applies to recommendTab.
                viewModel.jobTab.count = 1
                viewModel.jobTab.text = position
                viewModel.isLoaded = false
                trackSortChange()
                refreshFilterAndList()
            }
        }
    }

    /**
     * Sort 1 maps to the first label and any other value to the second; trackTitleClick and
     * trackSortChange use the same mapping.
     */
    private fun trackSortClick() {
        val sort = if (viewModel.sort == 1) "推荐" else "最新"
        ActiveLogRequest.builder().event("company_interview_select_sort_button_click")
            .param1(sort)
            .param2(viewModel.jobTitle)
            .param3(viewModel.keyword)
            .build().send()
    }

    private fun trackTitleClick(title: String) {
        val sort = if (viewModel.sort == 1) "推荐" else "最新"
        ActiveLogRequest.builder().event("company_interview_select_title_click")
            .param1(title)
            .param3(sort)
            .param4(viewModel.jobTitle)
            .build().send()
    }

    /**
     * Sends the same event name as trackSortClick, but with the job title in param1 and the sort
     * label in param2.
     */
    private fun trackSortChange() {
        val sort = if (viewModel.sort == 1) "推荐" else "最新"
        ActiveLogRequest.builder().event("company_interview_select_sort_button_click")
            .param1(viewModel.jobTitle)
            .param2(sort)
            .param3(viewModel.keyword)
            .build().send()
    }

    /**
     * Pushes the current tabs to the filter view and rebinds the item at position 1 only when the
     * adapter holds more than two items. For example, with three items position 1 is rebound, and
     * with two nothing is. With the default argument it then reloads through onRefresh.
     */
    fun refreshFilterAndList(refreshList: Boolean = true) {
        headerView.findViewById<CompanyFilterView>(R.id.interviewFilterView)
            .setData(listOf(viewModel.recommendTab, viewModel.jobTab))

        val adapter = rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).adapter
        val data = adapter.data
        if (data.isNotEmpty() && data.size > 2) {
            adapter.notifyItemChanged(1)
        }

        if (refreshList) {
            onRefresh()
        }
    }

    private fun applyFilterData() {
        // isFold lives on the ViewModel and is set once per ViewModel instance. The filter tabs
        // are pushed to each newly inflated header.
        if (!viewModel.isFold) {
            viewModel.isFold = true
        }
        headerView.findViewById<CompanyFilterView>(R.id.interviewFilterView)
            .setData(listOf(viewModel.recommendTab, viewModel.jobTab))
    }


    /**
     * Opens a bottom list with the current sortPosition preselected; touching outside does not
     * close it.
     */
    private fun showSortPopup() {
        val checkPosition = viewModel.sortPosition
        val list = viewModel.tabs
        val dialog = XPopup.Builder(this.activity)
            .dismissOnTouchOutside(false)
            .asCustom(
                KZBottomListPopupView(
                    requireActivity(),
                    "选择排序方式",
                    list,
                    checkPosition
                ) { index ->
                    if (index < 0 || index >= list.size) {
                        return@KZBottomListPopupView
                    }
                    viewModel.sortPosition = index
                    val sortText = list[index]
                    // Sort values start at 1: index 0 gives sort 1 and index 1 gives sort 2, which
                    // the tracking helpers read back.
                    viewModel.sort = index + 1
                    viewModel.recommendTab.count = 1
                    viewModel.recommendTab.text = sortText
                    viewModel.isLoaded = false
                    trackSortClick()
                    refreshFilterAndList()
                })
        dialog.show()
    }

    /**
     * Opens the full interview list with the current company, position and tag filters.
     */
    private fun openRouterPage() {
        Navigator.openCompanyInterviewList(
            companyId = viewModel.companyId,
            encCompanyId = viewModel.encCompanyId,
            positionId = viewModel.jobId,
            tagId = viewModel.keywordId
        )
    }

    /**
     * Clears footers on every emission and then picks one of three layouts. Without folded items,
     * or when more pages remain, it uses the plain empty view. When the list has ended with folded
     * items, it shows the expand prompt as the empty view while isFoldedEnd is set and the folded
     * list is not yet opened; otherwise it adds an expand footer below the items.
     */
    private fun checkIfEmpty(companyInterview: CompanyInterview) {
        removeAllFooters()
        if (companyInterview.hasFold && !companyInterview.hasNext) {
            if (viewModel.isFoldedEnd && !viewModel.isLoaded) {
                rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).adapter.emptyView = emptyView
                // Keeps the header visible together with the empty view, so the filters stay
                // reachable.
                rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).adapter.setHeaderAndEmpty(true)
                val jumpUrl = companyInterview.jumpUrl
                // The count comes from the response, so a foldCount of 12 puts 12 in the prompt
                // text.
                emptyView.findViewById<TextView>(R.id.tvLoadMoreEmpty).text = "展开${companyInterview.foldCount}条已折叠的面经"
                // The whole empty view and its text both start the same expansion as the footer:
                // isLoaded set, page 1, low-weight request.
                emptyView.setClickListener {
                    viewModel.isLoaded = true
                    viewModel.pageIndex2 = 1
                    viewModel.loadLowWeightList()
                }
                emptyView.findViewById<TextView>(R.id.tvLoadMoreEmpty).setClickListener {
                    viewModel.isLoaded = true
                    viewModel.pageIndex2 = 1
                    viewModel.loadLowWeightList()
                }
                emptyView.findViewById<TextView>(R.id.tvWhyHintEmpty).setClickListener {
                    PushRouter.handleScheme(jumpUrl)
                }
            } else {
                showEmptyView()
                initFooterView()

                val jumpUrl = companyInterview.jumpUrl
                // initFooterView has just inflated a new view with no parent, so the footer is
                // added and filled on this path.
                if (footerView.parent == null) {
                    rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).adapter.addFooterView(footerView)
                    footerView.findViewById<TextView>(R.id.tvExpandMore).text = "展开${companyInterview.foldCount}条已折叠的面经"
                    footerView.findViewById<TextView>(R.id.tvExpandMoreHint).setClickListener {
                        PushRouter.handleScheme(jumpUrl)
                    }
                }
            }
        } else {
            showEmptyView()
        }
    }


    override fun getShareContext(): FragmentActivity {
        // Throws when detached.
        return requireActivity()
    }

    /**
     * Reloads from the start through the ViewModel; setupList and refreshFilterAndList both go
     * through this method.
     */
    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun onShareBitmap(): Bitmap? {
        return shareBitmap
    }

    /**
     * The bitmap is recycled and the field cleared, so a later onShareBitmap call returns null
     * instead of a recycled bitmap.
     */
    override fun onDestroy() {
        super.onDestroy()
        shareBitmap?.recycle()
        shareBitmap = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
