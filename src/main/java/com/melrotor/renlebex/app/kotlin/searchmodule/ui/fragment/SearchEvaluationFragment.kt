/*
 * Shows the review tab of the search results: a paged list of review cards plus a header holding a
 * company card and a rating summary. initData binds the empty-state view, starts a refresh,
 * installs the header and observes the view-model result to fill that header. onRefresh copies the
 * search query from the shared search view-model into this tab's own view-model before the base
 * class loads a page. registerBinder supplies the list item binder, whose click and exposure
 * callbacks send analytics events. The binder's share callback stores a bitmap that onShareBitmap
 * later returns.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import analytics.ActiveLogRequest
import analytics.RecModule
import analytics.TrackAction
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.model.CompanyEvaluationListBean
import app.share3.ShareHelper
import app.share3.ShareUgcType
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.bindText
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setHighlightedText
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyQualityEvaluationListBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.PageSource
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import com.willy.ratingbar.BaseRatingBar
import kotlinx.android.synthetic.main.fragment_search_evaluation.view.*
import salary.SearchType
import kotlin.math.roundToInt

/**
 * Description：点评
 */
class SearchEvaluationFragment : BaseSearchFragmentV4() {
    /**
     * View-model scoped to this fragment and handed to the base class through getRefreshViewModel,
     * so the base class pages its list from it; its query is set only in onRefresh.
     */
    private val mViewModel: BalaSearchViewModel by lazy {
        ViewModelProvider(this).get(BalaSearchViewModel::class.java)
    }

    /**
     * Inflated once with no parent and reused for every result emission, so each branch of the
     * observer must set visibility and content again, or the previous result's state stays on
     * screen.
     */
    private val headerView by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_header_search_evulation, null)
    }

    /**
     * Holds the bitmap from the most recent shareCallback until onShareBitmap reads it; each new
     * share overwrites it, and a null bitmap is stored as null.
     */
    private var shareBitmap2: Bitmap? = null


    override fun getSourceType(): Int {
        return 3

    }

    override fun getLayoutId(): Int = R.layout.fragment_search_evaluation

    override fun getLifecycleOwner() = this

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> {
        return mViewModel
    }

    /**
     * The list wrapper from the synthetic view binding; initData also uses its adapter to install
     * the header.
     */
    override fun getRecyclerViewWrapper(): RefreshListView {
        return rootView.wrapperSearchEvaluation
    }

    override fun getShareContext(): FragmentActivity {
        return requireActivity()
    }

    /**
     * The header is removed before it is added, so running initData more than once still leaves a
     * single header in the adapter.
     */
    override fun initData() {
        rootView.searchUgcDefaultView.bindToOwner(this, SearchType.BALA)
        onRefresh()
        rootView.wrapperSearchEvaluation.adapter.removeAllHeaderView()
        rootView.wrapperSearchEvaluation.adapter.addHeaderView(headerView)
        ActiveLogRequest.builder().setAction("review_tab_expose")
            .build().send()
        // Runs on every emitted result. The whole header is shown if either the company card or
        // the rating summary is present, and hidden only when both are null.
        mViewModel.result.observe(this) { searchBala ->
            val headerView = headerView
            if (searchBala.companyCommonCardVO != null || searchBala.companyBalaRatingStatVO != null) {
                headerView.visibleView()
            } else {
                headerView.goneView()
            }
            if (searchBala.companyCommonCardVO == null) {
                headerView.findViewById<ConstraintLayout>(R.id.clCompanyLayout).goneView()
            } else {
                headerView.findViewById<ConstraintLayout>(R.id.clCompanyLayout).visibleView()
                searchBala.companyCommonCardVO?.let { company ->
                    if (!company.mHasBrowse) {
                        company.mHasBrowse = true
                        ActiveLogRequest.builder().setAction("search_result_review_tab_expose_content")
                            .setParam1(viewModel?.query)
                            .setParam2("company_card")
                            .setParam3(company.companyId)
                            .setParam4(0)
                            .build().send()
                    }
                    headerView.findViewById<ImageView>(R.id.ivCompanyLogo)
                        .loadRoundedUrl(company.logo, 8)
                    // Without a used-name match, the short name and review count are shown. With a
                    // match, the former name is shown with <em> markup around the matched part,
                    // and the count row is hidden.
                    if (company.usedNameByQuery.isNullOrBlank()) {
                        headerView.findViewById<TextView>(R.id.tvCompanyShortName)
                            .setTextOrGone("简称：${company.name}")
                        headerView.findViewById<TextView>(R.id.tvTotalEvaluation)
                            .setTextOrGone("共${company.balaCount}条点评")
                    } else {
                        headerView.findViewById<TextView>(R.id.tvCompanyShortName)
                            .setHighlightedText(
                                "",
                                listOf("曾用名：<em>${company.usedNameByQuery}</em>")
                            )
                        headerView.findViewById<TextView>(R.id.tvTotalEvaluation).goneView()
                    }
                    headerView.findViewById<TextView>(R.id.tvCompanyName)
                        .bindText(company.fullName)
                    // The click handler captures this emission's company, so a tap always opens
                    // the detail page of the last company bound, on its BALA tab.
                    headerView.findViewById<ConstraintLayout>(R.id.clCompanyLayout)
                        .setOnClick {
                            ActiveLogRequest.builder()
                                .setAction("search_result_review_tab_click_content")
                                .setParam1(viewModel?.query)
                                .setParam2("company_card")
                                .setParam3(company.companyId)
                                .setParam4(0)
                                .setParam5(RecModule.CARD.value)
                                .build().send()
                            Navigator.openCompanyDetail(
                                company.companyId,
                                encCompanyId = company.encCompanyId,
                                tabType = CompanyModuleType.BALA.type
                            )
                        }
                }

            }
            // Clears any header click listener left over from an earlier result; the rating branch
            // below sets a new one only when the rating card is shown.
            headerView.setOnClickListener(null)
            searchBala.companyBalaRatingStatVO?.let { rating ->
                if (rating.count >= 3) {
                    headerView.findViewById<ShadowLayout>(R.id.slRating).visibleView()
                    // Falls back to 0 when there is no company card, and that 0 is then used by
                    // the click event and by the rating-detail navigation.
                    val companyId = searchBala.companyCommonCardVO?.companyId ?: 0L
                    if (!rating.mHasBrowse) {
                        rating.mHasBrowse = true
                        ActiveLogRequest.builder()
                            .setAction("search_result_review_tab_expose_content")
                            .setParam1(viewModel?.query)
                            .setParam2("mark_card")
                            .setParam3(searchBala.companyCommonCardVO?.companyId)
                            .setParam4(0)
                            .build().send()
                    }
                    // Five distribution rows: row 1 is set to five stars, down to row 5 with one
                    // star, so distribute index 0 feeds the five-star row.
                    val layout1 = headerView.findViewById<View>(R.id.rpLayout1);
                    val layout2 = headerView.findViewById<View>(R.id.rpLayout2);
                    val layout3 = headerView.findViewById<View>(R.id.rpLayout3);
                    val layout4 = headerView.findViewById<View>(R.id.rpLayout4);
                    val layout5 = headerView.findViewById<View>(R.id.rpLayout5);
                    layout1.findViewById<BaseRatingBar>(R.id.ratingBar).setNumStars(5)
                    layout2.findViewById<BaseRatingBar>(R.id.ratingBar).setNumStars(4)
                    layout3.findViewById<BaseRatingBar>(R.id.ratingBar).setNumStars(3)
                    layout4.findViewById<BaseRatingBar>(R.id.ratingBar).setNumStars(2)
                    layout5.findViewById<BaseRatingBar>(R.id.ratingBar).setNumStars(1)
                    // The overall score bar always has five stars, and its filled amount is the
                    // raw score; tvRatingCount shows the same score as text.
                    headerView.findViewById<BaseRatingBar>(R.id.ratingBarScore).apply {
                        setNumStars(5)
                        setRating(rating.score)
                    }
                    headerView.findViewById<TextView>(R.id.tvRatingName).setTextOrGone(rating.desc)
                    headerView.findViewById<TextView>(R.id.tvRatingCount)
                        .bindText(rating.score.toString())
                    headerView.findViewById<TextView>(R.id.tvScoreSourceCount)
                        .bindText("${rating.count}条评分")
                    headerView.setOnClick {
                        ActiveLogRequest.builder().setAction("search_result_review_tab_click_content")
                            .setParam1(viewModel?.query)
                            .setParam2("mark_card")
                            .setParam3(companyId)
                            .setParam4(0)
                            .setParam5(RecModule.CARD.value)
                            .build().send()
                        Navigator.openCompanyRateDetail(rating, companyId)
                    }
                    // An empty or null distribution leaves all bars untouched. Otherwise each
                    // entry's percent is rounded into its row, for example 42.6 becomes 43, and
                    // rows without an entry keep their earlier progress.
                    rating.distribute?.takeIf { it.isNotEmpty() }?.let { lists ->
                        layout1.findViewById<ProgressBar>(R.id.pbProgress)
                            .setProgress(lists[0].percent.roundToInt())
                        if (lists.size > 1) {
                            layout2.findViewById<ProgressBar>(R.id.pbProgress)
                                .setProgress(lists[1].percent.roundToInt())
                        }
                        if (lists.size > 2) {
                            layout3.findViewById<ProgressBar>(R.id.pbProgress)
                                .setProgress(lists[2].percent.roundToInt())
                        }

                        if (lists.size > 3) {
                            layout4.findViewById<ProgressBar>(R.id.pbProgress)
                                .setProgress(lists[3].percent.roundToInt())
                        }

                        if (lists.size > 4) {
                            layout5.findViewById<ProgressBar>(R.id.pbProgress)
                                .setProgress(lists[4].percent.roundToInt())
                        }
                    }

                } else {
                    headerView.findViewById<ShadowLayout>(R.id.slRating).goneView()
                }
            }
            // The let block above runs only when the rating is non-null, so this hides the rating
            // card for the null case.
            if (searchBala.companyBalaRatingStatVO == null) {
                headerView.findViewById<ShadowLayout>(R.id.slRating).goneView()
            }
        }
    }


    /**
     * The query must be copied before super.onRefresh, so the page load it starts uses the current
     * search text.
     */
    override fun onRefresh() {
        mViewModel.query = viewModel?.query
        super.onRefresh()
    }

    /**
     * A visible result swaps the empty-state view out for the list; false does the reverse.
     */
    override fun setSearchVisible(visible: Boolean) {
        rootView.searchUgcDefaultView.setVisibleOrGone(!visible)
        rootView.wrapperSearchEvaluation.setVisibleOrGone(visible)
    }

    /**
     * Registers the review-card binder for item type 0. The callback logs only
     * CompanyEvaluationListBean items and ignores any other TrackAction.
     */
    override fun registerBinder(wrapper: RefreshListView) {
        wrapper.addBinder(0,
            CompanyQualityEvaluationListBinder(this::shareCallback, PageSource.SEARCH)
                .apply {
                    setClickListener { pointType, position, mDataBinder, recModule ->
                        when (pointType) {
                            TrackAction.CLICK -> {
                                if (mDataBinder is CompanyEvaluationListBean) {
                                    // Click events log the adapter position as given.
                                    ActiveLogRequest.builder()
                                        .setAction("search_result_review_tab_click_content")
                                        .setParam1(viewModel?.query)
                                        .setParam2("review_card")
                                        .setParam3(mDataBinder.companyId)
                                        .setParam4(position)
                                        .setParam5(recModule.value)
                                        .build().send()
                                }
                            }

                            TrackAction.EXPOSE -> {
                                if (mDataBinder is CompanyEvaluationListBean) {
                                    // Exposure positions are shifted by 2 while the header is
                                    // visible: item 0 logs 2 with the header shown and 0 with it
                                    // hidden.
                                    ActiveLogRequest.builder()
                                        .setAction("search_result_review_tab_expose_content")
                                        .setParam1(viewModel?.query)
                                        .setParam2("review_card")
                                        .setParam3(mDataBinder.companyId)
                                        .setParam4(if (headerView.visibility == View.VISIBLE) position + 2 else position)
                                        .build().send()
                                }
                            }

                            else -> Unit
                        }
                    }
                })
    }

    /**
     * Keeps the bitmap for onShareBitmap and then starts a new-review share for the given
     * position.
     */
    private fun shareCallback(position: Long, bitmap: Bitmap?) {
        shareBitmap2 = bitmap
        ShareHelper.share(this, position, ShareUgcType.SHARE_UGC_TYPE_NEW_REVIEW)
    }

    override fun onShareBitmap(): Bitmap? {
        return shareBitmap2
    }
}
